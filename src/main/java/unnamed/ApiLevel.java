/*
 * Turns a JSON object whose keys are level names and whose values are arrays into a list of
 * ApiLevel entries, one per key. Each array element is read with optString, so non-string elements
 * are stored as their text form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class ApiLevel extends DataBase {

    public String level;
    public ArrayList<String> apis;

    /**
     * A null object yields an empty list. A key whose value is missing, is not an array, or is an
     * empty array still produces an entry, but its apis stays null.
     */
    public static ArrayList<ApiLevel> parse(JSONObject obj) {
        ArrayList<ApiLevel> levels = new ArrayList<ApiLevel>();
        if (obj != null) {
            Iterator<String> tor = obj.keys();
            while (tor.hasNext()) {
                String level = tor.next();
                ApiLevel levelItem = new ApiLevel();
                levelItem.level = level;
                JSONArray items = obj.optJSONArray(level);
                if (null != items && items.length() > 0) {
                    ArrayList<String> apiItems = new ArrayList<String>();
                    for (int i = 0; i < items.length(); i++) {
                        apiItems.add(items.optString(i));
                    }
                    levelItem.apis = apiItems;
                }
                levels.add(levelItem);
            }
        }
        return levels;
    }

}
