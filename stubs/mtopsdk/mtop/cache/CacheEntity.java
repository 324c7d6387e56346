/*
 * Stand-in (gateway SDK of the app maker's group): the cache decision that travels with an
 * asynchronous call.
 */
package mtopsdk.mtop.cache;

import mtopsdk.mtop.domain.ResponseSource;

public class CacheEntity {
    public final boolean apiCacheSwitch;
    public final ResponseSource responseSource;

    public CacheEntity(boolean apiCacheSwitch, ResponseSource responseSource) {
        this.apiCacheSwitch = apiCacheSwitch;
        this.responseSource = responseSource;
    }
}
