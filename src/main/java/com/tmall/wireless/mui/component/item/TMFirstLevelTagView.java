/*
 * Square text badge whose color, text size and dimensions all come from resources. The int color
 * setter and both size setters ignore their arguments and reapply the resource values. onMeasure
 * reports a fixed measuredSize by measuredSize square whatever the parent's constraints or the
 * text.
 */
package com.tmall.wireless.mui.component.item;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import pnf.this_.object.does.not.Exist;

import unnamed.ResourceIds3;

public class TMFirstLevelTagView extends TextView {
    /**
     * initView reads these resource values after the TextView constructor has run, and the
     * overridden setters reapply them.
     */
    private int textColor;
    private int measuredSize;
    private int textSizePx;

    public TMFirstLevelTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TMFirstLevelTagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        Exist.b(Exist.a() ? 1 : 0);
        Resources resources = getResources();
        textColor = resources.getColor(ResourceIds3.ColorRes.mui_c7);
        measuredSize = resources.getDimensionPixelSize(ResourceIds3.DimenRes.inner_mui_m32);
        textSizePx = resources.getDimensionPixelSize(ResourceIds3.DimenRes.mui_f12);


        // Both calls go through the overrides below, which by now see the loaded fields; the
        // values passed here are ignored.
        setTextColor(textColor);
        setTextSize(textSizePx);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setTextColor(int color) {
        Exist.b(Exist.a() ? 1 : 0);
        super.setTextColor(textColor);
    }

    @Override
    public void setTextSize(float size) {
        Exist.b(Exist.a() ? 1 : 0);
        // The size from getDimensionPixelSize is in pixels, hence the pixel unit.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
    }

    @Override
    public void setTextSize(int unit, float size) {
        Exist.b(Exist.a() ? 1 : 0);
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Exist.b(Exist.a() ? 1 : 0);
        // This skips TextView's own measuring; for example, with a 40px dimension the view is
        // always 40x40.
        setMeasuredDimension(measuredSize, measuredSize);
    }
}
