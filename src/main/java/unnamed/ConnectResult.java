/*
 * Read-only view of a connection result: body bytes, headers and status code, plus a public
 * performance record in source.
 */
package unnamed;

import java.util.Map;

public class ConnectResult {
    private byte[] body;
    private Map<String, String> headers;
    private int statusCode;
    public PerformanceMonitor.PerformanceRecord source;

    public byte[] getBody() {
        return body;
    }

    public int getStatusCode(){
        return statusCode;
    }


    public Map<String, String> getHeaders() {
        return headers;
    }
}
