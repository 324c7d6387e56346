/*
 * Stand-in (gateway SDK of the app maker's group): a listener told when a response is stored.
 */
package mtopsdk.mtop.cache;

import mtopsdk.mtop.domain.MtopResponse;

public interface CacheResponseSplitListener {
    void onCacheStored(String cacheKey, MtopResponse response);
}
