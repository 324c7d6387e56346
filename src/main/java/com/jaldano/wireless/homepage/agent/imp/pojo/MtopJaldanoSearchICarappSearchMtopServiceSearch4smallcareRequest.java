/*
 * Holds the parameters for one call of the mtop API named in API_NAME, at version 1.0, with ecode
 * and session both off by default. The six query fields start as null and are filled through their
 * setters before the object is passed on. The four API settings are ordinary instance fields, so a
 * setter can change any of them for one instance. toString prints every field, and a null one
 * shows as the text null.
 */
package com.jaldano.wireless.homepage.agent.imp.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class MtopJaldanoSearchICarappSearchMtopServiceSearch4smallcareRequest implements IMTOPDataObject {

    /**
     * Mtop api
     */
    private String API_NAME = "mtop.jaldano.search.ICarappSearchMtopService.search4smallcare";


    /**
     * API version
     */
    private String VERSION = "1.0";


    /**
     * whether need ecode parameter or not
     */
    private boolean NEED_ECODE = false;


    /**
     * whether need session parameter or not
     */
    private boolean NEED_SESSION = false;

    /**
     * The six query fields below are plain strings that start as null; none is checked or
     * converted here, so any value, empty or null, passes through unchanged.
     */
    private String latLog = null;

    private String carDepId = null;

    private String selectCity = null;

    private String cityCode = null;

    private String scene = null;

    private String carBrandId = null;

    /**
     * The accessor names copy the field names exactly, upper case and underscores included, so the
     * two flags are read through isNEED_ECODE and isNEED_SESSION.
     */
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

    public String getLatLog() {
        return latLog;
    }

    public void setLatLog(String latLog) {
        this.latLog = latLog;
    }

    public String getCarDepId() {
        return carDepId;
    }

    public void setCarDepId(String carDepId) {
        this.carDepId = carDepId;
    }

    public String getSelectCity() {
        return selectCity;
    }

    public void setSelectCity(String selectCity) {
        this.selectCity = selectCity;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(String carBrandId) {
        this.carBrandId = carBrandId;
    }

    /**
     * Strings are wrapped in single quotes and booleans are not, so an unset string shows as
     * 'null' while an unset flag shows as false.
     */
    @Override
    public String toString() {
        return "MtopJaldanoSearchICarappSearchMtopServiceSearch4smallcareRequest{" +
                "API_NAME='" + API_NAME + '\'' +
                ", VERSION='" + VERSION + '\'' +
                ", NEED_ECODE=" + NEED_ECODE +
                ", NEED_SESSION=" + NEED_SESSION +
                ", latLog='" + latLog + '\'' +
                ", carDepId='" + carDepId + '\'' +
                ", selectCity='" + selectCity + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", scene='" + scene + '\'' +
                ", carBrandId='" + carBrandId + '\'' +
                '}';
    }
}
