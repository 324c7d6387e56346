/*
 * Reads a loading duration and two header strings from data. Missing keys give 0 and empty
 * strings, and a missing data object leaves 0 and nulls.
 */
package unnamed;

import org.json.JSONObject;

@Deprecated
public class LoadingConfig extends DataBase {

    public String header2x;

    public String header3x;

    public long duration;

    public LoadingConfig(JSONObject jsonObject) {
        if (jsonObject != null) {
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                duration = data.optLong("loading_duration");
                header2x = data.optString("loading_header_2x");
                header3x = data.optString("loading_header_3x");
            }
        }
    }
}
