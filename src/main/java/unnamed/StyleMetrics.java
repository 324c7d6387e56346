/*
 * Keeps one process-wide instance holding the screen density, from which stroke sizes in pixels
 * are worked out.
 */
package unnamed;

import android.content.Context;

/** Sizes of the app's drawn strokes, from the screen density. */
public class StyleMetrics {

    private static StyleMetrics instance;
    private final float density;

    private StyleMetrics(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static synchronized StyleMetrics getInstance(Context context) {
        if (instance == null) {
            // Only the density is read from the context and kept; later calls ignore their
            // context, so the first caller's density holds for the life of the process.
            instance = new StyleMetrics(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Line width of drawn outlines: 1.5 dp. */
    public float getStrokeWidth() {
        // e.g. density 2.0 gives 3.0 pixels.
        return 1.5f * density;
    }
}
