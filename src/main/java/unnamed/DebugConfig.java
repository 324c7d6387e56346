/*
 * Global on/off switches of the web layer, read through static getters; only timing has a setter
 * here.
 */
package unnamed;

/** Switches of the web layer for debugging: timing of resource requests, and intercepting every request. */
public final class DebugConfig {

	/**
	 * volatile, so a switch flipped on one thread is seen by the others.
	 */
	private static volatile boolean timingEnabled = false;

	private static volatile boolean forceIntercept = false;

	public static boolean isTimingEnabled() {
		return timingEnabled;
	}

	public static void setTimingEnabled(boolean enabled) {
		timingEnabled = enabled;
	}

	public static boolean isForceIntercept() {
		return forceIntercept;
	}
}
