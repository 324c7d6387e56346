/*
 * Builds the gateway request for SSO login and wraps its reply bytes as an AlipaySsoLoginResponse.
 * Both setters must be called before sendRequest, because the values are copied into the
 * parameters only at send time.
 */
package unnamed;

/**
 * AlipaySsoLogin 请求对象
 * 
 */
public class AlipaySsoLoginRequest extends BaseMtopRequest {
	private String authCode;
	private String appId;

	@Override
	protected ResponseData parseResponseDelegate(byte[] data) {
		return buildResponse(data);
	}

	@Override
	public ResponseData sendRequest_2() {
		return sendRequest();
	}

	public AlipaySsoLoginRequest() {
		super("com.taobao.mtop.login.alipaySsoLogin", false);
		addSysParam("v", "1.0");
	}

	protected BaseMtopResponse buildResponse(byte[] data) {
		return new AlipaySsoLoginResponse(data);
	}

	@Override
	public BaseMtopResponse sendRequest() {
		// The parameters are added on every call, so if the same object is sent twice the values
		// are added again.
		addParam("appId", appId);
		addParam("authorizationCode", authCode);

		return super.sendRequest();
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}
}
