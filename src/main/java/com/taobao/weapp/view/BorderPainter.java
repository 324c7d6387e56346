/*
 * The owning layout sets width and colour, then calls draw after its children are drawn. A width
 * of zero or less draws nothing.
 */
package com.taobao.weapp.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws a rectangular border of a given width and colour just inside a view's bounds.
 */
class BorderPainter {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int width;

    BorderPainter() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFF000000);
    }

    void setColor(int color) {
        paint.setColor(color);
    }

    void setWidth(int width) {
        this.width = width;
        paint.setStrokeWidth(width);
    }

    void draw(View view, Canvas canvas) {
        if (width <= 0) {
            return;
        }
        // A stroke is centred on its path, so insetting by half the width keeps it inside the
        // view. Example: width 4 on a 100x50 view draws the rect (2,2)-(98,48), and the stroke
        // covers 0 to 100.
        float half = width / 2f;
        canvas.drawRect(half, half, view.getWidth() - half, view.getHeight() - half, paint);
    }
}
