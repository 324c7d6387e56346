/*
 * Stand-in (spdy SDK of the app maker's group). The spdy channel is a native library that does
 * not exist here: no session ever connects, every submit fails with SpdyErrorException, and the
 * network layer takes its HTTP fallback.
 */
package org.android.spdy;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/** One spdy request: address, method, priority, timeouts (ms) and headers. */
public class SpdyRequest {
    private final URL url;
    private final String method;
    private final RequestPriority priority;
    private final int readTimeout;
    private final int connectTimeout;
    private final Map<String, String> headers = new HashMap<String, String>();

    public SpdyRequest(URL url, String method, RequestPriority priority, int readTimeout, int connectTimeout) {
        this.url = url;
        this.method = method;
        this.priority = priority;
        this.readTimeout = readTimeout;
        this.connectTimeout = connectTimeout;
    }

    public void addHeaders(Map<String, String> more) {
        if (more != null) {
            headers.putAll(more);
        }
    }

    public URL getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public RequestPriority getPriority() {
        return priority;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /** "host:port" of the request, the key its session is kept under. */
    public String getAuthority() {
        int port = url.getPort() > 0 ? url.getPort() : url.getDefaultPort();
        return url.getHost() + ":" + port;
    }
}
