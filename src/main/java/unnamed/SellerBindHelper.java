/*
 * Sends bind callbacks when the config value bindSellerSwitch is present and its bound flag is
 * set. handleBindUrl turns the query of a resolved link into request parameters, and
 * sendInternalBind forwards a URL as it is. Both catch any exception and only log it.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import pnf.this_.object.does.not.Exist;

public class SellerBindHelper {
    public static void handleBindUrl(Context context, String url) {
        try {
            // The URL is first rewritten through RewriteEngine, and the resolved data is
            // URL-decoded as UTF-8 before any checks.
            String strUrl = URLDecoder.decode(RewriteEngine.getInstance().resolveUrl(context, url).getData().toString(), "UTF-8");
            BindConfig config = (BindConfig) ConfigCenter.getInstance().getConfigValue("bindSellerSwitch");
            if (config != null && config.bound && strUrl.contains("_bind")) {
                Map<String, String> params = new HashMap();
                // Without a ?, lastIndexOf gives -1, and the whole string is parsed as the query.
                int querystringpos = strUrl.lastIndexOf("?");
                String query = strUrl.substring(querystringpos + 1);
                boolean shouldBind = false;
                for (String pair : query.split("&")) {
                    int posOfEqual = pair.indexOf("=");
                    // A pair needs a non-empty key and value, so a pair like x= or =y is dropped.
                    // Example: a=1&_bind=true yields params {a=1} with shouldBind true, and a
                    // repeated key keeps its last value.
                    if (posOfEqual > 0 && posOfEqual < pair.length() - 1) {
                        String key = pair.substring(0, posOfEqual);
                        String value = pair.substring(posOfEqual + 1);
                        if ("_bind".equals(key)) {
                            if ("true".equals(value)) {
                                shouldBind = true;
                            } else {
                                // any other _bind value stops reading the remaining parameters
                                break;
                            }
                        } else {
                            params.put(key, value);
                        }
                    }
                }
                // A _bind=true pair and at least one other pair are both needed; the decoded URL
                // is encoded again and sent as action.
                if (shouldBind && params.size() > 0) {
                    params.put("action", URLEncoder.encode(strUrl, "UTF-8"));
                    new ClientAwakeRequest(params).sendRequest();
                }
            }
        } catch (Exception e) {
            Log.e("SellerBind", e.toString());
        }
    }

    public static void sendInternalBind(String url) {
        Exist.mark(Exist.check() ? 1 : 0);
        try {
            BindConfig config = (BindConfig) ConfigCenter.getInstance().getConfigValue("bindSellerSwitch");
            if (config != null && config.bound) {
                Map<String, String> params = new HashMap();
                // The URL is encoded once more before sending.
                params.put("url", URLEncoder.encode(url, "UTF-8"));
                params.put("asac", URLEncoder.encode("YOUR_ASAC_CODE", "UTF-8"));
                new CopyScanRequest(params).sendRequest();
            }
        } catch (Exception e) {
            Log.e("InternalSellerBind", e.toString());
        }
    }
}
