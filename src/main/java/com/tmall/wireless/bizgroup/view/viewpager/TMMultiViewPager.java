/*
 * Side padding is recomputed from ratio on every measure, and clipping is turned off in the
 * constructor so pages drawn inside that padding stay visible. setRatio only stores the value and
 * asks for a new layout.
 */
package com.tmall.wireless.bizgroup.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A looping pager that shows the neighbouring pages at its sides: the current page takes the
 * given share of the width (setRatio) and the rest is left to its neighbours.
 */
public class TMMultiViewPager extends TMLoopViewPager {

    private float ratio = 1f;

    public TMMultiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
        setClipChildren(false);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width 1080 with ratio 0.8 gives 108 px on each side, and the default ratio 1 gives none;
        // a ratio above 1 makes side negative.
        int side = (int) (width * (1f - ratio) / 2f);
        if (getPaddingLeft() != side || getPaddingRight() != side) {
            setPadding(side, getPaddingTop(), side, getPaddingBottom());
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
