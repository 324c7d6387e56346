/*
 * getSign sorts any map into a TreeMap and hands it to signParams, which also takes an already
 * sorted map directly; both give the same digest for the same entries.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters with the app secret: MD5 of secret + each name and value in name
 * order + secret, as upper-case hex. Null values count as empty.
 */
public final class SignUtil2 {

	public static String getSign(Map<String, String> params, String secret) {
		return signParams(new TreeMap<String, String>(params), secret);
	}

	public static String signParams(TreeMap<String, String> params, String secret) {
		// A null secret counts as empty at both ends, so {a=1} with no secret hashes just "a1".
		StringBuilder sb = new StringBuilder(secret == null ? "" : secret);
		for (Map.Entry<String, String> e : params.entrySet()) {
			sb.append(e.getKey()).append(e.getValue() == null ? "" : e.getValue());
		}
		sb.append(secret == null ? "" : secret);
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : d) {
				// The 16 digest bytes become 32 upper-case hex digits; byte -1, masked to 255,
				// becomes "FF".
				hex.append(String.format("%02X", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			// Null means the digest could not be made.
			return null;
		}
	}
}
