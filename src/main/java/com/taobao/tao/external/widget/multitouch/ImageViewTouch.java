/*
 * Shows a bitmap in an ImageView under the matrix scale type, where the applied matrix is
 * baseMatrix followed by suppMatrix. baseMatrix fits the rotated bitmap inside the view whenever a
 * bitmap is set or the view is laid out, and suppMatrix holds the zoom and pan added on top.
 * setBitmap waits until the view has a width, leaving a task that onLayout runs. It then swaps the
 * bitmap in, hands the replaced one to the Recycler and recomputes the scale limits. The zoom
 * methods post-scale suppMatrix about a point, clamp against maxScale or minScale, and some
 * recenter the image.
 */
package com.taobao.tao.external.widget.multitouch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.taobao.util.TaoLog;
import android.util.AttributeSet;
import android.widget.ImageView;

import pnf.this_.object.does.not.Exist;

import unnamed.RotatableBitmap;

/**
 * ImageView that translates and scales its bitmap through a matrix.
 * Replaced bitmaps are handed to the Recycler, if one is set.
 */
@Deprecated
public class ImageViewTouch extends ImageView {
    /**
     * Receives each previous bitmap that setBitmapWithRotation replaces with a different instance,
     * but only while a recycler is set.
     */
    public interface Recycler {
        public void recycle(Bitmap resource);
    }

    private Recycler recycler;

    /**
     * baseMatrix is the fit-to-view transform and suppMatrix collects zoom and pan in view
     * coordinates.
     */
    protected Matrix baseMatrix = new Matrix();
    protected Matrix suppMatrix = new Matrix();
    /**
     * Reused by getImageViewMatrix, so the returned instance is overwritten on its next call.
     */
    protected final Matrix displayMatrix = new Matrix();
    /**
     * Scratch array reused by getMatrixValue so reading a matrix entry allocates nothing.
     */
    private final float[] matrixValues = new float[9];

    /**
     * Holds the bitmap and rotation now shown; its bitmap starts null.
     */
    protected final RotatableBitmap touchBitmap = new RotatableBitmap(null);

    /**
     * Filled in by onLayout and -1 before the first layout; getMaxScale divides by these.
     */
    int viewWidth = -1;
    int viewHeight = -1;

    /**
     * Recomputed by setBitmap. zoomTo clamps to maxScale and zoomOutBy clamps to minScale.
     */
    public float maxScale;
    public float minScale;

    protected Handler handler = new Handler();
    /**
     * Scale of baseMatrix as of the last setBitmap.
     */
    public float baseScale;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The matrix scale type is needed for setImageMatrix to affect drawing.
        initScaleType();
    }

    public void setRecycler(Recycler r) {
        Exist.b(Exist.a() ? 1 : 0);
        recycler = r;
    }

    // runs once the view has been laid out, for a bitmap set before that
    private Runnable pendingLayoutTask = null;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Exist.b(Exist.a() ? 1 : 0);
        super.onLayout(changed, left, top, right, bottom);
        TaoLog.Logd("tao", "onlayout:" + left + " " + top + " " + right + " " + bottom);
        viewWidth = right - left;
        viewHeight = bottom - top;

        // The field is cleared before running the task. If the width is still 0, run calls
        // setBitmap again and stores a new task, and clearing afterwards would drop it.
        Runnable r = pendingLayoutTask;
        if (r != null) {
            pendingLayoutTask = null;
            r.run();
        }

        // Only the base fit is redone for the new size, so suppMatrix keeps the user's zoom and
        // pan.
        if (touchBitmap.getBitmap() != null) {
            fitBitmapToView(touchBitmap, baseMatrix);
            setImageMatrix(getImageViewMatrix());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Exist.b(Exist.a() ? 1 : 0);
        // A drawing exception is logged and swallowed instead of propagating out of onDraw.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            TaoLog.Loge("ImageTouchView", "ImageTouchView onDraw exception");
        }
    }

    private void setBitmapWithRotation(Bitmap bitmap, int rotation) {
        Exist.b(Exist.a() ? 1 : 0);
        super.setImageBitmap(bitmap);
        Drawable d = getDrawable();
        if (d != null) d.setDither(true);

        // The old bitmap is read before being overwritten so it can be recycled. The same instance
        // is not recycled because it is still displayed.
        Bitmap old = touchBitmap.getBitmap();
        touchBitmap.setBitmap(bitmap);
        touchBitmap.setRotation(rotation);

        if (old != null && old != bitmap && recycler != null) {
            recycler.recycle(old);
        }
    }

    public void clear() {
        Exist.b(Exist.a() ? 1 : 0);
        // Clearing goes through the normal path, so baseMatrix and suppMatrix are reset and the
        // old bitmap is recycled.
        setBitmap((Bitmap) null, true);
    }

    public void setBitmap(final Bitmap bitmap, final boolean resetSupp) {
        Exist.b(Exist.a() ? 1 : 0);
        setBitmap(new RotatableBitmap(bitmap), resetSupp);
    }

    public void setBitmap(final RotatableBitmap bitmap, final boolean resetSupp) {
        // Without a width the fit cannot be computed, so the call is deferred. Only the latest
        // deferred call survives, because the field is overwritten.
        int viewWidth = getWidth();
        if (viewWidth <= 0) {
            pendingLayoutTask = new Runnable() {
                @Override
                public void run() {
                    Exist.b(Exist.a() ? 1 : 0);
                    setBitmap(bitmap, resetSupp);
                }
            };
            return;
        }

        if (bitmap.getBitmap() != null) {
            fitBitmapToView(bitmap, baseMatrix);
            setBitmapWithRotation(bitmap.getBitmap(), bitmap.getRotation());
        } else {
            baseMatrix.reset();
            setBitmapWithRotation(null, bitmap.getRotation());
        }

        // Passing false keeps the current zoom and pan over the new bitmap.
        if (resetSupp) {
            suppMatrix.reset();
        }
        setImageMatrix(getImageViewMatrix());
        // The limits are computed after the bitmap is installed, since getMaxScale reads
        // touchBitmap and getMinScale reads baseMatrix.
        maxScale = getMaxScale();
        minScale = getMinScale();
        baseScale = getMatrixScale(baseMatrix);
    }

    public void center(boolean horizontal, boolean vertical) {
        Exist.b(Exist.a() ? 1 : 0);
        centerImage(horizontal, vertical, false);
    }

    /**
     * Maps the bitmap bounds through the full matrix to get its on-screen rectangle. On each axis
     * it centers the image if smaller than the view, otherwise it closes any gap at an edge. With
     * hasAni set, only suppMatrix changes and the caller must apply it.
     */
    private void centerImage(boolean horizontal, boolean vertical, boolean hasAni) {
        if (touchBitmap.getBitmap() == null) return;

        Matrix m = getImageViewMatrix();
        RectF rect = new RectF(0, 0, touchBitmap.getBitmap().getWidth(), touchBitmap.getBitmap().getHeight());
        m.mapRect(rect);

        float height = rect.height();
        float width = rect.width();

        float deltaX = 0;
        float deltaY = 0;

        if (vertical) {
            int viewHeight = getHeight();
            if (height < viewHeight) {
                // For example, view height 1000 and image height 600 with top 100 gives deltaY =
                // 200 - 100 = 100.
                deltaY = (viewHeight - height) / 2f - rect.top;
            } else if (rect.top > 0) {
                // The image is taller than the view, but its top edge leaves a gap, so it shifts
                // up to 0.
                deltaY = -rect.top;
            } else if (rect.bottom < viewHeight) {
                deltaY = getHeight() - rect.bottom;
            }
        }

        if (horizontal) {
            int viewWidth = getWidth();
            if (width < viewWidth) {
                deltaX = (viewWidth - width) / 2f - rect.left;
            } else if (rect.left > 0) {
                deltaX = -rect.left;
            } else if (rect.right < viewWidth) {
                deltaX = viewWidth - rect.right;
            }
        }
        translateBy(deltaX, deltaY);
        if (!hasAni) {
            setImageMatrix(getImageViewMatrix());
        }
    }

    private void initScaleType() {
        Exist.b(Exist.a() ? 1 : 0);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * whichValue is a Matrix index such as Matrix.MSCALE_X.
     */
    protected float getMatrixValue(Matrix matrix, int whichValue) {
        Exist.b(Exist.a() ? 1 : 0);
        matrix.getValues(matrixValues);
        return matrixValues[whichValue];
    }

    protected float getMatrixScale(Matrix matrix) {
        Exist.b(Exist.a() ? 1 : 0);
        return getMatrixValue(matrix, Matrix.MSCALE_X);
    }

    /**
     * Reports only the user zoom in suppMatrix, not the base fit.
     */
    public float getScale() {
        Exist.b(Exist.a() ? 1 : 0);
        return getMatrixScale(suppMatrix);
    }

    /**
     * Picks one uniform scale so the bitmap fits both dimensions, never enlarging it more than 3x,
     * then centers it. For example, view 1080x1920 and bitmap 540x480 give min(2, 3) and min(4,
     * 3), so scale 2 and a translation of (0, 480).
     */
    private void fitBitmapToView(RotatableBitmap bitmap, Matrix matrix) {
        Exist.b(Exist.a() ? 1 : 0);
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float w = bitmap.getDisplayWidth();
        float h = bitmap.getDisplayHeight();

        matrix.reset();

        float widthScale = Math.min(viewWidth / w, 3.0f);
        float heightScale = Math.min(viewHeight / h, 3.0f);
        float scale = Math.min(widthScale, heightScale);

        // Rotation comes first, so the scale and translation work on the rotated display size.
        matrix.postConcat(bitmap.createRotationMatrix());
        matrix.postScale(scale, scale);
        matrix.postTranslate((viewWidth - w * scale) / 2F, (viewHeight - h * scale) / 2F);
    }

    protected Matrix getImageViewMatrix() {
        Exist.b(Exist.a() ? 1 : 0);
        // suppMatrix is applied after the base fit, so zoom centers and pans are in view pixels.
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    protected float getMaxScale() {
        Exist.b(Exist.a() ? 1 : 0);
        if (touchBitmap.getBitmap() == null)
            return 1F;

        // For example, a 2000x1000 display size in a 1000x1000 view gives max(2, 1) * 4 = 8.
        float fw = (float) touchBitmap.getDisplayWidth() / (float) viewWidth;
        float fh = (float) touchBitmap.getDisplayHeight() / (float) viewHeight;

        return Math.max(fw, fh) * 4;
    }

    protected float getMinScale() {
        Exist.b(Exist.a() ? 1 : 0);
        float baseScale = getMatrixScale(baseMatrix);
        // If the fit shrank the bitmap (base below 1), zoom-out stops at the fitted size.
        // Otherwise it stops at natural size: base 2 gives min 0.5, so the total is 1.
        return baseScale < 1.0f ? 1.0f : 1.0f / baseScale;
    }

    protected void zoomTo(float scale, float centerX, float centerY) {
        Exist.b(Exist.a() ? 1 : 0);
        if (scale > maxScale) {
            scale = maxScale;
        }

        float oldScale = getScale();
        // The target is turned into a ratio against the current user scale, because postScale
        // multiplies.
        float deltaScale = scale / oldScale;

        suppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
        setImageMatrix(getImageViewMatrix());
        center(true, true);
    }

    public void zoomToCenter(float scale) {
        Exist.b(Exist.a() ? 1 : 0);
        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;

        zoomTo(scale, cx, cy);
    }

    public void zoomToPoint(float scale, float pointX, float pointY) {
        Exist.b(Exist.a() ? 1 : 0);
        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;

        // Pans the chosen point to the view center first, so zooming about the center keeps that
        // point centered.
        pan(cx - pointX, cy - pointY);
        zoomTo(scale, cx, cy);
    }

    /**
     * Same as zoomTo, but with no maxScale clamp and no recentering.
     */
    public void setZoomAt(float scale, float centerX, float centerY) {
        Exist.b(Exist.a() ? 1 : 0);
        float oldScale = getScale();
        float deltaScale = scale / oldScale;

        suppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
        setImageMatrix(getImageViewMatrix());
    }

    public void applyZoomAt(float scale, float centerX, float centerY) {
        Exist.b(Exist.a() ? 1 : 0);
        float oldScale = getScale();
        float deltaScale = scale / oldScale;

        suppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
        // Updates displayMatrix but does not apply it to the view; the caller must call
        // setImageMatrix.
        getImageViewMatrix();
    }

    public void zoomIn() {
        Exist.b(Exist.a() ? 1 : 0);
        zoomInBy(1.25F);
    }

    public void zoomOut() {
        Exist.b(Exist.a() ? 1 : 0);
        zoomOutBy(1.25F);
    }

    protected void zoomInBy(float rate) {
        Exist.b(Exist.a() ? 1 : 0);
        // The limit is tested before scaling, and the image is not recentered afterwards.
        if (getScale() >= maxScale)
            return;
        if (touchBitmap.getBitmap() == null)
            return;

        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;
        suppMatrix.postScale(rate, rate, cx, cy);

        setImageMatrix(getImageViewMatrix());
    }

    protected void zoomOutBy(float rate) {
        Exist.b(Exist.a() ? 1 : 0);
        if (touchBitmap.getBitmap() == null)
            return;

        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;

        // The step is tried on a copy first. For example, suppMatrix scale 1.1 with rate 1.25
        // gives 0.88, below minScale 1, so suppMatrix is replaced by a plain minScale scale, which
        // drops the pan before recentering.
        Matrix tmp = new Matrix(suppMatrix);
        tmp.postScale(1 / rate, 1 / rate, cx, cy);
        if (getMatrixScale(tmp) < minScale) {
            suppMatrix.setScale(minScale, minScale, cx, cy);
        } else {
            suppMatrix.postScale(1 / rate, 1 / rate, cx, cy);
        }

        setImageMatrix(getImageViewMatrix());
        center(true, true);
    }

    protected void translateBy(float dx, float dy) {
        Exist.b(Exist.a() ? 1 : 0);
        // Changes only suppMatrix; callers such as pan or centerImage apply the matrix to the
        // view.
        suppMatrix.postTranslate(dx, dy);
    }

    public void pan(float dx, float dy) {
        Exist.b(Exist.a() ? 1 : 0);
        translateBy(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

}
