/*
 * Loads path data from an SVG raw resource, fits all paths together into the padded view, and
 * strokes part of each one per frame. setSvgResource and setStrokeWidth rebuild the fitted
 * PathMeasures at once, and onSizeChanged rebuilds them on resize. onDraw then cuts a segment from
 * each measure according to phase or track; a non-negative track wins, and setPhase returns to
 * phase mode by clearing it.
 */
package com.tmall.wireless.mui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.support.v4.graphics.PathParser;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws the outline of the paths of an SVG raw resource, scaled into the view. setPhase(p) draws
 * the first fraction p of the outline (the last one when reversed), as while pulling; setTrack(t)
 * draws a piece offsetRate long that runs round the outline, as while refreshing.
 */
public class TMPathView extends View {

    /**
     * Captures the value of any double-quoted d attribute preceded by whitespace, whichever
     * element carries it.
     */
    private static final Pattern PATH_DATA = Pattern.compile("\\sd=\"([^\"]*)\"");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Path> sourcePaths = new ArrayList<Path>();
    /**
     * One measure per source path, in file order; it stays empty until the view has both a size
     * and paths, and onDraw then draws nothing.
     */
    private final List<PathMeasure> measures = new ArrayList<PathMeasure>();
    private final Path segment = new Path();
    private float phase = 1f;
    /**
     * Negative selects phase mode; 0 or more selects the running piece.
     */
    private float track = -1f;
    private float offsetRate = 0.1f;
    private boolean reverse;

    public TMPathView(Context context) {
        this(context, null);
    }

    public TMPathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMPathView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** Reads the "d" attributes of the paths in the SVG resource. */
    public void setSvgResource(int rawResId) {
        sourcePaths.clear();
        try {
            InputStream in = getResources().openRawResource(rawResId);
            try {
                // available() only sizes the buffer; the loop reads until the stream ends, so a
                // wrong estimate costs only extra reads.
                byte[] buf = new byte[in.available() > 0 ? in.available() : 4096];
                StringBuilder sb = new StringBuilder();
                int n;
                while ((n = in.read(buf)) > 0) {
                    sb.append(new String(buf, 0, n, "UTF-8"));
                }
                Matcher m = PATH_DATA.matcher(sb);
                while (m.find()) {
                    Path p = PathParser.createPathFromPathData(m.group(1));
                    if (p != null) {
                        sourcePaths.add(p);
                    }
                }
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // Paths parsed before the failure are kept and drawn.
            e.printStackTrace();
        }
        // With no size yet, rebuild leaves the measures empty and onSizeChanged fills them later.
        rebuild(getWidth(), getHeight());
        invalidate();
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
        // The stroke width is the inset at each edge, so the fit changes with it.
        rebuild(getWidth(), getHeight());
        invalidate();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
        invalidate();
    }

    public void setOffsetRate(float offsetRate) {
        this.offsetRate = offsetRate;
        invalidate();
    }

    public void setPhase(float phase) {
        this.phase = phase;
        this.track = -1f;
        invalidate();
    }

    public float getPhase() {
        return phase;
    }

    public void setTrack(float track) {
        this.track = track;
        invalidate();
    }

    public float getTrack() {
        return track;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rebuild(w, h);
    }

    /** Scales the paths to fit the view, keeping their aspect ratio, centred. */
    private void rebuild(int w, int h) {
        measures.clear();
        if (w <= 0 || h <= 0 || sourcePaths.isEmpty()) {
            return;
        }
        RectF all = new RectF();
        RectF b = new RectF();
        for (int i = 0; i < sourcePaths.size(); i++) {
            sourcePaths.get(i).computeBounds(b, true);
            if (i == 0) all.set(b); else all.union(b);
        }
        float inset = paint.getStrokeWidth();
        float availW = w - getPaddingLeft() - getPaddingRight() - 2 * inset;
        float availH = h - getPaddingTop() - getPaddingBottom() - 2 * inset;
        // Both axes share the smaller factor, so nothing distorts; Math.max avoids dividing by
        // zero for a flat path such as a straight line. Example: view 200x100, no padding, stroke
        // 2, bounds 50x50 give an available area of 196x96, scale min(3.92, 1.92) = 1.92, and a
        // drawing of 96x96.
        float scale = Math.min(availW / Math.max(all.width(), 1f), availH / Math.max(all.height(), 1f));
        Matrix matrix = new Matrix();
        matrix.postTranslate(-all.left, -all.top);
        matrix.postScale(scale, scale);
        // Centres the scaled drawing in the leftover space: in that example the x offset is 2 +
        // (196 - 96) / 2 = 52 and the y offset is 2.
        matrix.postTranslate(getPaddingLeft() + inset + (availW - all.width() * scale) / 2,
                getPaddingTop() + inset + (availH - all.height() * scale) / 2);
        for (Path p : sourcePaths) {
            Path scaled = new Path();
            p.transform(matrix, scaled);
            measures.add(new PathMeasure(scaled, false));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (PathMeasure measure : measures) {
            float length = measure.getLength();
            segment.reset();
            if (track >= 0f) {
                // The piece starts at the fractional part of track and wraps past the end: with
                // length 200, offsetRate 0.1 and track 1.95, it draws 190 to 200 plus 0 to 10.
                float start = (track % 1f) * length;
                float end = start + offsetRate * length;
                measure.getSegment(start, Math.min(end, length), segment, true);
                if (end > length) {
                    measure.getSegment(0, end - length, segment, true);
                }
            } else if (reverse) {
                // Reversed phase keeps the tail: length 200 and phase 0.4 draw 120 to 200 instead
                // of 0 to 80.
                measure.getSegment(length * (1f - phase), length, segment, true);
            } else {
                measure.getSegment(0, length * phase, segment, true);
            }
            canvas.drawPath(segment, paint);
        }
    }
}
