/*
 * Hooks called at each stage of a custom draw pass: before, children, after, head, footer and
 * overlay.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasDrawListener {

	public void onPreDraw(Canvas canvas);

	public void onDrawChildren(Canvas canvas);

	public void onPostDraw(Canvas canvas);

	public void onDrawHeadView(Canvas canvas);

	public void onDrawFooterView(Canvas canvas);

	public void onDrawOverlay(Canvas canvas);

}
