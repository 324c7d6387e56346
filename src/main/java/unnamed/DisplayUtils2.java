/*
 * Helpers that read display metrics from a Context to convert dp to whole pixels, measure a
 * string's text bounds, and compute the screen's width-to-height ratio.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;

public class DisplayUtils2 {

	public static int dpToPx(Context context, float dpValue) {
		float density = context.getResources().getDisplayMetrics().density;

		Log.i("xzy", "" + "density is: " + density);
		// Density is used as is: 2.75 gives 55 px for 20 dp, and 1.5 gives 30 px.
		final float scale = density;
		// The cast truncates toward zero, so 10.5 dp at density 1.5 gives 15.75, which becomes 15
		// px.
		return (int) (dpValue * scale);
	}

	public static float measureTextHeight(String text, Paint paint) {
		Rect rect = new Rect();
		paint.getTextBounds(text, 0, text.length(), rect);
		// The bounds are measured from the baseline, so bottom is the extent below it, and it is
		// added on top of the full height.
		return rect.height() + rect.bottom;
	}

	public static float getScreenRatio(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		float width = dm.widthPixels;
		float height = dm.heightPixels;
		// The ratio uses the current pixel size, so 1080 by 1920 gives 0.5625.
		float ratio = width / height;
		Log.i("xzy", "ratio is:  " + ratio);
		return ratio;
	}
}
