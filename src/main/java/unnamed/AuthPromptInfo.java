/*
 * Reads the app title, the icon and the list of permission texts for an authorization prompt from
 * a JSON object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AuthPromptInfo extends DataBase {

	/**
	 * 授权应用名称
	 */
	private String appTitle;
	/**
	 * 授权应用图标
	 */
	private String appIcon;
	/**
	 * 权限文字说明列表
	 */
	private List<String> promptList;

	public AuthPromptInfo(JSONObject jsonData) {
		// Missing strings become "" through optString.
		this.appTitle = jsonData.optString("appTitle");
		this.appIcon = jsonData.optString("appIcon");
		this.promptList = new ArrayList<String>();
		JSONArray jsArr = jsonData.optJSONArray("promptList");
		// Prompts keep the array order, and a missing array leaves the list empty rather than
		// null.
		if (jsArr != null && jsArr.length() > 0) {
			for (int i = 0; i < jsArr.length(); i++) {
				this.promptList.add(jsArr.optString(i));
			}
		}
	}

	/**
	 * @return the appTitle
	 */
	public String getAppTitle() {
		return appTitle;
	}

	/**
	 * @return the appIcon
	 */
	public String getAppIcon() {
		return appIcon;
	}

	/**
	 * @return the promptList
	 */
	public List<String> getPromptList() {
		return promptList;
	}

	@Override
	public String toString() {
		return "TMAuthPromptInfo [appTitle=" + appTitle + ", appIcon=" + appIcon + ", promptList="
				+ promptList.size() + "]";
	}

}
