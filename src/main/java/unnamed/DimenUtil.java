/*
 * Keeps screen size and density in static fields, filled from the system's display metrics when
 * the class loads. init can replace them with other metrics later. Conversions read these fields
 * at call time.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size and unit conversions of the page engine. Page descriptions give sizes on a double
 * density grid, so half of a described size is a dp value.
 */
public class DimenUtil {
    /** Height, in pixels, that a lazily loading container fills before it stops adding children. */
    public static final int LAZY_LOAD_RECOMMEND_HEIGHT = 800;

    public static int screenWidth;
    public static int screenHeight;
    public static float density = 1f;
    public static float scaledDensity = 1f;

    static {
        // Runs once when the class loads, so the fields are set before any conversion.
        init(Resources.getSystem().getDisplayMetrics());
    }

    /**
     * A null argument leaves the previous values in place.
     */
    public static void init(DisplayMetrics dm) {
        if (dm != null) {
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
            density = dm.density;
            scaledDensity = dm.scaledDensity;
        }
    }

    /** dp to pixels, rounded. */
    public static int toPixel(float dp) {
        // Example: density 2.75 and 10 dp give 27.5, which rounds to 28 pixels.
        return Math.round(dp * density);
    }

    public static int dip2px(float dp) {
        return toPixel(dp);
    }

    public static int dipToPx(float dp) {
        return toPixel(dp);
    }

    /** Pixels to the scaled unit TextView.setTextSize(float) takes; negative values pass through. */
    public static float toTextSize(float px) {
        // Example: 42 pixels at a scaled density of 3 give 14; -1 stays -1.
        return px < 0 ? px : px / scaledDensity;
    }

    public static float convertTextSize(float px) {
        return toTextSize(px);
    }
}
