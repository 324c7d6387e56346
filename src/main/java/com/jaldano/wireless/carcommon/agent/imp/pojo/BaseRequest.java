package com.jaldano.wireless.carcommon.agent.imp.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Targets the same API and version as MtopJaldanoBaseCarModelServiceGetCarAndManRequest, but with
 * NEED_SESSION false and no parameters; the setters can point it at another API.
 */
public class BaseRequest implements IMTOPDataObject {
    private String   API_NAME    = "mtop.jaldano.BaseCarModelService.getCarAndMan";
    private String   VERSION     = "1.0";
    private boolean  NEED_ECODE   = false;
    private boolean  NEED_SESSION = false;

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
