/*
 * Stand-in (gateway SDK of the app maker's group): the gateway response cache.
 */
package mtopsdk.mtop.cache;

import java.util.List;
import java.util.Map;

import mtopsdk.mtop.common.MtopListener;
import mtopsdk.mtop.domain.MtopResponse;
import unnamed.HttpRequest2;

public interface CacheManager {
    boolean isNeedReadCache(HttpRequest2 request, MtopListener listener);

    boolean isNeedWriteCache(Map<String, List<String>> headers);

    MtopResponse getCache(String cacheKey, String cacheBlock);

    boolean putCache(String cacheKey, String cacheBlock, MtopResponse response);

    void addCacheResponseSplitListener(CacheResponseSplitListener listener);
}
