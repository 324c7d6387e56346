/*
 * Describes a request to the getLimitLine API, version 1.0, sent without a session, with a single
 * cityName parameter. Each field is a plain value with one getter and one setter, so the object
 * does no checking of its own.
 */
package com.jaldano.wireless.carcommon.agent.imp.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 *  获取限行规则
 */

public class MtopJaldanoBatteryIThirdPartyMtopServiceGetLimitLineRequest implements IMTOPDataObject {
    private String API_NAME      = "mtop.jaldano.battery.IThirdPartyMtopService.getLimitLine";
    private String VERSION       = "1.0";
    private boolean NEED_ECODE   = false; // 请求需要带ECODE参数
    private boolean NEED_SESSION = false; // 当前API是否需要带SESSION

    /**
     * Starts as null, so a request built without calling setCityName carries no city.
     */
    private String cityName    = null;

    public String getAPI_NAME() {
        return API_NAME;
    }

    public void setAPI_NAME(String API_NAME) {
        this.API_NAME = API_NAME;
    }

    public String getVERSION() {
        return VERSION;
    }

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

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

}
