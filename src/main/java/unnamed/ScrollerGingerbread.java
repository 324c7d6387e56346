/*
 * Static adapters that take the scroller as a plain Object and cast it to OverScroller, so a
 * caller can hold it in one untyped field. createScroller makes the object, and every other method
 * expects exactly that object. Passing anything else throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

/**
 * ScrollerCompat's calls on API 9 and later, over an OverScroller.
 */
class ScrollerGingerbread {

    static Object createScroller(Context context, Interpolator interpolator) {
        // A null interpolator uses OverScroller's default one instead of passing null on.
        return interpolator != null ? new OverScroller(context, interpolator) : new OverScroller(context);
    }

    static boolean isFinished(Object scroller) {
        return ((OverScroller) scroller).isFinished();
    }

    static int getCurrX(Object scroller) {
        return ((OverScroller) scroller).getCurrX();
    }

    static int getCurrY(Object scroller) {
        return ((OverScroller) scroller).getCurrY();
    }

    /**
     * Advances the animation to the current time and returns true while it is still running, so
     * call it before reading the current position each frame.
     */
    static boolean computeScrollOffset(Object scroller) {
        return ((OverScroller) scroller).computeScrollOffset();
    }

    static void startScroll(Object scroller, int startX, int startY, int dx, int dy, int duration) {
        ((OverScroller) scroller).startScroll(startX, startY, dx, dy, duration);
    }

    /**
     * The min and max bounds limit where the fling can end.
     */
    static void fling(Object scroller, int startX, int startY, int velocityX, int velocityY,
            int minX, int maxX, int minY, int maxY) {
        ((OverScroller) scroller).fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    static void abortAnimation(Object scroller) {
        ((OverScroller) scroller).abortAnimation();
    }

    /**
     * The final position is where the current scroll or fling will stop.
     */
    static int getFinalX(Object scroller) {
        return ((OverScroller) scroller).getFinalX();
    }

    static int getFinalY(Object scroller) {
        return ((OverScroller) scroller).getFinalY();
    }
}
