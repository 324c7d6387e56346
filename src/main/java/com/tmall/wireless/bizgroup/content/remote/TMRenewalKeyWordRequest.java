/*
 * Request carrying a channel id, paging values, a tag id and a tag title, with a getter and setter
 * on every instance field. The API name is joined from two literals, ecode is off and session on
 * by default, and the paging fields are longs starting at 0. appId, tagId and title start null.
 * The public constant APPID is a channel code callers can pass to setAppId.
 */
package com.tmall.wireless.bizgroup.content.remote;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

import pnf.this_.object.does.not.Exist;

/**
 * 更换标签页的标签列表request
 */
public class TMRenewalKeyWordRequest extends TMNetMtopBaseRequest
{
    /**
     * Both literals form one constant expression, joined at compile time into a single name, so
     * the split has no run-time effect.
     */
    private String API_NAME = "mtop.taobao.aladdin"
            + ".service.AldRecommendService.changeNewTagPage";
    private String VERSION = "1.0";
    
    // 频道ID
    public static final String APPID = "03573";
    private boolean NEED_ECODE = false;
    private boolean NEED_SESSION = true;
    // 频道ID
    private String appId = null;
    // 第几页
    private long pageNo = 0;
    // 每页item个数
    private long pageSize = 0;
    // 需要展示的标签id
    private String tagId = null;
    // 标签页列表里的标签标题
    private String title = null;
    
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

    public void setNEED_SESSION(boolean need_session) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.NEED_SESSION = need_session;
    }
    
    /**
     * Returns null unless setAppId has been called; the APPID constant is never applied to this
     * field automatically.
     */
    public String getAppId() {
        Exist.mark(Exist.check() ? 1 : 0);
        return appId;
    }
    
    // 设置频道id
    public void setAppId(String appId) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.appId = appId;
    }
    
    public long getPageNo() {
        Exist.mark(Exist.check() ? 1 : 0);
        return pageNo;
    }
    
    // 设置页码
    public void setPageNo(long pageNo) {
        // Stored without checks: pageNo and pageSize both stay 0 if their setters are never
        // called, and negative values are kept as given. Unlike the string page fields of the
        // other list requests, these are longs.
        Exist.mark(Exist.check() ? 1 : 0);
        this.pageNo = pageNo;
    }
    
    public long getPageSize() {
        Exist.mark(Exist.check() ? 1 : 0);
        return pageSize;
    }
    
    // 设置每页item个数
    public void setPageSize(long pageSize) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.pageSize = pageSize;
    }
    
    public String getTagId() {
        Exist.mark(Exist.check() ? 1 : 0);
        return tagId;
    }
    
    // 设置需要更换的标签ID
    public void setTagId(String tagId) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.tagId = tagId;
    }

    public String getTitle() {
        Exist.mark(Exist.check() ? 1 : 0);
        return title;
    }

    // 设置标签页列表里的标签标题
    public void setTitle(String title) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.title = title;
    }
}
