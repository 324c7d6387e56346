/*
 * Holds a single jump flag that defaults to true. Once a data object exists, the flag stays true
 * only when isJumpToWangxinApp equals 1; a missing key turns it off.
 */
package unnamed;

import org.json.JSONObject;

@Deprecated
public class WangxinJumpConfig extends DataBase {
    public boolean jumpToWangxin = true;


    public WangxinJumpConfig(JSONObject obj) {
        if (null != obj) {
            JSONObject dataObJSONObject = obj.optJSONObject("data");
            if (null != dataObJSONObject) {
                this.jumpToWangxin = (dataObJSONObject.optInt("isJumpToWangxinApp") == 1) ? true
                        : false;
            }
        }

    }
}
