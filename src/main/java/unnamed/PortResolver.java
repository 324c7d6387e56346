/*
 * Fills in the default port when none is given: -1 becomes 80 for http and 443 for https, matched
 * case-insensitively.
 */
package unnamed;

import java.net.URI;

public class PortResolver {

    public static final int portOf(URI uri) {
        return resolvePort(uri.getScheme(), uri.getPort());
    }

    public static int resolvePort(String scheme, int specifiedPort) {
        int effectivePort = specifiedPort;
        // Example: ("HTTPS", -1) gives 443, ("ftp", -1) stays -1, ("http", 8080) stays 8080.
        if (effectivePort == -1) {
            if ("http".equalsIgnoreCase(scheme)) {
                effectivePort = 80;
            } else if ("https".equalsIgnoreCase(scheme)) {
                effectivePort = 443;
            } else {
                // unknown scheme; leave it as it is
            }
        }
        return effectivePort;
    }
}
