/*
 * Read by WeAppPageCacheManager from the strategy map that page answers fill.
 */
package com.taobao.weapp.data.cache;

import java.io.Serializable;

/**
 * How one page is cached: for how many milliseconds a cached copy stays fresh (0: it never goes
 * stale), and whether a newer answer is only stored for the next visit (asyncCache) instead of
 * being shown at once.
 */
public class WeAppPageCacheStrategyDO implements Serializable {
    public String page;
    public long expireTime;
    public boolean asyncCache;
    /**
     * When set, isCacheValid treats any stored copy of the page as unusable.
     */
    public boolean noCache;

    public boolean isAsyncCache() {
        return asyncCache;
    }
}
