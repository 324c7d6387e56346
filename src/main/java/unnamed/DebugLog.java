/*
 * Static logging helpers over Android's Log. Of the five log methods, only logDebug writes output.
 * debug forwards to logDebug and so reaches Log.d, while verbose forwards to the empty logVerbose.
 */
package unnamed;

import android.util.Log;

/**
 * 打印调试日志
 * 
 */
public class DebugLog {
	private static long lastLogTime = 0;

    public static void logVerbose(String tag, String msg) {
    }

    public static void logElapsed(String tag, String msg, long startTime) {
    }

    public static void logInfo(String tag, String msg) {
    }

    public static void logWarning(String tag, String msg) {
    }

    public static void logError(String tag, String msg) {
    }

    public static void logDebug(String tag, String msg) {
            // Log.d is reached only when tag and message are both non-null; otherwise the call
            // does nothing.
            if (tag != null && msg != null) {
                Log.d(tag, msg);
            }
    }

	/** Debug output is off: the log methods above discard their messages. */
	public static boolean isEnabled() {
		return false;
	}

	public static void debug(String tag, String msg) {
		logDebug(tag, msg);
	}

	public static void verbose(String tag, String msg) {
		logVerbose(tag, msg);
	}

	public static long getStartTime() {
		// Returns zero rather than reading a clock.
		return 0L;
	}
}
