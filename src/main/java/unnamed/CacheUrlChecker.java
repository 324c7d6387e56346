/*
 * Keeps a shared on/off flag that check sets from the rules JSON. isCacheable then also needs a
 * registered URLCache and a non-null URL before it asks that cache.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Whether web resources may be taken from the URL cache: on once the cache rules (CacheRuleParser)
 * hold a "urlcache" section, and then for each URL as the registered URLCache's rules say.
 */
public final class CacheUrlChecker {

	public static volatile boolean enabled = false;

	public static void check(String rules) {
		try {
			enabled = rules != null && new JSONObject(rules).optJSONObject("urlcache") != null;
		} catch (Exception e) {
			// Rules that cannot be parsed turn the flag off.
			enabled = false;
		}
	}

	public static boolean isCacheable(String url) {
		URLCache cache = CacheRegistry.getUrlCache();
		return enabled && cache != null && url != null && cache.isCacheable(url);
	}
}
