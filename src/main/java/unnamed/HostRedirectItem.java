/*
 * Holds one host-to-redirect rule from JSON; with a null object, host and redirect stay null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class HostRedirectItem {
	public String host;
	public String redirect;
	public boolean force = false;
	public HostRedirectItem(JSONObject jsonObject) throws JSONException{
		if (jsonObject!= null) {
			host = jsonObject.optString("host");
			redirect = jsonObject.optString("redirect");
			String sforce = jsonObject.optString("force");
			// Only the text "true", in any letter case, turns force on.
			if("true".equalsIgnoreCase(sforce)){
				force=true;
			}else {
				force = false;
			}
		}
	}
}
