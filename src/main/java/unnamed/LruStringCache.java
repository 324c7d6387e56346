/*
 * Forwards LruCache's entryRemoved to a protected no-op hook that subclasses override. Without a
 * sizeOf override each entry counts as 1, so maxSize is an entry count.
 */
package unnamed;

import android.util.LruCache;

/** LruCache whose subclasses hear of removed entries through onEntryRemoved. */
public class LruStringCache<K, V> extends LruCache<K, V> {

    public LruStringCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
        // evicted is true when the entry was dropped to make room, and false for remove or
        // replacement; newValue is set only when a put replaces the entry.
        onEntryRemoved(evicted, key, oldValue, newValue);
    }

    protected void onEntryRemoved(boolean evicted, K key, V oldValue, V newValue) {
    }
}
