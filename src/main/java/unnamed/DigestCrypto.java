/*
 * Wraps JDK digest and cipher lookups. The MD5 helpers hash a string's UTF-8 bytes and hex-encode
 * the result through HexUtils, and decryptDes runs DES decryption. A missing digest algorithm
 * surfaces as IllegalArgumentException, while any decryption failure returns null.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class DigestCrypto {

    /**
     * Each call returns a new MessageDigest, so callers share no digest state.
     */
    public static MessageDigest getMessageDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static MessageDigest getMd5Digest() {
        return getMessageDigest("MD5");
    }

    public static byte[] digestMd5(byte[] input) {
        return getMd5Digest().digest(input);
    }

    public static byte[] md5Bytes(String input) throws UnsupportedEncodingException {
        return digestMd5(input.getBytes("UTF-8"));
    }

    public static String md5Hex(String input) throws UnsupportedEncodingException {
        return HexUtils.toHex(md5Bytes(input));
    }

    /**
     * DESKeySpec takes the key from the first 8 bytes of seedData and throws if there are fewer,
     * which here ends in null. "DES" uses the provider's default mode and padding, and the
     * decrypted bytes are decoded with the platform default charset.
     */
    public static String decryptDes(byte[] seedData, byte[] plainData) {
        try {
            SecureRandom random = new SecureRandom();
            DESKeySpec desKey = new DESKeySpec(seedData);

            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(desKey);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, securekey, random);
            byte[] result = cipher.doFinal(plainData);
            return new String(result);
        } catch (Exception e) {
            // Ignored
        }
        return null;
    }
}
