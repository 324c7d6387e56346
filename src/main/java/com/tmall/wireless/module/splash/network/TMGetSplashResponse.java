/*
 * Wraps the body of a splash API response. The base class hands the parsed JSON result to
 * processResponseBodyDelegate, which builds a TMSplashInfo that getInfo returns.
 */
package com.tmall.wireless.module.splash.network;

import com.tmall.wireless.module.splash.network.pojo.TMSplashInfo;

import org.json.JSONObject;

import unnamed.ApiResponse2;

public class TMGetSplashResponse extends ApiResponse2 {
    TMSplashInfo info;

    public TMSplashInfo getInfo() {
        return this.info;
    }

    public void setInfo(TMSplashInfo info) {
        this.info = info;
    }

    public TMGetSplashResponse(byte[] body) {
        super(body);
    }

    protected void processResponseBodyDelegate(JSONObject result) throws Exception {
        this.info = new TMSplashInfo(result);
    }
}
