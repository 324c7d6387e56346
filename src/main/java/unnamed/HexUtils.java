/*
 * Encodes each byte as two lowercase hex characters; null in gives null out.
 */
package unnamed;

/**
 * Bytes as lowercase hexadecimal text, two digits a byte.
 */
public class HexUtils {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask removes sign extension: byte -1 shifts to -1 and masks to 15, so the byte
            // encodes as "ff".
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
