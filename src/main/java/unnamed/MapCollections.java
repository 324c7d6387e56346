/*
 * Supplies the keySet, values and entrySet views for a map whose entries live at integer indexes,
 * and leaves storage to subclasses through a small set of abstract hooks. Each view is live: it
 * reads and writes only through size, getColumnValue, indexOfKey, indexOfValue, removeAt and the
 * other hooks, so a change made through a view shows in the map and the reverse. The views are
 * built lazily once and then cached. Iterators walk indexes from 0 upward and, after a removal,
 * step back one so the entry that moves into the freed slot is not skipped.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

abstract class MapCollections<K, V>
{
    /**
     * Cached view objects; each is null until its accessor first runs, then that same instance is
     * returned on every call.
     */
    EntrySetCollection entrySetView;
    KeySetCollection keySetView;
    ValuesCollection valuesView;
    
    public MapCollections() {
        super();
    }
    
    /**
     * Entry count; valid indexes for getColumnValue and removeAt run from 0 to size() minus 1.
     */
    protected abstract int size();
    
    // offset 0 selects the key, 1 the value
    protected abstract Object getColumnValue(final int p0, final int p1);
    
    /**
     * Must return a negative number when the key is absent; contains and remove in the views test
     * for index >= 0.
     */
    protected abstract int indexOfKey(final Object p0);
    
    protected abstract int indexOfValue(final Object p0);
    
    /**
     * Backs the key set's containsAll, removeAll and retainAll, so those bulk calls follow the
     * returned map's own rules.
     */
    protected abstract Map<K, V> getMap();
    
    /**
     * Used by the entry set's addAll, which is the only way to add entries through the views.
     */
    protected abstract void putValue(final K p0, final V p1);
    
    /**
     * Its result is returned unchanged from the entry iterator's setValue.
     */
    protected abstract V setValueAt(final int p0, final V p1);
    
    /**
     * The removal loops and both iterators assume that every later entry moves down one index
     * after this call.
     */
    protected abstract void removeAt(final int p0);
    
    /**
     * Backs clear() on all three views.
     */
    protected abstract void clearAll();
    
    /**
     * Copies one column into a new array; e.g. three entries with offset 0 give {key0, key1,
     * key2}.
     */
    public Object[] toObjectArray(final int offset) {
        final int N = this.size();
        final Object[] arr = new Object[N];
        for (int i = 0; i < N; ++i) {
            arr[i] = this.getColumnValue(i, offset);
        }
        return arr;
    }
    
    /**
     * Follows the Collection.toArray(T[]) rule. An array that is too short is replaced by a new
     * one of the same component type and length N; otherwise the given array is filled and, if it
     * is longer, the slot right after the last entry is set to null. E.g. length 5 and N 3 fill
     * slots 0 to 2, null slot 3 and leave slot 4 untouched. A null array fails at array.length.
     */
    public <T> T[] toArrayImpl(final T[] array, final int offset) {
        final int N = this.size();
        final T[] resArray = (array.length < N) ? ((T[])Array.newInstance(array.getClass().getComponentType(), N)) : array;
        for (int i = 0; i < N; ++i) {
            resArray[i] = (T)this.getColumnValue(i, offset);
        }
        if (resArray.length > N) {
            resArray[N] = null;
        }
        return resArray;
    }
    
    /**
     * Stops at the first missing key; an empty collection yields true.
     */
    public static <K, V> boolean containsAllKeys(final Map<K, V> map, final Collection<?> collection) {
        for (final Object key : collection) {
            if (!map.containsKey(key)) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Removes through the key set's iterator and reports a change by comparing sizes before and
     * after.
     */
    public static <K, V> boolean retainAllKeys(final Map<K, V> map, final Collection<?> collection) {
        final int oldSize = map.size();
        final Iterator<K> it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                it.remove();
            }
        }
        return oldSize != map.size();
    }
    
    /**
     * Removing a key that is absent or listed twice leaves the size alone, so the result is true
     * only if at least one entry went.
     */
    public static <K, V> boolean removeAllKeys(final Map<K, V> map, final Collection<?> collection) {
        final int oldSize = map.size();
        for (final Object key : collection) {
            map.remove(key);
        }
        return oldSize != map.size();
    }
    
    /**
     * Equal when the other object is a Set of the same size and this set contains every element of
     * it. An exception from containsAll counts as not equal; the ClassCastException case falls
     * through to the final false.
     */
    public static <T> boolean setEquals(final Set<T> set, final Object object) {
        if (set == object) {
            return true;
        }
        if (object instanceof Set) {
            final Set<Object> s = (Set<Object>)object;
            try {
                return set.size() == s.size() && set.containsAll(s);
            }
            catch (NullPointerException e) {
                return false;
            }
            catch (ClassCastException ex) {}
        }
        return false;
    }
    
    public Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetCollection();
        }
        return this.entrySetView;
    }
    
    public Set<K> keySet() {
        if (this.keySetView == null) {
            this.keySetView = new KeySetCollection();
        }
        return this.keySetView;
    }
    
    public Collection<V> values() {
        if (this.valuesView == null) {
            this.valuesView = new ValuesCollection();
        }
        return this.valuesView;
    }
    
    /**
     * Values view; add and addAll throw, since a value alone carries no key to store it under.
     */
    final class ValuesCollection implements Collection<V>
    {
        public ValuesCollection() {
            super();
        }
        
        public boolean add(final V object) {
            throw new UnsupportedOperationException();
        }
        
        public boolean addAll(final Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }
        
        public void clear() {
            MapCollections.this.clearAll();
        }
        
        public boolean contains(final Object object) {
            return MapCollections.this.indexOfValue(object) >= 0;
        }
        
        public boolean containsAll(final Collection<?> collection) {
            for (final Object value : collection) {
                if (!this.contains(value)) {
                    return false;
                }
            }
            return true;
        }
        
        public boolean isEmpty() {
            return MapCollections.this.size() == 0;
        }
        
        public Iterator<V> iterator() {
            return (Iterator<V>)new ColumnIterator<V>(1);
        }
        
        /**
         * Removes only the one entry at the index indexOfValue returns, even if other keys map to
         * an equal value.
         */
        public boolean remove(final Object object) {
            final int index = MapCollections.this.indexOfValue(object);
            if (index >= 0) {
                MapCollections.this.removeAt(index);
                return true;
            }
            return false;
        }
        
        /**
         * After a removal, i and N both drop by one so the entry that shifted into slot i is
         * tested next. E.g. values [a, b, c] with {a, b}: a goes at i 0, b then sits at 0 and goes
         * too, N falls to 1 and c stays.
         */
        public boolean removeAll(final Collection<?> collection) {
            int N = MapCollections.this.size();
            boolean changed = false;
            for (int i = 0; i < N; ++i) {
                final Object cur = MapCollections.this.getColumnValue(i, 1);
                if (collection.contains(cur)) {
                    MapCollections.this.removeAt(i);
                    --i;
                    --N;
                    changed = true;
                }
            }
            return changed;
        }
        
        /**
         * Same index bookkeeping as removeAll, with the test inverted so that values the
         * collection lacks are dropped.
         */
        public boolean retainAll(final Collection<?> collection) {
            int N = MapCollections.this.size();
            boolean changed = false;
            for (int i = 0; i < N; ++i) {
                final Object cur = MapCollections.this.getColumnValue(i, 1);
                if (!collection.contains(cur)) {
                    MapCollections.this.removeAt(i);
                    --i;
                    --N;
                    changed = true;
                }
            }
            return changed;
        }
        
        public int size() {
            return MapCollections.this.size();
        }
        
        public Object[] toArray() {
            return MapCollections.this.toObjectArray(1);
        }
        
        public <T> T[] toArray(final T[] array) {
            return (T[])MapCollections.this.toArrayImpl((Object[])array, 1);
        }
    }
    
    /**
     * Keys view; single-key contains and remove use indexOfKey, while bulk checks and removals go
     * through getMap.
     */
    final class KeySetCollection implements Set<K>
    {
        public KeySetCollection() {
            super();
        }
        
        public boolean add(final K object) {
            throw new UnsupportedOperationException();
        }
        
        public boolean addAll(final Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }
        
        public void clear() {
            MapCollections.this.clearAll();
        }
        
        public boolean contains(final Object object) {
            return MapCollections.this.indexOfKey(object) >= 0;
        }
        
        public boolean containsAll(final Collection<?> collection) {
            return MapCollections.containsAllKeys(MapCollections.this.getMap(), collection);
        }
        
        public boolean isEmpty() {
            return MapCollections.this.size() == 0;
        }
        
        public Iterator<K> iterator() {
            return new ColumnIterator<K>(0);
        }
        
        public boolean remove(final Object object) {
            final int index = MapCollections.this.indexOfKey(object);
            if (index >= 0) {
                MapCollections.this.removeAt(index);
                return true;
            }
            return false;
        }
        
        public boolean removeAll(final Collection<?> collection) {
            return MapCollections.removeAllKeys(MapCollections.this.getMap(), collection);
        }
        
        public boolean retainAll(final Collection<?> collection) {
            return MapCollections.retainAllKeys(MapCollections.this.getMap(), collection);
        }
        
        public int size() {
            return MapCollections.this.size();
        }
        
        public Object[] toArray() {
            return MapCollections.this.toObjectArray(0);
        }
        
        public <T> T[] toArray(final T[] array) {
            return MapCollections.this.toArrayImpl(array, 0);
        }
        
        public boolean equals(final Object object) {
            return MapCollections.setEquals(this, object);
        }
        
        /**
         * Sums key hash codes with null counted as 0, the same sum Set.hashCode defines, so it
         * agrees with other sets of equal keys.
         */
        public int hashCode() {
            int result = 0;
            for (int i = MapCollections.this.size() - 1; i >= 0; --i) {
                final Object obj = MapCollections.this.getColumnValue(i, 0);
                result += ((obj == null) ? 0 : obj.hashCode());
            }
            return result;
        }
    }
    
    /**
     * Entries view: single adds, removals and toArray throw, but addAll and clear work.
     */
    final class EntrySetCollection implements Set<Map.Entry<K, V>>
    {
        public EntrySetCollection() {
            super();
        }
        
        public boolean add(final Map.Entry<K, V> object) {
            return this.addEntry(object);
        }
        
        public boolean addEntry(final Map.Entry<K, V> object) {
            throw new UnsupportedOperationException();
        }
        
        /**
         * Stores each entry with putValue and returns true only if the count changed, so replacing
         * the values of keys already present reports false.
         */
        public boolean addAll(final Collection<? extends Map.Entry<K, V>> collection) {
            final int oldSize = MapCollections.this.size();
            for (final Map.Entry<K, V> entry : collection) {
                MapCollections.this.putValue(entry.getKey(), entry.getValue());
            }
            return oldSize != MapCollections.this.size();
        }
        
        public void clear() {
            MapCollections.this.clearAll();
        }
        
        /**
         * An entry matches only if its key is present and the stored value equals its value per
         * ArrayUtils.objectEquals.
         */
        public boolean contains(final Object o) {
            if (o instanceof Map.Entry) {
                final Map.Entry<?, ?> e = (Map.Entry<?, ?>)o;
                final int index = MapCollections.this.indexOfKey(e.getKey());
                if (index >= 0) {
                    final Object foundVal = MapCollections.this.getColumnValue(index, 1);
                    return ArrayUtils.objectEquals(foundVal, e.getValue());
                }
            }
            return false;
        }
        
        public boolean containsAll(final Collection<?> collection) {
            for (final Object o : collection) {
                if (!this.contains(o)) {
                    return false;
                }
            }
            return true;
        }
        
        public boolean isEmpty() {
            return MapCollections.this.size() == 0;
        }
        
        public Iterator<Map.Entry<K, V>> iterator() {
            return (Iterator)new MapEntryIterator();
        }
        
        public boolean remove(final Object object) {
            throw new UnsupportedOperationException();
        }
        
        public boolean removeAll(final Collection<?> collection) {
            throw new UnsupportedOperationException();
        }
        
        public boolean retainAll(final Collection<?> collection) {
            throw new UnsupportedOperationException();
        }
        
        public int size() {
            return MapCollections.this.size();
        }
        
        public Object[] toArray() {
            throw new UnsupportedOperationException();
        }
        
        public <T> T[] toArray(final T[] array) {
            throw new UnsupportedOperationException();
        }
        
        public boolean equals(final Object object) {
            return MapCollections.setEquals(this, object);
        }
        
        /**
         * Sums key hash XOR value hash over all entries, with null counted as 0, matching the
         * Map.Entry hash rule.
         */
        public int hashCode() {
            int result = 0;
            for (int i = MapCollections.this.size() - 1; i >= 0; --i) {
                final Object key = MapCollections.this.getColumnValue(i, 0);
                final Object value = MapCollections.this.getColumnValue(i, 1);
                result += ((key == null) ? 0 : key.hashCode()) ^ ((value == null) ? 0 : value.hashCode());
            }
            return result;
        }
    }
    
    // iterator that is itself the entry at its current position
    final class MapEntryIterator implements Iterator<Object>, Map.Entry<K, V>
    {
        /**
         * Position of the current entry; it is -1 before the first next().
         */
        int index;
        /**
         * True only between next() and remove(); the entry accessors refuse to read without it.
         */
        boolean canRemove;
        /**
         * Last index to visit, taken from size() when the iterator is made and lowered on each
         * remove.
         */
        int end;
        
        public MapEntryIterator() {
            super();
            this.canRemove = false;
            this.index = -1;
            this.end = MapCollections.this.size() - 1;
        }
        
        public Object next() {
            return this.advance();
        }
        
        public boolean hasNext() {
            return this.index < this.end;
        }
        
        /**
         * Returns this same object every time, so a returned entry always reflects the iterator's
         * current index and must not be kept past the next step.
         */
        public Map.Entry<K, V> advance() {
            ++this.index;
            this.canRemove = true;
            return (Map.Entry<K, V>)this;
        }
        
        /**
         * Index and end both drop by one so the next advance lands on the entry that moved into
         * the freed slot. E.g. with size 3 and a remove at index 1, index becomes 0 and end 1, and
         * next() reads the former third entry at index 1.
         */
        @Override
        public void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            MapCollections.this.removeAt(this.index);
            --this.index;
            --this.end;
            this.canRemove = false;
        }
        
        public K getKey() {
            if (!this.canRemove) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return (K)MapCollections.this.getColumnValue(this.index, 0);
        }
        
        public V getValue() {
            if (!this.canRemove) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return (V)MapCollections.this.getColumnValue(this.index, 1);
        }
        
        /**
         * Writes straight into the backing storage at the current index.
         */
        public V setValue(final V object) {
            if (!this.canRemove) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return MapCollections.this.setValueAt(this.index, object);
        }
        
        /**
         * Compares the key and value at the current index with the other entry's; like the
         * getters, it throws before next() or just after remove().
         */
        public final boolean equals(final Object o) {
            if (!this.canRemove) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            if (o instanceof Map.Entry) {
                final Map.Entry<?, ?> e = (Map.Entry<?, ?>)o;
                return ArrayUtils.objectEquals(e.getKey(), MapCollections.this.getColumnValue(this.index, 0)) && ArrayUtils.objectEquals(e.getValue(), MapCollections.this.getColumnValue(this.index, 1));
            }
            return false;
        }
        
        public final int hashCode() {
            if (!this.canRemove) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            final Object key = MapCollections.this.getColumnValue(this.index, 0);
            final Object value = MapCollections.this.getColumnValue(this.index, 1);
            return ((key == null) ? 0 : key.hashCode()) ^ ((value == null) ? 0 : value.hashCode());
        }
        
        /**
         * Goes through the getters, so it also throws when no entry is current.
         */
        public final String toString() {
            return this.getKey() + "=" + this.getValue();
        }
    }
    
    final class ColumnIterator<T> implements Iterator<T>
    {
        final int offset;
        /**
         * Entry count taken at construction and lowered by remove; entries added meanwhile are not
         * visited.
         */
        int size;
        /**
         * Index of the next entry to return, starting at 0.
         */
        int cursor;
        boolean canRemove;
        
        ColumnIterator(final int offset) {
            super();
            this.canRemove = false;
            this.offset = offset;
            this.size = MapCollections.this.size();
        }
        
        public boolean hasNext() {
            return this.cursor < this.size;
        }
        
        /**
         * Does not check hasNext; reading past the end is left to getColumnValue.
         */
        public T next() {
            final Object res = MapCollections.this.getColumnValue(this.cursor, this.offset);
            ++this.cursor;
            this.canRemove = true;
            return (T)res;
        }
        
        /**
         * Steps the cursor back to the entry just returned and removes it, so the next call reads
         * the entry that shifted into that slot. E.g. after next() returned index 2, the cursor
         * goes back to 2 and size drops by one.
         */
        public void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            --this.cursor;
            --this.size;
            this.canRemove = false;
            MapCollections.this.removeAt(this.cursor);
        }
    }
}
