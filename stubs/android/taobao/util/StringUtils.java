/*
 * Stand-in (utility library of the app maker's group): string checks the app calls.
 */
package android.taobao.util;

public class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
