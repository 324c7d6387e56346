/*
 * Reads the data array of a JSON object into a string array, while the base class keeps the source
 * object.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringArrayModel extends JsonModel2 {

    public String[] data;

    /**
     * Returns null for a null or empty string and for text that does not parse as a JSON object.
     */
    public static StringArrayModel parse(String json) {
        StringArrayModel node = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                node = new StringArrayModel(new JSONObject(json));
            } catch (JSONException e) {
                node = null;
            }
        }
        return node;
    }

    public StringArrayModel(JSONObject json) {
        super(json);
        if (json != null) {
            JSONArray jsonArray = json.optJSONArray("data");
            if (jsonArray != null) {
                int length = jsonArray.length();
                // A missing or empty data array leaves data null, never a zero-length array, so
                // callers must check for null.
                if (length > 0) {
                    data = new String[length];
                    for (int i = 0; i < length; i++) {
                        data[i] = jsonArray.optString(i);
                    }
                }
            }
        }
    }
}
