/*
 * Supplies the gateway URL, read afresh from GWUrlSetting on each call, and a fixed time-out of
 * 15000.
 */
package com.ali.user.mobile.rpc.config;

import com.ali.user.mobile.app.config.GWUrlSetting;

/**
 * Settings of one RPC factory: the gateway URL (by default the login gateway) and time-outs.
 */
public class DefaultRpcConfig {

    public String getUrl() {
        return GWUrlSetting.readTaobaoLoginGWUrl();
    }

    public int getTimeout() {
        return 15000;
    }
}
