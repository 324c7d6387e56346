/*
 * Starts the module once per process and logs reports under the WVCache tag.
 */
package unnamed;

import android.util.Log;

/**
 * Starts the cache module (CacheSdk) and carries its reports (package updates, events by id) to
 * analytics, which here is the log.
 */
public final class Initializer {

	private static boolean started = false;

	public static synchronized void init() {
		// The lock and the flag make repeated init calls log only once.
		if (!started) {
			started = true;
			Log.i("WVCache", "cache module started");
		}
	}

	public static void report(int eventId, String arg1, String arg2, String arg3, String[] args) {
		// Fields are joined with '|' and a null becomes "null": report(3, "a", null, "c", {"x"})
		// logs "3|a|null|c|x".
		StringBuilder sb = new StringBuilder().append(eventId).append('|').append(arg1).append('|').append(arg2)
				.append('|').append(arg3);
		if (args != null) {
			for (String a : args) {
				sb.append('|').append(a);
			}
		}
		Log.i("WVCache", sb.toString());
	}
}
