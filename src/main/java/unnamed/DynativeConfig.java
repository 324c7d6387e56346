/*
 * Reads the entry name and a clearCache flag nested under "data" and then "shop"; clearCache is
 * false when the flag is absent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * dynative相关的配置
 */
@Deprecated
public class DynativeConfig  extends DataBase  {

    public String name ;

    public boolean clearCache = false;

    DynativeConfig(JSONObject data)throws JSONException {
        if(data != null){
            this.name = data.optString("name");
            this.clearCache = data.optJSONObject("data").optJSONObject("shop").optBoolean("clearCache");
        }
    }
}
