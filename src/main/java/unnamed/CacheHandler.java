/*
 * Contract to admit URLs for caching, validate data with headers, and clear.
 */
package unnamed;

import java.util.Map;

public interface CacheHandler {

    public boolean isAllowed(String url);

    public boolean isValid(byte[] data, Map<String, String> headers);

    public void clear();
}
