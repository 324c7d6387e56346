/*
 * Copies a JSON array into a list of strings, one per element, in order.
 */
package unnamed;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * The signed "secConfig" part of the client config: its entries, each as the JSON text it came as.
 */
public class SecConfig {
    public final ArrayList<String> items = new ArrayList<String>();

    public SecConfig(JSONArray array) {
        // A null array gives an empty list; elements that are not strings are stored as their JSON
        // text.
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                items.add(array.optString(i));
            }
        }
    }
}
