/*
 * Draws a small filled circle near the bottom centre of its bounds, as a marker that can be shown,
 * hidden and highlighted. All instances share two static paints set up by applyTheme: an accent
 * paint in the theme's dot colour and a white one. highlight and unhighlight only swap which
 * shared paint onDraw uses.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

class DotView extends View {
	private static int dotSize = DensityUtils.toPixels(4);
	/**
	 * Static, so applyTheme recolours every DotView at once; until it runs, this paint keeps
	 * Paint's default colour.
	 */
	private static Paint accentPaint = new Paint();
	private static Paint whitePaint = new Paint();
	private Paint paint;
	private static int themeColor;
	private static String themeHex;

	public DotView(Context context) {
		super(context);
		paint = accentPaint;
	}

	public static void applyTheme(Theme theme) {
		themeColor = theme.dotColor;
		themeHex = theme.dotColorHex;

		accentPaint.setColor(themeColor);
		accentPaint.setStrokeWidth(0f);
		whitePaint.setColor(Color.parseColor("#ffffff"));
		whitePaint.setStrokeWidth(0f);
	}

	public void show() {
		invalidate();
		setVisibility(View.VISIBLE);
	}

	public void hide() {
		setVisibility(View.GONE);
	}

	public void highlight() {
		paint = whitePaint;
		invalidate();
	}

	public void unhighlight() {
		paint = accentPaint;
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		int cWidth = getWidth();
		int cHeight = getHeight();

		float left = cWidth * 0.6f;
		float top = cHeight * 0.3f;

		float dotLeft = left + DensityUtils.toPixels(4);
		float dotTop = top + DensityUtils.toPixels(4);

		canvas.drawCircle(cWidth / 2, cHeight - DensityUtils.toPixels(8),
				DensityUtils.toPixels(2), paint);
	}
}
