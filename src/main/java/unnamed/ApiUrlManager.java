/*
 * Looks up a URL by key, asking ApiRequester only on the first lookup of each key and keeping the
 * answer in a static map for later calls. A lookup reads the cache without locking, then rechecks
 * under a lock before requesting, and found URLs are logged before they are returned.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Map;

public class ApiUrlManager {
    private static String TAG = "ApiUrlManager";
    private static Map<String, String> urlCache = new Hashtable<String, String>();

    public static String getUrl(String key, String bizType) {
        String ret = null;
        // A null key returns null without touching the cache or logging.
        if (key != null) {
            ret = urlCache.get(key);
            if (ret != null) {
                ret = logUrl(ret);
            } else {
                // The lock on TAG is shared by all callers, so two threads that miss on the same
                // key do not both send a request.
                synchronized (TAG) {
                    ret = urlCache.get(key);
                    if (ret != null) {
                        ret = logUrl(ret);
                    } else {
                        RequestParams requestParams = new RequestParams();
                        requestParams.putParam("biztype", bizType);
                        requestParams.putParam("api", key);
                        ret = ApiRequester.request(requestParams, ApiUrlResult.class);
                        urlCache.put(key, ret);
                        ret = logUrl(ret);
                    }
                }
            }
        }
        return ret;
    }

    private static String logUrl(String url) {
        String urlTemplate = "config url: ";
        Logger5.info(TAG, urlTemplate + url);
        return url;
    }
}
