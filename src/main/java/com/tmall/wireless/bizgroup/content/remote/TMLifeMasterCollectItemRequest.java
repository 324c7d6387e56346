/*
 * MTOP request with ecode and session both true by default and two long parameters, type and
 * itemId. Unlike the check request, it gives every field a public getter and setter, so the
 * endpoint and flags are per-instance settings rather than fixed values.
 */
package com.tmall.wireless.bizgroup.content.remote;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

import pnf.this_.object.does.not.Exist;

/**
 * 生活管家收藏商品request
 */
public class TMLifeMasterCollectItemRequest extends TMNetMtopBaseRequest
{
    private String API_NAME = "mtop.tmall.tmallFavoriteWriteService.collectItem";
    private String VERSION = "1.0";
    private boolean NEED_ECODE = true;
    private boolean NEED_SESSION = true;
    // 收藏类型
    private long type = 0l;
    // 商品ID
    private long itemId = 0l;
    
    /**
     * Every field in this request, including the API name, version and both flags, has a public
     * getter and setter, so each instance can be reconfigured after construction.
     */
    public String getAPI_NAME() {
        Exist.mark(Exist.check() ? 1 : 0);
        return API_NAME;
    }

    /**
     * Replaces the endpoint name for this instance only, because API_NAME is an instance field,
     * not a static one.
     */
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

    /**
     * Overrides the true default for this instance only; the session flag changes separately
     * through setNEED_SESSION.
     */
    public void setNEED_ECODE(boolean need_ecode) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.NEED_ECODE = need_ecode;
    }

    public boolean isNEED_SESSION() {
        Exist.mark(Exist.check() ? 1 : 0);
        return NEED_SESSION;
    }

    public void setNEED_SESSION(boolean need_session) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.NEED_SESSION = need_session;
    }

    public long getType() {
        Exist.mark(Exist.check() ? 1 : 0);
        return type;
    }

    /**
     * type and itemId both start at 0L, and nothing in this class checks that they were set before
     * the request is used.
     */
    public void setType(long type) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.type = type;
    }

    public long getItemId() {
        Exist.mark(Exist.check() ? 1 : 0);
        return itemId;
    }

    public void setItemId(long itemId) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.itemId = itemId;
    }
}
