/*
 * Keeps an extra view that is never added as a list child; it is measured and placed by hand at
 * the list's top-left corner and drawn over the rows.
 */
package com.ali.user.mobile.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * The region list with a header view pinned over its top edge (the header is no list row, so
 * positions given to the item listener are those of the adapter).
 */
public class AUPinnedHeaderListView extends ListView {

    private View mHeader;

    public AUPinnedHeaderListView(Context context) {
        super(context);
    }

    public AUPinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPinnedHeaderView(View view) {
        mHeader = view;
        // A new header needs measuring and layout before it can be drawn.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeader != null) {
            // Measured after the list, with the list's own specs.
            measureChild(mHeader, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeader != null) {
            // Always placed at 0,0 in list coordinates, so it stays fixed while the rows scroll
            // beneath it.
            mHeader.layout(0, 0, mHeader.getMeasuredWidth(), mHeader.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeader != null && getAdapter() != null && getAdapter().getCount() > 0) {
            // Drawn after the rows so it covers them; with no adapter, or an empty one, it is not
            // drawn at all.
            drawChild(canvas, mHeader, getDrawingTime());
        }
    }
}
