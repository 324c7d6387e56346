/*
 * An ImageView that leaves a centered square of side cropSize undrawn. onLayout recomputes the
 * square from the view size, and draw clips it out before the image is painted.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import unnamed.CropStyleables;

public class TMCropView extends ImageView {
    private Rect cropRect;
    int cropSize;

    public TMCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMCropView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cropRect = new Rect();
        // Index 0 is the crop side length. It defaults to 0, which gives an empty crop square and
        // a fully drawn image.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, CropStyleables.TMCropViewAttrs.TMCropView, defStyle, 0);

        final float dimension = typedArray.getDimension(0, 0F);
        cropSize = (int) dimension;

        typedArray.recycle();

        // region clipping is not hardware accelerated below API 18
        if (isHardwareAccelerated() && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int width = right - left;
        int height = bottom - top;

        // Centers the square. Example: 400×600 view, cropSize 300 gives left 50, right 350, top
        // 150, bottom 450.
        int cr_left = (width - cropSize) / 2;
        int cr_right = cr_left + cropSize;
        int cr_top = (height - cropSize) / 2;
        int cr_bottom = cr_top + cropSize;
        cropRect.set(cr_left, cr_top, cr_right, cr_bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(0, 0, canvas.getWidth(), canvas.getHeight());
        // DIFFERENCE removes the crop square from the full-canvas clip, so the view draws
        // everywhere except inside it.
        canvas.clipRect(cropRect, Region.Op.DIFFERENCE);
        super.draw(canvas);
        // Restores the clip saved above so later drawing on this canvas is not affected.
        canvas.restore();
    }

}
