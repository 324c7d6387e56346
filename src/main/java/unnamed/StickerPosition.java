/*
 * One sticker position read from JSON with opt getters, so absent keys give empty strings or 0;
 * parseList builds one position per array index.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class  StickerPosition {

    public String  locateItem;
    public int  value;
    public String  shouldResize;

    public  StickerPosition()
    {
        super();
    }

    /**
     * Null input leaves all three fields at their defaults, so locateItem and shouldResize stay
     * null rather than empty.
     */
    public  StickerPosition(JSONObject json) {
        if (json != null) {
            Log.i("xzy", "position is : " + json.toString());

            locateItem = json.optString("locateItem");
            value = json.optInt("value");
            shouldResize = json.optString("shouldResize");
        }
    }

    /**
     * Returns an empty list for a null or empty array, and entries that are not objects still add
     * a position with default fields.
     */
    public ArrayList<StickerPosition> parseList(JSONArray json) {
        ArrayList<StickerPosition> beans = new ArrayList<StickerPosition>();
        if (json != null && json.length() > 0) {
            for (int i = 0; i < json.length(); i++) {
                StickerPosition bean = new StickerPosition(json.optJSONObject(i));
                beans.add(bean);
            }
        }
        return beans;
    }
}
