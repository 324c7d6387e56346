/*
 * Turns calls on gateway interfaces into JSON posts. getRpcProxy hands each interface method to
 * call, which serializes the arguments with toJson, sends them through post, checks the status and
 * rebuilds the result with fromJson against the method's generic return type. Failures at every
 * stage surface as RpcException, so callers catch one type. Each call opens and closes its own
 * connection, and the only state kept is the config.
 */
package com.ali.user.mobile.rpc;

import com.ali.user.mobile.rpc.config.DefaultRpcConfig;
import com.ali.user.mobile.rpc.exception.RpcException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Makes proxies of gateway interfaces. A call becomes one HTTP POST to the configured gateway URL
 * with the JSON body {"operationType": "Interface.method", "requestData": [arguments]}; the
 * gateway answers {"resultStatus": 1000, "result": ...} (any other status, or no answer, is an
 * RpcException). Request and result objects travel as their public fields.
 */
public class RpcFactory {

    /**
     * Never null: a missing config is replaced with the default one.
     */
    private final DefaultRpcConfig mConfig;

    public RpcFactory(DefaultRpcConfig config) {
        mConfig = config == null ? new DefaultRpcConfig() : config;
    }

    @SuppressWarnings("unchecked")
    public <T> T getRpcProxy(final Class<T> clazz) {
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] { clazz }, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Object methods such as toString or hashCode run on the handler itself and are
                // not sent to the gateway.
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                // The operation name is the interface's simple name, a dot and the method name,
                // for example Foo.bar. The generic return type lets fromJson rebuild lists and
                // maps with their element types.
                return call(clazz.getSimpleName() + "." + method.getName(), args, method.getGenericReturnType());
            }
        });
    }

    /**
     * One gateway call; the result is turned into resultType.
     */
    public Object call(String operationType, Object[] args, Type resultType) {
        String answer;
        try {
            JSONObject body = new JSONObject();
            body.put("operationType", operationType);
            JSONArray data = new JSONArray();
            // Null args, as from a method with no parameters, still send an empty requestData
            // array.
            if (args != null) {
                for (Object arg : args) {
                    data.put(toJson(arg));
                }
            }
            body.put("requestData", data);
            // post throws RpcException itself, and that exception passes through this catch
            // untouched.
            answer = post(body.toString());
        } catch (JSONException e) {
            throw new RpcException(operationType + ": " + e.getMessage(), e);
        }
        try {
            JSONObject json = new JSONObject(answer);
            // A missing or non-numeric status reads as 0 and fails. Example:
            // {"resultStatus":2000,"memo":"x"} becomes "op: 2000 x".
            int status = json.optInt("resultStatus", 0);
            if (status != 1000) {
                throw new RpcException(operationType + ": " + status + " " + json.optString("memo"));
            }
            // A missing or null result gives null, or zero/false for primitive return types.
            return fromJson(json.opt("result"), resultType);
        } catch (JSONException e) {
            throw new RpcException(operationType + ": bad answer", e);
        }
    }

    private String post(String body) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(mConfig.getUrl()).openConnection();
            // The same timeout bounds connecting and each read.
            conn.setConnectTimeout(mConfig.getTimeout());
            conn.setReadTimeout(mConfig.getTimeout());
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes("utf-8"));
            out.close();
            // Any status other than 200 fails before the body is read. The catch below rethrows
            // that RpcException as it is instead of wrapping it as unreachable.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new RpcException("gateway answered HTTP " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            // Reads until end of stream. The bytes are decoded as UTF-8 only once all are in, so
            // multibyte characters split across reads stay whole.
            while ((n = in.read(b)) > 0) {
                buf.write(b, 0, n);
            }
            in.close();
            return buf.toString("utf-8");
        } catch (RpcException e) {
            throw e;
        } catch (Exception e) {
            throw new RpcException("gateway not reachable: " + e.getMessage(), e);
        } finally {
            // Disconnect runs on every path, success or failure.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Turns a value into something JSONObject and JSONArray accept. Null becomes JSONObject.NULL,
     * scalars stay as they are and enums become their names. Maps become objects with
     * String.valueOf keys, collections and arrays become arrays, and any other object becomes an
     * object of its public non-static fields.
     */
    static Object toJson(Object value) throws JSONException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                json.put(String.valueOf(e.getKey()), toJson(e.getValue()));
            }
            return json;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object o : (Collection<?>) value) {
                array.put(toJson(o));
            }
            return array;
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) {
                array.put(toJson(Array.get(value, i)));
            }
            return array;
        }
        JSONObject json = new JSONObject();
        for (Field f : value.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            try {
                Object v = f.get(value);
                // Null fields are left out rather than sent as JSON null, so the gateway sees them
                // as absent.
                if (v != null) {
                    json.put(f.getName(), toJson(v));
                }
            } catch (IllegalAccessException e) {
            }
        }
        return json;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    static Object fromJson(Object json, Type type) throws JSONException {
        // JSON null, a missing value and void results all take the type's default.
        if (json == null || json == JSONObject.NULL || type == void.class || type == Void.class) {
            return defaultValue(type);
        }
        // Generic types are reduced to their raw class; type variables and wildcards fall back to
        // Object, which returns the JSON value unchanged.
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (raw == String.class) {
            // Any value is accepted as a string, for example 12 gives "12".
            return String.valueOf(json);
        }
        if (raw == int.class || raw == Integer.class) {
            // Numbers are narrowed and strings are parsed, so "42" gives 42 and 4.7 gives 4.
            return ((Number) (json instanceof Number ? json : Integer.valueOf(String.valueOf(json)))).intValue();
        }
        if (raw == long.class || raw == Long.class) {
            return ((Number) (json instanceof Number ? json : Long.valueOf(String.valueOf(json)))).longValue();
        }
        if (raw == double.class || raw == Double.class) {
            return ((Number) (json instanceof Number ? json : Double.valueOf(String.valueOf(json)))).doubleValue();
        }
        if (raw == boolean.class || raw == Boolean.class) {
            // Non-boolean values go through Boolean.valueOf, so only "true", in any case, gives
            // true.
            return json instanceof Boolean ? json : Boolean.valueOf(String.valueOf(json));
        }
        if (raw.isEnum()) {
            // Enums are matched by name, the reverse of toJson.
            return Enum.valueOf((Class) raw, String.valueOf(json));
        }
        if (Map.class.isAssignableFrom(raw)) {
            // Values are converted by the second type argument while keys stay strings; a raw Map
            // keeps its values as JSON.
            Type valueType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            Map map = new HashMap();
            JSONObject obj = (JSONObject) json;
            for (Iterator<String> it = obj.keys(); it.hasNext();) {
                String key = it.next();
                map.put(key, fromJson(obj.get(key), valueType));
            }
            return map;
        }
        if (List.class.isAssignableFrom(raw)) {
            // Items are converted by the type argument; a raw List keeps its items as JSON.
            Type itemType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List list = new ArrayList();
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i), itemType));
            }
            return list;
        }
        if (raw.isArray()) {
            JSONArray array = (JSONArray) json;
            // Built from the component class, so primitive arrays are filled through Array.set's
            // unboxing.
            Object result = Array.newInstance(raw.getComponentType(), array.length());
            for (int i = 0; i < array.length(); i++) {
                Array.set(result, i, fromJson(array.get(i), raw.getComponentType()));
            }
            return result;
        }
        if (raw == Object.class) {
            return json;
        }
        try {
            // Other classes need a public no-argument constructor. Public non-static fields are
            // filled where the JSON has a key of the same name, other fields keep their defaults,
            // and unknown keys are ignored.
            Object result = raw.newInstance();
            JSONObject obj = (JSONObject) json;
            for (Field f : raw.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && obj.has(f.getName())) {
                    f.set(result, fromJson(obj.get(f.getName()), f.getGenericType()));
                }
            }
            return result;
        } catch (InstantiationException e) {
            throw new JSONException("cannot make " + raw.getName());
        } catch (IllegalAccessException e) {
            throw new JSONException("cannot fill " + raw.getName());
        }
    }

    /**
     * Primitives cannot hold null, so their zero or false is returned; wrappers and objects get
     * null.
     */
    private static Object defaultValue(Type type) {
        if (type == int.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == boolean.class) {
            return false;
        }
        return null;
    }
}
