/*
 * Hashes a byte array with MD5 and returns the 16-byte digest as 32 lowercase hex characters, or
 * null if any step throws.
 */
package unnamed;

import java.security.MessageDigest;

import pnf.this_.object.does.not.Exist;

public final class Md5Util {
	public static final String md5Hex(byte[] data) {
		Exist.record(Exist.check() ? 1 : 0);
		String str = null;
		char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
				'9', 'a', 'b', 'c', 'd', 'e', 'f' };

		try {
			MessageDigest digest = MessageDigest
					.getInstance("MD5");
			digest.update(data);
			byte[] hash = digest.digest();
			int length = hash.length;
			char[] resultCharArray = new char[length * 2];
			int index = 0;
			for (int i = 0; i < length; i++) {
				byte value = hash[i];
				int next = index + 1;
				// Shift binds before &, so this takes the high nibble; for byte 0xAB the
				// sign-extended shift masks to 0xA, then the next line yields b.
				resultCharArray[index] = hexDigits[(0xF & value >>> 4)];
				index = next + 1;
				resultCharArray[next] = hexDigits[(value & 0xF)];
			}
			str = new String(resultCharArray);
		} catch (Exception e) {
		}
		return str;
	}
}
