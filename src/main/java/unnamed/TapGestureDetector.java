/*
 * Wraps GestureDetector so one listener gets its usual callbacks plus an onUp call when the
 * gesture ends. onTouchEvent passes every event to the detector first, then calls onUp for
 * ACTION_UP, and reports the event handled if either did.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Android's gesture detector that also tells the listener when the finger is lifted.
 */
public class TapGestureDetector {

    /** The taps, scrolls and flings of GestureDetector, plus the lifting of the finger. */
    public static class SimpleGestureListener extends GestureDetector.SimpleOnGestureListener {
        public boolean onUp(MotionEvent e) {
            // Returns false by default; override it to consume the lift.
            return false;
        }
    }

    private final GestureDetector detector;
    private final SimpleGestureListener listener;

    public TapGestureDetector(Context context, SimpleGestureListener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        // The masked action drops the pointer index bits; only ACTION_UP counts, not
        // ACTION_POINTER_UP when one of several fingers lifts.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // The non-short-circuit OR always calls onUp, even when the detector already handled
            // the event, and keeps true if either returned true.
            handled |= listener.onUp(event);
        }
        return handled;
    }
}
