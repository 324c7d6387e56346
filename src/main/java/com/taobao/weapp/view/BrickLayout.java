/*
 * onMeasure and onLayout walk the visible children with the same wrap rule. A child starts a new
 * line when it is not first on its line and would pass the available width. Measuring stops at the
 * first child beyond maxLines, and layout gives such children an empty box. gap separates both the
 * items on a line and the lines themselves.
 */
package com.taobao.weapp.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right like bricks, wrapping to a new line when a line is full,
 * with gap pixels between them; children past maxLines lines are not shown.
 */
public class BrickLayout extends ViewGroup {
    private int gap;
    private int maxLines = Integer.MAX_VALUE;

    public BrickLayout(Context context) {
        super(context);
    }

    public void setGap(int gap) {
        this.gap = Math.max(0, gap);
        requestLayout();
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines > 0 ? maxLines : Integer.MAX_VALUE;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Under UNSPECIFIED there is no width limit, so every child stays on the first line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int lines = 1;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test keeps a child wider than the row on a line of its own, instead of
            // leaving an empty line before it.
            if (x > 0 && x + w > maxWidth) {
                lines++;
                if (lines > maxLines) {
                    break;
                }
                height += lineHeight + gap;
                x = 0;
                lineHeight = 0;
            }
            x += w + gap;
            // x includes a trailing gap after each child, so that gap is subtracted to get the
            // width used. Example: maxWidth 100, gap 10, children 40, 40, 40. The first two give x
            // = 90 and usedWidth 80. The third, with 90 + 40 > 100, wraps to line two.
            usedWidth = Math.max(usedWidth, x - gap);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                lines++;
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            if (lines > maxLines) {
                // A zero-size box at the origin, so children past the line limit take no room.
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
