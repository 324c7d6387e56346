/*
 * MTOP request for a paged list, with a fixed API name and version and both flags false. appId
 * starts at APPID_CURRENT and can be switched through setAppId, e.g. to APPID_NEXT. page, size and
 * brandId stay null until their setters run.
 */
package com.tmall.wireless.bizgroup.content.remote;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

import pnf.this_.object.does.not.Exist;

public class TMGetSnapupListRequest extends TMNetMtopBaseRequest
{
    private String API_NAME = "com.taobao.aladdin.service.AldRecommendMtopService.brandFlash";
    private String VERSION = "1.0";
    private boolean NEED_ECODE = false;
    private boolean NEED_SESSION = false;
    
    /**
     * Two public channel codes that callers can pass to setAppId; the first is also the initial
     * value of appId.
     */
    public static final String APPID_CURRENT = "03590";
    public static final String APPID_NEXT = "03591";
    
    private String appId = APPID_CURRENT;
    private String page = null;
    /**
     * Written by setPageSize; no setter carries this field's own name.
     */
    private String size = null;
    private String brandId = null;
    
    /**
     * 分页num
     * 
     * @param page
     */
    public void setPage(String page) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.page = page;
    }
    
    /**
     * 品牌id
     * 
     * @param brandId
     */
    public void setBrandId(String brandId) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.brandId = brandId;
    }
    
    /**
     * 每页个数
     * 
     * @param size
     */
    public void setPageSize(String size) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.size = size;
    }
    
    /**
     * 频道
     * 
     * @param appId
     */
    public void setAppId(String appId) {
        Exist.mark(Exist.check() ? 1 : 0);
        this.appId = appId;
    }
    
}
