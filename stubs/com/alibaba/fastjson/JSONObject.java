/*
 * Stand-in (outside JSON library of the app maker's group): a JSON object, an ordered map of
 * String keys to parsed values with typed getters that convert the stored value.
 */
package com.alibaba.fastjson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class JSONObject extends JSON implements Map<String, Object>, Cloneable, Serializable {

    private final Map<String, Object> map;

    public JSONObject() {
        // Keys here keep insertion order because the default map is a LinkedHashMap; fastjson's
        // own no-argument JSONObject uses an unordered HashMap unless it is built as ordered, so
        // code that relies on key order works only against this stub.
        this.map = new LinkedHashMap<String, Object>();
    }

    public JSONObject(Map<String, Object> map) {
        this.map = map == null ? new LinkedHashMap<String, Object>() : map;
    }

    public JSONObject getJSONObject(String key) {
        Object value = map.get(key);
        if (value == null || value instanceof JSONObject) {
            return (JSONObject) value;
        }
        return (JSONObject) toJavaObject(value, JSONObject.class);
    }

    public JSONArray getJSONArray(String key) {
        Object value = map.get(key);
        if (value == null || value instanceof JSONArray) {
            return (JSONArray) value;
        }
        return (JSONArray) toJavaObject(value, JSONArray.class);
    }

    @SuppressWarnings("unchecked")
    public <T> T getObject(String key, Class<T> clazz) {
        return (T) toJavaObject(map.get(key), (Type) clazz);
    }

    public String getString(String key) {
        Object value = map.get(key);
        return value == null ? null : (String) toJavaObject(value, String.class);
    }

    public Integer getInteger(String key) {
        return (Integer) toJavaObject(map.get(key), Integer.class);
    }

    public int getIntValue(String key) {
        return (Integer) toJavaObject(map.get(key), int.class);
    }

    public Long getLong(String key) {
        return (Long) toJavaObject(map.get(key), Long.class);
    }

    public long getLongValue(String key) {
        return (Long) toJavaObject(map.get(key), long.class);
    }

    public Boolean getBoolean(String key) {
        return (Boolean) toJavaObject(map.get(key), Boolean.class);
    }

    public boolean getBooleanValue(String key) {
        return (Boolean) toJavaObject(map.get(key), boolean.class);
    }

    public Double getDouble(String key) {
        return (Double) toJavaObject(map.get(key), Double.class);
    }

    public double getDoubleValue(String key) {
        return (Double) toJavaObject(map.get(key), double.class);
    }

    public Float getFloat(String key) {
        return (Float) toJavaObject(map.get(key), Float.class);
    }

    public BigDecimal getBigDecimal(String key) {
        return (BigDecimal) toJavaObject(map.get(key), BigDecimal.class);
    }

    public JSONObject fluentPut(String key, Object value) {
        map.put(key, value);
        return this;
    }

    public <T> T toJavaObject(Class<T> clazz) {
        return toJavaObject(this, clazz);
    }

    @Override public int size() { return map.size(); }
    @Override public boolean isEmpty() { return map.isEmpty(); }
    @Override public boolean containsKey(Object key) { return map.containsKey(key); }
    @Override public boolean containsValue(Object value) { return map.containsValue(value); }
    @Override public Object get(Object key) { return map.get(key); }
    @Override public Object put(String key, Object value) { return map.put(key, value); }
    @Override public Object remove(Object key) { return map.remove(key); }
    @Override public void putAll(Map<? extends String, ? extends Object> m) { map.putAll(m); }
    @Override public void clear() { map.clear(); }
    @Override public Set<String> keySet() { return map.keySet(); }
    @Override public Collection<Object> values() { return map.values(); }
    @Override public Set<Map.Entry<String, Object>> entrySet() { return map.entrySet(); }

    @Override
    public Object clone() {
        // The copy here is always a LinkedHashMap, whatever map backs this object; fastjson's
        // clone copies into a LinkedHashMap only when the backing map is one, and into a HashMap
        // otherwise.
        return new JSONObject(new LinkedHashMap<String, Object>(map));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JSONObject ? map.equals(((JSONObject) o).map) : map.equals(o);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
