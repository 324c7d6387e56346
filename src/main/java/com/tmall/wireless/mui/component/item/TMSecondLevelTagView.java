/*
 * Draws a TextView whose text is framed by a rectangular outline in the colour of the text paint.
 * The text size and the left and right padding come from pixel dimension resources. The outline is
 * drawn after the text on every draw pass.
 */
package com.tmall.wireless.mui.component.item;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import pnf.this_.object.does.not.Exist;

import unnamed.ResourceIds3;

public class TMSecondLevelTagView extends TextView {

    public TMSecondLevelTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TMSecondLevelTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        Resources resources = getResources();
        int textSize = resources.getDimensionPixelSize(ResourceIds3.DimenRes.mui_f10);
        int padding = resources.getDimensionPixelSize(ResourceIds3.DimenRes.mui_m0);
        // PX is used because getDimensionPixelSize has already converted the dimension to pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        setPadding(padding, 0, padding, 0);
    }

    protected void onDraw(Canvas canvas) {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        super.onDraw(canvas);
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int borderSize = 2;
        Paint paint = getPaint();
        paint.setStrokeWidth(borderSize);
        float origin = 0.0F;
        // Integer division gives 2 / 2 = 1, so each line sits 1 px inside the edge and its 2 px
        // stroke falls within the bounds. For a 100 x 40 view, the top line is at y = 1, the right
        // at x = 99, the bottom at y = 39 and the left at x = 1.
        float offset = borderSize / 2;
        canvas.drawLine(origin, origin + offset, viewWidth, origin + offset, paint);
        canvas.drawLine(viewWidth - offset, origin + offset, viewWidth - offset, viewHeight - offset, paint);
        canvas.drawLine(origin, viewHeight - offset, viewWidth, viewHeight - offset, paint);
        canvas.drawLine(origin + offset, origin + offset, origin + offset, viewHeight - offset, paint);
    }
}
