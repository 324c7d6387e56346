/*
 * Stand-in (gateway SDK of the app maker's group): decides from the cache lookup whether the call
 * still goes to the network; a hit answers from the cache (and tells an async call's cache
 * listener).
 */
package mtopsdk.mtop.cache.handler;

import mtopsdk.mtop.common.MtopCacheEvent;
import mtopsdk.mtop.common.MtopCallback;
import mtopsdk.mtop.common.MtopListener;
import mtopsdk.mtop.domain.ResponseSource;

public class CacheStatusHandler {

    public static void handleCacheStatus(ResponseSource responseSource) {
        if (responseSource == null || responseSource.rpcCache == null) {
            if (responseSource != null && responseSource.cacheStat != null) {
                responseSource.cacheStat.cacheHit = false;
            }
            return;
        }
        responseSource.requireConnection = false;
        responseSource.cacheResponse = responseSource.rpcCache;
        if (responseSource.isAsync) {
            MtopListener listener = responseSource.mtopProxy.getCallback();
            if (listener instanceof MtopCallback.MtopCacheListener) {
                ((MtopCallback.MtopCacheListener) listener).onCached(new MtopCacheEvent(responseSource.rpcCache),
                        responseSource.mtopProxy.getContext());
            } else if (listener instanceof MtopCallback.MtopFinishListener) {
                ((MtopCallback.MtopFinishListener) listener).onFinished(new MtopCacheEvent(responseSource.rpcCache),
                        responseSource.mtopProxy.getContext());
            }
        }
    }
}
