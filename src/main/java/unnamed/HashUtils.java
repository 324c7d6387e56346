/*
 * MD5 of the UTF-8 bytes as 32 lowercase hex digits; if hashing throws, the result is the hex of
 * String.hashCode instead.
 */
package unnamed;

import java.security.MessageDigest;

/** Hash of a string as hex (MD5), used where a url has to become a file name. */
public class HashUtils {

    public static String hash(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // OR-ing 0x100 forces three digits, so the substring keeps a leading zero: byte
                // 0x0a gives "10a", then "0a".
                sb.append(Integer.toHexString((b & 0xff) | 0x100).substring(1));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(value.hashCode());
        }
    }
}
