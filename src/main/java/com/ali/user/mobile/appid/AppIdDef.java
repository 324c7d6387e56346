/*
 * Reads the host app's id from the registered data provider on every call and turns null into an
 * empty string, so callers can compare it without a null check.
 */
package com.ali.user.mobile.appid;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;

/**
 * The id of the app that hosts the login screens ("TAOBAO", "ALIPAY_MOBILEAPP", ...), as its data
 * provider gives it.
 */
public class AppIdDef {

    public static String currentAppId() {
        String appId = DataProviderFactory.getDataProvider().getAppId();
        return appId == null ? "" : appId;
    }
}
