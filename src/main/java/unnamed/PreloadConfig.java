/*
 * Parsed form of the "preload" config: name and desc, plus items built from the data array by
 * PreloadItem.parseItems. items stays null without a data array, and ConfigPreloadManager then
 * skips preloading.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class PreloadConfig {
    public String name;
    public String desc;
    public List<PreloadItem> items;

    public PreloadConfig(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            this.name = jsonObject.optString("name");
            this.desc = jsonObject.optString("desc");

            JSONArray dataTemp = jsonObject.optJSONArray("data");
            if (dataTemp != null) {
                items = PreloadItem.parseItems(dataTemp);
            }
        }
    }
}
