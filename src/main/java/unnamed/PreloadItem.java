/*
 * Wraps each preload config element, keeping its raw JSON for the processor its type selects.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the "preload" config: its type (which processor handles it) and the JSON it came
 * as, for that processor to read.
 */
public class PreloadItem {
    public String type;
    public JSONObject data;

    public PreloadItem(JSONObject json) {
        data = json;
        // A missing type reads as the empty string.
        type = json.optString("type");
    }

    /** Every element must be an object. */
    public static List<PreloadItem> parseItems(JSONArray array) throws JSONException {
        List<PreloadItem> items = new ArrayList<PreloadItem>();
        for (int i = 0; i < array.length(); i++) {
            // A non-object element throws JSONException, so one bad element fails the whole list.
            items.add(new PreloadItem(array.getJSONObject(i)));
        }
        return items;
    }
}
