/*
 * Parses a statistics config whose data array holds a master switch at index 0 and per-type items
 * after it. The constructor keeps a copy of the whole body, made by a text round trip and returned
 * by getJson, and then calls parseConfig to fill master and itemsByType.
 */
package unnamed;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public final class StatisticsConfig extends DataBase {
    private JSONObject json = new JSONObject();
    public StatisticsSwitch master = null;
    public HashMap<String, StatisticsItem> itemsByType = new HashMap<String, StatisticsItem>();

    public StatisticsConfig(JSONObject obj) {
        if (null != obj) {
            try {
                this.json = new JSONObject(obj.toString());
                // getJSONArray throws when data is missing or is not an array. The catch then
                // leaves master null and the map empty.
                parseConfig(json.getJSONArray("data"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void parseConfig(JSONArray array) {
        try {
            // Index 0 is always read as the master switch, so an empty array throws here and
            // master stays null. For the later items, a repeated type overwrites the earlier
            // entry. A non-object element throws and stops parsing, but items parsed before it are
            // kept.
            master = StatisticsSwitch.parse(array.getJSONObject(0));
            for (int i = 1; i < array.length(); i++) {
                StatisticsItem item = StatisticsItem.parse(array.getJSONObject(i));
                itemsByType.put(item.type, item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONObject getJson() {
        return json;
    }

    public static class StatisticsSwitch {
        public boolean enabled;
        public int numberForPercent;

        public static StatisticsSwitch parse(JSONObject obj) {
            StatisticsSwitch config = new StatisticsSwitch();
            // enabled is true only when masterSwitch equals 1; a missing key reads as 0.
            config.enabled = (obj.optInt("masterSwitch") == 1);
            config.numberForPercent = obj.optInt("numberForPercent");
            return config;
        }
    }

    public static class StatisticsItem {
        public String type;
        public boolean enabled;
        public int countsViaWifi;
        public int countsViaWWan;
        public int numberForPercent;
        public long timeMillis;

        public static StatisticsItem parse(JSONObject obj) {
            StatisticsItem config = new StatisticsItem();
            config.countsViaWifi = obj.optInt("countsViaWifi");
            config.countsViaWWan = obj.optInt("countsViaWWan");
            config.numberForPercent = obj.optInt("numberForPercent");
            // Read from the key "swith"; only the value 1 enables the item.
            config.enabled = (obj.optInt("swith") == 1);
            // Converts minutes to milliseconds, so a time of 5 gives 300000.
            config.timeMillis = obj.optInt("time") * 60 * 1000;
            config.type = obj.optString("type");
            return config;
        }
    }
}
