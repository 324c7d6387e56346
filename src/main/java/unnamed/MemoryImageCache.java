package unnamed;

import android.graphics.drawable.BitmapDrawable;

/**
 * Phenix.getFromMemory reads its result right after get returns, so it sees only results delivered
 * synchronously through the callback.
 */
public interface MemoryImageCache {
    interface ResultCallback {
        /**called when the get operation finishes.
         *
         * @param result the result entry
         */
        void onResult(BitmapDrawable result);
    }

    /**get cache object from cache by the key
     *
     * @param key is the unique key for a certain cache
     * @param callback the callback when finish get operation
     */
    void get(String key, ResultCallback callback);

    /**put a drawable into cache under the key
     *
     * @param key is the unique key for a certain cache
     * @param cache is the cache to put into
     */
    void put(String key, BitmapDrawable cache);

    /**remove the cache of the key
     *
     * @param key is the unique key for a certain cache
     */
    void remove(String key);
}
