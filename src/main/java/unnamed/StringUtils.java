/*
 * Tests strings for emptiness and blankness, with null counting as both.
 */
package unnamed;

/**
 * Empty and blank checks of strings.
 */
public class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** True for null, "" or only white space. */
    public static boolean isBlank(String s) {
        // trim removes every character up to U+0020, so "\t \n" is blank.
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }
}
