/*
 * Wraps children into lines. onMeasure and onLayout apply the same rule, so the lines that are
 * measured are the lines that are placed: a child starts a new line when the current line's width
 * plus itemSpacing plus its width exceeds the content width. The first child of a line never
 * wraps, so a child wider than the layout gets a line of its own. placeLine places each line's
 * children vertically by lineGravity. GONE children are skipped and take no space.
 */
package com.taobao.tao.detail.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right and starts a new line when one does not fit; itemSpacing is
 * the gap between items, lineSpacing between lines, and lineGravity places shorter items in a line
 * (TOP, CENTER_VERTICAL or BOTTOM).
 */
public class AutoWrapLineLayout extends ViewGroup {
    private int itemSpacing;
    private int lineSpacing;
    /**
     * TOP by default; each setter requests a new layout.
     */
    private int lineGravity = Gravity.TOP;

    public AutoWrapLineLayout(Context context) {
        super(context);
    }

    public AutoWrapLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
        requestLayout();
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
        requestLayout();
    }

    public void setLineGravity(int lineGravity) {
        this.lineGravity = lineGravity;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // The content width inside the horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width nothing wraps and everything stays on one line.
        boolean bounded = widthMode != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are measured with the parent's own specs, so a child may measure as wide as
            // the whole layout.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Example: content width 100, itemSpacing 10, widths 40, 40 and 30. The second child
            // gives 40+10+40=90 and fits; the third gives 90+10+30=130 and wraps, so the height is
            // the first line's height plus lineSpacing plus the second's.
            if (!first && bounded && x + itemSpacing + w > maxWidth) {
                height += lineHeight + lineSpacing;
                x = 0;
                lineHeight = 0;
                first = true;
            }
            x += (first ? 0 : itemSpacing) + w;
            first = false;
            lineHeight = Math.max(lineHeight, h);
            widest = Math.max(widest, x);
        }
        height += lineHeight;
        // EXACTLY keeps the spec's width; otherwise the width is the widest line plus padding.
        int width = bounded && widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width actually given, which may differ from the measure spec.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int y = getPaddingTop();
        List<View> line = new ArrayList<View>();
        int x = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            if (!line.isEmpty() && x + itemSpacing + w > maxWidth) {
                placeLine(line, y, lineHeight);
                y += lineHeight + lineSpacing;
                line.clear();
                x = 0;
                lineHeight = 0;
            }
            // x only tracks the line's width for the wrap test; placeLine computes the real
            // positions.
            x += (line.isEmpty() ? 0 : itemSpacing) + w;
            line.add(child);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The last line is placed after the loop; with no visible children the list is empty and
        // nothing is placed.
        placeLine(line, y, lineHeight);
    }

    private void placeLine(List<View> line, int top, int lineHeight) {
        int x = getPaddingLeft();
        for (View child : line) {
            int h = child.getMeasuredHeight();
            int dy;
            // The horizontal gravity bits are masked off; any other vertical value falls back to
            // top.
            int g = lineGravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (g == Gravity.BOTTOM) {
                dy = lineHeight - h;
            } else if (g == Gravity.CENTER_VERTICAL) {
                // Example: lineHeight 50 and a child 30 high give dy 10.
                dy = (lineHeight - h) / 2;
            } else {
                dy = 0;
            }
            child.layout(x, top + dy, x + child.getMeasuredWidth(), top + dy + h);
            x += child.getMeasuredWidth() + itemSpacing;
        }
    }
}
