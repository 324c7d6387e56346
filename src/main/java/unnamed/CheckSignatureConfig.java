/*
 * Holds a signature-check switch and a package name, and both keep their field defaults unless the
 * body has a "data" object.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

@Deprecated
public class CheckSignatureConfig extends DataBase {
    public boolean checkSignature = true;
    public String pageName = "com.tmall.wireless";

    public CheckSignatureConfig(JSONObject obj) {
        if (null != obj) {
            JSONObject dataObJSONObject = obj.optJSONObject("data");
            if (null != dataObJSONObject) {
                // Once data exists, the check stays on only when isCheckSignature equals 1; a
                // missing key reads as 0 and turns it off.
                this.checkSignature = (dataObJSONObject.optInt("isCheckSignature") == 1) ? true
                        : false;
                String packageName = dataObJSONObject.optString("checkPageName");
                // An empty or missing checkPageName keeps the default package name.
                if(!TextUtils.isEmpty(packageName)) {
                	pageName = packageName;
                }
            }
        }

    }
}
