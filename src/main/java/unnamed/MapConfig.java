/*
 * Copies every key of the body's "data" object into a string map. Values go through optString, so
 * numbers or nested objects are stored as their text. The map is empty, not null, when data is
 * absent.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

@Deprecated
public class MapConfig extends DataBase {

    public HashMap<String, String> map = new HashMap<String, String>();

    public MapConfig(JSONObject body) {
        if (body != null) {
            JSONObject maps = body.optJSONObject("data");
            if (maps != null) {
                Iterator<String> tor = maps.keys();
                while (tor.hasNext()) {
                    String key = tor.next();
                    map.put(key, maps.optString(key));
                }
            }
        }
    }

}
