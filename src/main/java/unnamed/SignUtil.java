/*
 * One static method. The params are copied into a TreeMap, so the signed order follows natural key
 * order whatever map is passed in: {b=2, a=1} with secret S hashes the UTF-8 bytes of "Sa1b2S".
 */
package unnamed;

import java.security.MessageDigest;
import java.util.AbstractMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request's parameters with the app secret: MD5 (hex) of the secret, then each
 * key and value in key order, then the secret again.
 */
public class SignUtil {

    public static String sign(AbstractMap<String, String> params, String secret) {
        StringBuilder sb = new StringBuilder(secret);
        for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
            sb.append(e.getKey()).append(e.getValue() == null ? "" : e.getValue());
        }
        sb.append(secret);
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) {
                // Each byte is masked to 0..255 and written as two upper-case hex digits, giving
                // 32 characters in all.
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // Null comes back when the digest cannot be made.
            return null;
        }
    }
}
