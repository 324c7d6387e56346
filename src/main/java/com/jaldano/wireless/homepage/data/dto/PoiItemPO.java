/*
 * Holds one point-of-interest entry whose address, location, price, name and city fields are all
 * strings. Most getters return the stored value, but some shape it for display. getAddress and
 * getPoiSubname turn null into an empty string. getShowPoiName joins and shortens the two name
 * parts, and getDistanceBetween appends a kilometre unit and a separator. toString prints the raw
 * fields, so it shows null where those getters would return empty text.
 */
package com.jaldano.wireless.homepage.data.dto;

import android.taobao.util.StringUtils;

import java.io.Serializable;

public class PoiItemPO implements Serializable {
    private String address;
    private String latLog;
    private String oriPrice;
    private String idx;
    private String lowestPrice;
    private String poiName;
    private String poiSubname;
    private String type;
    private String nextParams;
    private String cityName;
    private String cityCode;
    private String currentPrice;
    private String distanceBetween;

    public String getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public String getAddress() {
        // Null comes back as an empty string, so callers can use the address without a null check,
        // while the field itself still holds null.
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatLog() {
        return latLog;
    }

    public void setLatLog(String latLog) {
        this.latLog = latLog;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public void setOriPrice(String oriPrice) {
        this.oriPrice = oriPrice;
    }

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getPoiSubname() {
        return poiSubname == null ? "" : poiSubname;
    }

    /**
     * Name followed by sub name, cut to 17 characters plus "..." when longer than 18.
     */
    public String getShowPoiName() {
        String sstr = poiSubname == null ? "" : poiSubname;
        sstr = poiName + sstr;
        // Worked example: a 20-character combined name is over 18, so its first 17 characters are
        // kept and "..." is added, giving 20 characters. A name of exactly 18 characters is
        // returned whole.
        if (sstr.length() > 18) {
            sstr = sstr.substring(0, 17) + "...";
        }
        return sstr;
    }

    public void setPoiSubname(String poiSubname) {
        this.poiSubname = poiSubname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNextParams() {
        return nextParams;
    }

    public void setNextParams(String nextParams) {
        this.nextParams = nextParams;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getDistanceBetween() {
        // When StringUtils.isEmpty reports the stored distance as empty, the result is an empty
        // string. Otherwise a value of 3.5 becomes "3.5公里 | ", with the unit and separator
        // appended.
        return StringUtils.isEmpty(distanceBetween) ? "" : distanceBetween + "公里 | ";
    }

    public void setDistanceBetween(String distanceBetween) {
        this.distanceBetween = distanceBetween;
    }

    @Override
    public String toString() {
        return "PoiItemPO{" +
                "address='" + address + '\'' +
                ", latLog='" + latLog + '\'' +
                ", oriPrice='" + oriPrice + '\'' +
                ", idx='" + idx + '\'' +
                ", poiName='" + poiName + '\'' +
                ", poiSubname='" + poiSubname + '\'' +
                ", type='" + type + '\'' +
                ", nextParams='" + nextParams + '\'' +
                ", cityName='" + cityName + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", currentPrice='" + currentPrice + '\'' +
                ", distanceBetween='" + distanceBetween + '\'' +
                '}';
    }
}
