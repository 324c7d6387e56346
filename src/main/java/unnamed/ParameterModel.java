/*
 * Builds page parameters from an Intent. The item id comes from the data URI path, its query
 * string or the intent extras. The remaining URI query parameters go into a query map that also
 * receives the id, and every extra is copied as a string. With a null intent, the model keeps a
 * null id and a null query.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParameterModel {

	private String id;
	private Map<String, String> extras = new HashMap<String, String>();
	private Uri uri;
	private HashMap<String, String> query;

	private ParameterModel() {
	}

	public String getId() {
		return id;
	}

	public HashMap<String, String> getQuery() {
		return query;
	}

	public Map<String, String> getExtras() {
		return extras;
	}



	public static ParameterModel parseIntent(Intent intent) {
		ParameterModel parameterModel = new ParameterModel();
		if (intent != null) {
			Uri uri = intent.getData();
			HashMap<String, String> query = new HashMap<String, String>();
			if (uri != null) {
				String skuId = extractSkuId(uri.toString());
				if (!TextUtils.isEmpty(skuId)) {
					parameterModel.id = skuId;
				}

				// This loop runs after path extraction, so an id or item_id query parameter
				// overrides an id found in the path.
				Set<String> keys = uri.getQueryParameterNames();
				for (String key : keys) {
					String value = uri.getQueryParameter(key);
					if ("id".equals(key) || "item_id".equals(key)) {
						parameterModel.id = value;
					} else {
						query.put(key, value);
					}
				}
			}

			// Extras are consulted only when the URI gave no id, and "id" is checked before
			// "item_id".
			if (TextUtils.isEmpty(parameterModel.id)) {
				parameterModel.id = intent.getStringExtra("id");
				if (TextUtils.isEmpty(parameterModel.getId())) {
					parameterModel.id = intent.getStringExtra("item_id");
				}
			}

			parameterModel.uri = uri;
			Bundle bundle = intent.getExtras();

			if (bundle != null && !bundle.isEmpty()) {
				for (String key : bundle.keySet()) {
					// String.valueOf turns a null extra into the text "null".
					parameterModel.extras.put(key, String.valueOf(bundle.get(key)));
				}
			}
			// 注意不要更改原始数据
			query.put("id", parameterModel.getId());
			parameterModel.query = query;
		}
		return parameterModel;
	}

	/**
	 * Returns the digits after "/sku" in a URL on one of the listed hosts, for example a path
	 * ending "/sku123.htm" gives "123". Returns an empty string when nothing matches.
	 */
	public static String extractSkuId(String url) {
		String wapregex = "//a\\.(?:m|wapa|waptest)\\.(?:taobao|tmall)\\.com/sku(\\d+)\\.htm";
		final Pattern pattern = Pattern.compile(wapregex);
		final Matcher matcher = pattern.matcher(url);
		return matcher.find() ? matcher.group(1) : "";
	}
}
