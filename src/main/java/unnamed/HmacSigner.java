/*
 * Signs a string with a secret using HMAC-SHA1 over UTF-8 bytes and returns the tag as 40
 * lowercase hex digits. It returns null when an input is missing or any step throws.
 */
package unnamed;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keyed request signature (SignHelper, when the app has its own secret): HMAC-SHA1 of the data
 * with the secret, as lowercase hex; null when either is missing or the platform lacks HMAC-SHA1.
 */
public class HmacSigner {

    public static String sign(String secret, String data) {
        if (secret == null || data == null) {
            return null;
        }
        try {
            // A new Mac on each call, so concurrent signers share no state.
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA1"));
            return HexUtils.toHex(mac.doFinal(data.getBytes("UTF-8")));
        } catch (Exception e) {
            return null;
        }
    }
}
