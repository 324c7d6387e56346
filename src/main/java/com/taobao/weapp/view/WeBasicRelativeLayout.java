/*
 * Draws its border the same way as WeBasicFrameLayout. The setters invalidate the view, and
 * dispatchDraw paints the border over the children once they are drawn. A width of zero or less
 * draws nothing.
 */
package com.taobao.weapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.RelativeLayout;

/**
 * RelativeLayout of page containers that can draw a border around its children.
 */
public class WeBasicRelativeLayout extends RelativeLayout {
    private final BorderPainter border = new BorderPainter();

    public WeBasicRelativeLayout(Context context) {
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
