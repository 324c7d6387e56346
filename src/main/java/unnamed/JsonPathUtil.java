/*
 * Walks the path one step at a time over org.json values: a dot is skipped, a bracket picks a
 * quoted key of an object or a numeric index of an array, and bare text up to the next dot or
 * bracket is an object key.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads one value out of a parsed JSON document by a path such as "$.data.items[0].id" (a
 * leading "$" is optional; names are separated by dots, array indexes are in brackets). Gives
 * the value as a string, or null when the path does not lead to a value.
 */
public class JsonPathUtil {

    public static Object read(Object document, String path) {
        if (document == null || path == null) {
            return null;
        }
        String p = path.trim();
        if (p.startsWith("$")) {
            p = p.substring(1);
        }
        Object cur = document;
        int i = 0;
        int n = p.length();
        // The loop stops as soon as cur is null, so no later step runs on a missing value; the
        // check after the loop turns that into null.
        while (i < n && cur != null) {
            char c = p.charAt(i);
            if (c == '.') {
                i++;
            } else if (c == '[') {
                int end = p.indexOf(']', i);
                if (end < 0) {
                    return null;
                }
                String index = p.substring(i + 1, end).trim();
                i = end + 1;
                // A quoted index such as ['a.b'] reads a key that may contain dots, and it applies
                // only when the current value is an object.
                if (index.startsWith("'") && index.endsWith("'") && index.length() >= 2) {
                    cur = cur instanceof JSONObject ? ((JSONObject) cur).opt(index.substring(1, index.length() - 1)) : null;
                } else if (cur instanceof JSONArray) {
                    try {
                        // opt gives null for an index out of range, so [5] on a three-element
                        // array ends as null instead of throwing. A non-numeric index such as [x]
                        // returns null through the catch.
                        cur = ((JSONArray) cur).opt(Integer.parseInt(index));
                    } catch (NumberFormatException e) {
                        return null;
                    }
                } else {
                    return null;
                }
            } else {
                // For "data.items[0]", this step reads "data" and stops at the dot. The next pass
                // skips the dot, and the pass after that reads "items" up to the bracket.
                int end = i;
                while (end < n && p.charAt(end) != '.' && p.charAt(end) != '[') {
                    end++;
                }
                String name = p.substring(i, end);
                i = end;
                cur = cur instanceof JSONObject ? ((JSONObject) cur).opt(name) : null;
            }
        }
        if (cur == null || cur == JSONObject.NULL) {
            return null;
        }
        // Objects and arrays come back as their JSON text and numbers as their toString, e.g.
        // "$.a" on {"a":1} gives "1", so the result is always a String or null.
        return cur.toString();
    }
}
