/*
 * The synchronized flag makes every init call after the first return at once, including calls made
 * concurrently.
 */
package unnamed;

import android.taobao.windvane.jsbridge.WVJsBridge;
import android.webkit.CookieManager;

/**
 * Prepares what every web view of the app shares, once per process: the windvane bridge is
 * opened and the web views keep cookies (the signed-in session of the pages).
 */
public final class WebEnvInit {

	private static boolean initialized = false;

	public static synchronized void init() {
		if (initialized) {
			return;
		}
		// The flag is set before the bridge starts, so if that step throws, later calls do not try
		// again.
		initialized = true;
		WVJsBridge.getInstance().init();
		CookieManager.getInstance().setAcceptCookie(true);
	}
}
