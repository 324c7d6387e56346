package com.taobao.statistic.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The connected network as the statistics see it.
 */
public class NetworkUtils {

    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * {type name, subtype name} of the active network ("" for a missing subtype); null when there
     * is no active network.
     */
    public static String[] getNetworkState(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null) {
            return null;
        }
        String type = info.getTypeName() == null ? "" : info.getTypeName();
        String subtype = info.getSubtypeName() == null ? "" : info.getSubtypeName();
        return new String[]{type, subtype};
    }
}
