/*
 * Every operation is a linear scan or shift over the first size pairs, and slots past them are
 * kept null.
 */
package unnamed;

/**
 * Array-backed map storage under ArrayMap: keys and values interleaved in array (key at 2*i,
 * value at 2*i+1), size pairs in use, insertion order kept. Lookups scan the keys, which suits
 * the small maps it is meant for. A null key is allowed.
 */
public class SimpleArrayMap<K, V> {

    /**
     * Length is always even; it starts with room for 4 pairs and only grows.
     */
    Object[] array = new Object[8];
    /**
     * Number of pairs in use; slots 0 to 2*size-1 hold them.
     */
    int size;

    public void clear() {
        // Only used slots are nulled; the array keeps its length.
        for (int i = 0; i < size << 1; i++) {
            array[i] = null;
        }
        size = 0;
    }

    /**
     * minimumCapacity counts pairs: asking for 6 on an 8-slot array allocates 12 slots and copies
     * the live pairs. It never shrinks.
     */
    public void ensureCapacity(int minimumCapacity) {
        if (array.length < minimumCapacity << 1) {
            Object[] grown = new Object[minimumCapacity << 1];
            System.arraycopy(array, 0, grown, 0, size << 1);
            array = grown;
        }
    }

    public int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            Object k = array[i << 1];
            // Keys match by equals, or, for a null key, by being null.
            if (key == null ? k == null : key.equals(k)) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            Object v = array[(i << 1) + 1];
            if (value == null ? v == null : value.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? (V) array[(index << 1) + 1] : null;
    }

    @SuppressWarnings("unchecked")
    public K keyAt(int index) {
        // index must be below size(); past that the slot is null or outside the array.
        return (K) array[index << 1];
    }

    @SuppressWarnings("unchecked")
    public V valueAt(int index) {
        return (V) array[(index << 1) + 1];
    }

    @SuppressWarnings("unchecked")
    public V setValueAt(int index, V value) {
        int i = (index << 1) + 1;
        V old = (V) array[i];
        array[i] = value;
        return old;
    }

    public boolean isEmpty() {
        return size <= 0;
    }

    public V put(K key, V value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            // For an existing key, the value is replaced in place and the old value returned;
            // order is unchanged.
            return setValueAt(index, value);
        }
        // When full, capacity doubles, to at least 4 pairs: with 4 pairs in 8 slots, adding a
        // fifth asks for 8 pairs, so 16 slots. Otherwise the request for size+1 already fits and
        // nothing moves.
        ensureCapacity(size + 1 > array.length >> 1 ? Math.max(size * 2, 4) : size + 1);
        array[size << 1] = key;
        array[(size << 1) + 1] = value;
        size++;
        // Null for a new key, the same as for a key that held null.
        return null;
    }

    public V remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public V removeAt(int index) {
        V old = valueAt(index);
        int from = (index + 1) << 1;
        // Later pairs shift down one place to keep insertion order; removing index 1 of 3 copies 2
        // slots from position 4 to position 2.
        System.arraycopy(array, from, array, index << 1, (size << 1) - from);
        size--;
        // The freed last pair is nulled so it holds no references.
        array[size << 1] = null;
        array[(size << 1) + 1] = null;
        return old;
    }

    public int size() {
        return size;
    }
}
