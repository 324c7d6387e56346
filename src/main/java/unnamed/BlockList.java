/*
 * Parses the same "data" array shape as BannerList into BannerItem objects, skipping non-object
 * entries. Every element is read, so a pair is what the section holds, not a limit this code
 * keeps. A missing array leaves the list empty.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The pair of blocks under the renewal header's banners, read from the section's "data" array;
 * each block has the fields of a banner.
 */
public class BlockList {

    public List<BannerList.BannerItem> items = new ArrayList<BannerList.BannerItem>();

    public BlockList(JSONObject json) {
        JSONArray dataArray = json.optJSONArray("data");
        if (dataArray == null) {
            return;
        }
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject data = dataArray.optJSONObject(i);
            if (data != null) {
                items.add(new BannerList.BannerItem(data));
            }
        }
    }
}
