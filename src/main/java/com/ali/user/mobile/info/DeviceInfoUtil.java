/*
 * Static lookups of device facts for login and register requests. Telephony values are read first
 * and fall back to the data provider's value when there is no service, the value is null, or the
 * call throws (for example without phone permission). Cell values fall back to -1, and the screen
 * size to 0 when there is no context.
 */
package com.ali.user.mobile.info;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.util.DisplayMetrics;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;

import java.io.File;

/**
 * Facts about the device that the login and register requests carry. Where the system refuses a
 * value (no permission, no radio) the data provider's value or an empty one is sent.
 */
public class DeviceInfoUtil {

    private static Context context() {
        return DataProviderFactory.getApplicationContext();
    }

    private static TelephonyManager telephony() {
        Context c = context();
        // Null when no application context is registered, which sends callers to their fallback.
        return c == null ? null : (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getImei() {
        try {
            TelephonyManager tm = telephony();
            // Any exception, such as a SecurityException without permission, is swallowed and the
            // provider's value is used instead.
            if (tm != null && tm.getDeviceId() != null) {
                return tm.getDeviceId();
            }
        } catch (Exception e) {
        }
        return DataProviderFactory.getDataProvider().getImei();
    }

    public static String getImsi() {
        try {
            TelephonyManager tm = telephony();
            if (tm != null && tm.getSubscriberId() != null) {
                return tm.getSubscriberId();
            }
        } catch (Exception e) {
        }
        return DataProviderFactory.getDataProvider().getImsi();
    }

    public static int getCellId() {
        try {
            TelephonyManager tm = telephony();
            // Only a GSM cell location carries a cid; any other location, or none, gives -1.
            if (tm != null && tm.getCellLocation() instanceof GsmCellLocation) {
                return ((GsmCellLocation) tm.getCellLocation()).getCid();
            }
        } catch (Exception e) {
        }
        return -1;
    }

    public static int getTelLac() {
        try {
            TelephonyManager tm = telephony();
            if (tm != null && tm.getCellLocation() instanceof GsmCellLocation) {
                return ((GsmCellLocation) tm.getCellLocation()).getLac();
            }
        } catch (Exception e) {
        }
        return -1;
    }

    public static boolean isRooted() {
        // True if either of these two su paths exists; no other locations are checked.
        return new File("/system/bin/su").exists() || new File("/system/xbin/su").exists();
    }

    public static String getMobileBrand() {
        return Build.BRAND;
    }

    public static String getMobileModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getUA() {
        // The "http.agent" system property, or an empty string if it is unset.
        return System.getProperty("http.agent", "");
    }

    private static DisplayMetrics metrics() {
        Context c = context();
        // A new DisplayMetrics has 0 for width and height, so without a context the size reads as
        // 0x0.
        return c == null ? new DisplayMetrics() : c.getResources().getDisplayMetrics();
    }

    public static int getWidthPix() {
        return metrics().widthPixels;
    }

    public static int getHeightPix() {
        return metrics().heightPixels;
    }
}
