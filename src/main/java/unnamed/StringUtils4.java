/*
 * Null-safe string conversion: the object's toString, else the default's toString, else "". For
 * example, toStringOrDefault(null, 5) gives "5".
 */
package unnamed;

public class StringUtils4 {
    public static String toStringOrEmpty(Object obj) {
        return StringUtils4.toStringOrDefault(obj, "");
    }

    public static String toStringOrDefault(Object obj, Object defaultValue) {
        if (obj != null) {
            return obj.toString();
        }
        else if (defaultValue != null) {
            return defaultValue.toString();
        }
        else {
            return "";
        }
    }
}
