/*
 * Holds the corenet HTTP settings in static state. The URL, app key and version are read fresh
 * from the mtop SDK on every call, while the spdy switch, device key and secret are plain fields
 * set from outside.
 */
package unnamed;

import android.os.Build;

import mtopsdk.mtop.global.SDKConfig;
import mtopsdk.mtop.intf.MtopSetting;

/**
 * Settings of the corenet HTTP API the network bus calls: its base URL (the gateway stand-in's
 * host under /corenet, so runs stay on this machine), the app key and secret used to sign, whether
 * the spdy channel is tried, and the device description sent along.
 */
public class NetConfig {
    /**
     * Public and mutable; defaults to false, so the spdy channel is off until someone sets it.
     */
    public static boolean useSpdy = false;
    public static String deviceKey;
    /**
     * Null until setAppSecret runs, since nothing else assigns it.
     */
    private static String appSecret;

    public static String getApiBaseUrl() {
        return "http://" + MtopSetting.getGatewayDomain(null) + "/corenet";
    }

    public static String getAppKey() {
        String key = SDKConfig.getInstance().getGlobalAppkey();
        // A missing global app key becomes an empty string, so callers can put it into parameter
        // maps without a null check.
        return key == null ? "" : key;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static void setAppSecret(String secret) {
        appSecret = secret;
    }

    public static String getAppVersion() {
        return SDKConfig.getInstance().getGlobalAppVersion();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
