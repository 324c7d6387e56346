/*
 * Base class for a navigation filter; getInstance returns whatever UrlFilterManager holds, which
 * is null until a filter is registered, so callers must check for null.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * The filter a web view's navigations pass (WVWebViewClient.shouldOverrideUrlLoading), registered
 * with UrlFilterManager. While none is registered every URL loads as usual.
 */
public abstract class UrlFilter {

	public static UrlFilter getInstance() {
		return UrlFilterManager.getFilter();
	}

	public abstract boolean isEnabled();

	/** Whether the filter's rules are out of date (force: whatever their age). */
	public abstract boolean needsUpdate(boolean force);

	/**
	 * Refreshes the rules that needsUpdate reports as out of date.
	 */
	public abstract void update();

	/** True when the filter took the URL (the web view then does not load it). */
	public abstract boolean doFilter(Context context, WebView webView, String url);
}
