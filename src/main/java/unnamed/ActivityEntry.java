/*
 * Turns JSON activity album records into ActivityEntry objects of entry type 0, copying id, title,
 * image, link and description from fixed keys. parseList builds one entry per array element and
 * returns null, not an empty list, when the array is null or empty.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActivityEntry extends BaseEntry {

    /** 活动专辑描述 */
    public String albumDesc;
    /** 活动专辑标题 */
    public String albumTitle;
    /** 活动专辑图片 */
    public String actImg;

    /**
     * Parse list data from the json array
     *
     * @param array json array data to parse
     * @return list data.
     */
    public static ArrayList<ActivityEntry> parseList(JSONArray array) {
        ArrayList<ActivityEntry> albums = null;
        if (array != null && array.length() > 0) {
            albums = new ArrayList<ActivityEntry>();
            for (int i = 0; i < array.length(); i++) {
                albums.add(new ActivityEntry(array.optJSONObject(i)));
            }
        }
        return albums;
    }

    public ActivityEntry(JSONObject data) {
        // BaseEntry reads acm and scm from data before the null check below, so data must not be
        // null.
        super(data);
        type = 0;
        if (data != null) {
            id = data.optString("topicContentId");
            albumTitle = data.optString("albumTitle");
            actImg = data.optString("actImg");
            link = data.optString("actUrl");
            albumDesc = data.optString("albumDesc");
            
            // An id containing any non-digit character, such as "12a", is replaced by null.
            if(!TextUtils.isDigitsOnly(id)){
            	id = null;
            }
        }
    }
}
