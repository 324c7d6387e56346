/*
 * Computes an MD5 request signature. The parameters are sorted by key and joined as name+value
 * with no separators, with the secret added before and after. The result is hashed as UTF-8 and
 * returned as uppercase hex. signParams is the entry point: it drops any old sign and trims the
 * secret first.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class SignUtils {

	public static String md5Sign(Map<String, String> skeyed_parameters,
			String apiSecret) {
		String md5Text = null;
		// For example, {b=2, a=1} with secret S hashes the text "Sa1b2S".
		StringBuffer orgin = buildSignSource(skeyed_parameters, new StringBuffer(apiSecret));
		if (orgin != null) {
			orgin.append(apiSecret);
			try {
				MessageDigest md = MessageDigest.getInstance("MD5");
				md5Text = bytesToHex(md.digest(orgin.toString().getBytes("UTF-8")));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return md5Text;
	}

	private static String bytesToHex(byte[] b) {
		StringBuffer hs = new StringBuffer();
		String stmp;
		for (int n = 0; n < b.length; n++) {
			stmp = Integer.toHexString(b[n] & 0xFF);
			// Single-digit bytes are padded, so 0x0A becomes "0a" before upper-casing, and an MD5
			// result is always 32 characters.
			if (stmp.length() == 1) {
				hs.append("0").append(stmp);
			} else {
				hs.append(stmp);
			}
		}
		return hs.toString().toUpperCase();
	}

	private static StringBuffer buildSignSource(Map<String, String> skeyed_parameters, StringBuffer orgin) {
		// Null input or any failure returns null, and md5Sign then returns null as well.
		if (skeyed_parameters == null)
			return null;
		try {
			Map<String, String> map = new TreeMap<String, String>();
			map.putAll(skeyed_parameters);
			Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
			while (iter.hasNext()) {
				@SuppressWarnings("unchecked")
				Map.Entry<String, Object> entry = (Map.Entry<String, Object>) (Map.Entry) iter.next();
				String name = entry.getKey();
				orgin.append(name).append(entry.getValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return orgin;
	}

	/**
	 * MD5 sign of the params with the secret key; an existing "sign" entry
	 * is removed first.
	 */
	public static String signParams(Map<String, String> params, String secretKey) {
		String result = null;
		try {
			// Empty parameters or a null or empty secret give null. remove changes the caller's
			// map.
			if (!params.isEmpty() && secretKey != null
					&& !secretKey.equals("")) {
				params.remove("sign");
				result = md5Sign(params, secretKey.trim());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
