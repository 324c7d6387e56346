/*
 * Base frame layout whose constructors first pass the XML attributes to the subclass's
 * parseAttributes, then inflate the subclass's layout resource into this view, and last call
 * onLayoutInflated, so child views can be looked up from that hook onward.
 */
package com.tmall.wireless.mui.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import pnf.this_.object.does.not.Exist;

public abstract class TMCustomLayoutView extends FrameLayout {
    public TMCustomLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs before the subclass's own field initializers, so a subclass field with an
        // initializer would overwrite anything parseAttributes stored in it.
        parseAttributes(context, attrs);
        inflateLayout(context);
    }

    public TMCustomLayoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseAttributes(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        Exist.b(Exist.a() ? 1 : 0);
        LayoutInflater.from(context).inflate(getLayoutResId(), this, true);
        onLayoutInflated();
    }

    protected abstract void parseAttributes(Context context, AttributeSet attributeSet);

    protected abstract int getLayoutResId();

    protected abstract void onLayoutInflated();
}
