/*
 * Static helpers that keep a screen size and an item height in a private shared preferences file,
 * parse strings of two key=value pairs, shorten large counts and convert dp to pixels.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;
import android.util.TypedValue;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class SettingsUtil {
    public static void saveSize(Context context, int width, int height) {
        // A zero dimension skips the write and leaves earlier values in place; apply writes
        // asynchronously.
        if (width == 0 || height == 0) {
            return;
        }

        SharedPreferences pref = context.getSharedPreferences("renewal", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        editor.putInt("width", width);
        editor.putInt("height", height);

        editor.apply();
    }

    /**
     * Returns 0 for any dimension never saved.
     */
    public static Pair<Integer, Integer> getSize(Context context) {
        SharedPreferences pref = context.getSharedPreferences("renewal", Context.MODE_PRIVATE);

        return new Pair<>(pref.getInt("width", 0), pref.getInt("height", 0));
    }

    /**
     * Reads only the first two semicolon-separated pairs, in order; e.g. a=1;b=2 maps a to 1, then
     * b to 2. Fewer than two pairs, or a pair without a value, throws
     * ArrayIndexOutOfBoundsException, and text after a second = is dropped.
     */
    public static LinkedHashMap<String, Object> parseKeyValuePairs(String s) {
        LinkedHashMap<String, Object> result = new LinkedHashMap<>();
        String[] split = (s.split(";"));
        String firstPair = split[0];
        String secondPair = split[1];
        result.put((firstPair.split("=")[0]), firstPair.split("=")[1]);
        result.put((secondPair.split("=")[0]), secondPair.split("=")[1]);
        return result;
    }
    /**
     * Same parsing into an unordered map; if both pairs share a key, the second value is kept.
     */
    public static HashMap<String, String> parseKeyValueMap(String s) {
        HashMap<String, String> result = new HashMap<>();
        String[] split = s.split(";");
        String firstPair = split[0];
        String secondPair = split[1];
        result.put((firstPair.split("=")[0]), firstPair.split("=")[1]);
        result.put((secondPair.split("=")[0]), secondPair.split("=")[1]);
        return result;
    }

    /**
     * Counts longer than four digits become units of ten thousand with one truncated decimal and
     * the 万 suffix, e.g. 123456 gives 12.3万 and 129999 gives 12.9万; shorter counts come back as
     * plain digits.
     */
    public static String formatCount(int sellerCount) {
        String val = String.valueOf(sellerCount);
        if (val.length() > 4) {
            // digits above the last four are the count in units of ten thousand
            int wanLength = val.length() - 4;
            val = val.substring(0, wanLength) + "." + val.substring(wanLength, wanLength + 1) + "万";
        }
        return val;
    }

    public static int dpToPx(Context context, int dp){
        // The cast truncates the scaled value toward zero.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void saveItemHeight(Context context, int height) {
        // Zero is not stored and leaves any earlier height; getItemHeight returns 0 when nothing
        // was saved.
        if (height == 0) {
            return;
        }

        SharedPreferences pref = context.getSharedPreferences("renewal", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("item_height", height);
        editor.apply();
    }

    public static int getItemHeight(Context context) {
        SharedPreferences pref = context.getSharedPreferences("renewal", Context.MODE_PRIVATE);

        return pref.getInt("item_height", 0);
    }
}
