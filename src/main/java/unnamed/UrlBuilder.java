/*
 * Appends URL-encoded query pairs to a URL. appendParam picks the right separator each time.
 * appendParams merges the URL's existing pairs into the caller's map and rebuilds the URL from it.
 */
package unnamed;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

public class UrlBuilder {
	private StringBuilder builder;

	public UrlBuilder(String url) {
		builder = new StringBuilder(url);
	}

	public UrlBuilder appendParam(String key, String value) {
		builder.append(separator());
		try {
			builder.append(URLEncoder.encode(key, "UTF-8"));
			builder.append("=");
			builder.append(URLEncoder.encode(value, "UTF-8"));
		} catch (Exception ex) {
		}
		return this;
	}

	@Override
	public String toString() {
		return builder.toString();
	}

	/**
	 * Gives "" after a trailing ? or &, "&" once a ? is present, else "?": "p" then a=1 and b=2
	 * gives "p?a=1&b=2".
	 */
	private String separator() {
		char last = lastChar(builder);
		return '?' == last || '&' == last ? "" : (builder.indexOf("?") >= 0 ? "&"
				: "?");
	}

	/**
	 * The URL must be non-empty, or charAt(-1) throws.
	 */
	private char lastChar(StringBuilder builder) {
		return builder.charAt(builder.length() - 1);
	}

	public static String appendParams(String url, Map<String, String> safeMap) {
		if (safeMap == null || safeMap.size() == 0) {
			return url;
		}
		// Only a URL with exactly one ? keeps its query; with two or more, everything after the
		// first ? is dropped.
		String[] urls = url.split("\\?");
		String path = null;
		String query = null;
		if (urls.length == 2) {
			path = urls[0];
			query = urls[1];
		} else {
			path = urls[0];
		}

		if (!EmptyChecks.isEmptyString(query)) {
			String[] querys = query.split("&");
			for (String q : querys) {
				if (EmptyChecks.isEmptyString(q)) {
					continue;
				}
				// The limit -1 keeps an empty value, so "y=" splits in two and is then skipped as
				// empty.
				String[] kv = q.split("=", -1);
				if (kv == null || kv.length != 2) {
					continue;
				}
				if (EmptyChecks.isEmptyString(kv[0])
						|| EmptyChecks.isEmptyString(kv[1])) {
					continue;
				}
				try {
					// The caller's map is changed: a pair already in the URL overwrites a map
					// entry with the same decoded key.
					safeMap.put(URLDecoder.decode(kv[0], "UTF-8"),
							URLDecoder.decode(kv[1], "UTF-8"));
				} catch (Exception ex) {
					safeMap.put(kv[0], kv[1]);
				}
			}
		}

		UrlBuilder builder = new UrlBuilder(path);
		// The output order of the pairs follows the map's key order. For example, "p?x=1&y=" with
		// {z=2} becomes "p?" with z=2 and x=1.
		for (String k : safeMap.keySet()) {
			builder.appendParam(k, safeMap.get(k));
		}
		url = builder.toString();
		return url;
	}
}
