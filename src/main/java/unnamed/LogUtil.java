/*
 * Thin logging helpers: warn goes to java.util.logging, d and e to the Android log, and
 * isLogEnabled checks whether the WindVane tag is loggable at debug level; d and e do not consult
 * it.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Logger;

/**
 * 日志工具类
 */
public final class LogUtil {
    private static final Logger LOGGER = Logger.getLogger(LogUtil.class.getName());


    public static final void warn(String msg) {
        LOGGER.warning(msg);
    }

    public static boolean isLogEnabled() {
        return Log.isLoggable("WindVane", Log.DEBUG);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

}
