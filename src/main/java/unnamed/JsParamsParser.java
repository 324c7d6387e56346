/*
 * Turns a JSON object string into a flat string map, converting each top-level value with
 * ValueUtils.toStr. Input that fails to parse is logged and yields an empty map, never null.
 */
package unnamed;

import android.taobao.util.TaoLog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class JsParamsParser {
	public static Map<String, String> parseParams(String jsParams) {
		final HashMap<String, String> map = new HashMap<String, String>();
		JSONObject jsonObject = null;
		// Parse exceptions are swallowed so that the null check below handles every failure path.
		try {
			jsonObject = JSON.parseObject(jsParams);
		} catch (Exception e) {
		}
		if (jsonObject == null) {
			TaoLog.Logd("[jsbridge parse json exception]", jsParams);
		} else {
			for (Object objKey : jsonObject.keySet()) {
				final String key = (String) objKey;
				map.put(key, ValueUtils.toStr(jsonObject.get(key)));
			}
		}
		return map;
	}
}
