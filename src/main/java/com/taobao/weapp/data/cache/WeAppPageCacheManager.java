/*
 * Reads and writes page answers through the engine's key-value cache; with no cache, every read
 * gives null and every write does nothing. Each page is kept under a key built from its name and
 * sorted parameters, with sibling entries for the store time and a hash-based check value. Every
 * lookup (getPageFromCache, isCacheExpired, getCacheVerify, isCacheValid) sets currentKey, and
 * putPageToCache writes under it. An answer must therefore be put right after the lookup for the
 * same page. The strategies of all pages live under one key as a JSON object by page name, which
 * updatePageCache replaces from the current page answer.
 */
package com.taobao.weapp.data.cache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weapp.protocol.WeAppPage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.JsonFormatter;
import unnamed.KeyValueCache;
import unnamed.StringUtil;
import unnamed.WeAppPageController;

/**
 * Page cache of a controller, kept in the host's KeyValueCache (no adapter: no cache). A page is
 * stored under its name and parameters together with the time it was stored and its check value;
 * each page may have a strategy (fresh time, async cache) that page answers update.
 */
public class WeAppPageCacheManager {
    /**
     * Prefix of page entries; the two strategy keys share the same cache with them.
     */
    private static final String PREFIX = "weapp_page_";
    private static final String STRATEGY_KEY = "weapp_page_cache_strategy";
    private static final String STRATEGY_VERSION_KEY = "weapp_page_cache_strategy_version";

    protected WeAppPageController engine;
    /** Key of the page last asked about; a page answer is stored under it. */
    protected String currentKey;

    public WeAppPageCacheManager(WeAppPageController engine) {
        this.engine = engine;
    }

    protected KeyValueCache cache() {
        return engine == null ? null : engine.getCacheAdapter();
    }

    public boolean isNoCache() {
        return cache() == null;
    }

    /**
     * Parameters go through a TreeMap, so their order doesn't change the key: page detail with
     * {b=2, a=1} gives weapp_page_detail_{a=1, b=2}, and with null parameters the key is
     * weapp_page_detail.
     */
    protected String keyOf(String pageName, Map<String, ?> params) {
        StringBuilder sb = new StringBuilder(PREFIX).append(pageName);
        if (params != null) {
            sb.append('_').append(new TreeMap<String, Object>(params));
        }
        currentKey = sb.toString();
        return currentKey;
    }

    public String getPageFromCache(String pageName, Map<String, ?> params) {
        KeyValueCache c = cache();
        if (c == null || StringUtil.isEmpty(pageName)) {
            return null;
        }
        Object page = c.get(keyOf(pageName, params));
        return page == null ? null : page.toString();
    }

    /** Stores a page answer under the page last asked about, with the time and its check value. */
    public void putPageToCache(Object page) {
        KeyValueCache c = cache();
        if (c == null || page == null || currentKey == null) {
            return;
        }
        // An object that isn't text is stored as its JSON text, so the check value below is
        // computed on exactly the text that is stored.
        String text = page instanceof String ? (String) page : JSON.toJSONString(page);
        long now = System.currentTimeMillis();
        c.put(currentKey, text, now);
        // Three entries per page, all stamped with the same time: isCacheExpired reads the _time
        // entry and getCacheVerify reads the _verify entry.
        c.put(currentKey + "_time", now, now);
        // The check value is the decimal String.hashCode of the stored text; for example, a page
        // stored as "a" gets "97".
        c.put(currentKey + "_verify", String.valueOf(text.hashCode()), now);
    }

    public boolean isCacheValid(String pageName, Map<String, ?> params) {
        WeAppPageCacheStrategyDO s = getPageCacheStrategy(pageName);
        // A copy counts as usable only with a cache, a strategy that doesn't forbid caching, and
        // non-empty stored text. This call moves currentKey too.
        return !isNoCache() && (s == null || !s.noCache) && !StringUtil.isEmpty(getPageFromCache(pageName, params));
    }

    /** Stale when there is no copy, or it is older than the page's fresh time. */
    public boolean isCacheExpired(String pageName, Map<String, ?> params) {
        KeyValueCache c = cache();
        if (c == null || StringUtil.isEmpty(pageName)) {
            return true;
        }
        Object time = c.get(keyOf(pageName, params) + "_time");
        // No stored time, or a stored value that isn't a number, counts as stale.
        if (!(time instanceof Number)) {
            return true;
        }
        WeAppPageCacheStrategyDO s = getPageCacheStrategy(pageName);
        // With no strategy, or a fresh time of 0, a copy never goes stale. With 60000 and a copy
        // stored 90000 ms ago, 90000 > 60000 makes it stale.
        long expire = s == null ? 0 : s.expireTime;
        return expire > 0 && System.currentTimeMillis() - ((Number) time).longValue() > expire;
    }

    public WeAppCacheVerify getCacheVerify(String pageName, Map<String, ?> params) {
        KeyValueCache c = cache();
        if (c == null || StringUtil.isEmpty(pageName)) {
            return null;
        }
        Object v = c.get(keyOf(pageName, params) + "_verify");
        if (v == null) {
            return null;
        }
        WeAppCacheVerify verify = new WeAppCacheVerify();
        verify.verify = v.toString();
        return verify;
    }

    @SuppressWarnings("unchecked")
    public WeAppPageCacheStrategyDO getPageCacheStrategy(String pageName) {
        KeyValueCache c = cache();
        if (c == null || StringUtil.isEmpty(pageName)) {
            return null;
        }
        Object all = c.get(STRATEGY_KEY);
        // All strategies are kept as one JSON text, and any other value counts as none. The page's
        // entry is written back to JSON to map it onto the strategy type.
        if (!(all instanceof String)) {
            return null;
        }
        JSONObject map = JSON.parseObject((String) all);
        Object one = map == null ? null : map.get(pageName);
        return one == null ? null : JsonFormatter.parseObject(JSON.toJSONString(one), WeAppPageCacheStrategyDO.class);
    }

    public String getPageConfigVersion() {
        KeyValueCache c = cache();
        Object v = c == null ? null : c.get(STRATEGY_VERSION_KEY);
        return v == null ? null : v.toString();
    }

    /**
     * Takes the page strategies of the last page answer (a list of strategies, each naming its
     * page) and their version.
     */
    public void updatePageCache() {
        KeyValueCache c = cache();
        WeAppPage page = engine == null || engine.getProtocol() == null ? null : currentPage();
        if (c == null || page == null || page.pageCacheConfig == null) {
            return;
        }
        // pageCacheConfig arrives as parsed JSON; it is written out and read back as a list of
        // strategies.
        List<WeAppPageCacheStrategyDO> list = JsonFormatter.parseArray(JSON.toJSONString(page.pageCacheConfig),
                WeAppPageCacheStrategyDO.class);
        if (list == null) {
            return;
        }
        Map<String, WeAppPageCacheStrategyDO> byPage = new HashMap<String, WeAppPageCacheStrategyDO>();
        // Entries without a page name are dropped; when a page repeats, the later entry wins.
        for (WeAppPageCacheStrategyDO s : list) {
            if (s != null && s.page != null) {
                byPage.put(s.page, s);
            }
        }
        long now = System.currentTimeMillis();
        // The whole map is replaced, so pages missing from this answer lose their strategy. The
        // stored version is kept when the answer carries none.
        c.put(STRATEGY_KEY, JSON.toJSONString(byPage), now);
        if (page.pageCacheConfigVersion != null) {
            c.put(STRATEGY_VERSION_KEY, page.pageCacheConfigVersion, now);
        }
    }

    protected WeAppPage currentPage() {
        // The page held by the engine's protocol manager, or null when there is no manager.
        return engine.getProtocolManager() == null ? null : engine.getProtocolManager().getPage();
    }
}
