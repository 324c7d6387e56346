/*
 * Wraps a bitmap in a drawable with the context's resources, so the drawable knows the screen's
 * density.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class BitmapDrawableFactory {

	public static BitmapDrawable create(Context context, Bitmap bitmap) {
		return new BitmapDrawable(context.getResources(), bitmap);
	}
}
