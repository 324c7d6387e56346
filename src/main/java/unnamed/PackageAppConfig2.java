/*
 * Reads two 0/1 flags; a null object keeps updateConfig true, but a present object lacking the key
 * gives false.
 */
package unnamed;

import org.json.JSONObject;

public final class PackageAppConfig2 {
	
	public boolean updateConfig;
	public boolean forceOnline;
	
	public PackageAppConfig2(JSONObject jsonObject) {
		updateConfig = true;
		forceOnline = false;
		if (jsonObject != null) {
			updateConfig = (jsonObject.optInt("updateConfig")==1);
			forceOnline = (jsonObject.optInt("forceOnline")==1);
		}
	}
}
