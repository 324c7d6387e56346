/*
 * Stand-in (outside JSON library of the app maker's group): a JSON array, a list of parsed values
 * with typed getters that convert the stored value.
 */
package com.alibaba.fastjson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class JSONArray extends JSON implements List<Object>, Cloneable, Serializable {

    private final List<Object> list;

    public JSONArray() {
        this.list = new ArrayList<Object>();
    }

    /**
     * A null list becomes an empty ArrayList in this stub, while fastjson throws
     * IllegalArgumentException; any other list is kept, not copied, so changes show on both sides.
     */
    public JSONArray(List<Object> list) {
        this.list = list == null ? new ArrayList<Object>() : list;
    }

    public JSONObject getJSONObject(int index) {
        Object value = list.get(index);
        if (value == null || value instanceof JSONObject) {
            return (JSONObject) value;
        }
        return (JSONObject) toJavaObject(value, JSONObject.class);
    }

    public JSONArray getJSONArray(int index) {
        Object value = list.get(index);
        if (value == null || value instanceof JSONArray) {
            return (JSONArray) value;
        }
        return (JSONArray) toJavaObject(value, JSONArray.class);
    }

    @SuppressWarnings("unchecked")
    public <T> T getObject(int index, Class<T> clazz) {
        return (T) toJavaObject(list.get(index), (Type) clazz);
    }

    public String getString(int index) {
        Object value = list.get(index);
        return value == null ? null : (String) toJavaObject(value, String.class);
    }

    public Integer getInteger(int index) {
        return (Integer) toJavaObject(list.get(index), Integer.class);
    }

    public int getIntValue(int index) {
        return (Integer) toJavaObject(list.get(index), int.class);
    }

    public Long getLong(int index) {
        return (Long) toJavaObject(list.get(index), Long.class);
    }

    public boolean getBooleanValue(int index) {
        return (Boolean) toJavaObject(list.get(index), boolean.class);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> toJavaList(Class<T> clazz) {
        List<T> out = new ArrayList<T>(list.size());
        for (Object item : list) {
            out.add((T) toJavaObject(item, (Type) clazz));
        }
        return out;
    }

    @Override public int size() { return list.size(); }
    @Override public boolean isEmpty() { return list.isEmpty(); }
    @Override public boolean contains(Object o) { return list.contains(o); }
    @Override public Iterator<Object> iterator() { return list.iterator(); }
    @Override public Object[] toArray() { return list.toArray(); }
    @Override public <T> T[] toArray(T[] a) { return list.toArray(a); }
    @Override public boolean add(Object o) { return list.add(o); }
    @Override public boolean remove(Object o) { return list.remove(o); }
    @Override public boolean containsAll(Collection<?> c) { return list.containsAll(c); }
    @Override public boolean addAll(Collection<? extends Object> c) { return list.addAll(c); }
    @Override public boolean addAll(int index, Collection<? extends Object> c) { return list.addAll(index, c); }
    @Override public boolean removeAll(Collection<?> c) { return list.removeAll(c); }
    @Override public boolean retainAll(Collection<?> c) { return list.retainAll(c); }
    @Override public void clear() { list.clear(); }
    @Override public Object get(int index) { return list.get(index); }
    /**
     * Goes straight to the backing list, so with the default ArrayList an index of -1 or at or
     * past size() throws IndexOutOfBoundsException; fastjson appends for -1 and pads with nulls
     * past the end.
     */
    @Override public Object set(int index, Object element) { return list.set(index, element); }
    @Override public void add(int index, Object element) { list.add(index, element); }
    @Override public Object remove(int index) { return list.remove(index); }
    @Override public int indexOf(Object o) { return list.indexOf(o); }
    @Override public int lastIndexOf(Object o) { return list.lastIndexOf(o); }
    @Override public ListIterator<Object> listIterator() { return list.listIterator(); }
    @Override public ListIterator<Object> listIterator(int index) { return list.listIterator(index); }
    @Override public List<Object> subList(int fromIndex, int toIndex) { return list.subList(fromIndex, toIndex); }

    @Override
    public Object clone() {
        return new JSONArray(new ArrayList<Object>(list));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JSONArray ? list.equals(((JSONArray) o).list) : list.equals(o);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }
}
