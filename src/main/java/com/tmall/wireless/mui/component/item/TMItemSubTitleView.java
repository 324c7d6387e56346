/*
 * Pins a TextView to one text colour and one pixel text size, both read from resources, and
 * centres its text. The overridden colour and size setters ignore their arguments and reapply the
 * stored values, so later calls from layouts or code cannot change either one.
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

public class TMItemSubTitleView extends TextView {

    private int textColor;
    private int textSize;

    public TMItemSubTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TMItemSubTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        Resources resources = getResources();
        this.textColor = resources.getColor(ResourceIds3.ColorRes.mui_c4);
        this.textSize = resources.getDimensionPixelSize(ResourceIds3.DimenRes.mui_f10);
        // The int argument widens to float, so this calls the setTextSize(float) override, which
        // applies the stored size in pixels.
        setTextSize(this.textSize);
        setTextColor(this.textColor);
        setGravity(Gravity.CENTER);
    }

    public void setTextColor(int color) {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        // The color argument is discarded; the colour read in initView is always applied instead.
        super.setTextColor(this.textColor);
    }

    public void setTextSize(float size) {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
    }

    public void setTextSize(int unit, float size) {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        // Both the unit and the size are ignored, so the size stays the resource pixel value.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
    }
}
