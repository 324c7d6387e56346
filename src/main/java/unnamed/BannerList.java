/*
 * Parses the section JSON into one BannerItem per object in "data". A missing array leaves the
 * list empty rather than null, and elements that are not objects are skipped. BlockList reuses
 * BannerItem for its blocks.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The banners of the renewal header, read from the section's "data" array like HeaderBanner.
 */
public class BannerList {

    public List<BannerItem> items = new ArrayList<BannerItem>();

    /**
     * json must not be null.
     */
    public BannerList(JSONObject json) {
        JSONArray dataArray = json.optJSONArray("data");
        if (dataArray == null) {
            return;
        }
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject data = dataArray.optJSONObject(i);
            if (data != null) {
                items.add(new BannerItem(data));
            }
        }
    }

    public static class BannerItem {
        public String imageUrl;
        public String actionUrl;
        public String title;
        public String subtitle;

        public BannerItem(JSONObject data) {
            // optString gives "" for a missing key, so these fields are never null.
            imageUrl = data.optString("image_url");
            actionUrl = data.optString("action_url");
            title = data.optString("title");
            subtitle = data.optString("subtitle");
        }
    }
}
