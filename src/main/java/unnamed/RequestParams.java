/*
 * Collects request parameters and extra values in two separate string maps, plus a secure flag
 * that is false by default.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RequestParams {
    private Map<String, String> params = new HashMap<String, String>();
    private Map<String, String> extras = new HashMap<String, String>();
    private boolean secure = false;

    /**
     * Returns the live map, so changes made by callers reach this object and bypass putParam's
     * null check.
     */
    public Map<String, String> getParams() {
        return params;
    }

    public String getParam(String key) {
        return params.get(key);
    }

    public void putParam(String key, String value) {
        // A null key or value is silently dropped, so a null bizType from ApiUrlManager just
        // leaves out biztype.
        if (key != null && value != null) {
            params.put(key, value);
        }
    }

    public void removeParam(String key) {
        params.remove(key);
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public String getExtra(String key) {
        return extras.get(key);
    }

    public void putExtra(String key, String value) {
        if (key != null && value != null) {
            extras.put(key, value);
        }
    }

    public boolean isSecure() {
        return secure;
    }
}
