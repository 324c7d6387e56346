/*
 * Small string helpers. They escape commas, turn a map into "key=value" strings with null shown as
 * empty text, test for an empty string, and measure display width. toPair builds on toText, and
 * toText builds on toStringOrDefault, so null keys and values become "" throughout.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class CharCounter {

    /**
     * Drops one trailing comma, but only when the string is longer than one character, then
     * replaces every other comma with a semicolon. Examples: "a,b," gives "a;b", "," gives ";",
     * and null gives "".
     */
    public static String escapeCommas(String valueString) {
        if (valueString == null) {
            valueString = "";
        } else if (valueString.length() > 1 && valueString.endsWith(",")) {
            valueString = valueString.substring(0, valueString.length() - 1);
        }
        return valueString.replace(",", ";");
    }

    /**
     * Array order follows the HashMap's key iteration, which is not fixed. A null map gives null
     * and an empty map gives an empty array.
     */
    public static String[] mapToPairs(HashMap<String, Object> input) {
        if (input == null) {
            return null;
        }

        ArrayList<String> pairs = new ArrayList<String>();
        Iterator<String> iterator = input.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = input.get(key);
            String pair = CharCounter.toPair(key, value);
            pairs.add(pair);
        }

        String[] pairArray = new String[pairs.size()];
        return pairs.toArray(pairArray);
    }

    public static String toPair(Object key, Object value) {
        return String.format("%s=%s", CharCounter.toText(key), CharCounter.toText(value));
    }

    public static String toText(Object object) {
        return toStringOrDefault(object, "");
    }

    /**
     * If both input and default are null, the result is "".
     */
    public static String toStringOrDefault(Object input, Object defaultValue) {
        if (input != null) {
            return input.toString();
        } else if (defaultValue != null) {
            return defaultValue.toString();
        } else {
            return "";
        }
    }

    /**
     * Only null or zero length counts as empty; a string of spaces is not empty.
     */
    public static boolean isEmpty(String input) {
        return input == null || input.length() <= 0;
    }

    /**
     * 计算显示长度，英文字符以0.5占位，中文字符占位1，向上取整
     */
    public static int displayWidth(String str) {
        double valueLength = 0;
        int displayWidth = 0;
        if (str != null) {
            int strLen = str.length();
            for (int i = 0; i < strLen; i++) {
                int charCode = str.charAt(i);
                // Codes 33 to 126 are visible ASCII and count 0.5. Space, control characters and
                // every non-ASCII character count 1. Examples: "abc" is 1.5, which rounds up to 2;
                // "ab中" is 0.5+0.5+1 = 2.
                if (charCode > 32 && charCode < 127) {
                    // 英文以及ASCII字符
                    valueLength += 0.5;
                } else {
                    valueLength++;
                }
            }
            // 向上取整
            displayWidth = (int) Math.ceil(valueLength);
        }
        // Null input gives 0.
        return displayWidth;
    }

}
