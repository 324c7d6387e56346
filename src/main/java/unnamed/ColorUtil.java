/*
 * Wraps colour parsing and resource-id lookup so that bad input gives a sentinel value or 0
 * instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

/**
 * Colours and resource lookups by name for the page engine.
 */
public class ColorUtil {

    /**
     * Parses "#RRGGBB" or "#AARRGGBB" (and the colour names Color knows). Integer.MIN_VALUE means
     * the text is not a colour.
     */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Integer.MIN_VALUE;
        }
        try {
            // Trimming lets text with spaces around "#FF0000" parse. Color.parseColor throws
            // IllegalArgumentException on unknown text, which is caught below.
            return Color.parseColor(color.trim());
        } catch (Exception e) {
            return Integer.MIN_VALUE;
        }
    }

    /** Id of the app's resource of the given type and name, or 0 when there is none. */
    public static int getResourceId(String type, String name) {
        Context context = GlobalContext.getContext();
        if (context == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        // getIdentifier looks only in the app's own package and returns 0 when nothing matches; a
        // null context also gives 0.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
