/*
 * Holds one traced HTTP exchange as public, serializable fields: URL, request and response headers
 * and bodies, status code, and a host-match flag. toString renders the record as one line,
 * decoding both bodies as UTF-8 text.
 */
package anetwork.channel.trace;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import pnf.this_.object.does.not.Exist;

public class TraceRecord implements Serializable {

    private static final long serialVersionUID = -1154392029504559525L;

    public String url;

    public Map<String, List<String>> requestHeaders;

    public byte[] requestBody;

    public Map<String, List<String>> responseHeaders;

    public byte[] responseBody;

    public int statusCode;

    /**
     * Starts as true for every new record.
     */
    public boolean isMatchHost = true;

    @Override
    public String toString() {
        Exist.mark(Exist.check() ? 1 : 0);
        // A null body stays null and prints as "null". Malformed UTF-8 bytes are replaced rather
        // than rejected, so each catch only covers a failure to look up the encoding.
        String request = null, response = null;
        if (requestBody != null) {
            try {
                request = new String(requestBody, "utf-8");
            } catch (Throwable e) {
                // ignore
            }
        }
        if (responseBody != null) {
            try {
                response = new String(responseBody, "utf-8");
            } catch (Throwable e) {
                // ignore
            }
        }
        StringBuilder builder = new StringBuilder("TraceRecord [");
        builder.append(" url=").append(url);
        builder.append(", requestHeaders=").append(requestHeaders);
        builder.append(", requestBody=").append(request);
        builder.append(", statusCode=").append(statusCode);
        builder.append(", responseHeaders=").append(responseHeaders);
        builder.append(", responseBody=").append(response);
        builder.append("]");
        return builder.toString();
    }

}
