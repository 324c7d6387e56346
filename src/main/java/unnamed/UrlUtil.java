/*
 * Applies PortResolver's defaults to a URL's protocol and port, and converts a URL to a URI, which
 * throws URISyntaxException for URLs that are not valid URIs.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public class UrlUtil {
    public static final int portOf(URL url) {
        return PortResolver.resolvePort(url.getProtocol(), url.getPort());
    }

    public static final URI toUri(URL url) throws URISyntaxException {
        return url.toURI();
    }
}
