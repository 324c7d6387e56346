/*
 * Setting the colour or width invalidates the view, so the change shows at once. dispatchDraw
 * paints the border after the children, so it sits on top of any child that reaches the edge. A
 * width of zero or less draws nothing.
 */
package com.taobao.weapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

/**
 * FrameLayout of page containers that can draw a border around its children.
 */
public class WeBasicFrameLayout extends FrameLayout {
    private final BorderPainter border = new BorderPainter();

    public WeBasicFrameLayout(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public void setBorderColor(int color) {
        border.setColor(color);
        invalidate();
    }

    public void setBorderWidth(int width) {
        border.setWidth(width);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        border.draw(this, canvas);
    }
}
