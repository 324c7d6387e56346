/*
 * clean forces the cookie store's in-memory cookies onto persistent storage and does nothing else.
 */
package unnamed;

import android.webkit.CookieManager;

/** Run when a web view is destroyed: the pages' cookies are written out so a later page keeps them. */
public final class WebCleaner {

	public static void clean() {
		CookieManager.getInstance().flush();
	}
}
