/*
 * Holds an API permission list read from a JSON object: an expiry value, whether the token is
 * valid, and for each API its name and whether it needs authorization. lastLoadTime is not read
 * from JSON and is set by the caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AuthPermissionInfo extends DataBase {
	private long lastLoadTime;
	/**
	 * 权限列表的时间戳
	 */
	private long expireTime;
	/**
	 * 当前token是否有效
	 */
	private boolean tokenValid;
	private List<ApiInfo> apiList;

	public AuthPermissionInfo() {
	}

	public AuthPermissionInfo(JSONObject jsonData) {
		this.expireTime = jsonData.optLong("expireTime");
		// A missing "tokenValid" counts as valid, while a missing "expireTime" becomes 0.
		this.tokenValid = jsonData.optBoolean("tokenValid", true);
		// The JSON constructor always creates this list, empty when "apiList" is absent. The
		// no-argument constructor leaves it null until setApiList, and toString calls size() on
		// it.
		this.apiList = new ArrayList<ApiInfo>();
		JSONArray jsArr = jsonData.optJSONArray("apiList");
		if (jsArr != null && jsArr.length() > 0) {
			JSONObject jsObj;
			ApiInfo apiInfo;
			for (int i = 0; i < jsArr.length(); i++) {
				jsObj = jsArr.optJSONObject(i);
				apiInfo = new ApiInfo();
				apiInfo.name = jsObj.optString("name");
				apiInfo.needAuth = jsObj.optBoolean("needAuth");

				this.apiList.add(apiInfo);
			}
		}
	}

	public long getLastLoadTime() {
		return lastLoadTime;
	}

	public void setLastLoadTime(long lastloadTime) {
		this.lastLoadTime = lastloadTime;
	}

	public long getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(long expireTime) {
		this.expireTime = expireTime;
	}

	public boolean isTokenValid() {
		return tokenValid;
	}

	public void setTokenValid(boolean tokenValid) {
		this.tokenValid = tokenValid;
	}

	public List<ApiInfo> getApiList() {
		return apiList;
	}

	public void setApiList(List<ApiInfo> apiList) {
		this.apiList = apiList;
	}

	@Override
	public String toString() {
		return "TMAuthPermissionInfo [expireTime=" + expireTime + ", tokenValid=" + tokenValid + ", apiInfoList="
				+ apiList.size() + "]";
	}

	// 权限信息
	public class ApiInfo {
		/**
		 * api name
		 */
		public String name;
		/**
		 * 是否需要授权才能调用
		 */
		public boolean needAuth;
	}
}
