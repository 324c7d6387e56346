/*
 * Sticker item model filled from a JSON object with org.json opt getters, so missing keys become
 * empty strings or 0 instead of errors. Its positions come from the position array through
 * StickerPosition, and parseList turns a JSON array into one element per index.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StickerElement {

    public String itemTypeEnum;
    public String imageUrl;
    public String contentMode;
    public String text;
    public String textColor;
    public int fontSize;
    public String fontName;
    public String textAlignment;
    public int itemType;
    public int lengthLimit;
    public List<StickerPosition> positions;
    public int stickerId;

    public StickerElement() {
        super();
        positions = new ArrayList<StickerPosition>();
    }

    /**
     * With null input every field keeps its default, including a null positions list, unlike the
     * no-argument constructor, which gives an empty list.
     */
    public StickerElement(JSONObject json) {
        if (json != null) {
            Log.i("xzy", "sticker is : " + json.toString());

            itemTypeEnum = json.optString("itemTypeEnum");
            imageUrl = json.optString("imageUrl");
            contentMode = json.optString("contentMode");
            text = json.optString("text");
            textColor = json.optString("textColor");
            fontSize = json.optInt("fontSize");
            fontName = json.optString("fontName");
            textAlignment = json.optString("textAlignment");
            itemType = json.optInt("itemType");
            lengthLimit = json.optInt("lengthLimit");
            positions = new StickerPosition().parseList(json.optJSONArray("position"));
        }
    }

    /**
     * Called on a throwaway instance; returns an empty list for a null or empty array, and an
     * entry that is not an object still adds an element built from null.
     */
    public ArrayList<StickerElement> parseList(JSONArray json) {
        ArrayList<StickerElement> beans = new ArrayList<StickerElement>();
        if (json != null && json.length() > 0) {
            for (int i = 0; i < json.length(); i++) {
                StickerElement bean = new StickerElement(json.optJSONObject(i));
                beans.add(bean);
            }
        }
        return beans;
    }
}
