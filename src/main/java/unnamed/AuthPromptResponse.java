/*
 * Reads the "succ" flag and the "data" object of an authorization prompt reply, building an
 * AuthPromptInfo from the data.
 */
package unnamed;

import org.json.JSONObject;

public class AuthPromptResponse extends ApiResponse2 {
	private boolean success;
	private AuthPromptInfo promptInfo;

	public AuthPromptResponse(byte[] responseData) {
		super(responseData);
	}

	@Override
	protected void processResponseBodyDelegate(JSONObject jsonData) throws Exception {
		this.success = jsonData.optBoolean("succ");
		JSONObject jsObj = jsonData.optJSONObject("data");
		// A missing or empty "data" object leaves promptInfo null, so callers of getPromptInfo
		// must check for null.
		if (jsObj != null && jsObj.toString().equals("{}") == false) {
			this.promptInfo = new AuthPromptInfo(jsObj);
		} else {
			this.promptInfo = null;
		}
	}

	/**
	 * @return the promptInfo
	 */
	public AuthPromptInfo getPromptInfo() {
		return promptInfo;
	}

}
