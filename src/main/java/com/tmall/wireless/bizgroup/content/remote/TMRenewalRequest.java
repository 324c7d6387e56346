/*
 * Holds the parameters of one mtop call as a mutable bean on top of TMNetMtopBaseRequest: the
 * endpoint name and version, two auth flags (ecode off and session on by default), and the query
 * values appId, inc, pageNo, pageSize, roundInc, itemId and brandId. Every field has a plain
 * getter and setter with no checks, so callers may fill them in any order before the request is
 * used. Numeric values start at 0 and string values at null.
 */
package com.tmall.wireless.bizgroup.content.remote;

import com.tmall.wireless.netbus.gate.mtop.TMNetMtopBaseRequest;

public class TMRenewalRequest extends TMNetMtopBaseRequest {
    /**
     * 接口名称
     */
    private String API_NAME = "mtop.taobao.aladdin.service.AldRecommendService.huanxinNew";

    /**
     * 接口的版本
     */
    private String VERSION = "1.0";

    /**
     * 是否需要ecode鉴权
     */
    private boolean NEED_ECODE = false;

    /**
     * 是否需要session鉴权，ecode/sessionId
     */
    private boolean NEED_SESSION = true;

    /**
     * appId
     */
    private String appId=null;

    /**
     * inc
     */
    private long inc=0;

    /**
     * pageNo
     */
    private long pageNo=0;

    /**
     * pageSize
     */
    private long pageSize=0;

    /**
     * roundInc
     */
    private long roundInc=0;

    /**
     * These start as null, and nothing here checks them, so a value that is never set stays null.
     */
    private String itemId = null;
    private String brandId = null;

    public String getAPI_NAME() {
        return API_NAME;
    }

    /**
     * Replaces the default endpoint name; null or empty input is stored and returned by
     * getAPI_NAME as given.
     */
    public void setAPI_NAME(String API_NAME) {
        this.API_NAME = API_NAME;
    }

    public String getVERSION() {
        return VERSION;
    }

    /**
     * Overrides the default "1.0" with no format check.
     */
    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public boolean isNEED_ECODE() {
        return NEED_ECODE;
    }

    public void setNEED_ECODE(boolean NEED_ECODE) {
        this.NEED_ECODE = NEED_ECODE;
    }

    public boolean isNEED_SESSION() {
        return NEED_SESSION;
    }

    public void setNEED_SESSION(boolean NEED_SESSION) {
        this.NEED_SESSION = NEED_SESSION;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public long getInc() {
        return inc;
    }

    public void setInc(long inc) {
        this.inc = inc;
    }

    public long getPageNo() {
        return pageNo;
    }

    /**
     * There is no range check, so zero or negative page numbers are stored as given.
     */
    public void setPageNo(long pageNo) {
        this.pageNo = pageNo;
    }

    public long getPageSize() {
        return pageSize;
    }

    /**
     * A page size of 0 is the default and is kept unless a caller sets another value.
     */
    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public long getRoundInc() {
        return roundInc;
    }

    public void setRoundInc(long roundInc) {
        this.roundInc = roundInc;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

}
