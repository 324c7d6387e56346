/*
 * Reads a single "url" string from a config entry's nested "data" object and shows it in toString.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 配置注册页的URL
 */
@Deprecated
public class RegisterUrlConfig extends DataBase {

	public String url;

	public RegisterUrlConfig(JSONObject data) {
		if (data != null) {
			this.url = data.optJSONObject("data").optString("url");
		}
	}

	@Override
	public String toString() {
		return "TMClientConfigRegister{" +
				"url='" + url + "}";
	}
}
