/*
 * Reads the active network from the system's ConnectivityManager and reduces it to one "netType"
 * value in a new map. Wi-Fi gives "wifi", mobile networks go through mobileClass, and everything
 * else, including a missing permission, gives "".
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The device's current network as SignHelper reads it: "netType" is "wifi", "2g", "3g" or "4g",
 * or "" with no connected network (or one of another kind).
 */
public class NetworkInfoProvider {

    /**
     * The returned map always holds the "netType" key, never null, even when no network is found.
     */
    public static Map<String, Object> getNetworkInfo(Context context) {
        Map<String, Object> info = new HashMap<String, Object>();
        String netType = "";
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing service or no active network both leave netType as "".
            NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
            // A network that exists but is not connected also counts as none.
            if (active != null && active.isConnected()) {
                if (active.getType() == ConnectivityManager.TYPE_WIFI) {
                    netType = "wifi";
                } else if (active.getType() == ConnectivityManager.TYPE_MOBILE) {
                    netType = mobileClass(active.getSubtype());
                }
            }
        } catch (SecurityException e) {
            // no permission to read the network state: unknown
        }
        info.put("netType", netType);
        return info;
    }

    private static String mobileClass(int subtype) {
        // Only the listed subtypes are 2g, and only LTE is 4g; every other value, including
        // unknown subtypes, becomes "3g". For example, EDGE gives "2g" and UMTS gives "3g".
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            default:
                return "3g";
        }
    }
}
