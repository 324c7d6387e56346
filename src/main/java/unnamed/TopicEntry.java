package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The entry class for topic
 *
 */
public class TopicEntry extends ListEntry {

    /**
     * topic url
     */
    public String topicUrl;

    /**
     * topic desc
     */
    public String albumDesc;

    /**
     * topic content
     */
    public String albumContent;

    /**
     * next topic identifier
     */
    public String nextTopicContentId;

    /**
     * currentIndex is forced to 1 after super, so the topic always comes before its products,
     * which start at 2.
     */
    public TopicEntry(JSONObject json) {
        super(json);
        this.itemType = 0;
        this.currentIndex = 1;

        if (json != null) {
            // parse topicUrl
            topicUrl = json.optString("topicUrl");

            // parse topic which is same as contentId
            contentId = json.optString("topicContentId");

            // parse title
            title = json.optString("albumTitle");

            // parse topic image url
            imageUrl = json.optString("backCover");

            // parse next topic identifier
            nextTopicContentId = json.optString("nextTopicContentId");

            // parse topic desc
            albumDesc = json.optString("albumDesc");

            // parse topic content
            albumContent = json.optString("albumContent");
        }
    }

    /**
     * Writes the same keys the constructor reads, so the output can rebuild an equal entry. The
     * exception is currentIndex, which the constructor resets to 1.
     */
    @Override
    public JSONObject getJson() {
        JSONObject json = super.getJson();
        try {
            json.put("topicUrl", topicUrl);
            json.put("topicContentId", contentId);
            json.put("albumTitle", title);
            json.put("backCover", imageUrl);
            json.put("nextTopicContentId", nextTopicContentId);
            json.put("albumDesc", albumDesc);
            json.put("albumContent", albumContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
