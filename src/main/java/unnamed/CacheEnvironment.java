/*
 * The static fields must be assigned before prepare is called. Without a context, prepare does
 * nothing, and the lock keeps two threads from initializing the cache together.
 */
package unnamed;

import android.content.Context;

import com.taobao.nbcache.MultiNBCache;

/**
 * Where the offline request cache keeps its blocks: the folder name and context it was given.
 * prepare() opens the block cache there once; later calls find it open and do nothing.
 */
class CacheEnvironment {

    static String dir;
    static Context context;

    static synchronized void prepare() {
        if (!MultiNBCache.isInited() && context != null) {
            MultiNBCache.init(dir, context);
        }
    }
}
