/*
 * Leveled logging wrappers that write through the backend logger only while its log status is on.
 * Each message is converted with toString and split into 1000-character chunks, and logAtLevel
 * sends each chunk at the chosen level; null or empty messages are dropped. The format variants
 * check the status before calling String.format, so the formatting cost is skipped while logging
 * is off.
 */
package unnamed;

import android.taobao.util.TaoLog;
import android.text.TextUtils;

public final class LogUtils2 {

    public static void logDebug(String tag, Object message) {
        logChunked(tag, message, LOG_DEBUG);
    }

    public static void logError(String tag, Object message) {
        logChunked(tag, message, LOG_ERROR);
    }

    /**
     * The stack trace goes to printStackTrace, not through the leveled logger, and is printed only
     * while logging is on.
     */
    public static void logError(String tag, Object message, Throwable t) {
        logError(tag, message);
        printException(t);
    }

    public static void logInfo(String tag, Object message) {
        logChunked(tag, message, LOG_INFO);
    }

    public static void logWarn(String tag, Object message) {
        logChunked(tag, message, LOG_WARN);
    }

    public static void debugFormat(String tag, String format, Object... args) {
        if (isLogEnabled()) {
            String message = String.format(format, args);
            logDebug(tag, message);
        }
    }

    public static void errorFormat(String tag, String format, Object... args) {
        if (isLogEnabled()) {
            String message = String.format(format, args);
            logError(tag, message);
        }
    }

    public static boolean isDebug() {
        return isLogEnabled();
    }

    public static void printException(Throwable t) {
        if (isLogEnabled()) {
            t.printStackTrace();
        }
    }

    private static final int LOG_DEBUG = 0x0;
    private static final int LOG_ERROR = 0x1;
    private static final int LOG_INFO = 0x2;
    private static final int LOG_VERBOSE = 0x3;
    private static final int LOG_WARN = 0x4;

    private static void logChunked(String tag, Object message, int level) {
        if (!isLogEnabled() || message == null) {
            return;
        }
        String wholeLog = message.toString();
        if (TextUtils.isEmpty(wholeLog)) {
            return;
        }
        int len = 1000;
        try {
            // The loop runs length/1000 + 1 times: 2500 characters give chunks 0-1000, 1000-2000
            // and 2000-2500.
            for (int i = 0; i <= wholeLog.length() / len; i++) {
                int start = i * len;
                int end = (i + 1) * len;
                end = end > wholeLog.length() ? wholeLog.length() : end;
                logAtLevel(tag, wholeLog.substring(start, end), level);
            }
        } catch (Throwable ex) {
            // Failures inside the chunk loop are printed here instead of reaching the caller.
            ex.printStackTrace();
        }
    }

    private static void logAtLevel(String tag, String message, int level) {
        switch (level) {
            case LOG_DEBUG:
                TaoLog.Logd(tag, message);
                break;
            case LOG_ERROR:
                TaoLog.Loge(tag, message);
                break;
            case LOG_INFO:
                TaoLog.Logi(tag, message);
                break;
            case LOG_VERBOSE:
                TaoLog.Logv(tag, message);
                break;
            case LOG_WARN:
                TaoLog.Logw(tag, message);
                break;
            // An unknown level code falls back to debug.
            default:
                TaoLog.Logd(tag, message);
        }
    }

    private static boolean isLogEnabled() {
        return TaoLog.getLogStatus();
    }
}
