/*
 * Horizontal strip of title views that draws three things: a translucent full-width bottom line, a
 * colored indicator under the selected title, and short vertical dividers between the titles.
 * Scroll progress arrives through setScrollPosition, which stores a position and a fraction and
 * redraws. onDraw uses that fraction to slide the indicator between the current child and the next
 * one. setSelectedItem separately moves the selected state from the previous child to the new one.
 * Colors come from the theme's foreground color with reduced alpha, and sizes from screen density.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

public class TitleIndicatorView extends LinearLayout {

	private final Paint bottomLinePaint;
	private final int bottomLineHeight;
	private final int bottomLineColor;

	private final Paint indicatorPaint;
	private final int indicatorHeight;
	private final int indicatorColor;

	/**  
	 * @fieldName: dividerPaint
	 * @fieldType: Paint
	 * @Description: 分界线
	 */
	private final Paint dividerPaint;
	/**  
	 * @fieldName: dividerHeightRatio
	 * @fieldType: float
	 * @Description: 分界线长度
	 */
	private final float dividerHeightRatio;
	/**  
	 * @fieldName: dividerColor
	 * @fieldType: int
	 * @Description: 分界线颜色
	 */
	private final int dividerColor;

	private int selectedPosition;
	private float positionOffset;
	private View selectedView;

	public TitleIndicatorView(Context context) {
		this(context, null);
	}

	public TitleIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// LinearLayout skips onDraw unless this flag is cleared, and then none of the lines would
		// appear.
		setWillNotDraw(false);

		final float density = getResources().getDisplayMetrics().density;

		// Black fallback, which the theme's colorForeground value replaces.
		int defaultForeground = 0xFF000000;
		TypedValue outValue = new TypedValue();
		Resources.Theme theme = context.getTheme();
		theme.resolveAttribute(android.R.attr.colorForeground, outValue, true);
		if (outValue != null) {
			defaultForeground = outValue.data;
		}
		// bottom full line
		bottomLineColor = withAlpha(defaultForeground, (byte) 0x26);
		// 2 dp converted to pixels and truncated; for example, density 1.5 gives 3.
		bottomLineHeight = (int) (2 * density);
		bottomLinePaint = new Paint();
		bottomLinePaint.setColor(bottomLineColor);

		// indicator
		indicatorHeight = (int) (2 * density);
		indicatorPaint = new Paint();
		indicatorColor = 0xFFC50000;
		indicatorPaint.setColor(indicatorColor);

		// divider
		dividerHeightRatio = 0.5f;
		// An alpha of 0x20 is 32 out of 255, slightly fainter than the bottom line's 0x26.
		dividerColor = withAlpha(defaultForeground, (byte) 0x20);
		dividerPaint = new Paint();
		dividerPaint.setColor(dividerColor);
		dividerPaint.setStrokeWidth((int) (1 * density));
	}

	/**
	 * position is the left-hand child and positionOffset the fraction moved toward the next child,
	 * from 0 to 1. This only repaints the indicator; it does not change the selection.
	 */
	public void setScrollPosition(int position, float positionOffset) {
		selectedPosition = position;
		this.positionOffset = positionOffset;
		invalidate();
	}

	/**
	 * position must name an existing child; selecting the view that is already selected does
	 * nothing.
	 */
	public void setSelectedItem(int position) {
		final View selection = getChildAt(position);
		if (selection != selectedView) {
			if (selectedView != null) {
				selectedView.setSelected(false);
			}
			selectedView = selection;
			selectedView.setSelected(true);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		final int height = getHeight();
		final int childCount = getChildCount();
		// Clamped to a fraction from 0 to 1 of the view height.
		final float dividerHeightPx = Math.min(Math.max(0f, dividerHeightRatio), 1f);
		int dividerHeight = (int) (dividerHeightPx * height);

		// Draw indicator line

		if (childCount > 0) {
			View selectedTitle = getChildAt(selectedPosition);
			int left = selectedTitle.getLeft();
			int right = selectedTitle.getRight();

			// With a zero offset, or on the last child, the indicator sits exactly under the
			// selected title.
			if (positionOffset > 0.f && selectedPosition < (getChildCount() - 1)) {
				// Draw the selection partway between the tabs
				View nextTitle = getChildAt(selectedPosition + 1);
				// Linear blend between the two children; for example, offset 0.25 with current
				// left 0 and next left 200 gives left 50.
				left = (int) (positionOffset * nextTitle.getLeft() + (1.0f - positionOffset) * left);
				right = (int) (positionOffset * nextTitle.getRight() + (1.0f - positionOffset) * right);
			}
			// The bottom line drawn next covers the same band, so its translucent color is painted
			// on top of the indicator.
			canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
		}
		// Draw bottom border line
		canvas.drawRect(0, height - bottomLineHeight, getWidth(), height, bottomLinePaint);

		// Draw separators between children
		int separatorTop = (height - dividerHeight) / 2;
		// Draws one divider at the right edge of every child except the last; with height 48 and
		// ratio 0.5, each divider spans y 12 to 36.
		for (int i = 0; i < childCount - 1; i++) {
			View child = getChildAt(i);
			canvas.drawLine(child.getRight(), separatorTop, child.getRight(),
					separatorTop + dividerHeight, dividerPaint);
		}
	}

	/**
	 * Keeps the color's RGB and replaces its alpha; the byte values passed here are below 0x80, so
	 * they widen to the same positive int.
	 */
	private static int withAlpha(int color, byte alpha) {
		return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
	}
}
