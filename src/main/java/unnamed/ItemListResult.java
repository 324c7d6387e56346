/*
 * Parses a list response: each element of resultValue.items becomes a ListItem carrying its
 * 0-based index, and resultValue.ctrlClickParam is split into params. Both containers are created
 * with the object and only appended to, so a second parse call adds to the earlier result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemListResult {

    public List<ListItem> items = new ArrayList<ListItem>();

    public HashMap<String, Object> params = new HashMap<String, Object>();

    public class ListItem {
        public String id;

        public String picUrl;

        public String price;

        public String wmPrice;

        public String title;

        public String subtitle;

        public String itemUrl;

        public String pageParam;

        public String scmParam;

        public int index;
    }

    public void parse(JSONObject json) {
        // json must contain a resultValue object, since it is used without a null check.
        JSONObject result = json.optJSONObject("resultValue");

        JSONArray array = result.optJSONArray("items");
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                ListItem item = new ListItem();

                JSONObject obj = array.optJSONObject(i);
                item.id = obj.optString("id");
                // The image URL is read from the key pictUrl.
                item.picUrl = obj.optString("pictUrl");
                item.price = obj.optString("price");
                item.wmPrice = obj.optString("wmPrice");
                item.title = obj.optString("itemTitle");
                item.itemUrl = obj.optString("itemUrl");
                item.pageParam = obj.optString("pageParam");
                item.scmParam = obj.optString("scm");
                // index is the element's position in the response array, starting at 0.
                item.index = i;

                items.add(item);
            }
        }

        // params
        String param = result.optString("ctrlClickParam");
        // For "a=1;b=2;c" the map gets a and b; c is skipped because it has no "=", and a repeated
        // key keeps its last value.
        String[] kvs = param.split(";");
        for (String kv : kvs) {
            String[] p = kv.split("=");
            if (p != null && p.length == 2) {
                params.put(p[0], p[1]);
            }
        }
    }
}
