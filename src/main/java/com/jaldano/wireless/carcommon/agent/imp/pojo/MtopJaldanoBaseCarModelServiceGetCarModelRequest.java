/*
 * Describes a request to the getBaseCarModelMap API, version 1.0, sent without a session, with two
 * numeric parameters, propertyId and valueId. Both start at 0L, so a request built without calling
 * the setters carries zeros rather than nulls.
 */
package com.jaldano.wireless.carcommon.agent.imp.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class MtopJaldanoBaseCarModelServiceGetCarModelRequest implements IMTOPDataObject {

    private String API_NAME      = "mtop.jaldano.BaseCarModelService.getBaseCarModelMap";
    private String VERSION       = "1.0";
    private boolean NEED_ECODE   = false; // 请求需要带ECODE参数
    private boolean NEED_SESSION = false; // 当前API是否需要带SESSION

    /**
     * propertyId and valueId are boxed Long, so a setter can replace the 0L default with null.
     */
    private Long propertyId = 0L;

    private Long valueId = 0L;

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

    public Long getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(Long propertyId) {
        this.propertyId = propertyId;
    }

    public Long getValueId() {
        return valueId;
    }

    public void setValueId(Long valueId) {
        this.valueId = valueId;
    }
}
