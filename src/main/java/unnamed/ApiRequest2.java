/*
 * Adds to the gateway request a needLogin flag, plus addParam overloads that turn long, Integer
 * and JSON values into text before calling the string addParam.
 */
package unnamed;

/**
 * A request to one API of the app's gateway, answered as an ApiResponse2. It is the gateway
 * request (BaseMtopRequest) with the API name, whether the call needs an encoded session, and
 * whether it needs a signed-in user.
 */
public abstract class ApiRequest2 extends BaseMtopRequest<ApiResponse2> {

	protected final boolean needLogin;

	public ApiRequest2(String apiMethod, boolean needEcode) {
		// The two-argument form leaves needLogin false.
		this(apiMethod, needEcode, false);
	}

	public ApiRequest2(String apiMethod, boolean needEcode, boolean needLogin) {
		super(apiMethod, needEcode);
		this.needLogin = needLogin;
	}

	public void addParam(String name, long value) {
		addParam(name, String.valueOf(value));
	}

	public void addParam(String name, Integer value) {
		// A null Integer, or a null JSON object below, is passed on as a null string.
		addParam(name, value == null ? null : value.toString());
	}

	/** The object goes as its JSON text. */
	public void addParam(String name, org.json.JSONObject value) {
		addParam(name, value == null ? null : value.toString());
	}
}
