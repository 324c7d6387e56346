/*
 * Parses a URL's query parameters into a map, also collecting parameters carried in the fragment,
 * either after a '?' or after its first '&'.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UrlParams {

	/**
	 * Null in gives null out; any other string is parsed leniently by Uri.parse.
	 */
	public static Map<String, String> parseUrlParams(String url) {
		if (url == null) {
			return null;
		} else {
			Uri uri = Uri.parse(url);
			return parseUriParams(uri);
		}
	}

	public static Map<String, String> parseUriParams(Uri uri) {
		if (uri == null) {
			return null;
		} else {
			Map<String, String> ret = new HashMap<String, String>();
			String uriString = null;
			String query = uri.getEncodedQuery();
			String[] segment = null;
			uriString = uri.getEncodedFragment();
			// For example, query a=1 with fragment x?b=2 merges into the query a=1&b=2.
			if (uriString != null && uriString.contains("?")) {
				segment = uriString.split("\\?");
			}

			// a fragment like "page?a=1" carries its own query part
			if (segment != null && segment.length > 1) {
				uriString = segment[0];
				if (!TextUtils.isEmpty(query)) {
					query = query + "&" + segment[1];
				} else {
					query = segment[1];
				}
			}

			// Parameters after the first '&' of the remaining fragment are also appended, so
			// tab&c=3 adds c=3; an '&' at index 0 is ignored.
			if (uriString != null && uriString.contains("&")) {
				int index = uriString.indexOf("&");
				if (index > 0) {
					String hashQuery = null;
					if (!TextUtils.isEmpty(query)) {
						hashQuery = uriString.substring(index + 1);
						query = query + "&" + hashQuery;
					} else {
						query = uriString.substring(index + 1);
					}
					uriString = uriString.substring(0, index);
				}
			}

			try {
				// An opaque URI is kept as it is; Android's getQueryParameterNames throws
				// UnsupportedOperationException for it, which the catch turns into a null result.
				Uri queryUri = uri.isOpaque() ? uri : uri.buildUpon().encodedQuery(query).build();
				Set<String> names = queryUri.getQueryParameterNames();
				String[] keys = names
						.toArray(new String[names.size()]);
				if (keys != null && keys.length > 0) {
					String[] keyArray = keys;
					int length = keys.length;

					for (int i = 0; i < length; ++i) {
						String key = keyArray[i];
						// For a repeated name only the first value is kept, since
						// getQueryParameter returns the first.
						ret.put(key, queryUri.getQueryParameter(key));
					}
				}

				return ret;
			} catch (UnsupportedOperationException e) {
				return null;
			} catch (NullPointerException e) {
				return null;
			}
		}
	}
}
