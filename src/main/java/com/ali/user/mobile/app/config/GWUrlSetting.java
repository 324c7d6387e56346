/*
 * All three getters return the same URL, read from the system property "aliuser.gateway" on each
 * call, so a change to the property applies to the next request.
 */
package com.ali.user.mobile.app.config;

/**
 * Where the account gateway is. A setting gives it: the system property "aliuser.gateway"
 * (the sign-in stand-in sets it when it starts); without it, a gateway on this machine.
 */
public class GWUrlSetting {

    private static String gateway() {
        // When the property is unset, the default local gateway URL is returned.
        return System.getProperty("aliuser.gateway", "http://127.0.0.1:8340/gateway.do");
    }

    public static String readTaobaoLoginGWUrl() {
        return gateway();
    }

    public static String readAlipayLoginGWUrl() {
        return gateway();
    }

    public static String getTbUnitGw() {
        return gateway();
    }
}
