/*
 * Declares a single callback for delivering a fetched URL's response data.
 */
package unnamed;

import java.util.Map;

/**
 * 数据回调接口
 */
public interface DataCallback {
    void onDataReceived(String url, byte[] data, Map<String, String> headers, int statusCode, Object originalResponse);
}
