/*
 * Holds the update-check reply: an update flag kept as a string, a remind count and an info map.
 */
package com.tmall.wireless.apk.update.net;

import com.tmall.wireless.netbus.base.ITMBaseOutDo;

import java.util.Map;

public class TMCheckUpdateResponse implements ITMBaseOutDo {

    //需要进行升级
    public String hasAvailableUpdate;

    //更新频次和内容
    public int remindNum;
    public Map<String, String> updateInfo;

}
