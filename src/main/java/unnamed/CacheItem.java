/*
 * Holds one cached resource's settings: its key, where to fetch it (source, api, version, url,
 * params), its expiry and session rules, and runtime state such as write time and pending fetch.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Future;

import org.json.JSONObject;

public class CacheItem {
    public String key;
    public String source;
    public String name;
    public String extra;
    public String api;
    public String version;
    public String url;

    public boolean enabled;
    public Boolean needSession;
    public Boolean needLogin;

    public Boolean syncFlag;
    public JSONObject params;
    public int expireSeconds;
    public List<CacheItem> children;

    public Future<String> pendingTask;
    public long cacheTime;

    @Override
    public String toString() {
        return super.toString();
    }
}
