/*
 * Reads the integer "need" from a config entry's nested "data" object; need starts at 1 and keeps
 * that value only when no JSON is given, since a missing key reads as 0.
 */
package unnamed;

import org.json.JSONObject;

@Deprecated
public class AppSpeedExitConfig extends DataBase {
    public int need=1;
    public AppSpeedExitConfig(){};
    public AppSpeedExitConfig(JSONObject data) {
        if (data != null) {
            need=data.optJSONObject("data").optInt("need");
        }
    }
    @Override
    public String toString() {
        return "TMAppSpeedExitConfig{" +
                "need='" + need + "}";
    }
}
