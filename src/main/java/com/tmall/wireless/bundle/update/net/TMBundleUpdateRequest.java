/*
 * Builds a POST request for bundle version checks that carries the session and sets setNeedSM, and
 * fills device, channel and network data parameters while it is constructed.
 */
package com.tmall.wireless.bundle.update.net;

import com.tmall.wireless.netbus.base.TMNetHttpType;
import com.tmall.wireless.netbus.gate.corenet.TMNetCorenetBaseRequest;

import unnamed.AccountService;
import unnamed.AppConfig3;
import unnamed.BundleKeys;
import unnamed.ErrorCodeUtil;
import unnamed.ScreenUtil;

/**
 * bundle 版本管理
 */
public class TMBundleUpdateRequest extends TMNetCorenetBaseRequest {

    private static final String DEFAULT_APP_NAME = "androidTmall"; // bundle remote version check app name, default androidTmall

    public TMBundleUpdateRequest() {
        // The no-argument form uses BundleKeys.UPDATE_API_NAME with "*" as the API version.
        this(BundleKeys.UPDATE_API_NAME, "*");
    }

    public TMBundleUpdateRequest(String apiName, String apiVersion) {
        super(apiName, apiVersion);

        String modle = ScreenUtil.getModel();
        String osVersion = ScreenUtil.getOsVersion();
        String channel = AppConfig3.channel;
        boolean isLogin = ErrorCodeUtil.isWifi(AccountService.get().getContext());

        setHttpType(TMNetHttpType.POST);
        setNeedSession(true);
        setNeedSM(true);

        addDataParam("app", DEFAULT_APP_NAME);
        // Model and OS version are added only when non-null, while channel is added as it is.
        if (null != modle)
            addDataParam("modle", modle);
        if (null != osVersion)
            addDataParam("osVersion", osVersion);
        addDataParam("channel", channel);
        // The boolean from ErrorCodeUtil.isWifi is sent as 1 when true and 0 otherwise.
        addDataParam("netType", isLogin ? 1 : 0);

    }
}
