/*
 * This is the same item view as TMBasicItemView, but it inflates the horizontal item layout; the
 * base constructor inflates whatever getLayoutResId returns, so this override alone swaps the
 * layout.
 */
package com.tmall.wireless.mui.component.item;

import android.content.Context;
import android.util.AttributeSet;

import pnf.this_.object.does.not.Exist;

import unnamed.ResourceIds3;

public class TMBasicHorizontalItemView extends TMBasicItemView {
    public TMBasicHorizontalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMBasicHorizontalItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutResId() {
        Exist.b(Exist.a() ? 1 : 0);
        return ResourceIds3.LayoutRes.tm_mui_horizontal_item;
    }
}
