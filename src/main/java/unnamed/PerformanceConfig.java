/*
 * Parses a performance-monitoring config whose "data" array holds master settings at index 0 and
 * item settings after it, keyed by each item's "type" string. JSON errors are only printed. They
 * can leave masterConfig null and itemConfigs partly or wholly empty.
 */
package unnamed;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置数据管理类
 */
public final class PerformanceConfig {
    /**
     * Stays null when the input is null, has no "data" array, or the first element is not an
     * object.
     */
    public MasterConfig masterConfig = null;
    public HashMap<String, ItemConfig> itemConfigs = new HashMap<String, ItemConfig>();
    //配置数据
    private JSONObject configJson = new JSONObject();;

    public PerformanceConfig(JSONObject jsonObject) {
        if (null != jsonObject) {
            try {
                // Round-tripping through the string form makes configJson a separate object, so
                // later edits to the caller's object do not reach it.
                configJson = new JSONObject(jsonObject.toString());
                parseConfigs(configJson.getJSONArray("data"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 解析json数据
     */
    public void parseConfigs(JSONArray dataJsonArray) {
        try {
            masterConfig = MasterConfig.parse(dataJsonArray.getJSONObject(0));
            // Items start at index 1. An item with a repeated type replaces the earlier one. A bad
            // element stops the loop but keeps the items already added.
            for (int i = 1; i < dataJsonArray.length(); i++) {
                ItemConfig itemConfig = ItemConfig.parse(dataJsonArray.getJSONObject(i));
                itemConfigs.put(itemConfig.type, itemConfig);
            }
        } catch (JSONException e) {
           e.printStackTrace();
        }
    }

    /**
     * 具体配置项数据
     */
    public static class ItemConfig {
        public int countsViaWifi;
        public int countsViaWwan;
        public int numberForPercent;
        public boolean switchOn;

        // 以毫秒为单位
        public long timeMillis;
        public String type;

        public static ItemConfig parse(JSONObject jsonObject) {
            ItemConfig itemConfig = new ItemConfig();
            itemConfig.countsViaWifi = jsonObject.optInt("countsViaWifi");
            itemConfig.countsViaWwan = jsonObject.optInt("countsViaWWan");
            itemConfig.numberForPercent = jsonObject.optInt("numberForPercent");
            // Only the value 1 under the key "swith" turns the switch on; a missing key gives
            // false.
            itemConfig.switchOn = (jsonObject.optInt("swith") == 1) ? true : false;
            // Converts minutes to milliseconds; for example, 240 becomes 240 × 60 × 1000 =
            // 14,400,000 ms (4 hours). A missing "time" key gives 0.
            itemConfig.timeMillis = jsonObject.optInt("time") * 60 * 1000;
            itemConfig.type = jsonObject.optString("type");
            return itemConfig;
        }
    }

    /**
     * 主配置项数据
     */
    public static class MasterConfig {
        public boolean masterSwitch;
        public int numberForPercent;

        public static MasterConfig parse(JSONObject object) {
            MasterConfig itemConfig = new MasterConfig();
            // Only the value 1 turns the master switch on; a missing key or any other value leaves
            // it off.
            itemConfig.masterSwitch = (object.optInt("masterSwitch") == 1) ? true : false;
            itemConfig.numberForPercent = object.optInt("numberForPercent");
            return itemConfig;
        }
    }
}
