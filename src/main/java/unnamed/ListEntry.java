package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data class for list in common, which can extend to topic or product.
 *
 */
public class ListEntry extends JsonModel {

    /**
     * topic identifier
     */
    public String albumId;

    /**
     * item type, 0:topic, 1:item
     */
    public int itemType;

    /**
     * title
     */
    public String title;

    /**
     * image url
     */
    public String imageUrl;

    /**
     * detail link url
     */
    public String detailUrl;

    /**
     * current index
     */
    public int currentIndex;

    /**
     * total number
     */
    public int totalNum;

    /**
     * identifier
     */
    public String contentId;

    /**
     * Reads the position fields. Subclasses set itemType and currentIndex after super to override
     * the parsed values.
     */
    public ListEntry(JSONObject json) {
        super(json);

        if (json != null) {
            currentIndex = json.optInt("currentIndex");
            totalNum = json.optInt("totalNum");
            itemType = json.optInt("itemType");
        }
    }

    /**
     * Builds a fresh object holding only these three keys. Subclasses add their own fields on top.
     */
    @Override
    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("currentIndex", currentIndex);
            json.put("totalNum", totalNum);
            json.put("itemType", itemType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
