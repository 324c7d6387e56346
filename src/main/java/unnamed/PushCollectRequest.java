/*
 * Sends a "push.collect" API request carrying a device token and push settings, and parses the
 * reply into a PushCollectResponse.
 */
package unnamed;

public class PushCollectRequest extends ApiRequest2 {

	private final int allowValue = 1;

	private final int denyValue = -1;

	/**
	 * No setter changes start, end or updateTime, so every request sends 0, 23 and -1.
	 */
	private int start = 0;

	private int end = 23;

	/**
	 * Sent as 1 when pushes are allowed and -1 when denied; it starts out allowed.
	 */
	private int allow = allowValue;

	private long updateTime = -1;

	private String token;

	private String sid = null;

	public PushCollectRequest() {
		super("push.collect", true);
	}

	public void setAllow(boolean bAllow) {
		if (bAllow) {
			allow = allowValue;
		} else {
			allow = denyValue;
		}
	}

	public void setToken(String deviceId) {
		this.token = deviceId;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	@Override
	public ApiResponse2 sendRequest() {
		// Parameters are added on each call just before the base class sends; sid goes out as a
		// system parameter only when one was set.
		addParam("newToken", token);
		addParam("updateTime", updateTime);
		addParam("start", start);
		addParam("end", end);
		addParam("allow", allow);
		if (this.sid != null) {
			this.addSysParam("sid", sid);
		}
		return super.sendRequest();
	}

	@Override
	public ResponseData sendRequest_2() {
		return sendRequest();
	}

	protected ApiResponse2 buildResponse(byte[] data) {
		return new PushCollectResponse(data);
	}

	@Override
	protected ResponseData parseResponseDelegate(byte[] data) {
		return buildResponse(data);
	}

}
