/*
 * Turns JSON goods records into entries of type 2 with image, title, link, recommendation text and
 * formatted prices. parseList returns null for a null or empty array, otherwise one entry per
 * element in order.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GoodsEntry extends BaseEntry {

    /** 商品图 */
    public String image;

    /** 商品描述 */
    public String title;

    /** 商品的推荐语 */
    public String recommendText;

    /** 商品展示价格 */
    public String displayPrice;

    /** 商品折扣的原价 */
    public String originalPrice;

    /**
     * Parse list data from the json array
     * @param array json array data to parse
     * @return list data.
     */
    public static ArrayList<GoodsEntry> parseList(JSONArray array) {
        ArrayList<GoodsEntry> items = null;
        if (array != null && array.length() > 0) {
            items = new ArrayList<GoodsEntry>();
            for (int i = 0; i < array.length(); i++) {
                items.add(new GoodsEntry(array.optJSONObject(i)));
            }
        }
        return items;
    }

    public GoodsEntry(JSONObject data) {
        super(data);
        type = 2;
        if (data != null) {
            id = data.optString("id");
            title = data.optString("itemTitle");
            image = data.optString("itemImg");
            link = data.optString("nativeDetailUrl");
            recommendText = data.optString("recommend");
            // The literal text "null" is turned into a real null so callers can test for absence.
            recommendText = "null".equals(recommendText) ? null : recommendText;

            double wmPrice = data.optDouble("wmPrice");
            double price = data.optDouble("price");

            // optDouble gives NaN for a missing or non-numeric wmPrice; then only price is shown
            // and originalPrice stays null. Otherwise wmPrice is shown and price is kept as the
            // original: wmPrice 79 and price 99 give displayPrice from 79 and originalPrice from
            // 99.
            if (Double.isNaN(wmPrice)) {
                displayPrice = NumberUtils.formatPrice(price);
            } else {
                displayPrice = NumberUtils.formatPrice(wmPrice);
                originalPrice = NumberUtils.formatPrice(price);
            }
        }
    }
}
