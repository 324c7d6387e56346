/*
 * Animates a view's height by rewriting its layout height on each frame, with no matrix transform.
 * Callers pass the duration to the constructor, then set the view and its start and end heights
 * with setTargetHeights before the animation runs.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public class HeightAnimation extends Animation {

	private int duration;

	private View target;
	private int endHeight, startHeight, fullHeight;

	public HeightAnimation(int duration) {
		this.duration = duration;
	}

	public void setTargetHeights(View view, int startHeight, int endHeight) {
		target = view;
		this.startHeight = startHeight;
		this.endHeight = endHeight;
	}

	@Override
	protected void applyTransformation(float interpolatedTime,
			Transformation transformation) {

		int distance = endHeight - startHeight;

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) target
				.getLayoutParams();

		// Linear mix of the two heights at the interpolated time: 100 to 300 at 0.5 gives 200. The
		// cast requires a LinearLayout parent.
		params.height = startHeight + (int) (distance * interpolatedTime);
		target.requestLayout();

		if (distance == 0)
			cancel();

	}

	@Override
	public boolean willChangeTransformationMatrix() {
		return false;
	}

	@Override
	public boolean willChangeBounds() {
		return false;
	}

	/**
	 * Applies the stored duration, no repeats, fill-after and an accelerating curve here,
	 * overriding anything set earlier.
	 */
	@Override
	public void initialize(int width, int height, int parentWidth,
			int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);

		setDuration(duration);
		setRepeatCount(0);
		setFillAfter(true);
		fullHeight = height;

		setInterpolator(new AccelerateInterpolator());
	}
}
