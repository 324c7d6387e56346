/*
 * Calls the "auth.permissions" API with the app key and token as parameters and turns the response
 * bytes into an AuthPermissionsResponse.
 */
package unnamed;

public class AuthPermissionsRequest extends ApiRequest2 {
	
	/**
	 * 应用key
	 */
	public String appKey;
	
	/**
	 * 授权认证码
	 */
	public String token;
	
	@Override
	protected ResponseData parseResponseDelegate(byte[] mtopResponse) {
		
		return parseResponse11(mtopResponse);
	}
	
	@Override
	public ResponseData sendRequest_2() {
		return sendRequest();
	}

	public AuthPermissionsRequest() {
		super("auth.permissions", true, true);
	}

	protected ApiResponse2 parseResponse11(byte[] data) {
		return new AuthPermissionsResponse(data);
	}

	@Override
	public ApiResponse2 sendRequest() {
		// Both values are added just before sending, so appKey and token must be set first.
		// sendRequest_2 also routes through here.
		addParam("appkey", appKey);
		addParam("token", token);
		return super.sendRequest();
	}
}
