/*
 * Stand-in for the gateway SDK's string helpers (outside code of the app maker's group).
 */
package mtopsdk.common.util;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isBlank(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /** Joins two non-blank parts with '$' in lower case (the api key); null when either is blank. */
    public static String concatStr2LowerCase(String a, String b) {
        if (isBlank(a) || isBlank(b)) {
            return null;
        }
        return (a + "$" + b).toLowerCase();
    }
}
