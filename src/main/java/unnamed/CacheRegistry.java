/*
 * Static holder sharing one URLCache, a Logger4 list and a CacheHandler across the process;
 * setUrlCache replaces the cache that getUrlCache returns.
 */
package unnamed;

import java.util.ArrayList;

public class CacheRegistry {
    private  static URLCache urlCache;
    private static ArrayList<Logger4> loggers;
    private static CacheHandler cacheHandler;

    public static URLCache getUrlCache() {
        return urlCache;
    }

    public static void setUrlCache(URLCache mWVURLCache) {
        urlCache = mWVURLCache;
    }

    public static ArrayList<Logger4> getLoggers() {
        return loggers;
    }

    public static CacheHandler getHandler() {
        return cacheHandler;
    }



}
