// Stand-in for the maker's old API request library (outside code, android.taobao.apirequest),
// written from its callers: a request gives its URL and parses the bytes that come back.
package android.taobao.apirequest;

public interface ConnectorHelper {
    String getApiUrl();

    Object syncPaser(byte[] data);
}
