/*
 * Holds the location parameters for a weather-by-address request. Its API name, version, ecode
 * flag and session flag live in settable instance fields rather than constants. Six independent
 * strings describe the place at different levels: province, city, area, address, zip code and city
 * code. Nothing here checks that any of them is filled in or that they agree with one another, and
 * each setter stores its value as given.
 */
package com.jaldano.wireless.carcommon.agent.imp.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

import pnf.this_.object.does.not.Exist;

//获取某个地点的天气数据

public class MtopTmallTwpbInteractionGetWeatherInfoByAddressRequest implements IMTOPDataObject {
    private String API_NAME = "mtop.tmall.twpb.interaction.getWeatherInfoByAddress";
    private String VERSION = "1.0";
    private boolean NEED_ECODE = false;
    /**
     * Both flags default to false, so a fresh instance reports false for each until a setter
     * changes it.
     */
    private boolean NEED_SESSION = false;
    /**
     * All six location fields start as null, and none is derived from another. A caller that sets
     * only city therefore leaves zipCode, cityCode, province, area and address null.
     */
    private String area = null;
    private String address = null;
    private String zipCode = null;
    private String cityCode = null;
    private String province = null;
    private String city = null;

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

    public String getArea() {
        Exist.b(Exist.a() ? 1 : 0);
        return area;
    }

    public void setArea(String area) {
        Exist.b(Exist.a() ? 1 : 0);
        this.area = area;
    }

    public String getAddress() {
        Exist.b(Exist.a() ? 1 : 0);
        return address;
    }

    public void setAddress(String address) {
        Exist.b(Exist.a() ? 1 : 0);
        this.address = address;
    }

    public String getZipCode() {
        Exist.b(Exist.a() ? 1 : 0);
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        Exist.b(Exist.a() ? 1 : 0);
        this.zipCode = zipCode;
    }

    public String getCityCode() {
        Exist.b(Exist.a() ? 1 : 0);
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        Exist.b(Exist.a() ? 1 : 0);
        this.cityCode = cityCode;
    }

    public String getProvince() {
        Exist.b(Exist.a() ? 1 : 0);
        return province;
    }

    public void setProvince(String province) {
        Exist.b(Exist.a() ? 1 : 0);
        this.province = province;
    }

    public String getCity() {
        Exist.b(Exist.a() ? 1 : 0);
        return city;
    }

    /**
     * Like every setter in this class, this one replaces only its own field and leaves the other
     * location values untouched.
     */
    public void setCity(String city) {
        Exist.b(Exist.a() ? 1 : 0);
        this.city = city;
    }
}
