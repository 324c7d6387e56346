/*
 * Only forwards its two constructors to ViewPager and adds no behaviour of its own; the
 * constructor taking AttributeSet lets it be inflated from layout XML.
 */
package com.tmall.wireless.bizgroup.view.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The app's base pager for the bizgroup banners; subclasses (the looping and the multi-page
 * pager) add their paging rules on top of the support ViewPager.
 */
public class TMExtViewPager extends ViewPager {

    public TMExtViewPager(Context context) {
        super(context);
    }

    public TMExtViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
