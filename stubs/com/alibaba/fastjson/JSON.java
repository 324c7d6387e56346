/*
 * Stand-in for the JSON library of the app maker's company group (outside code, no served package).
 * A small working replacement written from the app's callers: parses JSON text into JSONObject /
 * JSONArray / String / Number / Boolean, binds it to Java beans (setters and public fields) and
 * writes objects back out as JSON text (getters and public fields, null values left out).
 */
package com.alibaba.fastjson;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class JSON {

    public static Object parse(String text) {
        if (text == null) {
            return null;
        }
        Parser p = new Parser(text);
        p.skipWs();
        if (p.pos >= text.length()) {
            return null;
        }
        Object value = p.readValue();
        p.skipWs();
        if (p.pos < text.length()) {
            throw new JSONException("unexpected text at " + p.pos);
        }
        return value;
    }

    public static JSONObject parseObject(String text) {
        Object obj = parse(text);
        if (obj == null || obj instanceof JSONObject) {
            return (JSONObject) obj;
        }
        return (JSONObject) toJavaObject(obj, JSONObject.class);
    }

    @SuppressWarnings("unchecked")
    public static <T> T parseObject(String text, Class<T> clazz) {
        return (T) toJavaObject(parse(text), (Type) clazz);
    }

    @SuppressWarnings("unchecked")
    public static <T> T parseObject(String text, Type type) {
        return (T) toJavaObject(parse(text), type);
    }

    @SuppressWarnings("unchecked")
    public static <T> T parseObject(byte[] bytes, Type type) {
        if (bytes == null) {
            return null;
        }
        return (T) toJavaObject(parse(new String(bytes, Charset.forName("UTF-8"))), type);
    }

    public static JSONArray parseArray(String text) {
        Object obj = parse(text);
        if (obj == null || obj instanceof JSONArray) {
            return (JSONArray) obj;
        }
        throw new JSONException("not a JSON array");
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        JSONArray array = parseArray(text);
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<T>(array.size());
        for (Object item : array) {
            list.add((T) toJavaObject(item, (Type) clazz));
        }
        return list;
    }

    public static String toJSONString(Object object) {
        StringBuilder sb = new StringBuilder();
        write(sb, object, 0);
        return sb.toString();
    }

    public static Object toJSON(Object object) {
        if (object == null || object instanceof JSON) {
            return object;
        }
        return parse(toJSONString(object));
    }

    @SuppressWarnings("unchecked")
    public static <T> T toJavaObject(JSON json, Class<T> clazz) {
        return (T) toJavaObject((Object) json, (Type) clazz);
    }

    public String toJSONString() {
        return toJSONString(this);
    }

    @Override
    public String toString() {
        return toJSONString();
    }

    // ---------------------------------------------------------------- binding

    static Object toJavaObject(Object value, Type type) {
        if (type instanceof WildcardType) {
            Type[] upper = ((WildcardType) type).getUpperBounds();
            type = upper.length > 0 ? upper[0] : Object.class;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Class<?> raw = (Class<?>) pt.getRawType();
            Type[] args = pt.getActualTypeArguments();
            if (value == null) {
                return null;
            }
            if (Collection.class.isAssignableFrom(raw)) {
                return toCollection(value, raw, args[0]);
            }
            if (Map.class.isAssignableFrom(raw)) {
                return toMap(value, raw, args[1]);
            }
            return toJavaObject(value, raw);
        }
        if (type instanceof GenericArrayType) {
            Type comp = ((GenericArrayType) type).getGenericComponentType();
            Class<?> compClass = comp instanceof Class ? (Class<?>) comp : Object.class;
            return toArray(value, compClass);
        }
        if (!(type instanceof Class)) {
            return value;
        }
        Class<?> clazz = (Class<?>) type;
        if (value == null) {
            return defaultPrimitive(clazz);
        }
        if (clazz == Object.class || (clazz.isInstance(value) && !(value instanceof Map) && !(value instanceof List))) {
            return value;
        }
        if (clazz == String.class) {
            return value instanceof JSON ? ((JSON) value).toJSONString() : value.toString();
        }
        if (clazz.isPrimitive() || Number.class.isAssignableFrom(clazz) || clazz == Boolean.class
                || clazz == Character.class) {
            return toSimple(value, clazz);
        }
        if (clazz.isEnum()) {
            return toEnum(value, clazz);
        }
        if (clazz == Date.class) {
            if (value instanceof Number) {
                return new Date(((Number) value).longValue());
            }
            // Text is read only as a count of milliseconds, so date text in a format such as
            // yyyy-MM-dd throws NumberFormatException in this stub; fastjson also parses common
            // date formats.
            return new Date(Long.parseLong(value.toString()));
        }
        if (clazz.isArray()) {
            return toArray(value, clazz.getComponentType());
        }
        if (value instanceof String && (JSON.class.isAssignableFrom(clazz) || Map.class.isAssignableFrom(clazz)
                || Collection.class.isAssignableFrom(clazz) || !isSimple(clazz))) {
            String s = ((String) value).trim();
            if (s.length() == 0) {
                return null;
            }
            return toJavaObject(parse(s), clazz);
        }
        if (Collection.class.isAssignableFrom(clazz)) {
            return toCollection(value, clazz, Object.class);
        }
        if (Map.class.isAssignableFrom(clazz)) {
            return toMap(value, clazz, Object.class);
        }
        if (value instanceof Map) {
            return toBean((Map<?, ?>) value, clazz);
        }
        throw new JSONException("can not cast " + value.getClass().getName() + " to " + clazz.getName());
    }

    private static boolean isSimple(Class<?> c) {
        return c.isPrimitive() || c == String.class || Number.class.isAssignableFrom(c) || c == Boolean.class;
    }

    private static Object defaultPrimitive(Class<?> clazz) {
        if (!clazz.isPrimitive()) {
            return null;
        }
        if (clazz == boolean.class) {
            return Boolean.FALSE;
        }
        if (clazz == char.class) {
            return Character.valueOf((char) 0);
        }
        return toSimple(Integer.valueOf(0), clazz);
    }

    static Object toSimple(Object value, Class<?> clazz) {
        if (value == null) {
            return defaultPrimitive(clazz);
        }
        if (clazz == boolean.class || clazz == Boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
            if (value instanceof Number) {
                return ((Number) value).intValue() != 0;
            }
            String s = value.toString().trim();
            if (s.length() == 0 || "null".equals(s)) {
                return clazz.isPrimitive() ? Boolean.FALSE : null;
            }
            return "true".equalsIgnoreCase(s) || "1".equals(s) || "Y".equalsIgnoreCase(s);
        }
        if (clazz == char.class || clazz == Character.class) {
            String s = value.toString();
            return s.length() == 0 ? null : Character.valueOf(s.charAt(0));
        }
        Number n;
        if (value instanceof Number) {
            n = (Number) value;
        } else if (value instanceof Boolean) {
            n = ((Boolean) value) ? 1 : 0;
        } else {
            String s = value.toString().trim();
            if (s.length() == 0 || "null".equals(s)) {
                return defaultPrimitive(clazz);
            }
            n = new BigDecimal(s);
        }
        if (clazz == int.class || clazz == Integer.class) {
            return n.intValue();
        }
        if (clazz == long.class || clazz == Long.class) {
            return n.longValue();
        }
        if (clazz == double.class || clazz == Double.class) {
            return n.doubleValue();
        }
        if (clazz == float.class || clazz == Float.class) {
            return n.floatValue();
        }
        if (clazz == short.class || clazz == Short.class) {
            return n.shortValue();
        }
        if (clazz == byte.class || clazz == Byte.class) {
            return n.byteValue();
        }
        if (clazz == BigDecimal.class) {
            return n instanceof BigDecimal ? n : new BigDecimal(n.toString());
        }
        if (clazz == BigInteger.class) {
            return n instanceof BigInteger ? n : new BigDecimal(n.toString()).toBigInteger();
        }
        return n;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object toEnum(Object value, Class<?> clazz) {
        if (value instanceof Number) {
            Object[] constants = clazz.getEnumConstants();
            int i = ((Number) value).intValue();
            return i >= 0 && i < constants.length ? constants[i] : null;
        }
        String s = value.toString();
        if (s.length() == 0) {
            return null;
        }
        return Enum.valueOf((Class) clazz, s);
    }

    private static List<?> asList(Object value) {
        if (value instanceof String) {
            value = parse((String) value);
        }
        if (value instanceof List) {
            return (List<?>) value;
        }
        if (value instanceof Collection) {
            return new ArrayList<Object>((Collection<?>) value);
        }
        if (value != null && value.getClass().isArray()) {
            int len = Array.getLength(value);
            List<Object> list = new ArrayList<Object>(len);
            for (int i = 0; i < len; i++) {
                list.add(Array.get(value, i));
            }
            return list;
        }
        List<Object> single = new ArrayList<Object>();
        if (value != null) {
            single.add(value);
        }
        return single;
    }

    @SuppressWarnings("unchecked")
    private static Object toCollection(Object value, Class<?> raw, Type elementType) {
        List<?> source = asList(value);
        Collection<Object> target;
        if (raw == JSONArray.class) {
            target = new JSONArray();
        } else if (raw.isInterface() || Modifier.isAbstract(raw.getModifiers())) {
            target = Set.class.isAssignableFrom(raw) ? new HashSet<Object>() : new ArrayList<Object>();
        } else {
            target = (Collection<Object>) newInstance(raw);
        }
        for (Object item : source) {
            target.add(toJavaObject(item, elementType));
        }
        return target;
    }

    @SuppressWarnings("unchecked")
    private static Object toMap(Object value, Class<?> raw, Type valueType) {
        if (!(value instanceof Map)) {
            value = toJSON(value);
        }
        if (!(value instanceof Map)) {
            throw new JSONException("can not cast to map");
        }
        Map<String, Object> target;
        if (raw == JSONObject.class || raw == Map.class) {
            target = new JSONObject();
        } else if (raw.isInterface() || Modifier.isAbstract(raw.getModifiers())) {
            target = java.util.SortedMap.class.isAssignableFrom(raw)
                    ? new TreeMap<String, Object>() : new HashMap<String, Object>();
        } else {
            target = (Map<String, Object>) newInstance(raw);
        }
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            target.put(String.valueOf(e.getKey()), toJavaObject(e.getValue(), valueType));
        }
        return target;
    }

    private static Object toArray(Object value, Class<?> component) {
        List<?> source = asList(value);
        Object array = Array.newInstance(component, source.size());
        for (int i = 0; i < source.size(); i++) {
            Array.set(array, i, toJavaObject(source.get(i), component));
        }
        return array;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            throw new JSONException("can not create " + clazz.getName(), e);
        }
    }

    private static Object toBean(Map<?, ?> map, Class<?> clazz) {
        Object bean = newInstance(clazz);
        Map<String, Method> setters = new HashMap<String, Method>();
        for (Method m : clazz.getMethods()) {
            String name = m.getName();
            if (name.length() > 3 && name.startsWith("set") && m.getParameterTypes().length == 1
                    && !Modifier.isStatic(m.getModifiers())) {
                String key = name.substring(3).toLowerCase();
                if (!setters.containsKey(key)) {
                    setters.put(key, m);
                }
            }
        }
        Map<String, Field> fields = new HashMap<String, Field>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isPublic(mod) && !Modifier.isStatic(mod) && !Modifier.isFinal(mod)) {
                    String key = f.getName().toLowerCase();
                    if (!fields.containsKey(key)) {
                        fields.put(key, f);
                    }
                }
            }
        }
        for (Map.Entry<?, ?> e : map.entrySet()) {
            String key = String.valueOf(e.getKey()).toLowerCase();
            try {
                Method setter = setters.get(key);
                if (setter == null) {
                    setter = setters.get(key.replace("_", "").replace("-", ""));
                }
                if (setter != null) {
                    setter.invoke(bean, toJavaObject(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = fields.get(key);
                if (field == null) {
                    field = fields.get(key.replace("_", "").replace("-", ""));
                }
                if (field != null) {
                    field.set(bean, toJavaObject(e.getValue(), field.getGenericType()));
                }
            } catch (JSONException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new JSONException("set property error, " + clazz.getName() + "." + e.getKey(), ex);
            }
        }
        return bean;
    }

    // ---------------------------------------------------------------- writing

    @SuppressWarnings("rawtypes")
    static void write(StringBuilder sb, Object value, int depth) {
        // A graph nested deeper than 64 levels throws here, so an object that refers back to
        // itself fails instead of being written; fastjson by default spots a repeated object and
        // writes a "$ref" reference to it.
        if (depth > 64) {
            throw new JSONException("object graph too deep (cycle?)");
        }
        if (value == null) {
            sb.append("null");
        } else if (value instanceof String || value instanceof Character) {
            quote(sb, value.toString());
        } else if (value instanceof Number || value instanceof Boolean) {
            if (value instanceof Double && (((Double) value).isNaN() || ((Double) value).isInfinite())
                    || value instanceof Float && (((Float) value).isNaN() || ((Float) value).isInfinite())) {
                sb.append("null");
            } else {
                sb.append(value.toString());
            }
        } else if (value instanceof Enum) {
            quote(sb, ((Enum) value).name());
        } else if (value instanceof Date) {
            sb.append(((Date) value).getTime());
        } else if (value instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Object o : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (e.getValue() == null) {
                    continue;
                }
                if (!first) {
                    sb.append(',');
                }
                first = false;
                quote(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue(), depth + 1);
            }
            sb.append('}');
        } else if (value instanceof Collection || value.getClass().isArray()) {
            sb.append('[');
            boolean first = true;
            for (Object item : asList(value)) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                write(sb, item, depth + 1);
            }
            sb.append(']');
        } else if (value instanceof Class) {
            quote(sb, ((Class) value).getName());
        } else {
            write(sb, beanToMap(value), depth);
        }
    }

    private static Map<String, Object> beanToMap(Object bean) {
        Map<String, Object> map = new TreeMap<String, Object>();
        Class<?> clazz = bean.getClass();
        for (Method m : clazz.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length != 0
                    || m.getDeclaringClass() == Object.class) {
                continue;
            }
            String name = m.getName();
            String prop = null;
            if (name.startsWith("get") && name.length() > 3 && m.getReturnType() != void.class) {
                prop = name.substring(3);
            } else if (name.startsWith("is") && name.length() > 2
                    && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
                prop = name.substring(2);
            }
            if (prop == null) {
                continue;
            }
            if (prop.length() == 1 || !Character.isUpperCase(prop.charAt(1))) {
                prop = Character.toLowerCase(prop.charAt(0)) + prop.substring(1);
            }
            try {
                m.setAccessible(true);
                map.put(prop, m.invoke(bean));
            } catch (Exception e) {
                throw new JSONException("get property error, " + clazz.getName() + "." + prop, e);
            }
        }
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isPublic(mod) && !Modifier.isStatic(mod) && !Modifier.isTransient(mod)
                        && !map.containsKey(f.getName())) {
                    try {
                        map.put(f.getName(), f.get(bean));
                    } catch (IllegalAccessException e) {
                        throw new JSONException("get field error", e);
                    }
                }
            }
        }
        return map;
    }

    static void quote(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        sb.append('"');
    }

    // ---------------------------------------------------------------- reading

    private static final class Parser {
        final String s;
        int pos;

        Parser(String s) {
            this.s = s;
        }

        void skipWs() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) {
                pos++;
            }
        }

        JSONException error(String what) {
            return new JSONException(what + " at " + pos);
        }

        Object readValue() {
            skipWs();
            if (pos >= s.length()) {
                throw error("unexpected end");
            }
            char c = s.charAt(pos);
            switch (c) {
                case '{': return readObject();
                case '[': return readArray();
                case '"':
                case '\'': return readString();
                default:
                    if (c == '-' || (c >= '0' && c <= '9')) {
                        return readNumber();
                    }
                    if (s.startsWith("true", pos)) { pos += 4; return Boolean.TRUE; }
                    if (s.startsWith("false", pos)) { pos += 5; return Boolean.FALSE; }
                    if (s.startsWith("null", pos)) { pos += 4; return null; }
                    throw error("unexpected character '" + c + "'");
            }
        }

        JSONObject readObject() {
            JSONObject obj = new JSONObject();
            pos++;
            skipWs();
            if (pos < s.length() && s.charAt(pos) == '}') {
                pos++;
                return obj;
            }
            while (true) {
                skipWs();
                if (pos >= s.length()) {
                    throw error("unterminated object");
                }
                String key;
                char c = s.charAt(pos);
                if (c == '"' || c == '\'') {
                    key = readString();
                } else {
                    int start = pos;
                    while (pos < s.length() && (Character.isLetterOrDigit(s.charAt(pos)) || s.charAt(pos) == '_' || s.charAt(pos) == '$')) {
                        pos++;
                    }
                    if (start == pos) {
                        throw error("expected key");
                    }
                    key = s.substring(start, pos);
                }
                skipWs();
                if (pos >= s.length() || s.charAt(pos) != ':') {
                    throw error("expected ':'");
                }
                pos++;
                obj.put(key, readValue());
                skipWs();
                if (pos >= s.length()) {
                    throw error("unterminated object");
                }
                c = s.charAt(pos++);
                if (c == '}') {
                    return obj;
                }
                if (c != ',') {
                    throw error("expected ',' or '}'");
                }
            }
        }

        JSONArray readArray() {
            JSONArray array = new JSONArray();
            pos++;
            skipWs();
            if (pos < s.length() && s.charAt(pos) == ']') {
                pos++;
                return array;
            }
            while (true) {
                array.add(readValue());
                skipWs();
                if (pos >= s.length()) {
                    throw error("unterminated array");
                }
                char c = s.charAt(pos++);
                if (c == ']') {
                    return array;
                }
                if (c != ',') {
                    throw error("expected ',' or ']'");
                }
            }
        }

        String readString() {
            char quote = s.charAt(pos++);
            StringBuilder sb = new StringBuilder();
            while (true) {
                if (pos >= s.length()) {
                    throw error("unterminated string");
                }
                char c = s.charAt(pos++);
                if (c == quote) {
                    return sb.toString();
                }
                if (c == '\\') {
                    if (pos >= s.length()) {
                        throw error("unterminated string");
                    }
                    char e = s.charAt(pos++);
                    switch (e) {
                        case 'n': sb.append('\n'); break;
                        case 'r': sb.append('\r'); break;
                        case 't': sb.append('\t'); break;
                        case 'b': sb.append('\b'); break;
                        case 'f': sb.append('\f'); break;
                        case 'u':
                            if (pos + 4 > s.length()) {
                                throw error("bad unicode escape");
                            }
                            sb.append((char) Integer.parseInt(s.substring(pos, pos + 4), 16));
                            pos += 4;
                            break;
                        default: sb.append(e);
                    }
                } else {
                    sb.append(c);
                }
            }
        }

        Number readNumber() {
            int start = pos;
            if (s.charAt(pos) == '-') {
                pos++;
            }
            boolean decimal = false;
            while (pos < s.length()) {
                char c = s.charAt(pos);
                if (c >= '0' && c <= '9') {
                    pos++;
                } else if (c == '.' || c == 'e' || c == 'E' || c == '+' || (c == '-' && pos > start)) {
                    decimal = true;
                    pos++;
                } else {
                    break;
                }
            }
            String num = s.substring(start, pos);
            try {
                if (decimal) {
                    return new BigDecimal(num);
                }
                long l = Long.parseLong(num);
                if (l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE) {
                    return (int) l;
                }
                return l;
            } catch (NumberFormatException e) {
                try {
                    return new BigInteger(num);
                } catch (NumberFormatException e2) {
                    throw error("bad number '" + num + "'");
                }
            }
        }
    }
}
