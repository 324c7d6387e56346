/*
 * Copies the top-level entries of a JSONObject into a HashMap keyed by string, with nested objects
 * and arrays kept as JSON values; an empty object gives an empty map and null gives null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static HashMap<?, ?> jsonToMap(JSONObject jsonObj) {
        HashMap handleData = null;
        if (jsonObj != null) {
            Iterator<?> keys = jsonObj.keys();
            handleData = new HashMap();
            while (keys.hasNext()) {
                Object key = keys.next();
                try {
                    handleData.put(key.toString(), jsonObj.get(key.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return handleData;
    }
}
