/*
 * Receives response bytes, a string map, an int and a RequestRecord.
 */
package unnamed;

import java.util.Map;

public interface ResponseCallback2 {
    void onResponse(byte[] bytes, Map<String, String> map, int i, RequestRecord record);
}
