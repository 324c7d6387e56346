/*
 * Gives each environment the int that Login.init hands to TaobaoAppProvider.setEnvType through
 * getSdkEnvType().
 */
package com.taobao.login4android.constants;

/**
 * The account system the app logs in to; getSdkEnvType() is the data provider's envType.
 */
public enum LoginEnvType {
    DEV(1),
    PRE(2),
    ONLINE(3);

    private final int sdkEnvType;

    LoginEnvType(int sdkEnvType) {
        this.sdkEnvType = sdkEnvType;
    }

    public int getSdkEnvType() {
        return sdkEnvType;
    }
}
