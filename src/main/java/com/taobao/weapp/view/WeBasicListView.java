/*
 * Features attach through addFeature, which binds them to this list. Touches detect a downward
 * pull that starts at the top, and scrolls detect the last row coming into view. Both notify only
 * PullRefreshFeature instances. unScroll changes only measuring.
 */
package com.taobao.weapp.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimenUtil;
import unnamed.PullRefreshFeature;
import unnamed.ViewWrapper;

/**
 * List of a page. With unScroll it takes the full height of its rows (for lists inside a scrolling
 * page); pull refresh features added to it hear pulls at the top and reaching the last row.
 */
public class WeBasicListView extends ListView {
    private static final int PULL_DISTANCE_DP = 60;

    protected boolean unScroll;
    protected List<ViewWrapper> features = new ArrayList<ViewWrapper>();
    /**
     * Y of the down event when it started at the top, or -1 when no pull is being tracked.
     */
    private float downY = -1;

    public WeBasicListView(Context context) {
        super(context);
    }

    public void setUnScroll(boolean unScroll) {
        this.unScroll = unScroll;
        requestLayout();
    }

    public boolean isUnScroll() {
        return unScroll;
    }

    @SuppressWarnings("unchecked")
    public void addFeature(ViewWrapper feature) {
        if (feature != null && !features.contains(feature)) {
            feature.setView(this);
            features.add(feature);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (unScroll) {
            // AT_MOST with a very large size makes ListView measure every row and report their
            // full height. MeasureSpec keeps sizes in 30 bits, so MAX_VALUE >> 2 is the largest
            // size that fits.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = atTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                // Fires on release only if the finger moved down more than 60 dp from a down that
                // began at the top. Upward motion, or a down elsewhere, does nothing.
                if (downY >= 0 && ev.getY() - downY > DimenUtil.toPixel(PULL_DISTANCE_DP)) {
                    for (ViewWrapper f : features) {
                        if (f instanceof PullRefreshFeature) {
                            ((PullRefreshFeature) f).onPullDown();
                        }
                    }
                }
                downY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean atTop() {
        View first = getChildAt(0);
        // At the top means the first item is shown and its top is not scrolled above the padding;
        // an empty list counts as at the top.
        return getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= getPaddingTop());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // This can fire on every scroll change while the last row stays visible, so onPullUp may
        // be called many times.
        if (getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            for (ViewWrapper f : features) {
                if (f instanceof PullRefreshFeature) {
                    ((PullRefreshFeature) f).onPullUp();
                }
            }
        }
    }

    public void release() {
        features.clear();
        setOnScrollListener(null);
    }
}
