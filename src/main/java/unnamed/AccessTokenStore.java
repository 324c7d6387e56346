/*
 * Keeps app tokens keyed by app key in a static map that is filled lazily from the file
 * "isv_auth.dat" and rewritten in full after every change. The file holds a JSON array of
 * "key=token" strings, read and written as UTF-8 through ImageSaver. getToken and saveToken reload
 * the file whenever the map is empty, while removeToken works only on what is already in memory.
 */
package unnamed;

import android.content.Context;
import android.taobao.util.TaoLog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class AccessTokenStore {
	private static final String TAG = AccessTokenStore.class.getSimpleName();
	// key: appKey, value: token
	private static HashMap<String, String> tokenCache = new HashMap<String, String>();

	/**
	 * 将本地的授权码信息加载到内存中 格式为[key=value,key=value,...]
	 */
	private static void loadTokens(Context applicationContext) {
		byte[] buf = ImageSaver.readBytes(applicationContext, 1, "isv_auth.dat", null);

		if (buf != null) {
			try {
				String strData = new String(buf, "UTF-8");
				if (strData != null && !strData.equals("")) {
					JSONArray jsonArray = new JSONArray(strData);
					// A JSON error is thrown before this assignment, so the previous map stays as
					// it was, as it does for empty content.
					tokenCache = parseTokens(jsonArray);
					for (String key : tokenCache.keySet()) {
						TaoLog.Loge(TAG, "loadAccessTokens " + key);
					}
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			TaoLog.Loge(TAG, "loadAccessTokens is empty!");
		}
	}

	/**
	 * 对一个给出格式的授权信息进行解析，放入到hash表中
	 * 
	 * @param jsonArray
	 *            元素格式为key=token
	 * @return 解析后存放的容器
	 */
	private static HashMap<String, String> parseTokens(JSONArray jsonArray) {
		HashMap<String, String> map = new HashMap<String, String>();
		if (jsonArray != null && jsonArray.length() > 0) {
			for (int i = 0; i < jsonArray.length(); i++) {
				String key2Token = jsonArray.optString(i);
				// Splits at the first '=', so "k1=ab=c" gives key "k1" and token "ab=c". Items
				// without '=' are logged and dropped, and a repeated key keeps its last token.
				int index = key2Token.indexOf("=");
				if (index != -1) {
					map.put(key2Token.substring(0, index), key2Token.substring(index + 1));
				} else {
					TaoLog.Loge(TAG, "error format key2Token");
				}
			}
		}
		return map;
	}

	public static String getToken(Context applicationContext, String appKey) {
		String token = null;
		if (tokenCache.isEmpty()) {
			loadTokens(applicationContext);
		}
		token = tokenCache.get(appKey);
		return token;
	}

	/**
	 * 保存一个授权码
	 */
	public static void saveToken(Context applicationContext, String key, String value) {
		// An empty cache is loaded from the file first, so saving keeps the tokens already stored.
		if (tokenCache.isEmpty()) {
			loadTokens(applicationContext);
		}
		tokenCache.put(key, value);
		persistTokens(applicationContext);
	}

	/**
	 * 删除一个授权码
	 */
	public static void removeToken(Context applicationContext, String key) {
		// The file is not loaded here, so a key that is not yet in memory is not removed and
		// nothing is written.
		if (key != null && tokenCache.containsKey(key)) {
			tokenCache.remove(key);
			persistTokens(applicationContext);
		}
	}

	/**
	 * 把内存中的授权码存储到本地 格式：[appKey=token,appKey=token....]
	 */
	private static void persistTokens(Context applicationContext) {
		JSONArray object = new JSONArray();
		for (String tmpKey : tokenCache.keySet()) {
			String value = tokenCache.get(tmpKey);
			TaoLog.Loge(TAG, "saveAccessTokens " + tmpKey);
			// A key must not contain '=' to read back intact, because parsing splits at the first
			// one; a null token is written as the text "null".
			object.put(tmpKey + "=" + value);
		}
		try {
			ImageSaver.writeBytes(applicationContext, 1, "isv_auth.dat", object.toString()
					.getBytes("UTF-8"), null);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
}
