/*
 * Wraps android.util.Log behind one shared debug flag; every method does nothing while the flag is
 * off. Several names are aliases for the same check or the same debug-level write.
 */
package unnamed;

import android.util.Log;

/**
 * Debug logging of the image and view code: writes only while debug mode is on (the app turns it
 * on when AppConfig3.printLog is set).
 */
public class DebugLog3 {

    /**
     * Off until setDebugMode(true) is called.
     */
    private static volatile boolean debugMode;

    public static void setDebugMode(boolean on) {
        debugMode = on;
    }

    public static boolean isEnabled() {
        return debugMode;
    }

    public static boolean isDebugEnabled() {
        return debugMode;
    }

    public static boolean isDebug() {
        return debugMode;
    }

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        if (debugMode) Log.d(tag, String.valueOf(msg));
    }

    public static void logDebug(String tag, String msg) {
        if (debugMode) Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        if (debugMode) Log.d(tag, String.valueOf(msg));
    }

    public static void logAlert(String tag, String msg) {
        if (debugMode) Log.w(tag, String.valueOf(msg));
    }

    public static void trace(String tag, String msg) {
        if (debugMode) Log.v(tag, String.valueOf(msg));
    }
}
