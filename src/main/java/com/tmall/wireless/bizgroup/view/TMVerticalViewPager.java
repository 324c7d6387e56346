/*
 * Both constructors end in the two-argument one, which installs the page transformer and turns off
 * over-scroll. Touches are remapped by swapXY on the way in, so the horizontal paging logic
 * follows vertical finger movement. The transformer then turns the resulting horizontal layout
 * into a vertical one.
 */
package com.tmall.wireless.bizgroup.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ViewPager that pages up and down: each page is drawn shifted back along x and moved along y,
 * and touch events are given to the pager with x and y swapped.
 */
public class TMVerticalViewPager extends ViewPager {

    public TMVerticalViewPager(Context context) {
        this(context, null);
    }

    public TMVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // true asks ViewPager to draw pages in reverse order. At position 1, the next page is
        // moved one width left, back over the current slot, and one height down.
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Before layout the event is passed on unchanged, which avoids dividing by zero.
        if (width == 0 || height == 0) {
            return ev;
        }
        // Coordinates are scaled as well as swapped: in a 1080 x 1920 view, (108, 1536) becomes
        // (864, 192).
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping a second time restores the original coordinates, so the children that receive
        // this event after interception see it unchanged.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
