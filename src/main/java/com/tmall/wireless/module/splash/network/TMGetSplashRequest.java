/*
 * Builds the "splash.current" API request. It always sends the ttid user agent and the device id.
 * When the controller already holds splash info, it also sends that info's version and seller id,
 * so the request describes what is cached. Empty or missing values are left out rather than sent
 * blank. The response bytes are turned into a TMGetSplashResponse.
 */
package com.tmall.wireless.module.splash.network;

import android.text.TextUtils;

import com.tmall.wireless.module.splash.constant.SplashConstants;
import com.tmall.wireless.module.splash.util.TMSplashUtil;

import unnamed.ApiRequest2;
import unnamed.ApiResponse2;
import unnamed.AppConfig3;
import unnamed.DeviceIdManager;

public class TMGetSplashRequest extends ApiRequest2 {
    public TMGetSplashRequest() {
        super("splash.current", false);
        addParam("ttid", AppConfig3.userAgent);
        // Each getter is called twice, and each call reads the controller's current splash info
        // again.
        if (!TextUtils.isEmpty(TMSplashUtil.getSplashVersion())) {
            addParam(SplashConstants.KEY_FLASH_VERSION, TMSplashUtil.getSplashVersion());
        }
        if (!TextUtils.isEmpty(TMSplashUtil.getSplashSellerId())) {
            addParam(SplashConstants.KEY_SELLER_ID, TMSplashUtil.getSplashSellerId());
        }
        addParam("deviceId", DeviceIdManager.getDeviceId());
    }

    protected ApiResponse2 parseResponseDelegate(byte[] bytes) {
        return new TMGetSplashResponse(bytes);
    }

    public ApiResponse2 sendRequest() {
        return super.sendRequest();
    }
}
