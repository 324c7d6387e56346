/*
 * Callbacks reporting the chosen response source, a cache miss, or a cache hit with the cached
 * response and its connection.
 */
package unnamed;

import android.taobao.httpresponsecache.compat.java.net.ResponseSource;

import java.net.CacheResponse;
import java.net.HttpURLConnection;

public interface CacheListener {
    void onSourceChosen(ResponseSource source);
    void onCacheMiss();
    void onCacheHit(CacheResponse response, HttpURLConnection connection);
}
