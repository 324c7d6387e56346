/*
 * Callbacks a host calls before and after its own touch handling; being void, none can mark an
 * event consumed.
 */
package unnamed;

import android.view.MotionEvent;

/** Hooks around the host's onTouchEvent and dispatchTouchEvent; they observe, they don't consume. */
public interface TouchFeature {

    void beforeOnTouchEvent(MotionEvent event);

    void afterOnTouchEvent(MotionEvent event);

    void beforeDispatchTouchEvent(MotionEvent event);

    void afterDispatchTouchEvent(MotionEvent event);
}
