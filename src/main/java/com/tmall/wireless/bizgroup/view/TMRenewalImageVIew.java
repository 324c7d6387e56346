/*
 * Measures an image view from its available width, either as a square or at the drawable's aspect
 * ratio, and remembers the last size it computed. When no usable drawable is present, it reuses
 * that remembered size, which callers can also set directly. This way a view without an image can
 * still take a fixed size.
 */
package com.tmall.wireless.bizgroup.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.tmall.wireless.ui.widget.TMImageView;

public class TMRenewalImageVIew extends TMImageView {

    /**
     * Square mode is the default, and setSquareImage switches it and triggers a re-measure.
     */
    private boolean squareImage = true;
    /**
     * Holds the last computed or caller-given size, and the fallbacks use it only when both values
     * are non-zero.
     */
    private int measuredWidth;
    private int measuredHeight;

    public TMRenewalImageVIew(Context context) {
        super(context);
    }

    public TMRenewalImageVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMRenewalImageVIew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int w = width;
        final Drawable d = getDrawable();
        if (d == null) {
            if(measuredWidth != 0 && measuredHeight != 0){
                setMeasuredDimension(measuredWidth, measuredHeight);
            }else if(squareImage){
                setMeasuredDimension(w, w);
            }else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
            return;
        }

        final int dw = d.getIntrinsicWidth();
        final int dh = d.getIntrinsicHeight();

        if (w > 0 && dw > 0 && dh > 0) {
            if (squareImage) {
                setMeasuredDimension(w, w);
                measuredWidth = w;
                measuredHeight = w;
            }else{
                // Height follows the drawable's ratio in integer math. Width 300 with a 400x200
                // drawable gives 300 * 200 / 400 = 150.
                int h = w * dh / dw;
                setMeasuredDimension(w, h);
                measuredWidth = w;
                measuredHeight = h;
            }
        } else if(measuredWidth != 0 && measuredHeight != 0){
            setMeasuredDimension(measuredWidth, measuredHeight);
        } else if(squareImage){
            setMeasuredDimension(w, w);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setSquareImage(boolean squareImage) {
        this.squareImage = squareImage;
        requestLayout();
    }

    public void setMeasuredSize(int width, int height){
        measuredWidth = width;
        measuredHeight = height;
        requestLayout();
    }

    public int getMeasuredSizeWidth(){
        return measuredWidth;
    }

    public int getMeasuredSizeHeight(){
        return measuredHeight;
    }
}
