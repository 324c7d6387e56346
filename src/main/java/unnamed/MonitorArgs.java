/*
 * Builds the key/value map attached to network exception reports. It holds the error message, a
 * stack trace when an exception is given, and the device's proxy state. When a request config is
 * passed, it also adds that request's connection type and its SSL and DNS flags as "1"/"0".
 */
package unnamed;

import anetwork.channel.http.NetworkStatusHelper;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.common.util.StackTraceUtil;

/**
 * Builds the argument maps for network exception reports.
 */
public class MonitorArgs {

    /**
     * Passes a null config, so only the message, stack and proxy keys can appear.
     */
    public static Map<String, String> buildArgs(String errorMsg, Throwable e) {
        return buildArgs(errorMsg, e, null);
    }

    /**
     * @param e
     *            exception
     * @param config
     *            all parameter of the request
     * @return String info map
     */
    public static Map<String, String> buildArgs(String errorMsg, Throwable e, RequestConfig config) {
        Map<String, String> args = new HashMap<String, String>();
        try {
            args.put("errorMsg", errorMsg);
            if (e != null) {
                args.put("exceptionStack", StackTraceUtil.getStackTrace(e));
            }
            args.put("isIPProxy", NetworkStatusHelper.isUsingProxy() ? "1" : "0");
            args.put("proxyType", NetworkStatusHelper.getProxyType());

            if (config != null) {
                args.put("protocolType", String.valueOf(config.getConnType()));
                args.put("isSSL", config.isHttps() ? "1" : "0");
                args.put("isDNS", config.getDnsInfo() != null ? "1" : "0");
            }

        } catch (Throwable ex) {
        }
        // Any failure while filling the map is swallowed. The caller then gets the keys added
        // before the failure, and never null.
        return args;
    }
}
