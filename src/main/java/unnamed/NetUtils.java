/*
 * Stateless helpers for the network layer, plus three shared host and path sets. The sets are
 * synchronized and filled from outside, and the test methods only read them. The gateway host is
 * taken from the mtop setting on every call.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import mtopsdk.mtop.intf.MtopSetting;

/**
 * Small tests on hosts, paths and URLs the network layer makes: which host is the API gateway,
 * which paths are background work, which URLs use TLS, and the host sets the config may fill.
 */
public class NetUtils {
    /** Path prefixes of requests that run at background priority. */
    public static final Set<String> BACKGROUND_PATHS = Collections.synchronizedSet(new HashSet<String>());
    /** Hosts left out of the request statistics. */
    public static final Set<String> IGNORED_HOSTS = Collections.synchronizedSet(new HashSet<String>());
    /** Hosts whose spdy sessions are kept alive with heartbeats. */
    public static final Set<String> KEEP_ALIVE_HOSTS = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Whitespace-only text counts as blank; for example, "  " gives false.
     */
    public static boolean isNotBlank(String s) {
        return s != null && s.trim().length() > 0;
    }

    /** The host the gateway calls go to. */
    public static boolean isMtopHost(String host) {
        if (host == null) {
            return false;
        }
        // The gateway domain may carry a port, which is stripped before comparing. For example,
        // "gw:443" is compared as "gw", case-insensitively.
        String gateway = MtopSetting.getGatewayDomain(null);
        int colon = gateway.lastIndexOf(':');
        return host.equalsIgnoreCase(colon > 0 ? gateway.substring(0, colon) : gateway);
    }

    public static boolean isBackgroundPath(String path) {
        if (path == null) {
            return false;
        }
        // Iterating a synchronized set needs a manual lock on the set itself; without it, a
        // concurrent add could throw during the loop.
        synchronized (BACKGROUND_PATHS) {
            for (String prefix : BACKGROUND_PATHS) {
                // This is a prefix match, so the prefix "/img" also matches "/imgx/a".
                if (path.startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isBackground(String path) {
        return isBackgroundPath(path);
    }

    public static boolean isHttps(String url) {
        return url != null && url.regionMatches(true, 0, "https://", 0, 8);
    }

    public static boolean isHttpsUrl(String url) {
        return isHttps(url);
    }

    public static boolean isSslUrl(String url) {
        return isHttps(url);
    }

    public static boolean isIgnoredHost(String host) {
        // A null host counts as ignored, while isKeepAliveHost treats null as not kept alive.
        return host == null || IGNORED_HOSTS.contains(host);
    }

    public static boolean isKeepAliveHost(String host) {
        return host != null && KEEP_ALIVE_HOSTS.contains(host);
    }
}
