/*
 * Bitmap drawable that remembers the last alpha given to setAlpha and returns it from getAlpha,
 * starting fully opaque at 255.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class AlphaBitmapDrawable extends BitmapDrawable {

	public AlphaBitmapDrawable(Resources res, Bitmap source) {
		super(res, source);
	}
	
	@Override
	public void setAlpha(int alpha) {
		super.setAlpha(alpha);
		this.alpha = alpha;
	}

	@Override
	public int getAlpha() {
		return alpha;
	}

	int alpha = 255;

}
