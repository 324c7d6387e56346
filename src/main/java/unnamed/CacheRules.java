/*
 * Decides which web resources may come from a local copy and serves those copies. canCache admits
 * http and https URLs whose path, lowercased and cut at '?', ends in a static-file extension. put
 * stores a body with its MIME type and encoding, and load turns it back into a
 * WebResourceResponse. The maps are keyed by the exact URL string, query included, and are touched
 * only inside synchronized methods of the one shared instance, so put and load may run on
 * different threads.
 */
package unnamed;

import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

/**
 * Which resources a web view may take from the local cache: static files (scripts, styles,
 * images) of http pages. Resources put here are served instead of the network; pages that use
 * the HTML5 application cache are remembered.
 */
public final class CacheRules {

	private static final String[] CACHEABLE = { ".js", ".css", ".png", ".jpg", ".jpeg", ".gif", ".webp" };

	private static final CacheRules INSTANCE = new CacheRules();

	private final HashMap<String, String[]> mimes = new HashMap<String, String[]>();

	private final HashMap<String, byte[]> bodies = new HashMap<String, byte[]>();

	private final HashSet<String> appCachePages = new HashSet<String>();

	public static CacheRules getInstance() {
		return INSTANCE;
	}

	public boolean canCache(String url) {
		// The "http" prefix test also lets https URLs through.
		if (url == null || !url.startsWith("http")) {
			return false;
		}
		// For example, a path ending in "/app.JS?v=2" becomes "/app.js" after lowercasing and
		// cutting, and then matches ".js".
		String path = url.toLowerCase(Locale.US);
		int q = path.indexOf('?');
		if (q >= 0) {
			path = path.substring(0, q);
		}
		for (String ext : CACHEABLE) {
			if (path.endsWith(ext)) {
				return true;
			}
		}
		return false;
	}

	public synchronized boolean isCachedLocally(String url) {
		return bodies.containsKey(url);
	}

	/** No resource goes the spdy way here. */
	public boolean isSpdyCacheable(String url) {
		return false;
	}

	public synchronized void put(String url, String mimeType, String encoding, byte[] body) {
		mimes.put(url, new String[] { mimeType, encoding });
		// The caller's array is kept as given, not copied, so later changes to it show in later
		// responses.
		bodies.put(url, body);
	}

	public synchronized WebResourceResponse load(String url) {
		byte[] body = bodies.get(url);
		if (body == null) {
			return null;
		}
		String[] mime = mimes.get(url);
		// Each call wraps the stored array in a new stream, so every response reads from the
		// start.
		return new WebResourceResponse(mime[0], mime[1], new ByteArrayInputStream(body));
	}

	public synchronized void updateAppCache(String pageUrl) {
		if (pageUrl != null) {
			appCachePages.add(pageUrl);
		}
	}
}
