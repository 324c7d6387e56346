/*
 * Scroller that stretches or shortens every startScroll duration by a settable factor. The factor
 * defaults to 1, so scrolling is unchanged until setScrollFactor is called.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScalableScroller extends Scroller {
	private double scrollFactor = 1;

	public ScalableScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}

	public void setScrollFactor(double factor) {
		this.scrollFactor = factor;
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		// The product is truncated to an int, so 250 ms with factor 0.333 gives 83 ms.
		super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
	}
}
