/*
 * Cuts the host view's drawing with two mask paths, each made of a rectangle over half the view
 * and a 180-degree arc. beforeDraw opens an offscreen layer, the host draws into it, and afterDraw
 * paints both paths with a DST_OUT paint before restore composites the layer back, so the two
 * calls must run as a pair around the host's drawing. The paths are rebuilt from the host's
 * measured size after each layout. drawOnCanvas and onScrolling together decide whether the host
 * is invalidated once scrolling stops.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tmall.wireless.ui.widget.TMImageView;

/**
 * <h2>对 View 进行半圆形的裁剪以及绘制。</h2>
 *
 */
public class HalfRoundMaskFeature extends Feature<View> implements DrawFeature, ImageLoadFeatureApi, ImageScrollHook<View> {

    /** 是否按整个视图区域绘制弧形 */
    private boolean useArcs = true;
    /** 上次绘制时宿主是否未在滚动 */
    private boolean skipInvalidate = false;
    /**
     * Layer and oval bounds, set to (0, 0, width, height) whenever the paths are rebuilt; empty
     * until the first layout.
     */
    private RectF bounds;
    private Paint maskPaint;
    private Path outerPath, innerPath;

    public HalfRoundMaskFeature() {
    }

    @Override
    public void constructor(Context context, AttributeSet attrs, int defStyle) {
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        // DST_OUT keeps the destination only where the source is transparent, so pixels under a
        // filled path are cleared from the layer instead of painted over.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        bounds = new RectF();
        outerPath = new Path();
        innerPath = new Path();
    }

    @Override
    public void beforeDraw(Canvas canvas) {
        // The host's drawing after this goes into a layer limited to bounds, so the mask clears
        // only the host's own pixels and not what lies behind the view.
        canvas.saveLayerAlpha(bounds, 0xFF, Canvas.HAS_ALPHA_LAYER_SAVE_FLAG);
    }

    @Override
    public void afterDraw(Canvas canvas) {
        // mask
        canvas.drawPath(outerPath, maskPaint);
        // Both paths are drawn before restore; drawn after it, DST_OUT would act on the parent's
        // canvas instead of the layer.
        canvas.drawPath(innerPath, maskPaint);
        canvas.restore();
    }

    @Override
    public void beforeOnLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public void afterOnLayout(boolean changed, int left, int top, int right, int bottom) {
        updateMaskPaths();
    }

    /**
     * In landscape the split is at width / 2, outerPath covering the left half and innerPath the
     * right; in portrait the split is at height / 2, outerPath the top and innerPath the bottom.
     * The straight segments run one pixel past each view edge, so the masks reach over the border
     * pixels.
     */
    private void updateMaskPaths() {
        if (mHost != null) {
            final float width = mHost.getMeasuredWidth(), height = mHost.getMeasuredHeight();
            bounds.set(0, 0, width, height);
            outerPath.reset();
            innerPath.reset();
            if (useArcs) {
                if (width > height) { // 横向
                    // Arc angles run clockwise from 3 o'clock: start 90 with sweep 180 traces the
                    // oval's left half, from bottom centre through the left edge to top centre.
                    outerPath.moveTo(width / 2, -1);
                    outerPath.lineTo(-1, -1);
                    outerPath.lineTo(-1, height+1);
                    outerPath.lineTo(width / 2, height+1);
                    // forceMoveTo true starts the arc as a new contour; false, as below, joins it
                    // to the current point with a straight line.
                    outerPath.arcTo(bounds, 90, 180, true);
                    outerPath.lineTo(width / 2, -1);
                    outerPath.close();

                    innerPath.moveTo(width / 2, height+1);
                    innerPath.lineTo(width+1, height+1);
                    innerPath.lineTo(width+1, -1);
                    innerPath.lineTo(width / 2, -1);
                    // Start 270 with sweep 180 traces the right half, from top centre through the
                    // right edge to bottom centre.
                    innerPath.arcTo(bounds, 270, 180, false);
                    innerPath.lineTo(width / 2, height+1);
                    innerPath.close();
                } else { // 纵向
                    outerPath.moveTo(width+1, height / 2);
                    outerPath.lineTo(width+1, -1);
                    outerPath.lineTo(-1, -1);
                    outerPath.lineTo(-1, height / 2);
                    // Start 180 traces the upper half from the left edge to the right; start 0
                    // below traces the lower half from the right edge back to the left.
                    outerPath.arcTo(bounds, 180, 180, true);
                    outerPath.lineTo(width+1, height / 2);
                    outerPath.close();

                    innerPath.moveTo(-1, height / 2);
                    innerPath.lineTo(-1, height+1);
                    innerPath.lineTo(width+1, height+1);
                    innerPath.lineTo(width+1, height / 2);
                    innerPath.arcTo(bounds, 0, 180, true);
                    innerPath.lineTo(-1, height / 2);
                    innerPath.close();
                }
            } else {
                // Without useArcs the arcs follow a circle whose diameter is the shorter side,
                // centred on the longer axis; e.g. a 300 x 100 view uses the square (100, 0, 200,
                // 100), so its arcs reach x = 100 and x = 200.
                if (width > height) {
                    outerPath.moveTo(width / 2, -1);
                    outerPath.lineTo(-1, -1);
                    outerPath.lineTo(-1, height+1);
                    outerPath.lineTo(width / 2, height+1);
                    outerPath.arcTo(new RectF((width - height) / 2, 0, (width + height) / 2, height), 90, 180, true);
                    outerPath.lineTo(width / 2, -1);
                    outerPath.close();

                    innerPath.moveTo(width / 2, height+1);
                    innerPath.lineTo(width+1, height+1);
                    innerPath.lineTo(width+1, -1);
                    innerPath.lineTo(width / 2, -1);
                    innerPath.arcTo(new RectF((width - height) / 2, 0, (width + height) / 2, height), 270, 180, true);
                    innerPath.lineTo(width / 2, height+1);
                    innerPath.close();
                } else {
                    outerPath.moveTo(width+1, height / 2);
                    outerPath.lineTo(width+1, -1);
                    outerPath.lineTo(-1, -1);
                    outerPath.lineTo(-1, height / 2);
                    // Portrait counterpart; e.g. a 100 x 300 view uses the square (0, 100, 100,
                    // 200).
                    outerPath.arcTo(new RectF(0, (height - width) / 2, width, (height + width) / 2), 180, 180, true);
                    outerPath.lineTo(width+1, height / 2);
                    outerPath.close();

                    innerPath.moveTo(-1, height / 2);
                    innerPath.lineTo(-1, height+1);
                    innerPath.lineTo(width+1, height+1);
                    innerPath.lineTo(width+1, height / 2);
                    innerPath.arcTo(new RectF(0, (height - width) / 2, width, (height + width) / 2), 0, 180, false);
                    innerPath.lineTo(-1, height / 2);
                    innerPath.close();
                }
            }
        }
    }

    @Override
    public void beforeOnDraw(Canvas canvas) {
    }

    @Override
    public void afterOnDraw(Canvas canvas) {

    }

    @Override
    public void beforeDispatchDraw(Canvas canvas) {

    }

    @Override
    public void afterDispatchDraw(Canvas canvas) {

    }

    @Override
    public void setHost(View host) {
        super.setHost(host);
        // Requests a fresh layout so afterOnLayout rebuilds the paths for this host; while they
        // are empty, afterDraw clears nothing.
        host.requestLayout();
    }

    @Override
    public boolean drawOnCanvas(Canvas canvas) {
        // Records whether the host was at rest for this draw and returns the opposite; a host that
        // is not a TMImageView counts as at rest, so this returns false.
        if(getHost() instanceof TMImageView){
            skipInvalidate = !((TMImageView)getHost()).isScroll();
        }else{
            skipInvalidate = true;
        }
        return !skipInvalidate;
    }

    @Override
    public void onScrolling(boolean scrolling) {
       // A draw made during scrolling leaves skipInvalidate false, so onScrolling(false) redraws
       // the host once; after a draw made at rest nothing happens.
       if(!scrolling && !skipInvalidate){
            getHost().invalidate();
        }
    }
}
