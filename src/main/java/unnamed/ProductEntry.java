/*
 * Builds a product entry of list item type 1 from JSON, formatting a mobile price and, when it
 * differs from the original price, an original price text. getJson writes the fields back under
 * the keys they were read from, on top of the index fields ListEntry writes. parseList numbers an
 * album's products from 2 upward, leaving index 1 and one extra count for the album's topic entry.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductEntry extends ListEntry {

    public String recommendText;

    public String priceText;

    public String originalPriceText;

    private double mobilePrice;

    private double originalPrice;

    public ProductEntry(JSONObject json) {
        super(json);
        this.itemType = 1;

        if (json != null) {
            // parse contentId
            contentId = json.optString("itemId");
            
            // parse product name
            title = json.optString("title");

            // parse product image url
            imageUrl = json.optString("picUrl");

            // parse detail link url
            detailUrl = json.optString("nativeDetailUrl");

            // parse recommend info text
            recommendText = json.optString("recommend");

            // parse price info
            this.originalPrice = json.optDouble("originalPrice");
            // optDouble gives NaN for a missing or non-numeric price.
            this.mobilePrice = json.optDouble("mobilePrice");

            // format price
            this.priceText = NumberUtils.formatPrice(this.mobilePrice);
            // Differences of 0.009 or less count as equal, so 99.00 against 99.005 shows one
            // price, while 99 against 129 also sets originalPriceText. If either price is NaN the
            // difference is NaN, the comparison is false and no original price text is set.
            if (Math.abs(this.originalPrice - this.mobilePrice) > 0.009) {
                this.originalPriceText = NumberUtils.formatPrice(this.originalPrice);
            }
        }
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = super.getJson();
        try {
            json.put("itemId", contentId);
            json.put("title", title);
            json.put("picUrl", imageUrl);
            json.put("nativeDetailUrl", detailUrl);
            json.put("recommend", recommendText);
            // JSONObject.put rejects NaN, so a missing original price is left out; a NaN
            // mobilePrice makes the last put throw, which is caught after the other fields are
            // written.
            if (!Double.isNaN(this.originalPrice)) {
                json.put("originalPrice", this.originalPrice);
            }
            json.put("mobilePrice", this.mobilePrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static ArrayList<ProductEntry> parseList(JSONArray array, String albumId) {
        ArrayList<ProductEntry> albumProductEntries = null;
        if (array != null && array.length() > 0) {
            albumProductEntries = new ArrayList<ProductEntry>();
            for (int i = 0; i < array.length(); i++) {
                ProductEntry album = new ProductEntry(array.optJSONObject(i));
                // E.g. 3 products give totalNum 4 and currentIndex 2, 3 and 4, with the topic
                // counted as position 1.
                album.totalNum = array.length() + 1;
                album.currentIndex = i + 2;
                album.albumId = albumId;
                albumProductEntries.add(album);
            }
        }
        return albumProductEntries;
    }
}
