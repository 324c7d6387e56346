// Stand-in for the outside API library's ApiResponse: reads the gateway's answer envelope
// {"api":..,"v":..,"ret":["CODE::message"],"data":{...}} (the shape the gateway stand-in sends).
package android.taobao.apirequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse {

    public boolean success;

    public String api;

    public String errCode;

    public String errInfo;

    public JSONObject data;

    /** A new response read from the text; success when the first ret code is SUCCESS. */
    public ApiResponse parseResult(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        ApiResponse r = new ApiResponse();
        r.api = json.optString("api");
        JSONArray ret = json.optJSONArray("ret");
        String first = ret != null && ret.length() > 0 ? ret.optString(0) : "";
        int sep = first.indexOf("::");
        r.errCode = sep >= 0 ? first.substring(0, sep) : first;
        r.errInfo = sep >= 0 ? first.substring(sep + 2) : "";
        r.success = "SUCCESS".equals(r.errCode);
        r.data = json.optJSONObject("data");
        if (r.data == null) {
            r.data = new JSONObject();
        }
        return r;
    }
}
