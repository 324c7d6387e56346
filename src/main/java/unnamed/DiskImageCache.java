/*
 * Interface of the image disk cache: entries are stored by request, read by request or url info,
 * and removed by key. A CacheEntry carries the bytes with their size catalog, its distance from
 * the wanted size, and either a webp flag or a base url.
 */
package unnamed;

import com.android.volley.Request;

/**
 * Disk cache of downloaded image bytes, keyed by the image url's cache key and size catalog
 * (ImageUrlInfo). Phenix holds one; the image tasks read it before downloading and fill it after.
 */
public interface DiskImageCache {

    /** Cached bytes of an image, with how far the cached size is from the wanted one. */
    class CacheEntry {
        public byte[] data;
        /** 0 the wanted size, below 0 a smaller one, above 0 a larger one. */
        public int gap;
        public int catalog;
        public boolean webp;
        public String baseUrl;

        /**
         * Leaves baseUrl null.
         */
        public CacheEntry(byte[] data, int gap, int catalog, boolean webp) {
            this.data = data;
            this.gap = gap;
            this.catalog = catalog;
            this.webp = webp;
        }

        /**
         * Leaves webp false.
         */
        public CacheEntry(byte[] data, int gap, int catalog, String baseUrl) {
            this.data = data;
            this.gap = gap;
            this.catalog = catalog;
            this.baseUrl = baseUrl;
        }
    }

    void init();

    /** Entry for a request's url, or null. */
    CacheEntry get(Request request);

    CacheEntry get(ImageUrlInfo urlInfo);

    void put(Request request, CacheEntry entry);

    void remove(String key);

    void clear();
}
