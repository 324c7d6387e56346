/*
 * Builds bean accessor names by putting set, get or is in front of the field name with its first
 * character upper-cased.
 */
package unnamed;

/**
 * Bean accessor names of a field: "name" gives setName, getName and isName.
 */
public class AccessorNames {

    public static String setterName(String fieldName) {
        return "set" + capitalize(fieldName);
    }

    public static String getterName(String fieldName) {
        return "get" + capitalize(fieldName);
    }

    public static String isGetterName(String fieldName) {
        return "is" + capitalize(fieldName);
    }

    private static String capitalize(String name) {
        // Null or empty names are passed back unchanged, so setterName("") gives "set" and
        // setterName(null) gives "setnull" through string concatenation.
        if (name == null || name.length() == 0) {
            return name;
        }
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
