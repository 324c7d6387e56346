/*
 * The two account kinds, each with the lower-case string that getType returns.
 */
package com.ali.user.mobile.login;

/**
 * Which account a login uses; getType() is the value sent as the request's loginType.
 */
public enum LoginType {
    TAOBAO_ACCOUNT("taobao"),
    ALIPAY_ACCOUNT("alipay");

    private final String type;

    LoginType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
