/*
 * Item image view whose width follows the parent's width spec and whose height either equals that
 * width or is scaled to the drawable's aspect ratio. The last size computed from a usable drawable
 * is cached. That cached size is reused whenever no usable drawable is present, so the view keeps
 * its shape while the image is missing.
 */
package com.tmall.wireless.mui.component.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.tmall.wireless.ui.widget.TMImageView;

import pnf.this_.object.does.not.Exist;

public class TMItemImageView extends TMImageView {
    /**
     * Square by default; setSquareImage changes this and requests a new layout.
     */
    private boolean squareImage = true;
    /**
     * Set on the first measure that has a usable drawable and a positive width, and never cleared
     * afterwards.
     */
    private boolean hasCachedSize;
    private int cachedWidth;
    private int cachedHeight;

    public TMItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMItemImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Exist.b(Exist.a() ? 1 : 0);
        // The spec's size is taken whatever its mode, so it may be 0.
        int viewWidthInSpec = View.MeasureSpec.getSize(widthMeasureSpec);
        int finalWidth = viewWidthInSpec;
        Drawable innerDrawable = getDrawable();
        if (innerDrawable != null) {
            int drawableWidth = innerDrawable.getIntrinsicWidth();
            int drawableHeight = innerDrawable.getIntrinsicHeight();
            if (finalWidth > 0 && drawableWidth > 0 && drawableHeight > 0) {
                if (!squareImage) {
                    // The height follows the drawable's ratio: a width of 300 with a 400x600
                    // drawable gives 300*600/400 = 450.
                    int viewHeight = finalWidth * drawableHeight / drawableWidth;
                    setMeasuredDimension(finalWidth, viewHeight);

                    cachedWidth = finalWidth;
                    cachedHeight = viewHeight;
                    hasCachedSize = true;
                } else {
                    setMeasuredDimension(finalWidth, finalWidth);

                    cachedWidth = finalWidth;
                    cachedHeight = finalWidth;
                    hasCachedSize = true;
                }
            } else if(hasCachedSize) {
                // This is reached when the width is 0 or the drawable lacks a positive intrinsic
                // size; the cached size wins, and only without one does it fall back to a square
                // or the base measurement.
                setMeasuredDimension(cachedWidth, cachedHeight);
            } else {
                if(squareImage) {
                    setMeasuredDimension(finalWidth, finalWidth);
                } else {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        } else {
            if(hasCachedSize) {
                setMeasuredDimension(cachedWidth, cachedHeight);
            } else {
                if(squareImage) {
                    setMeasuredDimension(finalWidth, finalWidth);
                } else {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }

    /**
     * This method changes whether the image should be displayed in a square or the original ratio.
     * @param isSquareImage true, displays image in a square. If false, displays image in original ratio of width and height.
     *                      defaults to true
     */
    public void setSquareImage(boolean isSquareImage) {
        Exist.b(Exist.a() ? 1 : 0);
        squareImage = isSquareImage;
        // The flag takes effect at the next measure; if that measure has no usable drawable, the
        // size cached under the previous setting is kept.
        requestLayout();
    }
}
