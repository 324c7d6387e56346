/*
 * Reads a banner's title, subtitle, more-action URL and background from the first element of the
 * JSON "data" array. If that array is missing or empty the constructor returns early and every
 * field stays null.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public class HeaderBanner {

    public String title;
    public String subtitle;
    public String moreActionUrl;
    public String background;

    public HeaderBanner(JSONObject json) {
        JSONArray dataArray = json.optJSONArray("data");
        if (dataArray == null || dataArray.length() == 0){
            return;
        }
        JSONObject data = dataArray.optJSONObject(0);
        title = data.optString("title");
        subtitle = data.optString("subtitle");
        moreActionUrl = data.optString("more_action_url");
        background = data.optString("background");
    }

}
