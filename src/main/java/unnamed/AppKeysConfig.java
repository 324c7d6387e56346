/*
 * Reads an app key list and a selection index from the "data" object of a JSON config entry. It
 * hands out the key at that index, or a fixed placeholder when the index selects none.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class AppKeysConfig extends DataBase {

    public int index = 1;
    public ArrayList<String> appKeys = new ArrayList<String>();

    public AppKeysConfig(JSONObject data) {
        if (data != null) {
            JSONObject joData = data.optJSONObject("data");
            if (joData != null) {
                // optInt gives 0 when "index" is missing, which replaces the default of 1.
                // getAppKey then returns the placeholder.
                index = joData.optInt("index");
                JSONArray jsonArray = joData.optJSONArray("appKeys");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        appKeys.add(jsonArray.optString(i));
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        return "TMAppKeysConfig{" +
                "index='" + index + '}';
    }

    public String getAppKey() {
        // Only 0 < index < size selects a key. For example, with three keys, index 2 returns
        // appKeys.get(2), while index 0 or 3 falls through. The loop body runs once and returns at
        // once.
        if (index > 0 && appKeys.size() > 0 && index < appKeys.size()) {
           for (int i = 0;i < index; ++i) {
               return appKeys.get(index);
           }
        }
        return "YOUR_APP_KEY";
    }
}
