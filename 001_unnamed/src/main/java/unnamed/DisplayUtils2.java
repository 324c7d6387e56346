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
		// Density is rounded to a whole number first: 2.75 becomes 3 (20 dp gives 60 px), and 1.5
		// becomes 2.
		final float scale = (int) (density + 0.5f);
		return (int) (dpValue * scale);
	}

	public static float measureTextHeight(String text, Paint paint) {
		Rect rect = new Rect();
		paint.getTextBounds(text, 0, text.length(), rect);
		// Adds the descent below the baseline a second time. Bounds with top -20 and bottom 5 give
		// 30.
		int height = rect.height() + rect.bottom;
		return height;
	}

	public static float getScreenRatio(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		float width = dm.widthPixels;
		float height = dm.heightPixels;
		// Width over height, so the result flips with orientation.
		float ratio = width / height;
		Log.i("xzy", "ratio is:  " + ratio);
		return ratio;
	}
}
