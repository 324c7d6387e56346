/*
 * Scans an array of promo entries by their "key" field. The entry keyed "huatiDetail" fills the
 * top-level enabled, key and host fields, and the one keyed "indexPromo1" fills indexPromo;
 * entries with other keys are ignored. The whole array is also kept in items.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class PromoConfig extends DataBase {
    public boolean enabled;
    public String host;
    public String key;
    public IndexPromo indexPromo = new IndexPromo();
    public JSONArray items;

    /**
     * Entries with an empty key are skipped. When a key repeats, the last matching entry wins,
     * because each match overwrites the fields.
     */
    PromoConfig(JSONArray arr) {
        if (null != arr) {
            for (int i = 0; i < arr.length(); ++i) {
                JSONObject o = arr.optJSONObject(i);
                String tempKey = o.optString("key");
                if (!TextUtils.isEmpty(tempKey)) {
                    if (tempKey.equals("huatiDetail")) {
                        this.enabled = o.optBoolean("enable");
                        this.key = o.optString("key");
                        this.host = o.optString("host");
                    } else if (tempKey.equals("indexPromo1")) {
                        indexPromo.enabled = o.optBoolean("enable");
                        indexPromo.key = o.optString("key");
                        indexPromo.host = o.optString("host");
                    }
                }
            }
            items = arr;
        }
    }

    /**
     * Inner non-static class, so each IndexPromo instance belongs to its enclosing PromoConfig.
     */
    public class IndexPromo {
        public boolean enabled;
        public String key;
        public String host;
    }
}
