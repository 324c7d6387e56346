package com.tmall.wireless.mui.component.tmwaterfallview.staggeredview.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A {@link android.widget.TextView} subclass that allows the height of the view to be defined relative to its width.
 */
public class TMDynamicHeightTextView extends TextView {

    private double heightRatio;

    public TMDynamicHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the ratio of height to width, e.g. 1.333 or 1.5
     * 
     * @param ratio height divided by width; values of 0 or less use the default measuring
     */
    public void setHeightRatio(double ratio) {
        // The view is laid out again only when the ratio actually changes.
        if (ratio != heightRatio) {
            heightRatio = ratio;
            requestLayout();
        }
    }

    public double getHeightRatio() {
        return heightRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height comes from the width alone. For example, width 200 with ratio 1.5 gives 300,
        // and the height spec is ignored.
        if (heightRatio > 0.0) {
            // set the view's size
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) (width * heightRatio);
            setMeasuredDimension(width, height);
        } else {
            // A ratio of 0, the default, or less keeps the TextView's own measuring.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
