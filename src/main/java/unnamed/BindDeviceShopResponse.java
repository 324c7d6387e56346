/*
 * Parses the bindDeviceShop reply: success is true only when body.data.retCode is 0; a missing
 * body, missing data or missing retCode (read as -1) leaves success false.
 */
package unnamed;

import android.taobao.util.TaoLog;

import org.json.JSONObject;

public class BindDeviceShopResponse extends BaseMtopResponse {

	public boolean success;

	public BindDeviceShopResponse(byte[] responseData) {
		super(responseData);
	}

	@Override
	protected void processResponseBodyDelegate(JSONObject body) throws Exception {
		if (body != null) {
			TaoLog.Logd("Umid", "body : " + body.toString());
			JSONObject data = body.optJSONObject("data");
			if (data != null) {
				int retCode = data.optInt("retCode", -1);
				success = retCode == 0;
			}
		}
	}
}
