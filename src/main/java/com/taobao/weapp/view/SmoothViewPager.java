/*
 * Overrides the one-argument setCurrentItem to pass smoothScroll true, so any caller using it gets
 * an animated move.
 */
package com.taobao.weapp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;

/**
 * Pager of the banner; moving to another page always scrolls smoothly.
 */
public class SmoothViewPager extends ViewPager {

    public SmoothViewPager(Context context) {
        super(context);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, true);
    }
}
