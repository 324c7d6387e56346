/*
 * Same shape as the item-detail request but with its own API name. Ecode is off and session on by
 * default, appId and itemId are nullable strings, and every field has a public getter and setter.
 * The endpoint, version and flags can therefore be changed per instance.
 */
package com.tmall.wireless.bizgroup.content.remote;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

import pnf.this_.object.does.not.Exist;

/**
 * 生活管家获取商品推荐request
 */
public class TMLifeMasterItemSimRequest extends TMNetMtopBaseRequest
{
    /**
     * Instance field, not a constant, so calling setAPI_NAME on one request leaves other instances
     * on this default.
     */
    private String API_NAME = "com.taobao.aladdin.service.AldRecommendMtopService.life.itemSim";
    private String VERSION = "1.0";
    private boolean NEED_ECODE = false;
    private boolean NEED_SESSION = true;
    private String appId = null;
    /**
     * No check ties itemId to appId; either one may still be null when the request is handed on.
     */
    private String itemId = null;
    
    public String getAPI_NAME() {
        Exist.mark(Exist.check() ? 1 : 0);
        return API_NAME;
    }

    public void setAPI_NAME(String api_name) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.API_NAME = api_name;
    }

    public String getVERSION() {
        Exist.mark(Exist.check() ? 1 : 0);
        return VERSION;
    }

    public void setVERSION(String version) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.VERSION = version;
    }

    public boolean isNEED_ECODE() {
        Exist.mark(Exist.check() ? 1 : 0);
        return NEED_ECODE;
    }

    public void setNEED_ECODE(boolean need_ecode) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.NEED_ECODE = need_ecode;
    }

    public boolean isNEED_SESSION() {
        Exist.mark(Exist.check() ? 1 : 0);
        return NEED_SESSION;
    }

    /**
     * Session defaults to true; passing false here affects only this instance.
     */
    public void setNEED_SESSION(boolean need_session) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.NEED_SESSION = need_session;
    }

    public String getAppId() {
        Exist.mark(Exist.check() ? 1 : 0);
        return appId;
    }

    public void setAppId(String appId) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.appId = appId;
    }

    public String getItemId() {
        Exist.mark(Exist.check() ? 1 : 0);
        return itemId;
    }

    public void setItemId(String itemId) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.itemId = itemId;
    }
}
