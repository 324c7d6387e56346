/*
 * Reads a config entry's name and description, plus an isOpen flag and an interval from its nested
 * "data" object; missing values read as false and 0.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class SessionConfig extends DataBase{
    public String name ;
    public String desc ;
    public boolean isOpen;
    public long interval;
    public SessionConfig(JSONObject data)throws JSONException {
        if(data != null){
            this.name = data.optString("name");
            this.desc = data.optString("desc");
            JSONObject data0 = data.optJSONObject("data");
            this.isOpen = data0.optBoolean("isOpen");
            this.interval = data0.optLong("interval");
        }
    }
}
