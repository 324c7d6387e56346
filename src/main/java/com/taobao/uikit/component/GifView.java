/*
 * Shows either an animated Movie or a still Drawable, never both: each setter clears both, tries
 * to decode a Movie, and falls back to a Drawable only when that fails. Playback state lives in
 * three fields, looping, playingOnce and startTime. a(), b() and c() set them and onDraw reads
 * them, picking the frame from the time since startTime and invalidating again while either flag
 * is set. The end of a play-once run is reported through a posted finishOnce, so the listener runs
 * after the current call or draw returns.
 */
package com.taobao.uikit.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;

import unnamed.UikitResources;

/**
 * Plays a GIF from a resource or a file, scaled to fit the view. a() plays it once from the first
 * frame and then tells the play-end listener, b() plays it in a loop, c() stops on the first frame.
 * A picture that is no GIF (a still resource) is shown as it is, and playing it once ends at once.
 */
public class GifView extends View {

    /** Told when a play-once run has reached the last frame. */
    public interface a_2 {
        void OnPlayEnd();
    }

    private Movie movie;
    private Drawable still;
    private long startTime;
    private boolean playingOnce;
    private boolean looping;
    private a_2 playEndListener;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            // Attributes are read only when the view comes from XML; a view built in code starts
            // empty and stopped.
            TypedArray a = context.obtainStyledAttributes(attrs, UikitResources.Styleable.GifView, defStyle, 0);
            boolean autoPlay = a.getBoolean(UikitResources.Styleable.GifView_uik_auto_play, false);
            int src = a.getResourceId(UikitResources.Styleable.GifView_uik_gif_src, 0);
            a.recycle();
            // Without a source, auto play is ignored.
            if (src != 0) {
                setGifResource(src);
                if (autoPlay) {
                    b();
                }
            }
        }
    }

    public void setGifResource(int resId) {
        // Both are cleared first, so a failed load leaves nothing of the previous picture on
        // screen.
        movie = null;
        still = null;
        if (resId != 0) {
            try {
                InputStream is = getResources().openRawResource(resId);
                try {
                    // The stream is closed even when decoding fails; an error opening or closing
                    // it is caught and counts as no movie.
                    movie = decode(is);
                } finally {
                    is.close();
                }
            } catch (Exception e) {
                movie = null;
            }
            if (movie == null) {
                try {
                    // A resource that is not a GIF, such as a PNG, is then shown still; if this
                    // fails too, the view is empty.
                    still = getResources().getDrawable(resId);
                } catch (Exception e) {
                    still = null;
                }
            }
        }
        // The measured size follows the picture, so a new layout is asked for as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setGifFilePath(String path) {
        movie = null;
        still = null;
        if (path != null) {
            try {
                InputStream is = new BufferedInputStream(new FileInputStream(path));
                try {
                    movie = decode(is);
                } finally {
                    is.close();
                }
            } catch (Exception e) {
                movie = null;
            }
            if (movie == null) {
                // createFromPath returns null for a file it cannot read, which leaves the view
                // empty.
                still = Drawable.createFromPath(path);
            }
        }
        requestLayout();
        invalidate();
    }

    private static Movie decode(InputStream is) {
        try {
            Movie m = Movie.decodeStream(is);
            // A zero-size movie is refused, so onDraw never divides by a zero width or height when
            // scaling.
            return m != null && m.width() > 0 && m.height() > 0 ? m : null;
        } catch (Throwable t) {
            return null;
        }
    }

    public void setPlayEndListener(a_2 listener) {
        playEndListener = listener;
    }

    /** Plays once from the first frame. */
    public void a() {
        // Zero makes the next onDraw take its clock time as the start, so the run begins at the
        // first frame.
        startTime = 0;
        looping = false;
        playingOnce = true;
        if (movie == null) {
            // A still picture has nothing to play: the run ends right away.
            post(new Runnable() {
                @Override
                public void run() {
                    finishOnce();
                }
            });
        }
        invalidate();
    }

    /** Plays in a loop. */
    public void b() {
        // startTime is left as it is: after c() it is zero and the loop starts at the first frame,
        // otherwise the loop goes on from the current start.
        looping = true;
        invalidate();
    }

    /** Stops on the first frame. */
    public void c() {
        looping = false;
        playingOnce = false;
        startTime = 0;
        invalidate();
    }

    private void finishOnce() {
        // The flag lets the listener fire once per run, even when several draws past the end
        // posted this before it ran.
        if (playingOnce) {
            playingOnce = false;
            if (playEndListener != null) {
                playEndListener.OnPlayEnd();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0;
        int h = 0;
        if (movie != null) {
            w = movie.width();
            h = movie.height();
        } else if (still != null) {
            // getIntrinsicWidth is -1 for drawables without a size, so it is clamped to zero.
            w = Math.max(still.getIntrinsicWidth(), 0);
            h = Math.max(still.getIntrinsicHeight(), 0);
        }
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (movie != null) {
            // At least one, so a movie that reports zero duration cannot make the modulo below
            // divide by zero.
            int duration = Math.max(movie.duration(), 1);
            int time = 0;
            if (looping || playingOnce) {
                long now = SystemClock.uptimeMillis();
                if (startTime == 0) {
                    startTime = now;
                }
                time = (int) (now - startTime);
                if (looping) {
                    // With duration 1000 and 2500 ms since the start, the loop shows the frame at
                    // 500.
                    time %= duration;
                } else if (time >= duration) {
                    // With duration 1000 and 1200 ms elapsed, play-once holds the frame at 999 and
                    // posts the end. Once finishOnce clears playingOnce, later draws use time 0,
                    // the first frame.
                    time = duration - 1;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            finishOnce();
                        }
                    });
                }
            }
            movie.setTime(time);
            canvas.save();
            // Fits the whole movie in the view, keeping its aspect, and centres it. A 50 by 50
            // movie in a 200 by 100 view gets scale 2, is drawn at 100 by 100 and is moved 50 to
            // the right.
            float scale = Math.min(getWidth() / (float) movie.width(), getHeight() / (float) movie.height());
            canvas.translate((getWidth() - movie.width() * scale) / 2f, (getHeight() - movie.height() * scale) / 2f);
            canvas.scale(scale, scale);
            movie.draw(canvas, 0, 0);
            canvas.restore();
            if (looping || playingOnce) {
                invalidate();
            }
        } else if (still != null) {
            // A still picture is stretched to the whole view without keeping its aspect.
            still.setBounds(0, 0, getWidth(), getHeight());
            still.draw(canvas);
        }
    }
}
