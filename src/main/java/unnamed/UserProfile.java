/*
 * Profile record that writes birthday, name, area, gender and avatar URL to JSON, passing each
 * string through the inherited getNoneNullString; valid is not written.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfile extends DataBase {
    public String birthDayStr;
    public String name;
    public String area;
    public String avatarUrl; //远程图片地址
    public int gender=-1;

    public boolean valid=true;

    public JSONObject toJson(){
        JSONObject jJson = new JSONObject();
        try {
            jJson.put("birthDayStr", getNoneNullString(birthDayStr));
            jJson.put("name", getNoneNullString(name));
            jJson.put("area", getNoneNullString(area));
            jJson.put("gender", gender);
            jJson.put("avatarUrl",getNoneNullString(avatarUrl));
        } catch (JSONException e) {

        }
        return  jJson;
    }
}
