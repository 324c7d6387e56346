/*
 * A plain holder that parse fills from one JSON object's id, title, content, image URL, scm, page
 * parameter and item id.
 */
package unnamed;

import org.json.JSONObject;

public class ContentItem {
    public static String jsonKey = "jsonString";

    public String id;

    public String title;

    public String content;

    public String imgUrl;

    public String scmParam;

    public String pageParam;

    public String itemId;

    /**
     * obj must not be null; absent keys become empty strings, and calling parse again overwrites
     * every field.
     */
    public void parse(JSONObject obj) {
        id = obj.optString("id");
        title = obj.optString("title");
        content = obj.optString("content");
        imgUrl = obj.optString("imgUrl");
        scmParam = obj.optString("scm");
        pageParam = obj.optString("pageParam");
        itemId = obj.optString("itemId");
    }
}
