/*
 * Parses one product of a brand activity from JSON, including semicolon-separated page parameters
 * from which the scm value is also picked out. parseArray builds items in array order with a
 * 1-based rank and returns null for a null or empty array. position and current are filled in
 * later by BrandActivity.
 */
package unnamed;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class BrandItem extends JsonModel {

    public HashMap<String, Object> pageParams = new HashMap<String, Object>();

    public String scmParam;

    public String itemId;

    public String itemTitle;

    public String price;

    public String promotionPrice;

    public String itemUrl;

    public String itemPicUrl;

    public String tagUrl;

    public int stock;

    public int rank;

    public int position;

    public boolean current;

    public BrandItem(JSONObject data) {
        super(data);
        if (data != null) {
            String pageParam = data.optString("pageParam", "");
            String[] params = pageParam.split(";");
            for (String param : params) {
                String[] kv = param.split("=");
                if (kv != null && kv.length == 2) {
                    this.pageParams.put(kv[0], kv[1]);
                    // The key is matched ignoring case, so "SCM=x" also sets scmParam; a later scm
                    // pair overwrites an earlier one.
                    if ("scm".equalsIgnoreCase(kv[0])) {
                        scmParam = kv[1];
                    }
                }
            }

            price = NumberUtils.formatPrice(data.optDouble("price"));
            promotionPrice = NumberUtils.formatPrice(data.optDouble("promotionPrice"));
            itemId = data.optString("itemId");
            itemTitle = data.optString("itemTitle");
            itemPicUrl = data.optString("itemPictUrl");
            tagUrl = data.optString("tagUrl");
            itemUrl = data.optString("itemUrl");
            stock = data.optInt("stock", 0);

            // A formatted price of 8 or more characters is blanked: "1234.56" (7 characters) is
            // kept, "12345.67" (8) becomes "".
            price = price.length() < 8 ? price : "";
        }
    }

    public static BrandItem[] parseArray(JSONArray array) {
        BrandItem[] items = null;
        if (array != null && array.length() > 0) {
            items = new BrandItem[array.length()];
            for (int i = 0; i < array.length(); i++) {
                items[i] = new BrandItem(array.optJSONObject(i));
                // rank counts from 1: the third element gets rank 3.
                items[i].rank = i + 1;
            }
        }
        return items;
    }
}
