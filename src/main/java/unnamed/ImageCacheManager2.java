/*
 * Keeps two process-wide in-memory bitmap caches, a main cache and a smaller thumbnail cache, each
 * an LRU map from URL to drawable weighted by bitmap bytes. initCaches sizes both caches from the
 * app's memory class, while getMainCache creates only a main cache with a fixed 10,000,000 budget;
 * whichever runs first wins, because neither replaces an existing cache. Creating the main cache
 * also classifies the device as low-memory from screen width and memory class. decodeAndCache
 * fills the thumbnail cache and getThumbnail reads it, both keyed by the URL with its size suffix
 * removed, and every cache shrinks itself when the system reports memory pressure.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentCallbacks;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Log;

import com.taobao.phenix.engine.volleyimp.TMFunnyImageDecoder;
import com.tmall.wireless.ui.widget.TMGifView;

public class ImageCacheManager2 {
    private static BitmapMemCache mainCache = null;
    private static BitmapMemCache thumbCache = null;
    /**
     * Null until detectLowMemory first runs; after that it is never recomputed.
     */
    private static Boolean lowMemoryDevice = null;
    /**
     * Thumbnail edge in pixels, derived from the thumb cache size on the first decode and reused
     * afterwards; 0 means not yet computed.
     */
    private static int thumbSize = 0;

    /**
     * Flags the device as low-memory when its per-app heap class is small for its screen width: at
     * most 64 MB below 720 px, under 128 MB from 720 px up. For example a 1080 px screen with a 96
     * MB class is flagged, while a 720 px screen with 128 MB is not. ScreenMetrics reports 0 width
     * when it cannot read the display, which falls into the narrowest band.
     */
    private static void detectLowMemory(Context appContext) {
        if (lowMemoryDevice == null) {
            lowMemoryDevice = false;
            ActivityManager manager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            int dvmSize = manager.getMemoryClass();
            ScreenMetrics screenMetrics = ScreenMetrics.getInstance(appContext);
            int screenWidth = screenMetrics.getWidth();
            // 宽度小于720给64MB
            if (screenWidth < 720) {
                if (dvmSize <= 64) {
                    lowMemoryDevice = true;
                }
            } else if (screenWidth < 1080) {
                // 小于1080给128MB
                if (dvmSize < 128) {
                    lowMemoryDevice = true;
                }
            } else if (dvmSize < 128) {
                // 大于1080给128MB
                lowMemoryDevice = true;
            }
        }
    }

    /**
     * Reflects the classification made when a main cache was first created, so call it only after
     * getMainCache or initCaches.
     */
    public static boolean isLowMemoryDevice() {
        return lowMemoryDevice;
    }

    /**
     * Creates only the main cache, with a fixed byte budget, and never the thumbnail cache; if
     * this runs before initCaches, initCaches keeps this fixed-size cache instead of building one
     * sized by memory class.
     */
    public static BitmapMemCache getMainCache(Context appContext) {
        if (mainCache == null) {
            mainCache = new BitmapMemCache(appContext.getApplicationContext(), 10000000); // 10M
            detectLowMemory(appContext.getApplicationContext());
        }
        return mainCache;
    }

    /**
     * 按照应用可用内存大小创建 main cache 和 thumb cache
     */
    public static BitmapMemCache initCaches(Context appContext) {
        ActivityManager manager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        int dvmSize = manager.getMemoryClass();
        // Multiplier on an 8,000,000-byte base: 0.3 up to 20 MB, 0.5 up to 24 MB, 0.8 up to 64 MB,
        // and above that 0.8 plus the extra megabytes, counted in bytes, divided by 80,000,000.
        float mult = 0.3f;
        if (dvmSize <= 20) {
            mult = 0.3f;
        } else if (dvmSize <= 24) {
            mult = 0.5f;
        } else if (dvmSize <= 48) {
            mult = 0.8f;
        } else if (dvmSize <= 64) {
            mult = 0.8f;
        } else {
            // Example: a 128 MB class gives 64 * 1048576 = 67,108,864, so mult is about 1.639; the
            // main cache then gets about 13.1 million bytes and the thumb cache a quarter of that.
            float add = (dvmSize - 64) * 1024 * 1024;
            mult = 0.8f + add / (80000000f);
        }
        // The cap applies from a 232 MB class upward and bounds the main cache at 24,000,000
        // bytes.
        if (mult > 3.0f) mult = 3.0f;
        int maxImageCache = (int) (8 * 1000000 * mult);
        // Only the first creation sets the sizes; later calls return the existing caches
        // unchanged.
        if (mainCache == null) {
            mainCache = new BitmapMemCache(appContext.getApplicationContext(), maxImageCache);
            detectLowMemory(appContext.getApplicationContext());
            // The GIF view cache is started only together with a newly created main cache.
            TMGifView.initCacheAsync(appContext);
        }
        if (thumbCache == null) {
            // The thumb cache gets a quarter of the main budget. It is created on its own check,
            // so it still appears when getMainCache built the main cache earlier.
            thumbCache = new BitmapMemCache(appContext.getApplicationContext(), maxImageCache / 4);
        }

        return mainCache;
    }

    /**
     * Expects options to already hold the source bounds from a bounds-only decode, and turns that
     * into a real, downsampled decode stored in the thumbnail cache. Nothing happens before
     * initCaches has created the thumb cache, for images under 270 px on both sides, or when a
     * thumbnail for the same base URL is already cached.
     */
    public static void decodeAndCache(String url, byte[] data, BitmapFactory.Options options) {
        if (thumbCache == null || url == null) return;
        if (options.outWidth >= 270 || options.outHeight >= 270) {
            // The key drops the URL's size suffix, so every size variant of one image shares a
            // single thumbnail.
            ImageUrl imgUrl = ImageUrl.parseUrl(url, true);
            if (getThumbnail(imgUrl.url) != null) { return; }

            // Must be cleared here, or decodeByteArray would again return only bounds.
            options.inJustDecodeBounds = false;
            if (thumbSize <= 0) {
                // Edge of a square holding roughly a four-hundredth of the cache bytes, clamped to
                // 80..100; for example, a 3,277,721-byte thumb cache gives sqrt(8194), which
                // truncates to 90.
                thumbSize = (int) (Math.sqrt(thumbCache.getMaxSize() / 400));
                if (thumbSize < 80) {
                    thumbSize = 80;
                } else if (thumbSize > 100) {
                    thumbSize = 100;
                }
            }
            // The sample size is chosen from the source bounds against a thumbSize square, so the
            // decoded bitmap is a shrunk copy; this also changes the caller's options object.
            options.inSampleSize = TMFunnyImageDecoder.findBestSampleSize(options.outWidth, options.outHeight, thumbSize, thumbSize);

            Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            thumbCache.put(imgUrl.url, new BitmapDrawable(bmp));
        }
    }

    /**
     * Looks up under the same suffix-stripped key that decodeAndCache stores under; returns null
     * before initCaches, for a null URL, or on a miss.
     */
    public static BitmapDrawable getThumbnail(String url) {
        BitmapDrawable resultWrapper = null;
        if (thumbCache != null && url != null) {
            ImageUrl imgUrl = ImageUrl.parseUrl(url, true);
            resultWrapper = thumbCache.getThumb(imgUrl.url);
        }
        return resultWrapper;
    }

    /**
     * LRU bitmap cache bounded by the byte size of the stored bitmaps. put, get and getThumb lock
     * on the inner cache, and memory-trim callbacks shrink or empty it.
     */
    public static class BitmapMemCache implements MemoryImageCache {
        /**
         * Kept so that finalize can unregister the same callback instance it registered.
         */
        ComponentCallbacks callbacks = null;
        Context appContext = null;
        DrawableLruCache cache;
        int maxSize;

        int size;

        int putCount = 0;

        /**
         * maxSize is the byte budget handed to the LRU; with a non-null context on API 14 or
         * later, the cache also subscribes to memory-trim events.
         */
        public BitmapMemCache(Context c, int maxSize) {
            cache = new DrawableLruCache(maxSize);
            this.maxSize = maxSize;
            if (c != null) { // 注册低内存方法
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    callbacks = new ComponentCallbacks2() {

                        @Override public void onConfigurationChanged(Configuration newConfig) {}

                        @Override public void onLowMemory() {}

                        @Override public void onTrimMemory(int level) {
                            DebugLog3.logAlert("TMImageMemCache", "on critical memory!!!!! level " + level);
                            getStats();
                            // TRIM_MEMORY_RUNNING_CRITICAL and every higher level, including
                            // UI-hidden and background, empty the cache; the milder running levels
                            // keep only a quarter of the budget.
                            if (level >= TRIM_MEMORY_RUNNING_CRITICAL) {
                                cache.evictAll();
                            } else {
                                trimToQuarter();
                            }
                        }
                    };
                    c.registerComponentCallbacks(callbacks);
                }
            }
            if (c != null) {
                // Only the application context is stored, so the cache never holds on to an
                // activity.
                appContext = c.getApplicationContext();
            }
        }

        public int getMaxSize() {
            return maxSize;
        }

        /** Drops every cached bitmap. */
        public void clear() {
            cache.evictAll();
        }

        /**
         * Shrinks to a quarter of the budget only when the cache is currently above it; for
         * example, with a 10,000,000-byte budget, anything over 2,500,000 bytes is evicted down to
         * that size.
         */
        public void trimToQuarter() {
            int now = cache.size();
            int shouldRest = maxSize / 4;
            if (shouldRest < now) cache.trimToSize(shouldRest);
        }

        /**
         * Unregisters the trim callback through the stored application context when the cache
         * object is finalized.
         */
        @Override protected void finalize() throws Throwable {
            if (appContext != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    if (callbacks != null) appContext.unregisterComponentCallbacks(callbacks);
                }
                appContext = null;
            }
            super.finalize();
        }

        /**
         * Bytes of the backing bitmap, computed as row stride times height; 0 for a null drawable
         * or a null bitmap.
         */
        private int sizeOf(BitmapDrawable value) {
            int res = 0;
            if (value != null) {
                Bitmap bitmap = value.getBitmap();
                if (bitmap != null) {
                    res = bitmap.getRowBytes() * bitmap.getHeight();
                }
            }
            return res;
        }

        /**
         * Wraps the drawable in an entry whose byte size is fixed at this moment, and the LRU uses
         * that size for eviction.
         */
        @Override
        public void put(String uri, BitmapDrawable drawable) {
            Log.w("TMImageMemCache", "image add to memory:" + uri);
            final CacheEntry entry = new CacheEntry(drawable);
            putCount++;
            size += sizeOf(drawable);
            synchronized (cache) {
                cache.put(uri, entry);
            }
        }

        /**
         * Delivers the result synchronously to cb on the calling thread: null when the URI is
         * absent or its entry holds no drawable, otherwise the cached drawable.
         */
        @Override
        public void get(String uri, ResultCallback cb) {
            CacheEntry softEntry = null;
            synchronized (cache) {
                softEntry = cache.get(uri);
            }
            if (softEntry == null) {
                cb.onResult(null);
                DebugLog.logDebug("TMImageMemCache", "drawable not found in memory:" + uri);
                return;
            }
            final BitmapDrawable d = softEntry.drawable;
            if (d == null) {
                cb.onResult(null);
                DebugLog.logDebug("TMImageMemCache", "!!! drawable is null:" + uri);
                return;
            }
            Log.w("TMImageMemCache", "image got from memory:" + uri);
            cb.onResult(d);
            getStats();
        }

        /**
         * Performs the same lookup as get but returns the drawable directly, null on a miss; when
         * debug logging is on it also logs hit, miss and eviction counters.
         */
        public BitmapDrawable getThumb(String uri) {
            if (DebugLog3.isDebug()) {
                DebugLog.logDebug("TMImageMemCache", "getThumb:" + uri);
            }
            CacheEntry softEntry;
            synchronized (cache) {
                softEntry = cache.get(uri);
            }
            if (softEntry == null) {
                DebugLog.logDebug("TMImageMemCache", "getThumb: miss entry is null");
                return null;
            }
            BitmapDrawable d = softEntry.drawable;
            if (d == null) {
                DebugLog.logDebug("TMImageMemCache", "getThumb: miss drawable is null");
                return null;
            }
            if (DebugLog3.isDebug()) {
                String str = "thumbCache total size:" + cache.size() + "missCount:" + cache.missCount() + ",create:" + cache.createCount() + ",hit:" + cache.hitCount()
                        + ",evict:" + cache.evictionCount();
                DebugLog.logDebug("TMImageMemCache", "report:" + str + uri);
            }
            return d;
        }

        /**
         * Builds the counter summary only when debug logging is enabled, and returns null
         * otherwise.
         */
        public String getStats() {
            String res = null;
            if (DebugLog3.isDebug()) {
                res = "size:" + cache.size() + ",create:" + cache.createCount() + ",hit:" + cache.hitCount() + ",evict:" + cache.evictionCount();
                DebugLog.logDebug("TMImageMemCache", "report:" + res);
            }
            return res;
        }

        @Override
        public void remove(String key) {
            if (cache != null) {
                cache.remove(key);
            }
        }

        /**
         * Snapshots the drawable's byte size at creation, so the LRU sees one stable size for the
         * whole time the entry is cached.
         */
        class CacheEntry {
            BitmapDrawable drawable;
            int size = 0;

            CacheEntry(BitmapDrawable d) {
                this.drawable = d;
                this.size = sizeOf(d);
            }

            int getSize() {
                return size;
            }
        }

        /**
         * LRU keyed by URI, where each entry weighs the snapshot byte size of its CacheEntry.
         */
        public class DrawableLruCache extends LruStringCache<String, CacheEntry> {
            public DrawableLruCache(int maxSize) {
                super(maxSize);
            }

            @Override protected void entryRemoved(boolean evicted, String key, CacheEntry oldValue, CacheEntry newValue) {
                super.entryRemoved(evicted, key, oldValue, newValue);
            }

            @Override protected int sizeOf(String key, CacheEntry value) {
                int res = value.getSize();
                if (DebugLog3.isDebug()) {
                    DebugLog.logDebug("TMImageMemCache", "sizeOf:" + res + ",key=" + key);
                }
                // A non-positive size is only reported with a printed stack trace; the value is
                // still returned to the LRU.
                if (res <= 0) {
                    try {
                        throw new Exception("res:" + res);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return res;
            }
        }

    }
}
