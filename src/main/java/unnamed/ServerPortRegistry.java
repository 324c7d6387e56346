/*
 * Maps host names to ports in a concurrent map, with 0 meaning no port recorded.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mtopsdk.common.util.StringUtils;

public class ServerPortRegistry {
    private static Map<String, Integer> portsByHost = new ConcurrentHashMap<>();

    public static void addPort(String hostname, int port) {
        // Blank host names and ports of 0 or less are ignored, so a stored port is always
        // positive.
        if (!StringUtils.isBlank(hostname) && port > 0) {
            portsByHost.put(hostname, port);
        }
    }

    public static int getPort(String hostname) {
        Integer p = portsByHost.get(hostname);

        return p != null ? p : 0;
    }
}
