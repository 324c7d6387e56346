/*
 * Holds one splash campaign's config, read from a JSON object. The opt getters turn missing keys
 * into "", 0 or false, and a null body leaves every field at its default. TMSplashUtil also stores
 * this object as a fastjson string.
 */
package com.tmall.wireless.module.splash.network.pojo;

import com.tmall.wireless.module.splash.constant.SplashConstants;

import java.io.Serializable;

import org.json.JSONObject;

public class TMSplashInfo implements Serializable {
    private static final long serialVersionUID = -4959887986393637222L;
    public String id;
    public boolean unWifiLoad;
    public long fshDur;
    public long tStart;
    public long tEnd;
    public String fshVer;
    public int fshType;
    public String zipUrl;
    public String sellerId;

    public TMSplashInfo(JSONObject body) {
        if (body != null) {
            this.id = body.optString("id");
            this.tStart = body.optLong(SplashConstants.KEY_TIME_START);
            this.tEnd = body.optLong(SplashConstants.KEY_TIME_END);
            this.fshDur = body.optLong(SplashConstants.KEY_FLASH_DURATION);
            this.zipUrl = body.optString(SplashConstants.KEY_ZIP_URL);
            this.fshVer = body.optString(SplashConstants.KEY_FLASH_VERSION);
            this.fshType = body.optInt(SplashConstants.KEY_FLASH_TYPE);
            // This is true only when the value is exactly 1. A missing key or any other number
            // gives false.
            this.unWifiLoad = body.optInt(SplashConstants.KEY_UNWIFI_LOAD) == 1;
            this.sellerId = body.optString(SplashConstants.KEY_SELLER_ID);
        }
    }

    public TMSplashInfo() {
    }
}
