/*
 * Reads a bind flag from the body's "data" object: bound becomes true only when data.bind is the
 * string "true" or "1", and otherwise keeps its default of false.
 */
package unnamed;

import org.json.JSONObject;

@Deprecated
public class BindConfig extends DataBase {

    public boolean bound;

    public BindConfig(JSONObject body) {
        if (body == null || !body.has("data")) return;
        String bindValue = body.optJSONObject("data").optString("bind");
        if ("true".equals(bindValue) || "1".equals(bindValue)) {
            bound = true;
        }
    }
}
