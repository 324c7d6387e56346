/*
 * Reads a QR-code logo (image, description and end time) from data.logo, and a select mode from
 * data.select.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

@Deprecated
public class QrCodeLogoConfig extends DataBase {
    public String imageUrl;
    public String description;
    /**
     * Stays 0 when endTime is missing, empty or not a whole number. For example, "abc" fails
     * Long.parseLong, and the failure is only printed.
     */
    public long endTime;
    public String select = "qrcode";

    public QrCodeLogoConfig(JSONObject obj) {
        if (null != obj) {
            JSONObject dataObJSONObject = obj.optJSONObject("data");
            if (null != dataObJSONObject) {
                JSONObject logoObj = dataObJSONObject.optJSONObject("logo");
                if (null != logoObj) {
                    this.imageUrl = logoObj.optString("img");
                    this.description = logoObj.optString("desc");
                    String time = logoObj.optString("endTime");
                    if (!TextUtils.isEmpty(time)) {
                        try {
                            endTime = Long.parseLong(time);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Set even when there is no logo object. It falls back to "qrcode" both when data
                // is missing (the field default) and when data lacks "select" (the optString
                // fallback).
                this.select = dataObJSONObject.optString("select", "qrcode");
            }
        }
    }
}
