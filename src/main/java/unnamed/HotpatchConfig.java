/*
 * Holds the hot-patch enable flag read from data.enable. The default of 1 stays only when the body
 * or its data object is missing.
 */
package unnamed;

import org.json.JSONObject;

@Deprecated
public class HotpatchConfig extends DataBase {
	public int enable = 1;

	public HotpatchConfig(JSONObject obj) {
		if (null != obj) {
			JSONObject dataJSONObject = obj.optJSONObject("data");
			if (null != dataJSONObject) {
				// A data object without "enable" yields 0, so the flag ends up off.
				this.enable = dataJSONObject.optInt("enable");
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder sBuilder = new StringBuilder();
		sBuilder.append("TMHotpatchConfig{");
		sBuilder.append("enable").append("='").append(this.enable)
				.append("}");
		return sBuilder.toString();
	}

}
