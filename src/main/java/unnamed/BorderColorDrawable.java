/*
 * Paints its bounds as a solid rectangle in one color, then outlines it with a hairline in a
 * second color. SelectorBackgrounds uses it for the pressed and normal states of a selector.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class BorderColorDrawable extends Drawable {
	private int strokeColor;
	private int fillColor;
	/**
	 * One Paint is shared by every instance, so draw sets both style and color before each
	 * rectangle instead of relying on what an earlier call left behind.
	 */
	private static Paint paint = new Paint();
	
	static {
		// A stroke width of zero makes Android draw a hairline, one pixel wide whatever the canvas
		// scale.
		paint.setStrokeWidth(0.0f);
	}
	
	public static Drawable create(int strokeColor, int fillColor) {
		return new BorderColorDrawable(strokeColor, fillColor);
	}
	
	public BorderColorDrawable(int strokeColor, int fillColor) {
		this.strokeColor = strokeColor;
		this.fillColor = fillColor;
	}
	
	@Override
	public void draw(Canvas canvas) {
		Rect rect = getBounds();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(fillColor);	
		canvas.drawRect(rect, paint);
		paint.setColor(strokeColor);
		paint.setStyle(Paint.Style.STROKE);
		// The outline is pulled in by one pixel on the right and bottom so those hairline edges
		// land inside the bounds. For example, bounds 0,0,100,40 give an outline at 0,0,99,39.
		Rect borderRect = new Rect(rect.left, rect.top, rect.right - 1, rect.bottom - 1); 
		canvas.drawRect(borderRect, paint);		
	}

	@Override
	public void setAlpha(int alpha) {
		
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		
	}

	@Override
	public int getOpacity() {
		return 0;
	}
}
