/*
 * Outcome of one request attempt: status or error code, body, headers, and retry and redirect
 * flags.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class NetworkResponse3 {
    public int statusCode;
    public byte[] data;
    public Map<String, List<String>> headers;
    public boolean needRetry;
    public boolean redirected;
    public boolean forceRetry;
}
