/*
 * Each scroll change reaches the listener three ways: the raw change, OnScroll with the new
 * position, and onScrollToBottom once the bottom edge reaches the content's. Each change also
 * re-arms a delayed main-thread check, so onScrollStoped fires only after scrolling has been still
 * for STOP_DELAY ms. release cancels the pending check and drops the listener.
 */
package com.taobao.weapp.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

/**
 * Vertical scroll of a scrollView component. Its listener hears every scroll, reaching the bottom,
 * and the scroll coming to rest (no movement for STOP_DELAY ms).
 */
public class WeBasicScrollView extends ScrollView {

    /** The old listener kind the page controller still keeps. */
    public interface a_2 {
        void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public interface ScrollViewListener extends a_2 {
        void onScrollToBottom(ScrollView scrollView, int x, int y);

        void onScrollStoped(ScrollView scrollView, int x, int y);

        void OnScroll(ScrollView scrollView, int x, int y);
    }

    private static final int STOP_DELAY = 100;

    private ScrollViewListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onScrollStoped(WeBasicScrollView.this, getScrollX(), getScrollY());
            }
        }
    };

    public WeBasicScrollView(Context context) {
        super(context);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener == null) {
            return;
        }
        listener.onScrollChanged(this, l, t, oldl, oldt);
        listener.OnScroll(this, l, t);
        View child = getChildAt(0);
        // The bottom is reached when scrollY plus the visible height is at least the child's
        // height. Example: with a 1000 px child and a 400 px view, it is reached at scrollY 600,
        // and it fires again on each further change there.
        if (child != null && t + getHeight() >= child.getHeight()) {
            listener.onScrollToBottom(this, l, t);
        }
        handler.removeCallbacks(stopCheck);
        handler.postDelayed(stopCheck, STOP_DELAY);
    }

    public void release() {
        handler.removeCallbacks(stopCheck);
        listener = null;
    }
}
