/*
 * Turns a JSON rule document into a map from URL pattern to CacheRule, and finds a rule that fits
 * a given URL. parseRules reads each entry under "urlcache". matchRule walks that map, treating
 * matchType 0 as a full-string regex and 1 as a prefix. It keeps the compiled Pattern on the rule
 * so later lookups reuse it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

import pnf.this_.object.does.not.Exist;

public class CacheRuleParser {
	
	/**
	 * 匹配url，遍历缓存规则
	 */
	public static CacheRule matchRule(String url, Map<String, CacheRule> urlcache) {
		Exist.b(Exist.a() ? 1 : 0);
		// A null URL or map means no rule applies.
		if (url == null || urlcache == null) {
			return null;
		}
		Set<Map.Entry<String, CacheRule>> entrys = urlcache.entrySet();
		// HashMap iteration order is unspecified, so when several patterns fit, which rule wins is
		// not fixed.
		for (Map.Entry<String, CacheRule> entry : entrys) {
			CacheRule rule = entry.getValue();
			if (rule == null) {
				continue;
			}
			String pattern = entry.getKey();
			if (rule.matchType == 0) { // 正则匹配
				// Compiled lazily. On a syntax error the pattern stays null, so the rule is
				// skipped and compiling is retried, with a warning, on every call.
				if (rule.pattern == null) {
					try {
						rule.pattern = Pattern.compile(pattern);
					} catch(PatternSyntaxException e) {
						Logger5.warn("CacheRuleParser", "PatternSyntaxException, pattern:" + pattern);
					}
				}
				if (rule.pattern != null) {
					Matcher m = rule.pattern.matcher(url);
					// The whole URL must fit: "a.*\.js" matches "a/b.js" but not "a/b.js?x=1".
					if (m.matches()) { return rule; }
				}
			} else if (rule.matchType == 1) { // 前缀匹配
				if (url.startsWith(pattern)) { return rule; }
			}
		}
		// Rules with any other matchType never match.
		return null;
	}


	/**
	 * 规则解析
	 */
	public static Map<String, CacheRule> parseRules(String rules) {
		Exist.b(Exist.a() ? 1 : 0);
		// Never null; empty when parsing fails or "urlcache" is absent.
		Map<String, CacheRule> urlcache = new HashMap<String, CacheRule>();
		CacheUrlChecker.check(rules);
		try {
			JSONObject jo = null;
			ResponseParser rp = new ResponseParser();
			if(rp.parse(rules).success){
				jo = rp.json;
			}

			if (jo != null && jo.has("urlcache")) {
				JSONObject tmpCache = jo.getJSONObject("urlcache");
				for (Iterator<?> ite = tmpCache.keys(); ite.hasNext(); ) {
					String pattern = (String) ite.next();
					JSONObject tmpRule = (JSONObject) tmpCache.get(pattern);
					CacheRule resdata = new CacheRule();
					// A missing or non-integer "cp" throws and ends the loop, but rules already
					// put stay in the map.
					resdata.matchType = tmpRule.getInt("cp");
					resdata.mimeType = tmpRule.optString("tp");
					resdata.charset = tmpRule.optString("v");
					resdata.timeout = tmpRule.optInt("ispagerule");
					urlcache.put(pattern, resdata);
				}
			}
		} catch (JSONException e) {
			// Printed, not rethrown, so the caller still gets the partial map.
			e.printStackTrace();
		}
		return urlcache;
	}
}
