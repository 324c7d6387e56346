// Stand-in for the maker's logging utility (outside code, android.taobao.util): written from its
// callers; it forwards to android.util.Log while the switch is on.
package android.taobao.util;

import android.util.Log;

public class TaoLog {

    private static volatile boolean logOn = true;

    public static void setLogSwitcher(boolean on) {
        logOn = on;
    }

    public static boolean getLogStatus() {
        return logOn;
    }

    public static void Logv(String tag, String msg) {
        if (logOn) Log.v(tag, String.valueOf(msg));
    }

    public static void Logd(String tag, String msg) {
        if (logOn) Log.d(tag, String.valueOf(msg));
    }

    public static void Logi(String tag, String msg) {
        if (logOn) Log.i(tag, String.valueOf(msg));
    }

    public static void Logw(String tag, String msg) {
        if (logOn) Log.w(tag, String.valueOf(msg));
    }

    public static void Loge(String tag, String msg) {
        if (logOn) Log.e(tag, String.valueOf(msg));
    }
}
