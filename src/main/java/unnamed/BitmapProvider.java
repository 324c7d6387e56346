package unnamed;

import android.graphics.Bitmap;
import android.util.SparseArray;

import java.lang.ref.SoftReference;

/**
 * Bitmaps are cached by id through soft references. The system may clear them under memory
 * pressure, and loadTexture then loads them again.
 */
public abstract class BitmapProvider implements FilterItem.TextureProvider {
  private SparseArray<SoftReference<Bitmap>> bitmapRefs = new SparseArray<SoftReference<Bitmap>>();

  @Override
  public Bitmap loadTexture(int resourcePathId) {
    SoftReference<Bitmap> bitRef = bitmapRefs.get(resourcePathId);
    Bitmap bmp = bitRef != null ? bitRef.get() : null;

    if (bmp == null) {
      bmp = loadBitmap(resourcePathId);

      if (bmp != null) {
        // only cache non-null bitmaps
        bitmapRefs.append(resourcePathId, new SoftReference<Bitmap>(bmp));
      }
    }
    return bmp;
  }

  /**
   * Returns a loaded bitmap. This method is called only when {@link #loadTexture(int)}
   * failed to provide a cached bitmap.
   *
   * @param resourcePathId the key path.
   * @return the loaded bitmap, or null if loading failed.
   */
  public abstract Bitmap loadBitmap(int resourcePathId);

  @Override
  public void releaseTexture(int resourcePathId) {
    SoftReference<Bitmap> bitRef = bitmapRefs.get(resourcePathId);
    Bitmap bmp = bitRef != null ? bitRef.get() : null;
    // Only a bitmap that is still held gets recycled. The entry is removed either way, so the next
    // loadTexture reloads it.
    if (bmp != null) {
      bmp.recycle();
    }
    bitmapRefs.delete(resourcePathId);
  }

  public void recycleAll() {
    // walk backwards, releaseTexture removes entries and shifts later indices
    for (int i = bitmapRefs.size() - 1; i >= 0; --i) {
      releaseTexture(bitmapRefs.keyAt(i));
    }
  }
}
