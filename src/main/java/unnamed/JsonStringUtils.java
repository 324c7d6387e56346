/*
 * Makes one pass, copying characters into a builder; only a backslash followed by u and four hex
 * digits is rewritten.
 */
package unnamed;

/** Helpers for JSON text handed back by a web view. */
public final class JsonStringUtils {

	/**
	 * Turns the \\uXXXX escapes of the text into their characters; other escapes are left as
	 * they are. Null stays null.
	 */
	public static String unescapeJson(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(s.length());
		int i = 0;
		while (i < s.length()) {
			char c = s.charAt(i);
			if (c == '\\' && i + 1 < s.length() && s.charAt(i + 1) == 'u' && isHex(s, i + 2)) {
				sb.append((char) Integer.parseInt(s.substring(i + 2, i + 6), 16));
				i += 6;
			} else if (c == '\\' && i + 1 < s.length()) {
				sb.append(c).append(s.charAt(i + 1));
				i += 2;
			} else {
				sb.append(c);
				i++;
			}
		}
		return sb.toString();
	}

	private static boolean isHex(String s, int from) {
		if (from + 4 > s.length()) {
			return false;
		}
		for (int k = from; k < from + 4; k++) {
			if (Character.digit(s.charAt(k), 16) < 0) {
				return false;
			}
		}
		return true;
	}
}
