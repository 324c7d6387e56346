package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The entry class for shop
 *
 */
public class ShopEntry extends BaseEntry {

    /**
     * shop logo
     */
    public String shopLogo;

    /**
     * shop title
     */
    public String shopTitle;

    /**
     * shop item url
     */
    public String shopItemUrl;

    public ShopEntry(JSONObject json) {
        super(json);
        // Type 1 marks shop entries.
        this.type = 1;

        if (json != null) {
            id = json.optString("shopId");
            shopTitle = json.optString("shopTitle");
            shopItemUrl = json.optString("shopItemUrl");
            link = json.optString("shopUrl");
            shopLogo = json.optString("shopLogo");
            if (!shopItemUrl.startsWith("http")) {
	        	shopItemUrl = "http:" + shopItemUrl.trim();
	        }
        }
    }

    /**
     * Parse list data from the json array
     *
     * @param array json array data to parse
     * @return list data.
     */
    public static ArrayList<ShopEntry> parseList(JSONArray array) {
        // Returns null, not an empty list, for null or empty arrays.
        ArrayList<ShopEntry> shopes = null;
        if (array != null && array.length() > 0) {
            shopes = new ArrayList<ShopEntry>();
            for (int i = 0; i < array.length(); i++) {
                shopes.add(new ShopEntry(array.optJSONObject(i)));
            }
        }
        return shopes;
    }
}
