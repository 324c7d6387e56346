/*
 * Sticker feature model read from JSON: id, name, type and description, plus its sticker items
 * parsed by StickerElement.parseList from the stickerItems array.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StickerFeature extends JsonModel2 {

    public int     id;
    public String  name;
    public String  type;
    public String  desc;
    public List<StickerElement> stickerItems;

    public StickerFeature() {
        super(null);

        stickerItems = new ArrayList<StickerElement>();
    }

    /**
     * With null input the fields stay at their defaults and stickerItems stays null, while the
     * no-argument constructor gives an empty list instead.
     */
    public StickerFeature(JSONObject json) {
        super(json);
        if (json != null) {
            Log.i("xzy", "===>imlabTextFeature is : " + json.toString());

            id             = json.optInt("id");
            name           = json.optString("name");
            type           = json.optString("type");
            desc           = json.optString("desc");
            stickerItems   = new StickerElement().parseList(json.optJSONArray("stickerItems"));
        }
    }
}
