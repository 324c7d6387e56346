/*
 * Reads title fields from data. A missing useNew reads as false and missing strings become empty;
 * without a data object, every field stays null or false.
 */
package unnamed;

import org.json.JSONObject;

@Deprecated
public class TitleConfig {

    public boolean useNew;
    public String title;
    public String desc;
    public String image;

    public TitleConfig(JSONObject json) {
        if (json != null) {
            JSONObject dataObj = json.optJSONObject("data");
            if (null != dataObj) {
                useNew = dataObj.optBoolean("useNew", false);
                title = dataObj.optString("title");
                desc = dataObj.optString("desc");
                image = dataObj.optString("image");
            }
        }
    }

}
