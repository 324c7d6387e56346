/*
 * Stand-in (gateway SDK of the app maker's group): the per-api cache settings a config centre
 * hands out; none are set unless put here, so caching is off by default.
 */
package mtopsdk.mtop.cache.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mtopsdk.mtop.cache.domain.ApiCacheDo;

public class CacheConfigManager {
    private static final CacheConfigManager INSTANCE = new CacheConfigManager();
    private final Map<String, ApiCacheDo> apiCacheMap = new ConcurrentHashMap<String, ApiCacheDo>();

    public static CacheConfigManager getInstance() {
        return INSTANCE;
    }

    public ApiCacheDo getApiCacheDoByKey(String apiKey) {
        return apiKey == null ? null : apiCacheMap.get(apiKey);
    }

    public void addApiCacheDoToGroup(String apiKey, ApiCacheDo apiCacheDo) {
        if (apiKey != null && apiCacheDo != null) {
            apiCacheMap.put(apiKey, apiCacheDo);
        }
    }
}
