/*
 * Touch hook whose return value can make the host intercept after the host has made its own
 * decision.
 */
package unnamed;

import android.view.MotionEvent;

/** Asked after the host group's own onInterceptTouchEvent; true makes the host intercept. */
public interface InterceptTouchFeature {

    boolean afterOnInterceptTouchEvent(MotionEvent event);
}
