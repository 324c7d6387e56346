/*
 * Dispatches Page_Sku bridge calls against the payload that HybridDataHub currently holds. getData
 * serializes data from the detail model. The other actions forward fixed message codes to the
 * payload's message hub and answer success at once. toMap flattens the JSON params of the two
 * actions that carry them.
 */
package unnamed;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * JS plug-in "Page_Sku" of the hybrid SKU page. It works on the page published in HybridDataHub:
 * "getData" answers the item detail and the options; "buy", "addCart" and "confirm" send messages
 * 5, 6 and 7; "setOptions" sends message 10 and "updateView" message 11, each with the JSON
 * object params as a map of strings.
 */
public class PageSkuPlugin extends WVApiPlugin {

    @Override
    public boolean execute(String action, String params, WVCallBackContext callback) {
        HybridDataHub.DataPayload payload = HybridDataHub.get();
        // Without a payload or a hub, every action, known or not, gets an error and counts as
        // handled.
        if (payload == null || payload.messageHub == null) {
            callback.error();
            return true;
        }
        if ("getData".equals(action)) {
            JSONObject data = new JSONObject();
            // Without a detail model the answer is the empty object "{}".
            if (payload.detailModel != null) {
                data.put("detail", payload.detailModel.getDetailVO());
                data.put("options", payload.detailModel.getOptions());
            }
            callback.success(JSON.toJSONString(data));
        } else if ("buy".equals(action)) {
            payload.messageHub.send(5, null);
            callback.success();
        } else if ("addCart".equals(action)) {
            payload.messageHub.send(6, null);
            callback.success();
        } else if ("confirm".equals(action)) {
            payload.messageHub.send(7, null);
            callback.success();
        } else if ("setOptions".equals(action)) {
            payload.messageHub.send(10, toMap(params));
            callback.success();
        } else if ("updateView".equals(action)) {
            payload.messageHub.send(11, toMap(params));
            callback.success();
        } else {
            // Unknown actions return false and leave the callback unanswered.
            return false;
        }
        return true;
    }

    static Map<String, String> toMap(String params) {
        Map<String, String> map = new HashMap<String, String>();
        // Null or empty params give an empty map; params that don't parse as a JSON object throw
        // out of execute.
        JSONObject json = params == null || params.length() == 0 ? null : JSON.parseObject(params);
        if (json != null) {
            for (String key : json.keySet()) {
                Object v = json.get(key);
                // Values become strings through String.valueOf, e.g. {"n":2,"ok":true} gives "2"
                // and "true"; a JSON null stays null.
                map.put(key, v == null ? null : String.valueOf(v));
            }
        }
        return map;
    }
}
