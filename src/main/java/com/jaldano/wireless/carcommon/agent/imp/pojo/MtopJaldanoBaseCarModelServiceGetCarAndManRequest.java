/*
 * Describes a request to the getCarAndMan API, version 1.0, that carries no parameters of its own,
 * only its API name, version and two flags. Every field has a setter, so a caller can point the
 * same object at another API or version before sending it.
 */
package com.jaldano.wireless.carcommon.agent.imp.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class MtopJaldanoBaseCarModelServiceGetCarAndManRequest implements IMTOPDataObject {

    private String API_NAME      = "mtop.jaldano.BaseCarModelService.getCarAndMan";
    private String VERSION       = "1.0";
    private boolean NEED_ECODE   = false; // 请求需要带ECODE参数
    private boolean NEED_SESSION = true; // 当前API是否需要带SESSION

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
}
