/*
 * Copies a JSON array into a list of strings, one per element, in the same order.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;

/** The "spdy" client config: the entries of its "data" array, as text. */
public final class SpdyConfig {

    public final ArrayList<String> entries = new ArrayList<String>();

    public SpdyConfig(JSONArray data) {
        // A null array leaves entries empty; each element is stored as its string form.
        for (int i = 0; data != null && i < data.length(); i++) {
            entries.add(data.optString(i));
        }
    }
}
