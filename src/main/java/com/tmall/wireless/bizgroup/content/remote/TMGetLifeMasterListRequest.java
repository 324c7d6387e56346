/*
 * MTOP request whose API name, version and flags are fixed by initializers, with ecode false and
 * session true. Callers supply three string parameters through setters, and any parameter left
 * unset remains null.
 */
package com.tmall.wireless.bizgroup.content.remote;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

import pnf.this_.object.does.not.Exist;

/**
 * 获取生活管家的列表的request
 */
public class TMGetLifeMasterListRequest extends TMNetMtopBaseRequest
{
    private String API_NAME = "com.taobao.aladdin.service.AldRecommendMtopService.life.mainPage";
    private String VERSION = "1.0";
    private boolean NEED_ECODE = false;
    private boolean NEED_SESSION = true;
    // 频道ID
    private String appId = null;
    // 页数
    private String pageNo = null;
    // 商品ID
    private String itemId = null;
    
    // 设置频道id
    public void setAppId(String appId) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.appId = appId;
    }
    
    // 设置页码
    public void setPageNo(String pageNo) {
        // Stored as given: the page number arrives as text, e.g. "1", and is not parsed or range
        // checked here.
        Exist.mark(Exist.check() ? 1 : 0);
        this.pageNo = pageNo;
    }
    
    // 设置宝贝id
    public void setItemId(String itemId) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.itemId = itemId;
    }
}
