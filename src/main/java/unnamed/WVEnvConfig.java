/*
 * Keeps the process-wide debug flag and environment in volatile statics, so a value set on one
 * thread is seen by every other thread.
 */
package unnamed;

import android.taobao.windvane.config.EnvEnum;

/** The hybrid layer's environment and debug mode, set once when the app starts it (TMWebViewAgent). */
public final class WVEnvConfig {

	private static volatile boolean debugMode = false;

	private static volatile EnvEnum env = EnvEnum.ONLINE;

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	/**
	 * A null argument is ignored, and the current value (ONLINE unless set earlier) stays.
	 */
	public static void setEnv(EnvEnum e) {
		if (e != null) {
			env = e;
		}
	}
}
