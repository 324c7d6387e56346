/*
 * Thin static wrappers over android.util.Log; logDebug and debugFormat both end in debug.
 */
package unnamed;

import android.util.Log;

/** Log lines of the app's modules, by tag. */
public final class LogUtils {

	public static void debug(String tag, String msg) {
		// String.valueOf makes a null message the text "null" instead of passing null on to Log.
		Log.d(tag, String.valueOf(msg));
	}

	public static void logDebug(String tag, String msg) {
		debug(tag, msg);
	}

	public static void debugFormat(String tag, String format, Object[] args) {
		// String.format uses the default locale and throws if the format and the arguments do not
		// match, before anything is logged.
		debug(tag, String.format(format, args));
	}

	public static void error(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
