/*
 * Parses an item detail response: the first element of resultValue.items fills the item fields and
 * image list, each element of resultValue.itemTags becomes a TagItem, and ctrlClickParam is split
 * into params. Tags copy the item's scm value, so items must be read before tags; if no item was
 * read, each tag's scmParam stays null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemDetailResult {
    public String id;

    public String title;

    public String subtitle;

    public String caption;

    public String note;

    public String wmPrice;

    public String price;

    public List<TagItem> tags = new ArrayList<TagItem>();

    public List<ImageAction> images = new ArrayList<ImageAction>();
    
    public String pageParam;
    
    public String itemUrl;

    public String scmParam;

    public HashMap<String, Object> params = new HashMap<String, Object>();

    /**
     * An inner class, so each instance is tied to an ItemDetailResult, as parse creates them.
     */
    public class TagItem {
        public int index;

        public String scmParam;

        public String id;

        public String name;

        public String linkUrl;
    }

    public void parse(JSONObject json) {

        // json must contain a resultValue object, since it is used without a null check.
        JSONObject result = json.optJSONObject("resultValue");

        JSONArray array = result.optJSONArray("items");
        if (array != null && array.length() > 0) {
            // Only the first item is read; any further elements are ignored.
            JSONObject obj = array.optJSONObject(0);
            id = obj.optString("id");
            title = obj.optString("itemTitle");
            wmPrice = obj.optString("wmPrice");
            price = obj.optString("price");
            scmParam = obj.optString("scm");
            pageParam = obj.optString("pageParam");
            itemUrl = obj.optString("itemUrl");

            JSONArray imageList = obj.optJSONArray("imageList");
            if (imageList != null) {
                for (int i = 0; i < imageList.length(); i++) {
                    // Each image gets an empty action URL.
                    ImageAction image = new ImageAction(imageList.optString(i), "");
                    images.add(image);
                }
            }
        }

        array = result.optJSONArray("itemTags");
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                TagItem tag = new TagItem();
                // index is the tag's 0-based position in itemTags.
                tag.index = i;
                // Copied from the item parsed above; this is why the items block runs first.
                tag.scmParam = scmParam;
                tag.id = obj.optString("id");
                tag.name = obj.optString("itemTagName");
                tag.linkUrl = obj.optString("tagLinkUrl");
                tags.add(tag);
            }
        }

        // params
        String param = result.optString("ctrlClickParam");
        // Pairs are separated by ";" and split on "="; any pair that does not give exactly two
        // parts is skipped and a repeated key keeps its last value. images, tags and params are
        // created once per object, so a second parse call appends to the first results.
        String[] kvs = param.split(";");
        for (String kv : kvs) {
            String[] p = kv.split("=");
            if (p != null && p.length == 2) {
                params.put(p[0], p[1]);
            }
        }
    }
}
