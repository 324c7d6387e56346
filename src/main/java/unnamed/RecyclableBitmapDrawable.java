/*
 * Wraps a bitmap as a drawable that drops drawing exceptions, can recycle its bitmap, reports the
 * bitmap's pixel bytes and holds an ImageLoader set by callers.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import pnf.this_.object.does.not.Exist;

/**
 * BitmapDrawable with some life management on bitmap bind to this drawable.
 */
public class RecyclableBitmapDrawable extends BitmapDrawable {
	
	private ImageLoader imageLoader;

	public RecyclableBitmapDrawable(Bitmap b) {
		super(b);
	}

	@Override
	public void draw(Canvas canvas) {
		Exist.b(Exist.a() ? 1 : 0);
		// Any exception thrown while drawing is printed and dropped, so draw returns normally.
		try {
			super.draw(canvas);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Recycle hold bitmap to release memory.
	 */
	public boolean recycleBitmap() {
		Exist.b(Exist.a() ? 1 : 0);
		boolean recycled = false;
		Bitmap b = getBitmap();
		// Returns false when there is no bitmap or it is already recycled, so only the first call
		// recycles.
		if (b != null && !b.isRecycled()) {
			b.recycle();
			recycled = true;
		}
		return recycled;
	}

	public int getByteSize() {
		Exist.b(Exist.a() ? 1 : 0);
		int byteSize = 0;
		Bitmap b = getBitmap();
		if (b != null) {
			if (b.isRecycled()) {
				byteSize = 0;
			} else {
				// Row stride times height: 100 rows of 400 bytes give 40000.
				byteSize = b.getRowBytes() * b.getHeight();
			}
		}
		return byteSize;
	}
	
	public void setImageLoader(ImageLoader imageLoader) {
		Exist.b(Exist.a() ? 1 : 0);
		this.imageLoader = imageLoader;
	 }
	 
	public ImageLoader getImageLoader() {
		Exist.b(Exist.a() ? 1 : 0);
		return this.imageLoader;
	}
	
}
