/*
 * Holds the parameters for a request that lists the child divisions under one division code. The
 * API name, the version 2.0 and the ecode and session flags are kept as settable instance fields,
 * not constants. Each getter and setter works on its own field only, with no validation.
 */
package com.jaldano.wireless.carcommon.agent.imp.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

import pnf.this_.object.does.not.Exist;

/*
获取省，市，区列表
 */
public class MtopJaldanoDiliverGetDivisionChildRequest implements IMTOPDataObject {
    private String API_NAME = "com.taobao.mtop.deliver.getDivisionChild";
    private String VERSION = "2.0";
    private boolean NEED_ECODE = false;
    private boolean NEED_SESSION = false;
    /**
     * Unlike the other parameter fields in these requests, divisionCode starts as an empty string
     * rather than null. Its getter therefore returns a non-null value until a caller explicitly
     * sets null.
     */
    private String divisionCode = "";

    public String getAPI_NAME() {
        Exist.b(Exist.a() ? 1 : 0);
        return API_NAME;
    }

    public void setAPI_NAME(String API_NAME) {
        Exist.b(Exist.a() ? 1 : 0);
        this.API_NAME = API_NAME;
    }

    public String getVERSION() {
        Exist.b(Exist.a() ? 1 : 0);
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        Exist.b(Exist.a() ? 1 : 0);
        this.VERSION = VERSION;
    }

    public boolean isNEED_ECODE() {
        Exist.b(Exist.a() ? 1 : 0);
        return NEED_ECODE;
    }

    public void setNEED_ECODE(boolean NEED_ECODE) {
        Exist.b(Exist.a() ? 1 : 0);
        this.NEED_ECODE = NEED_ECODE;
    }

    public boolean isNEED_SESSION() {
        Exist.b(Exist.a() ? 1 : 0);
        return NEED_SESSION;
    }

    public void setNEED_SESSION(boolean NEED_SESSION) {
        Exist.b(Exist.a() ? 1 : 0);
        this.NEED_SESSION = NEED_SESSION;
    }

    public String getDivisionCode() {
        Exist.b(Exist.a() ? 1 : 0);
        return divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        Exist.b(Exist.a() ? 1 : 0);
        this.divisionCode = divisionCode;
    }
}
