/*
 * Request that exposes a getter and setter for each of its eight fields. Four of them are the API
 * name, version and two flags, which default to fixed values with ecode off and session on. The
 * other four are the string parameters appId, pageNo, tagId and itemId, which start null.
 */
package com.tmall.wireless.bizgroup.content.remote;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

import pnf.this_.object.does.not.Exist;

/**
 * 频道获取用户对应标签商品列表request
 */
public class TMLifeMasterTag2itemRequest extends TMNetMtopBaseRequest
{
    private String API_NAME = "com.taobao.aladdin.service.AldRecommendMtopService.tag2item";
    private String VERSION = "1.0";
    private boolean NEED_ECODE = false;
    private boolean NEED_SESSION = true;
    private String appId = null;
    /**
     * pageNo is a String, so a page number is passed in text form, e.g. "2".
     */
    private String pageNo=null;
    /**
     * tagId and itemId are independent fields; setting one neither clears nor replaces the other.
     */
    private String tagId=null;
    private String itemId=null;
    public String getAPI_NAME() {
        Exist.mark(Exist.check() ? 1 : 0);
        return API_NAME;
    }

    /**
     * Changes only this instance's endpoint name, since API_NAME is a per-instance field.
     */
    public void setAPI_NAME(String api_name) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.API_NAME = api_name;
    }

    public String getVERSION() {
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

    public String getPageNo() {
        Exist.mark(Exist.check() ? 1 : 0);
        return pageNo;
    }

    /**
     * Stores the page text as given, without parsing or range checking, so values such as "0" or
     * "" are kept unchanged.
     */
    public void setPageNo(String pageNo) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.pageNo = pageNo;
    }

    public String getTagId() {
        Exist.mark(Exist.check() ? 1 : 0);
        return tagId;
    }

    public void setTagId(String tagId) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.tagId = tagId;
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
