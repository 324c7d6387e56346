/*
 * Keeps the entry's name, and stores the nested "data" object's own "name" as tabName along with
 * its "action" string.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class TabMenuConfig extends DataBase{
    private String name ;
    private String tabName ;
    private String action;
    public TabMenuConfig(JSONObject data)throws JSONException {
        if(data != null){
            this.name = data.optString("name");
            JSONObject data0 = data.optJSONObject("data");
            this.tabName = data0.optString("name");
            this.action = data0.optString("action");
        }
    }
}
