/*
 * Stand-in (gateway SDK of the app maker's group): where a gateway call's answer comes from -
 * the cache (requireConnection false, cacheResponse set) or the network.
 */
package mtopsdk.mtop.domain;

import mtopsdk.mtop.MtopProxy;
import mtopsdk.mtop.cache.CacheManager;
import mtopsdk.mtop.cache.config.CacheConfigManager;
import mtopsdk.mtop.cache.domain.ApiCacheDo;
import unnamed.CacheStat;
import unnamed.HttpRequest2;

public class ResponseSource {
    public boolean requireConnection = true;
    public boolean isAsync;
    public MtopResponse cacheResponse;
    public MtopResponse rpcCache;
    public CacheStat cacheStat;
    public final MtopProxy mtopProxy;
    private final HttpRequest2 request;
    private final CacheManager cacheManager;

    public ResponseSource(MtopProxy mtopProxy, HttpRequest2 request, CacheManager cacheManager) {
        this.mtopProxy = mtopProxy;
        this.request = request;
        this.cacheManager = cacheManager;
    }

    /** The request URL with its query: the same call answers from the same entry. */
    public String getCacheKey() {
        if (request != null && request.getURL() != null) {
            return request.getURL().toString() + "#" + mtopProxy.getMtopRequest().getData();
        }
        return mtopProxy.getMtopRequest().getKey();
    }

    public String getCacheBlock() {
        ApiCacheDo cacheDo = CacheConfigManager.getInstance().getApiCacheDoByKey(mtopProxy.getMtopRequest().getKey());
        return cacheDo == null || cacheDo.blockName == null ? "" : cacheDo.blockName;
    }

    public CacheManager getCacheManager() {
        return cacheManager;
    }
}
