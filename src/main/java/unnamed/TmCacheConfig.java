/*
 * Reads one status flag from a config entry's nested "data" object and writes it back as JSON;
 * status stays true when "data" or its "status" key is absent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class TmCacheConfig extends DataBase {

	public boolean status = true; // 默认是true

	public TmCacheConfig(JSONObject data) {
		if (data != null) {
			JSONObject myData = data.optJSONObject("data");
			if (null != myData) {
				this.status = myData.optBoolean("status", true);
			}
		}

	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("status", status);
		} catch (JSONException e) {
		}
		return jsonObject;
	}

	@Override
	public String toString() {
		return toJson().toString();
	}
}
