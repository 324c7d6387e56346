/*
 * Keeps the "data" array of a config body as it is. It stays null when the body is null or when
 * data is missing or is not an array.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public final class ListConfig extends DataBase {
    public JSONArray data;

    public ListConfig(JSONObject obj) {
        if (obj != null) {
            this.data = obj.optJSONArray("data");
        }
    }
}
