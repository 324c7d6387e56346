/*
 * Describes one HTTP request: a parsed URI plus method, body, headers, redirect, retry, timeout
 * and proxy settings with fixed defaults.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public class HttpRequest {
    private Uri uri;
    /**
     * Defaults: GET, redirects followed, a retry count of 1, and 5000 for both connect and read
     * timeouts.
     */
    private String method = "GET";
    private byte[] body;
    /**
     * Null until setHeaders is called, so readers must handle a missing map.
     */
    private Map<String, String> headers = null;
    private boolean followRedirects = true;
    private int retryCount = 1;
    private int connectTimeout = 5000;
    private int readTimeout = 5000;
    private String proxyMode = "NONE";

    public HttpRequest(String url) {
        // A null URL throws here, so every instance starts with a non-null uri.
        if (url == null) {
            throw new NullPointerException("HttpRequest init error, url is null.");
        }
        uri = Uri.parse(url);
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        // Ignoring null keeps uri non-null for callers of getUri.
        if (uri != null) {
            this.uri = uri;
        }
    }

    public byte[] getBody() {
        return body;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public boolean isFollowRedirects() {
        return followRedirects;
    }

    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
