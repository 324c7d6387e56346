/*
 * Pairs a bitmap with a rotation in degrees and derives from them the displayed size and a drawing
 * matrix. The displayed size swaps width and height for odd quarter turns. The matrix centres the
 * bitmap on the origin, rotates it, then moves it into the displayed box. Both the bitmap and the
 * rotation can be changed, and every getter recomputes from their current values.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * A bitmap with a rotation (degrees, a multiple of 90): its size as shown and the matrix that turns
 * it about its centre.
 */
public class RotatableBitmap {
    private Bitmap bitmap;
    private int rotation;

    public RotatableBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    private boolean isOrientationChanged() {
        // Odd quarter turns swap the sides: 90 gives 1, 270 gives 3 and -90 gives -1, all odd; 180
        // gives 2 and keeps the sides.
        return (rotation / 90) % 2 != 0;
    }

    public int getDisplayWidth() {
        if (bitmap == null) {
            return 0;
        }
        return isOrientationChanged() ? bitmap.getHeight() : bitmap.getWidth();
    }

    public int getDisplayHeight() {
        if (bitmap == null) {
            return 0;
        }
        return isOrientationChanged() ? bitmap.getWidth() : bitmap.getHeight();
    }

    /** Turns the bitmap about its centre and moves it so its shown box starts at 0,0. */
    public Matrix createRotationMatrix() {
        Matrix matrix = new Matrix();
        if (bitmap != null && rotation != 0) {
            int cx = bitmap.getWidth() / 2;
            int cy = bitmap.getHeight() / 2;
            // Example: a 200x100 bitmap at 90 degrees has its centre (100,50) moved to the origin.
            // After the turn it spans -50..50 by -100..100. Moving it by (50,100), half of the
            // 100x200 display size, places it at 0,0.
            matrix.preTranslate(-cx, -cy);
            matrix.postRotate(rotation);
            matrix.postTranslate(getDisplayWidth() / 2f, getDisplayHeight() / 2f);
        }
        return matrix;
    }
}
