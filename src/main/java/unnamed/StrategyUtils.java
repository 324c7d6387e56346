package unnamed;

import java.lang.reflect.Constructor;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import mtopsdk.mtop.intf.MtopSetting;

/**
 * Helpers of the connection-strategy code: which hosts are the app's own (IDC) hosts - the API
 * gateway's host first - which are unit hosts ("unit." + host) or always HTTPS, URL parsing and
 * keys, and lazily created map entries.
 */
public class StrategyUtils {
    /** Hosts in the app's own data centres besides the gateway host. */
    public static final Set<String> IDC_HOSTS = Collections.synchronizedSet(new HashSet<String>());
    /** Hosts always reached over HTTPS. */
    public static final Set<String> HTTPS_HOSTS = Collections.synchronizedSet(new HashSet<String>());

    /** The gateway host (without port). */
    public static String getDefaultIdcHost() {
        // Read on every call, so a gateway change takes effect at once.
        String gateway = MtopSetting.getGatewayDomain(null);
        int colon = gateway.lastIndexOf(':');
        // lastIndexOf strips a trailing port, e.g. "api.example.com:443" gives "api.example.com";
        // a colon at index 0 is left in place.
        return (colon > 0 ? gateway.substring(0, colon) : gateway).toLowerCase();
    }

    /** Known IPs of the gateway host before any dispatch answer: none (DNS is used). */
    public static String[] getDefaultIdcIps() {
        return new String[0];
    }

    public static boolean isDefaultIdcHost(String host) {
        // equalsIgnoreCase, so any casing of the gateway host matches.
        return host != null && host.equalsIgnoreCase(getDefaultIdcHost());
    }

    public static boolean isIdcHost(String host) {
        return host != null && (isDefaultIdcHost(host) || IDC_HOSTS.contains(host.toLowerCase()));
    }

    /** A unit host is "unit." (or "<unit>." for a given unit) in front of another host. */
    public static boolean isUnitHost(String host, String unit) {
        if (host == null) {
            return false;
        }
        // Only the prefix is checked, e.g. "unit.a.com" is a unit host for a null unit, and
        // "eu.a.com" is one for unit "EU".
        return host.toLowerCase().startsWith((unit == null ? "unit" : unit.toLowerCase()) + ".");
    }

    public static boolean isHttpsHost(String host) {
        return host != null && HTTPS_HOSTS.contains(host.toLowerCase());
    }

    public static String normalizeHost(String host) {
        // Trims before lower-casing, so " A.com " and "a.com" give the same key.
        return host == null ? null : host.trim().toLowerCase();
    }

    public static URL parseUrl(String url) {
        if (url == null) {
            return null;
        }
        try {
            // A scheme-relative URL such as "//a.com/x" is given http; null or malformed input
            // gives null.
            return new URL(url.startsWith("//") ? "http:" + url : url);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /** "scheme://host", or the host alone without a scheme. */
    public static String buildUrlKey(String scheme, String host) {
        if (host == null) {
            return null;
        }
        return scheme == null ? host : scheme + "://" + host;
    }

    /** The host part of a key made by buildUrlKey. */
    public static String hostOfUrlKey(String key) {
        if (key == null) {
            return null;
        }
        int i = key.indexOf("://");
        // Takes everything after the first "://", so any path text in the key stays in the result.
        return i >= 0 ? key.substring(i + 3) : key;
    }

    public static Object getOrCreate(Map map, Object key, Class<?> type) {
        return getOrCreate(map, key, type, new Class[0]);
    }

    /** The map's value for the key, made with the given constructor and put there when missing. */
    @SuppressWarnings("unchecked")
    public static Object getOrCreate(Map map, Object key, Class<?> type, Class[] paramTypes, Object... args) {
        // Locking on the map makes lookup, creation and put one step, so two callers of this
        // method never create two values for the same key.
        synchronized (map) {
            Object value = map.get(key);
            // A key mapped to null counts as missing, and its value is replaced.
            if (value == null) {
                try {
                    Constructor<?> c = type.getDeclaredConstructor(paramTypes);
                    // setAccessible lets private constructors be used as well.
                    c.setAccessible(true);
                    value = c.newInstance(args);
                } catch (Exception e) {
                    // Any reflection failure, including a constructor that throws, becomes an
                    // unchecked exception, and nothing is put in the map.
                    throw new IllegalStateException("cannot create " + type.getName(), e);
                }
                map.put(key, value);
            }
            return value;
        }
    }
}
