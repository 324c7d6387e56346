/*
 * Wraps its first child that is not the sun image. On a downward drag while that child cannot
 * scroll up, it moves the child down by half the finger's travel and feeds the fraction moved to
 * SunRefreshDrawable. onInterceptTouchEvent decides when a drag starts, and onTouchEvent moves the
 * content and, on release, either starts the refresh or puts the content back. While refreshing,
 * the content is held at the full drag distance and the drawable runs.
 */
package com.jaldano.wireless.carcommon.ui.widget.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.SunRefreshDrawable;

/**
 * Pull-down-to-refresh around the home page list: pulling the content (its first child) down
 * while it is at its top shows the sun picture (SunRefreshDrawable) above it; letting go past
 * getTotalDragDistance() starts the refresh and calls the OnRefreshListener. setRefreshing(false)
 * puts the content back.
 */
public class PullToRefreshView extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * A distance in dp, converted once to pixels in the constructor.
     */
    private static final int DRAG_MAX_DISTANCE_DP = 120;

    private final int totalDragDistance;
    private final ImageView refreshImage;
    private final SunRefreshDrawable refreshDrawable;
    private OnRefreshListener listener;
    private View target;
    private boolean refreshing;
    private float startY;
    private boolean dragging;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Example: a density of 3 gives 360 pixels.
        totalDragDistance = Math.round(DRAG_MAX_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
        refreshImage = new ImageView(context);
        refreshDrawable = new SunRefreshDrawable(context, this);
        refreshImage.setImageDrawable(refreshDrawable);
        // The image is the first child, so children from a layout come after it.
        addView(refreshImage);
    }

    public int getTotalDragDistance() {
        return totalDragDistance;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        // Repeated calls with the same value do nothing, and this method never calls the listener.
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshing) {
            // Refreshing holds the content exactly one drag distance down and starts the drawable;
            // stopping reverses both.
            moveTarget(totalDragDistance);
            refreshDrawable.start();
        } else {
            refreshDrawable.stop();
            moveTarget(0);
        }
    }

    private View target() {
        // Looked up once, on first use, and cached: the first child that is not the image.
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != refreshImage) {
                    target = getChildAt(i);
                    break;
                }
            }
        }
        return target;
    }

    private void moveTarget(int offset) {
        View t = target();
        if (t != null) {
            t.setTranslationY(offset);
        }
        // The drawable gets the offset as a fraction capped at 1, so 180 of 360 gives 0.5 and 400
        // gives 1.
        refreshDrawable.setPercent(Math.min(1f, offset / (float) totalDragDistance), true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View t = target();
        // There is no pull while refreshing, with no content, or while the content can still
        // scroll up.
        if (refreshing || t == null || t.canScrollVertically(-1)) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - startY > 0) {
            // Any downward move after the down starts the drag, with no slop.
            dragging = true;
        }
        // True takes the rest of the gesture from the content.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            // When not dragging, the normal FrameLayout handling applies.
            return super.onTouchEvent(ev);
        }
        // Half the finger's downward travel; upward travel counts as 0.
        float dy = Math.max(0, ev.getY() - startY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // While moving, the offset is capped at 1.5 drag distances, which is 540 pixels at
                // a density of 3.
                moveTarget((int) Math.min(dy, totalDragDistance * 1.5f));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // The release decides. With 360 needed, a finger travel of 800 gives a dy of 400
                // and refreshes, while 600 gives 300 and the content goes back. The listener is
                // called after setRefreshing(true) has moved the content.
                if (dy >= totalDragDistance) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else {
                    moveTarget(0);
                }
                return true;
            default:
                // Other actions during a drag are consumed.
                return true;
        }
    }
}
