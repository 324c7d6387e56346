/*
 * One volatile flag, on by default, gates every write. isEnabled and isDebugEnabled both return
 * it, so there is no separate debug switch, and log and info write the same info line.
 */
package unnamed;

import android.util.Log;

/**
 * Log of the hybrid page cache (memory cache, wrapped streams, config updates). It writes to the
 * Android log while enabled; CacheSdk switches it.
 */
public class Logger5 {

    /**
     * volatile, so setEnabled on one thread takes effect on the next log call of any other thread.
     */
    private static volatile boolean enabled = true;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isDebugEnabled() {
        return enabled;
    }

    public static void log(String tag, String msg) {
        if (enabled) Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (enabled) Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (enabled) Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        if (enabled) Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        if (enabled) Log.e(tag, msg);
    }
}
