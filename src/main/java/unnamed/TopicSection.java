/*
 * Builds an album from one JSON object: the object itself gives the TopicEntry, and its "items"
 * array gives the products, tagged with the topic's contentId. The topic's totalNum is the product
 * count plus one for the topic, so 3 products give 4 and no products give 1.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The data class of whole album
 *
 */
public class TopicSection extends JsonModel {

    public TopicEntry topic;

    public ArrayList<ProductEntry> items;

    public TopicSection(JSONObject json) {
        super(json);
        if (json != null) {
            topic = new TopicEntry(json);
            items = ProductEntry.parseList(json.optJSONArray("items"), topic.contentId);
            topic.totalNum = (items != null ? items.size() : 0) + 1;
        }
    }
}
