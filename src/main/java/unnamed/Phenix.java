/*
 * Process-wide singleton that owns the image caches and the task factory and hands out ImageTicket
 * requests. The first call to with stores the application context. It then has the Builder
 * singleton fill in defaults and wire them into this instance. load, getFromMemory and invalidate
 * then work against those parts, and cancelling goes through the FetchHandle a fetch returned.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import com.taobao.phenix.intf.IImageFlowRecorder;

public class Phenix {
    public static String TAG = "PHENIX";
    public static String DEBUG_TAG = "PHENIX_0531";

    Context context;
    private ImageTaskFactory taskFactory;
    private MemoryImageCache memoryCache;
    private DiskImageCache diskCache;
    private IImageFlowRecorder flowRecorder;
    private boolean flowEnabled = true;
    private boolean fetchEnabled = true;

    private Phenix() {
    }

    public static Phenix getInstance() {
        // Holder-class idiom: the instance is created when InstanceHolder is first loaded.
        return InstanceHolder.INSTANCE;
    }

    ImageTaskFactory getTaskFactory() {
        return this.taskFactory;
    }

    void setTaskFactory(ImageTaskFactory taskFactory) {
        this.taskFactory = taskFactory;
    }

    MemoryImageCache getMemoryCache() {
        return this.memoryCache;
    }

    void setMemoryCache(MemoryImageCache memoryCache) {
        this.memoryCache = memoryCache;
    }

    public BitmapDrawable getFromMemory(String url) {
        BitmapDrawable b = null;
        if (memoryCache != null) {
            class ResultHolder implements MemoryImageCache.ResultCallback {
                BitmapDrawable result = null;

                @Override
                public void onResult(BitmapDrawable bitmapDrawable) {
                    if (bitmapDrawable != null && bitmapDrawable.getBitmap() != null) {
                        result = bitmapDrawable;
                    }
                }
            }
            ResultHolder callback = new ResultHolder();
            // Keeps the drawable only when it has a bitmap; result is read right after get
            // returns, so only an answer delivered inside get is seen, otherwise null.
            memoryCache.get(ImageTicket.normalizeUrl(url), callback);
            Log.v("phenix", "fetchMemCache URL：" + url + "d:" + callback.result);
            b = callback.result;
        } else {
            // Without a memory cache, as before with has run, this logs and returns null.
            Log.w("phenix", "fetchMemCache URL：" + url + "no memCache reutrn null");
        }
        return b;
    }

    DiskImageCache getDiskCache() {
        return this.diskCache;
    }

    void setDiskCache(DiskImageCache diskCache) {
        this.diskCache = diskCache;
    }

    /**
     * Synchronized so only the first non-null context is kept and build runs once; the application
     * context is stored, and later calls only log.
     */
    public synchronized Phenix with(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Phenix with context must not be null.");
        }
        if (this.context == null) {
            this.context = context.getApplicationContext();
            Builder.getInstance().build(this.context);
        } else {
            Log.v(TAG, "phenix.with() already called with context!");
        }
        return InstanceHolder.INSTANCE;
    }

    public boolean isFetchEnabled(){return fetchEnabled;}

    public boolean isFlowEnabled() {
        return flowEnabled;
    }

    public synchronized Phenix setFlowEnabled(boolean isOpen) {
        flowEnabled = isOpen;
        return InstanceHolder.INSTANCE;
    }

    /**creates an image request for the url
     *
     * @param url the resource
     * @return the image request
     */
    public ImageTicket load(String url) {
        if (url == null) {
            throw new IllegalArgumentException("Url must not be null.");
        }
        // A blank url such as "   " trims to length 0 and is rejected like null.
        if (url.trim().length() == 0) {
            throw new IllegalArgumentException("Url must not be empty.");
        }
        // Only builds the ticket; nothing is read or downloaded until its fetch is called.
        return new ImageTicket(this, new ImageUrlInfo(url));
    }

    /**cancels the request behind the handle
     *
     * @param handle the handle you got when performing the request
     */
    public void cancel(FetchHandle handle) {
        if (handle != null) {
            handle.cancel();
        }
    }

    /**removes the resource from the memory and disk caches
     *
     * @param key the key of resource
     */
    public void invalidate(String key) {
        // Each cache is skipped while null. The memory cache is cleared by the raw key, while the
        // disk cache derives its own key and catalog from it.
        if (memoryCache != null) memoryCache.remove(key);
        if (diskCache != null) diskCache.remove(key);
    }

    public IImageFlowRecorder getFlowRecorder() {
        return this.flowRecorder;
    }

    public static class Builder {

        /**
         * 10 * 1024 * 1024 = 10,485,760, passed to the default memory cache when none was set.
         */
        private static int defaultCacheSize = 10 * 1024 * 1024;
        private MemoryImageCache memoryCache;
        private ImageTaskFactory taskFactory;
        private DiskImageCache diskCache;
        private boolean built = false;

        private Builder() {

        }

        public static Builder getInstance() {
            return BuilderHolder.INSTANCE;
        }

        public Builder setMemoryCache(MemoryImageCache memoryCache) {
            // Custom parts must be set before the first build; after that this throws.
            if (built) {
                throw new RuntimeException("already build when setting memory cache instance");
            }
            this.memoryCache = memoryCache;
            return this;
        }

        Phenix build(Context context) {
            // Later calls return the existing instance without touching it.
            if (built) return Phenix.getInstance();

            // Defaults fill only parts still null, and the disk cache comes first because the
            // default task factory is built on it.
            if (diskCache == null) {
                diskCache = new VolleyDiskImageCache(context);
            }
            if (taskFactory == null) {
                taskFactory = new NetworkTaskFactory(context, diskCache);
            }
            Phenix.getInstance().setTaskFactory(taskFactory);
            Phenix.getInstance().setDiskCache(diskCache);
            if (memoryCache == null) {
                memoryCache = new BitmapMemoryCache(context, Builder.defaultCacheSize);
            }
            Phenix.getInstance().setMemoryCache(memoryCache);
            built = true;
            return Phenix.getInstance();
        }

        static class BuilderHolder {
            private static Builder INSTANCE = new Builder();
        }
    }

    static class InstanceHolder {
        private static Phenix INSTANCE = new Phenix();
    }
}
