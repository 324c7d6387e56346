/*
 * Holds the outcome of the last parse; success and url are reset on every call, so a reused
 * instance never keeps an earlier url.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The answer of the hybrid layer's config-URL call (ApiUrlManager): the gateway's envelope
 * {"ret":["SUCCESS::..."],"data":{"url":"..."}}. The url is kept only when ret says SUCCESS.
 */
public class ApiUrlResult {

    public boolean success;

    public String url;

    /** Reads the answer's text; false when it is no envelope or not a success. */
    public boolean parse(String content) {
        success = false;
        url = null;
        if (content == null) {
            return false;
        }
        try {
            JSONObject envelope = new JSONObject(content);
            JSONArray ret = envelope.optJSONArray("ret");
            // Only the first ret entry is checked: "SUCCESS::ok" passes, while "FAIL_SYS::x" or a
            // missing array returns false.
            if (ret == null || !ret.optString(0).startsWith("SUCCESS")) {
                return false;
            }
            JSONObject data = envelope.optJSONObject("data");
            // A successful ret without data.url leaves success false; a JSON error is logged and
            // also returns false.
            if (data != null && data.has("url")) {
                url = data.optString("url");
                success = true;
            }
        } catch (Exception e) {
            Logger5.error("ApiUrlResult", "parse error: " + e.getMessage());
        }
        return success;
    }
}
