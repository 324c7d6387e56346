/*
 * Interpolates a translation pair and a scale over time. startAnimation records the starts,
 * deltas, duration and clock; each computeAnimation call then recomputes the current values from
 * the elapsed uptime until the end is reached. The getters only return what the last call
 * computed.
 */
package unnamed;

import android.os.SystemClock;
import android.view.animation.Interpolator;

/**
 * Animates a translation and a scale from start values by deltas over a duration, like a Scroller:
 * the view calls computeAnimation each frame and reads the current values.
 */
public class PropertyAnimator {

    private final Interpolator interpolator;
    private float startTransX, startTransY, startScale;
    private float deltaTransX, deltaTransY, deltaScale;
    private float transX, transY, scale;
    private long startTime;
    private int duration;
    /**
     * True until the first start, so computeAnimation returns false before any animation begins.
     */
    private boolean finished = true;

    public PropertyAnimator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void startAnimation(float startTransX, float startTransY, float startScale,
                               float deltaTransX, float deltaTransY, float deltaScale, int duration) {
        // The current values are reset to the starts, so the getters return them before the first
        // computeAnimation.
        this.startTransX = transX = startTransX;
        this.startTransY = transY = startTransY;
        this.startScale = scale = startScale;
        this.deltaTransX = deltaTransX;
        this.deltaTransY = deltaTransY;
        this.deltaScale = deltaScale;
        this.duration = duration;
        startTime = SystemClock.uptimeMillis();
        finished = false;
    }

    /** Moves the values to the current time; false once the animation has ended. */
    public boolean computeAnimation() {
        if (finished) {
            return false;
        }
        long elapsed = SystemClock.uptimeMillis() - startTime;
        // t is the elapsed fraction, capped at 1, and a zero or negative duration jumps straight
        // to the end. E.g. a duration of 300 with 150 ms elapsed gives t 0.5; with no
        // interpolator, a start of 20 and a delta of 100 then give transX 70.
        float t = duration <= 0 ? 1f : Math.min(1f, (float) elapsed / duration);
        float f = interpolator != null ? interpolator.getInterpolation(t) : t;
        transX = startTransX + deltaTransX * f;
        transY = startTransY + deltaTransY * f;
        scale = startScale + deltaScale * f;
        // The call that reaches the end still returns true with the final values; only the next
        // call returns false.
        if (t >= 1f) {
            finished = true;
        }
        return true;
    }

    public float getTransX() {
        return transX;
    }

    public float getTransY() {
        return transY;
    }

    public float getScale() {
        return scale;
    }
}
