/*
 * Draws the view into an offscreen bitmap, cuts it to a centered circle and copies the result to
 * the real canvas. draw renders the normal ImageView output and clears everything outside the
 * largest circle that fits the measured size. It then paints the drawable field into a center-crop
 * rectangle when that field is set. A fresh bitmap is made and recycled on every draw, and in the
 * layout editor or before the view has a size the plain ImageView drawing is used.
 */
package com.tmall.wireless.webview.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Use for crop the bitmap to a center-crop circle shape
 */
public class TMRoundImageView extends ImageView {

	private Paint			paint;
	private Drawable	drawable;

	public TMRoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		init(context, attrs);
	}

	public TMRoundImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		// Next lines causes an antialias effect on the drawing
		paint = new Paint();
		paint.setColor(0xFFFFFFFF);
		paint.setAlpha(0x00000000);
		paint.setAntiAlias(true);
		// With alpha 0 and DST_IN, each destination pixel is multiplied by the source alpha of 0,
		// so every pixel the path covers is cleared to transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

		drawable = null;
	}

	@Override
	public void draw(Canvas canvas) {
		if (isInEditMode()) {
			super.draw(canvas);
			return;
		}
		int w = getMeasuredWidth();
		int h = getMeasuredHeight();
		Bitmap tempBitmap = null;
		if (w > 0 && h > 0) {
			// createBitmap rejects a zero width or height, so an unmeasured view falls back to
			// drawing straight onto the canvas.
			tempBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		}
		if (tempBitmap != null) {
			Canvas tempCanvas = new Canvas(tempBitmap);
			super.draw(tempCanvas);

			Rect cropBounds = new Rect();
			computeCenterCropBounds(cropBounds);

			drawCircleMask(tempCanvas);
			drawDrawable(tempCanvas, cropBounds);

			canvas.drawBitmap(tempBitmap, 0f, 0f, null);
			tempBitmap.recycle();
		} else {
			super.draw(canvas);
		}
	}

	/**
	 * calculate the bounds for center crop
	 */
	private void computeCenterCropBounds(Rect rect) {
		if (drawable != null) {
			// Worked example: a 200x100 drawable gives a ratio of 2.0. In a 100x100 view realWidth
			// is 200, wider than the view, so realHeight is 100/2 = 50 and the rect becomes (0,
			// 25, 100, 75).
			float ratio = (float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();
			int origWidth = getMeasuredWidth();
			int origHeight = getMeasuredHeight();
			int realWidth = 0, realHeight = 0;
			int left = 0, right = origWidth, top = 0, bottom = origHeight;
			realWidth = (int) (origHeight * ratio);
			if (realWidth <= origWidth) {
				left = (origWidth - realWidth) / 2;
				right = left + realWidth;
			} else {
				realHeight = (int) (origWidth / ratio);
				top = (origHeight - realHeight) / 2;
				bottom = top + realHeight;
			}
			rect.set(left, top, right, bottom);
		}
	}

	/**
	 * draw the circle mask
	 */
	private void drawCircleMask(Canvas tempCanvas) {
		float w = getMeasuredWidth();
		float h = getMeasuredHeight();
		// The radius is half the shorter side, so the circle touches the nearer pair of edges; for
		// 120x80 it is 40, centered at (60, 40).
		float circleRadius = (w > h) ? (h / 2) : (w / 2);
		Path path = new Path();
		path.addCircle(w / 2, h / 2, circleRadius, Path.Direction.CCW);
		// Inverse fill makes the path cover everything outside the circle, which is the area the
		// paint clears.
		path.setFillType(Path.FillType.INVERSE_WINDING);
		tempCanvas.drawPath(path, paint);
	}

	/**
	 * draw drawable on the newImage with the specified bounding rect
	 */
	private void drawDrawable(Canvas tempCanvas, Rect rect) {
		if (drawable != null) {
			Rect srcRect = new Rect();
			// The drawable's own bounds are saved and restored after drawing, so the crop rect
			// does not stay on the drawable.
			srcRect.set(drawable.getBounds());
			drawable.setBounds(rect);
			drawable.draw(tempCanvas);
			drawable.setBounds(srcRect);
		}
	}
}
