/*
 * Calls the "auth.queryPrompt" API with the app key and parses the reply into an
 * AuthPromptResponse.
 */
package unnamed;

public class AuthPromptRequest extends ApiRequest2 {
	
	/**
	 * 应用key
	 */
	public String appKey;
	
	@Override
	protected ResponseData parseResponseDelegate(byte[] mtopResponse) {
		
		return parseResponse12(mtopResponse);
	}
	
	@Override
	public ResponseData sendRequest_2() {
		return sendRequest();
	}

	public AuthPromptRequest() {
		super("auth.queryPrompt", true, true);
	}

	protected ApiResponse2 parseResponse12(byte[] data) {
		return new AuthPromptResponse(data);
	}

	@Override
	public ApiResponse2 sendRequest() {
		// appKey must be set before sending. sendRequest_2 also goes through this method.
		addParam("appkey", appKey);
		return super.sendRequest();
	}
}
