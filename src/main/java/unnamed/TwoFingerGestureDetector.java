/*
 * Adapts ScaleGestureDetector: the wrapped listener forwards each callback to the adapter, passing
 * this wrapper and, for onScale, the focus point; callers feed touch events through onTouchEvent.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Pinch detection on Android's ScaleGestureDetector, telling the listener the pinch's focus point.
 */
public class TwoFingerGestureDetector {

    /** Gets the pinch: begin, each step with its focus point, and end. */
    public static class TwoFingerGestureAdapter {
        /**
         * Returning true accepts the gesture; false makes ScaleGestureDetector ignore the rest of
         * it.
         */
        public boolean onScaleBegin(TwoFingerGestureDetector detector) {
            return true;
        }

        /**
         * Returning false leaves the scale factor accumulating from the last accepted event, so
         * getScaleFactor keeps growing across steps until an override returns true.
         */
        public boolean onScale(TwoFingerGestureDetector detector, float focusX, float focusY) {
            return false;
        }

        public void onScaleEnd(TwoFingerGestureDetector detector) {
        }
    }

    private final ScaleGestureDetector detector;

    public TwoFingerGestureDetector(Context context, final TwoFingerGestureAdapter adapter) {
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector d) {
                return adapter.onScaleBegin(TwoFingerGestureDetector.this);
            }

            @Override
            public boolean onScale(ScaleGestureDetector d) {
                return adapter.onScale(TwoFingerGestureDetector.this, d.getFocusX(), d.getFocusY());
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector d) {
                adapter.onScaleEnd(TwoFingerGestureDetector.this);
            }
        });
    }

    /**
     * Every touch event of the host must pass through here for a pinch to be tracked.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    public float getScaleFactor() {
        return detector.getScaleFactor();
    }

    public boolean isInProgress() {
        return detector.isInProgress();
    }
}
