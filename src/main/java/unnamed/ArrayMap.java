/*
 * A Map built on SimpleArrayMap's flat storage that adds the collection views Map requires. All
 * views come from one lazily created MapCollections whose callbacks read and write straight
 * through to this map's size, array and index methods. As a result, changes made through a view
 * show up in the map, and the reverse also holds. putAll reserves storage once before it inserts
 * the entries one by one.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {

    /**
     * Null until a view is first requested, then reused for every later view.
     */
    MapCollections<K, V> collections;

    private MapCollections<K, V> getCollections() {
        if (collections == null) {
            collections = new MapCollections<K, V>() {
                @Override
                protected int size() {
                    return ArrayMap.this.size;
                }

                @Override
                protected Object getColumnValue(int index, int column) {
                    // Keys and values share one array, with entry i's key at slot 2i and its value
                    // at slot 2i+1; for example, index 3 and column 1 read slot 7.
                    return ArrayMap.this.array[(index << 1) + column];
                }

                @Override
                protected int indexOfKey(Object key) {
                    return ArrayMap.this.indexOfKey(key);
                }

                @Override
                protected int indexOfValue(Object value) {
                    return ArrayMap.this.indexOfValue(value);
                }

                @Override
                protected Map<K, V> getMap() {
                    return ArrayMap.this;
                }

                @Override
                protected void putValue(K key, V value) {
                    ArrayMap.this.put(key, value);
                }

                @Override
                protected V setValueAt(int index, V value) {
                    return ArrayMap.this.setValueAt(index, value);
                }

                @Override
                protected void removeAt(int index) {
                    ArrayMap.this.removeAt(index);
                }

                @Override
                protected void clearAll() {
                    ArrayMap.this.clear();
                }
            };
        }
        return collections;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Reserves room for the case where none of the incoming keys is already present; duplicate
        // keys just overwrite and leave spare capacity.
        ensureCapacity(size + map.size());
        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * True only if every element of collection is a key of this map.
     */
    public boolean containsAll(Collection<?> collection) {
        return MapCollections.containsAllKeys(this, collection);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return getCollections().entrySet();
    }

    @Override
    public Set<K> keySet() {
        return getCollections().keySet();
    }

    @Override
    public Collection<V> values() {
        return getCollections().values();
    }
}
