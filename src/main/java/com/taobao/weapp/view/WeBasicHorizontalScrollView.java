/*
 * A plain HorizontalScrollView subclass with no added behaviour; it only gives the type its own
 * name.
 */
package com.taobao.weapp.view;

import android.content.Context;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll of a scrollView component with scroll="2".
 */
public class WeBasicHorizontalScrollView extends HorizontalScrollView {

    public WeBasicHorizontalScrollView(Context context) {
        super(context);
    }
}
