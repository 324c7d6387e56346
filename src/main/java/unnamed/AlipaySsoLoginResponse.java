/*
 * Turns the data object of an SSO-login reply into a UserSession2, which callers read through
 * getSession. session stays null until processResponseBodyDelegate has run.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * AlipaySsoLogin Response 对象
 * 
 */
public class AlipaySsoLoginResponse extends BaseMtopResponse {
	private String nick;
	private String userId;
	private String sid;
	private String ecode;
	private String autoLoginToken;
	private String loginTime;
	private String cookie;
	private String topSession;
	private UserSession2 session;

	public AlipaySsoLoginResponse(byte[] response) {
		super(response);
	}

	@Override
	protected void processResponseBodyDelegate(JSONObject data)
			throws Exception {
		nick = data.optString("nick", "");
		userId = data.optString("userId", "");
		sid = data.optString("sid", "");
		ecode = data.optString("ecode", "");
		loginTime = data.optString("loginTime", "");
		cookie = data.optString("cookie", "");
		topSession = data.optString("topSession", "");
		autoLoginToken = data.optString("autoLoginToken", "");
		// A missing key becomes "" through optString, so none of the values copied onto the
		// session are null.
		session = new UserSession2(null);
		session.setUserNick(nick);
		session.setUserId(userId);
		session.setSid(sid);
		session.setEcode(ecode);
		session.setLoginToken(autoLoginToken);
		session.setTopSession(topSession);

		// The single cookie string is always wrapped in a one-element list, even when the reply
		// had no cookie.
		ArrayList<String> cookies = new ArrayList<String>();
		cookies.add(cookie);
		session.setCookies(cookies);
	}

	public UserSession2 getSession(){
		return session;
	}
}
