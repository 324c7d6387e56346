/*
 * Plain session holder: the JSON constructor fills the fields, setters change them, and toJson
 * writes them back under the same keys, so a stored session survives a round trip.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's session: nick, id, logo, sid, ecode, tokens and cookies. It is read from
 * and written to the stored account file as JSON (toJson, and the JSON constructor; null gives an
 * empty session).
 */
public class UserSession2 {
    private String userNick;
    private String userId;
    private String userLogo;
    private String sid;
    private String ecode;
    private String loginToken;
    private String ssoToken;
    private String topSession;
    private List<String> cookies;

    public UserSession2(JSONObject json) {
        if (json != null) {
            // optString with a null fallback leaves a missing key as null rather than an empty
            // string.
            userNick = json.optString("nick", null);
            userId = json.optString("userId", null);
            userLogo = json.optString("logo", null);
            sid = json.optString("sid", null);
            ecode = json.optString("ecode", null);
            loginToken = json.optString("loginToken", null);
            ssoToken = json.optString("ssoToken", null);
            topSession = json.optString("topSession", null);
            JSONArray array = json.optJSONArray("cookies");
            if (array != null) {
                // A list is made only when the key holds an array, so a missing array stays null
                // while an empty one gives an empty list; non-string entries are converted to
                // text.
                cookies = new ArrayList<String>();
                for (int i = 0; i < array.length(); i++) {
                    cookies.add(array.optString(i));
                }
            }
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so unset fields are left out of
            // the output and read back as null.
            json.put("nick", userNick);
            json.put("userId", userId);
            json.put("logo", userLogo);
            json.put("sid", sid);
            json.put("ecode", ecode);
            json.put("loginToken", loginToken);
            json.put("ssoToken", ssoToken);
            json.put("topSession", topSession);
            // Cookies are written only when present, matching the constructor's null for a missing
            // array.
            if (cookies != null) {
                json.put("cookies", new JSONArray(cookies));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public String getUserNick() { return userNick; }
    public void setUserNick(String v) { userNick = v; }
    public String getUserId() { return userId; }
    public void setUserId(String v) { userId = v; }
    public String getUserLogo() { return userLogo; }
    public void setUserLogo(String v) { userLogo = v; }
    public String getSid() { return sid; }
    public void setSid(String v) { sid = v; }
    public String getEcode() { return ecode; }
    public void setEcode(String v) { ecode = v; }
    public String getLoginToken() { return loginToken; }
    public void setLoginToken(String v) { loginToken = v; }
    public String getSsoToken() { return ssoToken; }
    public void setSsoToken(String v) { ssoToken = v; }
    public String getTopSession() { return topSession; }
    public void setTopSession(String v) { topSession = v; }
    /**
     * Returns and stores the list itself, not a copy.
     */
    public List<String> getCookies() { return cookies; }
    public void setCookies(List<String> v) { cookies = v; }
}
