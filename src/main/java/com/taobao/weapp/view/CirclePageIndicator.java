/*
 * setViewPager subscribes to the pager's page changes and takes its current item. The dot count is
 * always read from the pager's adapter at measure and draw time. onPageSelected moves the filled
 * dot and redraws; scroll progress is ignored, so the dot jumps rather than slides. With no pager
 * or adapter it draws nothing and is two radii tall plus padding.
 */
package com.taobao.weapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.View;

import unnamed.DimenUtil;

/**
 * A row of dots under a pager, one per page; the current page's dot is filled white, the others
 * grey.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius = DimenUtil.dip2px(3);
    private final int spacing = DimenUtil.dip2px(6);
    private ViewPager viewPager;
    private int current;

    public CirclePageIndicator(Context context) {
        super(context);
        pagePaint.setColor(0x88888888);
        currentPaint.setColor(0xFFFFFFFF);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            // Unsubscribing from the previous pager stops it from driving this indicator after a
            // swap.
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            current = pager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    private int count() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        // n dots of diameter 2*radius with n-1 gaps between them. Example: with radius 6 px,
        // spacing 12 px and 3 pages, the width is 36 + 24 = 60 px plus padding.
        int w = getPaddingLeft() + getPaddingRight() + (n > 0 ? n * 2 * radius + (n - 1) * spacing : 0);
        int h = getPaddingTop() + getPaddingBottom() + 2 * radius;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = count();
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < n; i++) {
            // Each dot's centre lies one diameter plus spacing after the previous one, which
            // matches the width from onMeasure.
            float cx = getPaddingLeft() + radius + i * (2 * radius + spacing);
            canvas.drawCircle(cx, cy, radius, i == current ? currentPaint : pagePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
