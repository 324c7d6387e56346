/*
 * Lets links in the web view's own schemes pass and sends every other scheme to whichever app on
 * the device takes an ACTION_VIEW intent for it. A false result leaves the URL to the next
 * handler.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

/**
 * The URL filter the hybrid layer starts with (SdkInitializer): a link of a scheme that no web
 * view loads (market:, sms:, another app's scheme) is handed to the app that handles it. Its rules
 * are fixed, so it never needs an update.
 */
public class DefaultUrlFilter extends UrlFilter {

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean needsUpdate(boolean force) {
		return false;
	}

	@Override
	public void update() {
	}

	@Override
	public boolean doFilter(Context context, WebView webView, String url) {
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		// A URL without a scheme, such as a relative one, is never filtered.
		if (scheme == null) {
			return false;
		}
		// Schemes are compared in lower case, so "HTTP:" passes the same as "http:".
		scheme = scheme.toLowerCase();
		// Web schemes, local files, javascript: and data: stay in the web view.
		if (scheme.equals("http") || scheme.equals("https") || scheme.equals("file") || scheme.equals("about")
				|| scheme.equals("javascript") || scheme.equals("data")) {
			return false;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// NEW_TASK is needed because the context given may not be an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// When no app handles the scheme, false leaves the URL to later filters or the web view.
		try {
			context.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}
}
