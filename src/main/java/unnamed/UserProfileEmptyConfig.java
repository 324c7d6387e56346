/*
 * Reads empty-state content from data.userProfileEmptyContent into an EmptyContent, and keeps a
 * private copy of data made by a text round trip.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public final class UserProfileEmptyConfig extends DataBase {
    private JSONObject data = new JSONObject();
    public EmptyContent content;

    public UserProfileEmptyConfig(JSONObject obj) {
        if (obj != null) {
            JSONObject dataObJSONObject = obj.optJSONObject("data");
            if (null != dataObJSONObject) {
                try {
                    this.data = new JSONObject(dataObJSONObject.toString());
                    // getJSONObject throws when the key is missing or is not an object. The catch
                    // then leaves content null.
                    JSONObject contentObj = data.getJSONObject("userProfileEmptyContent");
                    parseContent(contentObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Replaces content with a fresh object on every call. contentObj must be non-null, and missing
     * keys become empty strings.
     */
    public void parseContent(JSONObject contentObj) {
        this.content = new EmptyContent();
        content.emptyContent = contentObj.optString("emptyContent");
        content.linkText = contentObj.optString("linkText");
        content.linkUrl = contentObj.optString("linkUrl");
        content.type = contentObj.optString("type");
    }

    public final static class EmptyContent {
        public String emptyContent;
        public String linkText;
        public String linkUrl;
        public String type;
    }
}
