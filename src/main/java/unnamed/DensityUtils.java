/*
 * Converts dp to pixels with the system display density; the other methods are aliases.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels with the screen's density.
 */
public class DensityUtils {

	public static int dipToPx(float dip) {
		// Adds 0.5 before truncating to round: at density 1.5, 3 dp is 4.5 + 0.5 = 5 pixels.
		// Negative values truncate toward zero rather than round.
		return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}

	public static int dpToPx(float dp) {
		return dipToPx(dp);
	}

	public static int dp(int dp) {
		return dipToPx(dp);
	}

	public static int toPixels(int dp) {
		return dipToPx(dp);
	}
}
