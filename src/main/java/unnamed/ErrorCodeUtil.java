/*
 * Static pass-throughs to TMNetworkUtil for the connectivity and Wi-Fi checks, each taking a
 * Context; no state is kept.
 */
package unnamed;

import android.content.Context;

import com.tmall.wireless.common.util.TMNetworkUtil;

/**
 * The network questions screens ask before a request or a download (TMNetworkUtil's answers).
 */
public class ErrorCodeUtil {

    public static boolean isNetworkAvailable(Context context) {
        return TMNetworkUtil.isNetworkAvailable(context);
    }

    public static boolean isWifi(Context context) {
        return TMNetworkUtil.isWifi(context);
    }
}
