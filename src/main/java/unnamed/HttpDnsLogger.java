/*
 * Thin wrapper over the Android log. Only debug output depends on a switch; every other level is
 * always written, and events go to info with an "event: " prefix.
 */
package unnamed;

import android.util.Log;

/**
 * Log of the http dns module. Debug lines are written only in debug mode (HttpDnsManager turns it
 * off); info, warnings, errors and events always go to the Android log.
 */
public class HttpDnsLogger {

    /**
     * Volatile, so a change made on one thread is seen by logging threads without locking.
     */
    private static volatile boolean debug = false;

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static void debug(String tag, String msg) {
        if (debug) Log.d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logEvent(String tag, String msg) {
        Log.i(tag, "event: " + msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
