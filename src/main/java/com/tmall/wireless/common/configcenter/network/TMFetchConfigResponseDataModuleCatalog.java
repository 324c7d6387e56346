/*
 * One catalog entry of a config module: a numeric id plus its content string, which default to 0
 * and null.
 */
package com.tmall.wireless.common.configcenter.network;

import com.tmall.wireless.netbus.base.ITMBaseOutDo;

public class TMFetchConfigResponseDataModuleCatalog implements ITMBaseOutDo {
    public String content;
    public long id;

    public TMFetchConfigResponseDataModuleCatalog() {
        this.content = null;
        this.id = 0;
    }
}
