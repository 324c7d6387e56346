package unnamed;

import android.os.Build;
import android.util.LruCache;

import java.io.IOException;

public class MemoryCache {

    private static MemoryCache instance;
    private LruCache<String, WrapFileInfo> cache;
    /**
     * Lazy singleton; the constructor is public, so instances made directly hold separate caches.
     */
    public static synchronized MemoryCache getInstance(){
        if (instance == null) {
            instance = new MemoryCache();
        }
        return instance;
    }

    public MemoryCache() {
        // one tenth of the heap, counted in KB
        int max = (int) (Runtime.getRuntime().maxMemory() / 10240);
        // android.util.LruCache needs API 12; on older versions cache stays null, every method
        // does nothing and get returns null.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            // Capacity and sizeOf are both in KB: a 64 MB heap gives 6553 KB, and entries under
            // 1024 bytes weigh 0.
            cache = new LruCache<String, WrapFileInfo>(max) {
                @Override
                protected int sizeOf(String key, WrapFileInfo value) {
                    return sizeOfEntry(key, value);
                }

                protected int sizeOfEntry(String key, WrapFileInfo value) {
                    return (int)value.contentLength / 1024;
                }
            };
        }
    }

    /**
     * @param url
     * @return the cached entry, or null
     */
    public WrapFileInfo get(String url) {
        WrapFileInfo wrap = null;
        if (cache != null && url != null) {
            wrap = cache.get(url);
            if (wrap != null) {
                if (Logger5.isDebugEnabled()) Logger5.debug("WVMemoryCache", "get from cache, " + url + " size:" + wrap.contentLength + " total:" + cache.size());
                // rewind the stream so it can be read again
                try {
                    // Every caller gets the same stream instance, so this rewind also moves the
                    // position for anyone still reading an earlier result.
                    wrap.content.reset();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return wrap;
    }

    /**
     * @param url
     * @param wrap
     */
    public void put(String url, WrapFileInfo wrap) {
        if (cache != null && url != null && wrap != null) {
            // mark the start of the stream so later reads can rewind to it
            wrap.content.mark(Integer.MAX_VALUE);
            cache.put(url, wrap);
            if (Logger5.isDebugEnabled()) Logger5.debug("WVMemoryCache", "put cache, " + url + " size:" + wrap.contentLength + " total:" + cache.size());
        }
    }

    /**
     * @param url
     */
    public void remove(String url) {
        if (cache != null && url != null) {
            cache.remove(url);
            if (Logger5.isDebugEnabled()) Logger5.debug("WVMemoryCache", "remove cache, " + url);
        }
    }

    public void clear() {
        if (cache != null) {
            cache.evictAll();
        }
    }

    /**
     * @return true if the memory cache is available
     */
    public boolean isEnabled() {
        return (cache != null);
    }
}
