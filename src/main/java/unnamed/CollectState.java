/*
 * Reads the single isCollect flag from JSON; it stays false when the data or key is absent.
 */
package unnamed;

import org.json.JSONObject;

public final class CollectState extends JsonModel {

    public boolean collected;

    public CollectState(JSONObject data) {
        super(data);
        if (data != null) {
            collected = data.optBoolean("isCollect");
        }
    }
}
