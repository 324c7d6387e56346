/*
 * Reads two flags from a config entry's nested "data" object, where only the integer 1 counts as
 * true, and writes them back as JSON booleans.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class PackageAppConfig extends DataBase {
	public boolean updateConfig = true; // 默认是true
	public boolean forceOnline = false; //强制走线上

	public PackageAppConfig(JSONObject data) {
		if (data != null) {
			JSONObject myData = data.optJSONObject("data");
			if (null != myData) {
				// Once "data" is present, a missing flag reads as 0, so updateConfig drops from
				// its default of true to false.
				this.updateConfig = (myData.optInt("updateConfig") == 1);
				this.forceOnline = (myData.optInt("forceOnline") == 1);
			}
		}
	}
	
	public JSONObject toJson() {
		JSONObject jsonObject=new JSONObject();
		try {
			jsonObject.put("updateConfig", updateConfig);
			jsonObject.put("forceOnline", forceOnline);
		} catch (JSONException e) {
		}
		return jsonObject;
	}

	@Override
	public String toString() {
		return toJson().toString();
	}
}
