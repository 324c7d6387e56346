/*
 * Reads the current Wi-Fi connection's SSID and BSSID for the login request. Each getter returns
 * an empty string when there is no context, no Wi-Fi service or no value, or when the lookup
 * throws.
 */
package com.ali.user.mobile.info;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;

/**
 * The Wi-Fi the device is on, as the login request reports it ("" when there is none).
 */
public class NetWorkInfoUtil {

    private static WifiInfo wifi() {
        try {
            Context c = DataProviderFactory.getApplicationContext();
            // A null context throws here; the exception is caught below and both getters then
            // return "".
            WifiManager wm = (WifiManager) c.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return wm == null ? null : wm.getConnectionInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getWifiNodeName() {
        WifiInfo info = wifi();
        // A null info or a null SSID gives an empty string.
        return info == null || info.getSSID() == null ? "" : info.getSSID();
    }

    public static String getWifiMac() {
        WifiInfo info = wifi();
        return info == null || info.getBSSID() == null ? "" : info.getBSSID();
    }
}
