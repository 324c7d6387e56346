/*
 * Holds the parsed auth.permissions reply, keeping the succ flag and an AuthPermissionInfo built
 * from the data object.
 */
package unnamed;

import org.json.JSONObject;

public class AuthPermissionsResponse extends ApiResponse2 {
	private boolean success;
	private AuthPermissionInfo permissionInfo;

	public AuthPermissionsResponse(byte[] responseData) {
		super(responseData);
	}

	@Override
	protected void processResponseBodyDelegate(JSONObject jsonData) throws Exception {
		// succ reads as false when absent; data is read only when present.
		this.success = jsonData.optBoolean("succ");
		JSONObject jsObj = jsonData.optJSONObject("data");
		if (jsObj != null) {
			this.permissionInfo = new AuthPermissionInfo(jsObj);
		}
	}

	/**
	 * Returns null when the reply had no data object.
	 */
	public AuthPermissionInfo getPermissionInfo() {
		return permissionInfo;
	}

}
