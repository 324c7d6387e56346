/*
 * Mutable holder that a connector fills with a status code, header map, body bytes and error
 * message.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public class HttpResponse2 {
    private int statusCode = 0;
    private String errorMessage = null;
    /**
     * Starts as an empty map so putHeader works without setup; a repeated key replaces the earlier
     * value.
     */
    private Map<String, String> headers = new HashMap<String, String>();
    /**
     * Stays null until setBody, and ConfigUpdater treats a null body as a failed download.
     */
    private byte[] body = null;

    /**
     * Only exactly 200 counts as success; other 2xx codes and the initial 0 do not.
     */
    public boolean isSuccess() {
        return statusCode == HttpURLConnection.HTTP_OK;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void putHeader(String key, String value) {
        headers.put(key, value);
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
