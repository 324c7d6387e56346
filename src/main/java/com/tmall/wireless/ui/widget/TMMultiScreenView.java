/*
 * Lays every child out at the view's full size in a row, and pages between them by scrolling this
 * view horizontally. Drags move the offset directly, clamped to the row; on release, snapTo starts
 * a Scroller animation that computeScroll advances frame by frame. currentScreen changes as soon
 * as a snap starts or setCurrentScreen runs, and changePage reports it; reset is the one path that
 * changes it silently.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Horizontal pager: each child is one screen as wide as this view, laid side by side. A drag
 * moves the screens and snaps to the nearest one (or the next one on a fling); a tap on a screen
 * tells the item click listener with the screen's index. The scroll listener hears every scroll
 * offset and each page change.
 */
public class TMMultiScreenView extends ViewGroup {

    public interface ScrollListener {
        void onScroll(int scrollX);

        /** autoScroll is true when the page was set by code rather than by the user's drag. */
        void onPageChanged(int oldPage, int currentPage, boolean autoScroll);
    }

    public interface ItemClickListener {
        void onItemClick(View v, int pos);
    }

    /**
     * In pixels per second, since the tracker is computed over 1000 ms.
     */
    private static final int SNAP_VELOCITY = 600;

    private final Scroller scroller;
    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private ScrollListener scrollListener;
    private ItemClickListener itemClickListener;
    private int currentScreen;
    private float downX, lastX;
    /**
     * True once the finger has moved farther than the touch slop, or when a touch lands during an
     * animation.
     */
    private boolean dragging;

    public TMMultiScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    public void setOnItemClick(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public int getCurrentScreen() {
        return currentScreen;
    }

    /** Stops any scroll and goes back to the first screen without telling the listener. */
    public void reset() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        // scrollTo still fires onScroll through onScrollChanged; only onPageChanged is skipped.
        currentScreen = 0;
        scrollTo(0, 0);
    }

    /** Shows the given screen at once. */
    public void setCurrentScreen(int screen) {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        // Clamped to the existing screens; with no children the upper bound is -1 and the result
        // is 0. The listener is told even when the screen is unchanged.
        screen = Math.max(0, Math.min(screen, getChildCount() - 1));
        scrollTo(screen * getWidth(), 0);
        changePage(screen, true);
    }

    private void changePage(int screen, boolean autoScroll) {
        int old = currentScreen;
        currentScreen = screen;
        if (scrollListener != null) {
            scrollListener.onPageChanged(old, screen, autoScroll);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each child gets exactly this view's size, whatever its own layout parameters ask.
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(w, h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i sits at i times the width: at width 1080, the third child spans 2160 to
            // 3240.
            getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        }
        // After a size change the offset is set again so the current screen stays aligned; it is
        // left alone while an animation runs.
        if (changed && scroller.isFinished()) {
            scrollTo(currentScreen * width, 0);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScroll(l);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // A touch during a running snap is taken from the children at once, so the user
                // can catch the page.
                dragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal movement counts, so vertical drags stay with the children. lastX
                // stays at the down point, so the first move handled by onTouchEvent scrolls by
                // the whole distance since then.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        float x = ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = lastX = x;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(x - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    int max = (getChildCount() - 1) * getWidth();
                    // Moving the finger left raises the offset, which is clamped to 0 through
                    // (count - 1) times width, e.g. 2160 for three screens 1080 wide.
                    int to = (int) (getScrollX() + lastX - x);
                    scrollTo(Math.max(0, Math.min(to, max)), 0);
                }
                lastX = x;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    int target;
                    // A fast fling moves one screen from currentScreen, back when the finger moved
                    // right; at either end it falls through to the nearest screen.
                    if (velocity > SNAP_VELOCITY && currentScreen > 0) {
                        target = currentScreen - 1;
                    } else if (velocity < -SNAP_VELOCITY && currentScreen < getChildCount() - 1) {
                        target = currentScreen + 1;
                    } else {
                        // Rounds to the nearest screen: at width 1080, offset 1700 gives (1700 +
                        // 540) / 1080 = 2, and offset 1500 gives 1.
                        target = getWidth() == 0 ? 0 : (getScrollX() + getWidth() / 2) / getWidth();
                    }
                    snapTo(target);
                } else if (itemClickListener != null) {
                    // A release without a drag is a tap on the visible screen, so its index is
                    // currentScreen.
                    itemClickListener.onItemClick(getChildAt(currentScreen), currentScreen);
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // UP falls into this branch to share the cleanup; the snap back happens only for a
                // real cancel, because UP has already snapped.
                if (dragging && ev.getAction() == MotionEvent.ACTION_CANCEL) {
                    snapTo(currentScreen);
                }
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            default:
                return true;
        }
    }

    private void snapTo(int screen) {
        screen = Math.max(0, Math.min(screen, getChildCount() - 1));
        int dx = screen * getWidth() - getScrollX();
        // Takes 2 ms per pixel, capped at 500 ms: 100 px takes 200 ms, and 300 px takes 500.
        scroller.startScroll(getScrollX(), 0, dx, 0, Math.min(Math.abs(dx) * 2, 500));
        invalidate();
        // The page is reported when the animation starts, with autoScroll false.
        if (screen != currentScreen) {
            changePage(screen, false);
        }
    }
}
