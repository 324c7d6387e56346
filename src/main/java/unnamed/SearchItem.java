/*
 * Builds a list of SearchItem objects from resultValue.items of a JSON response, copying id,
 * image, title, both prices, item URL, scm and page parameter as strings. The returned list is
 * never null; it is empty when items is missing or empty. Each item's two prices are written to
 * the debug log.
 */
package unnamed;

import android.taobao.util.TaoLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchItem {

    public String id;

    public String title;

    public String wmPrice;

    public String price;

    public String itemUrl;

    public String imgUrl;

    public String scmParam;

    public String pageParam;

    public static List<SearchItem> parseList(JSONObject json) {
        List<SearchItem> result = new ArrayList<SearchItem>();
        // json must contain a resultValue object, since it is used without a null check.
        JSONArray array = json.optJSONObject("resultValue").optJSONArray("items");
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                SearchItem item = new SearchItem();

                item.id = obj.optString("id");
                item.imgUrl = obj.optString("itemImg");
                item.title = obj.optString("itemTitle");
                // Prices are kept as the raw strings from JSON, not formatted through NumberUtils.
                item.price = obj.optString("price");
                item.wmPrice = obj.optString("wmPrice");
                item.itemUrl = obj.optString("itemUrl");
                item.scmParam = obj.optString("scm");
                item.pageParam = obj.optString("pageParam");

                TaoLog.Logd("jdoe", "price:" + item.price + ", wmPrice:" + item.wmPrice);
                result.add(item);
            }
        }
        return result;
    }

}
