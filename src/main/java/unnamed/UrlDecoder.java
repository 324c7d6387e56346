/*
 * A single pass copies the URL, turning a %XX escape back into its character only when it decodes
 * to an unreserved one.
 */
package unnamed;

/**
 * Brings a URL to its plain form before it is sent: %-escapes of characters that need no escaping
 * (letters, digits, "-", ".", "_", "~") are decoded; every other escape is kept, so the result is
 * still a valid URL. Null stays null.
 */
public class UrlDecoder {
    public static String decode(String url) {
        // Without a '%' there is nothing to decode, so the same string is returned.
        if (url == null || url.indexOf('%') < 0) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url.length());
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            // Needs two characters after '%'; a short or non-hex escape is copied as is. Example:
            // "a%2Db%2F" becomes "a-b%2F".
            if (c == '%' && i + 2 < url.length()) {
                int hi = Character.digit(url.charAt(i + 1), 16);
                int lo = Character.digit(url.charAt(i + 2), 16);
                if (hi >= 0 && lo >= 0) {
                    char d = (char) (hi * 16 + lo);
                    if ((d >= 'a' && d <= 'z') || (d >= 'A' && d <= 'Z') || (d >= '0' && d <= '9')
                            || d == '-' || d == '.' || d == '_' || d == '~') {
                        sb.append(d);
                        // Skips the two hex digits just consumed.
                        i += 2;
                        continue;
                    }
                }
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
