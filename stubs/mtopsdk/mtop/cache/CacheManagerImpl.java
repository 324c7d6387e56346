/*
 * Stand-in (gateway SDK of the app maker's group): an in-memory gateway response cache; answers
 * are stored when the gateway's headers allow it (no "no-cache"/"no-store").
 */
package mtopsdk.mtop.cache;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import mtopsdk.mtop.common.MtopListener;
import mtopsdk.mtop.domain.MtopResponse;
import unnamed.HttpRequest2;

public class CacheManagerImpl implements CacheManager {
    private final Map<String, MtopResponse> store = new ConcurrentHashMap<String, MtopResponse>();
    private final List<CacheResponseSplitListener> splitListeners = new CopyOnWriteArrayList<CacheResponseSplitListener>();

    /**
     * The cacheStore argument is ignored, so entries live only in this object's map and are lost
     * with it, whereas the SDK's CacheManagerImpl reads and writes responses through the cache
     * store it is given.
     */
    public CacheManagerImpl(Object cacheStore) {
    }

    @Override
    public boolean isNeedReadCache(HttpRequest2 request, MtopListener listener) {
        return request != null && "GET".equalsIgnoreCase(request.getMethod());
    }

    @Override
    public boolean isNeedWriteCache(Map<String, List<String>> headers) {
        if (headers == null) {
            return false;
        }
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && "cache-control".equalsIgnoreCase(e.getKey()) && e.getValue() != null) {
                for (String v : e.getValue()) {
                    if (v != null && (v.contains("no-cache") || v.contains("no-store"))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private static String key(String cacheKey, String cacheBlock) {
        return cacheBlock + "|" + cacheKey;
    }

    @Override
    public MtopResponse getCache(String cacheKey, String cacheBlock) {
        return cacheKey == null ? null : store.get(key(cacheKey, cacheBlock));
    }

    @Override
    public boolean putCache(String cacheKey, String cacheBlock, MtopResponse response) {
        if (cacheKey == null || response == null) {
            return false;
        }
        store.put(key(cacheKey, cacheBlock), response);
        for (CacheResponseSplitListener l : splitListeners) {
            l.onCacheStored(cacheKey, response);
        }
        return true;
    }

    @Override
    public void addCacheResponseSplitListener(CacheResponseSplitListener listener) {
        if (listener != null && !splitListeners.contains(listener)) {
            splitListeners.add(listener);
        }
    }
}
