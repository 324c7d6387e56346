/*
 * Draws a round-capped arc of 270 degrees, inset by half the stroke width. It animates by
 * rescheduling one Runnable on itself, which moves the start angle forward and invalidates. start
 * and stop switch the running flag that the Runnable checks. Scheduling goes through the
 * drawable's callback, so the ring turns only while a host has set one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The spinning ring of the circular progress views: an arc of the ring colour and width that turns
 * while started.
 */
public class CircularProgressDrawable extends Drawable implements Animatable {

    private static final long FRAME_DELAY = 16;
    /**
     * Six degrees every 16 ms takes 60 frames, about 0.96 s, for a full turn.
     */
    private static final float DEGREES_PER_FRAME = 6f;
    private static final float SWEEP = 270f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float ringWidth;
    private float startAngle;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // The modulo keeps the angle between 0 and 360.
            startAngle = (startAngle + DEGREES_PER_FRAME) % 360f;
            invalidateSelf();
            if (running) {
                scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY);
            }
        }
    };

    public CircularProgressDrawable(int ringColor, float ringWidth) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ringColor);
        setRingWidth(ringWidth);
    }

    public void setRingColor(int ringColor) {
        paint.setColor(ringColor);
        invalidateSelf();
    }

    public void setRingWidth(float ringWidth) {
        this.ringWidth = ringWidth;
        paint.setStrokeWidth(ringWidth);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float half = ringWidth / 2f;
        arcBounds.set(getBounds());
        // Half the stroke lies outside the path, so insetting by half keeps the stroke inside the
        // bounds: 100 px bounds with a width of 8 give an arc box from 4 to 96.
        arcBounds.inset(half, half);
        canvas.drawArc(arcBounds, startAngle, SWEEP, false, paint);
    }

    @Override
    public void start() {
        // The guard stops a second start from queuing a second frame loop.
        if (!running) {
            running = true;
            scheduleSelf(frame, SystemClock.uptimeMillis() + FRAME_DELAY);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(frame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Only part of the bounds is painted.
        return PixelFormat.TRANSLUCENT;
    }
}
