/*
 * Static wrappers over android.util.Log. The info and error lines are always written; isEnabled
 * only reports whether the tag GCANVAS is loggable at debug level.
 */
package unnamed;

import android.util.Log;

/** Log lines of the canvas plug-ins, by tag; isEnabled tells whether debug lines are written. */
public final class Logger {

	public static boolean isEnabled() {
		return Log.isLoggable("GCANVAS", Log.DEBUG);
	}

	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void logInfo(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void error(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void logError(String tag, String msg) {
		Log.e(tag, msg);
	}
}
