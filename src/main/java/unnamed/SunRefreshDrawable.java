/*
 * Draws the pull-to-refresh header: a white band with two tiles of a sky bitmap scrolling
 * sideways, another bitmap at a fixed spot, and a sun that shrinks and turns as the user drags.
 * The parent view supplies its total drag distance and an offset that slides the drawing down into
 * view; both sizes and bitmaps are set up once the view's width is known. During a refresh an
 * endless one-second animation spins the sun. Drag progress arrives through setPercent, and stop
 * returns the sun to rest.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.jaldano.wireless.carcommon.ui.widget.refreshview.PullToRefreshView;

public class SunRefreshDrawable extends RefreshDrawable implements Animatable{
    private PullToRefreshView refreshView;

    private BitmapFactory.Options bitmapOptions;
    /**
     * The sun is scaled to this many pixels square, whatever the view width.
     */
    private int sunDiameter = 100;

    private float dragPercent = 0.0f;
    private float rotation = 0;

    private Bitmap skyBitmap;
    private Bitmap sunBitmap;
    private Bitmap lcarBitmap;
    /**
     * x positions of the two side-by-side copies of the sky bitmap, advanced each frame so the sky
     * appears to scroll.
     */
    private int skyOffsetA = 0;
    private int skyOffsetB = 0;



    private float dragOffsetY;
    private Matrix matrix;

    private int width, skyHeight;
    private float sunSize;

    private float lcarOffset;
    /**
     * Vertical translation of the whole drawing; it starts at minus the total drag distance,
     * hiding the header above the view, and offsetBy adds to it as the view is pulled.
     */
    private int offsetY;
    private int stepSize;
    private float offsetX;

    private float dragStartX;
    private float dragEndX;
    private float dragStartY;


    private boolean refreshing = false;
    private Animation animation;

    private final static Interpolator INTERPOLATOR = new LinearInterpolator();

    public SunRefreshDrawable(final Context context, final PullToRefreshView parent) {
        super(context, parent);
        refreshView = parent;
        matrix = new Matrix();

        bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inDither = false;
        // A null preferred config lets the decoder choose the bitmap format.
        bitmapOptions.inPreferredConfig = null;

        createAnimation();



        // Before layout the parent's width is 0, so sizing waits until the view has been measured.
        parent.post(new Runnable() {
            @Override
            public void run() {
                onWidthChanged(parent.getWidth());
            }
        });
    }

    /**
     * Recomputes the sizes and reloads the bitmaps when the view width changes.
     * @param width the new view width
     */
    public void onWidthChanged(int width){
        // Ignores a zero width and an unchanged width, so bitmaps are decoded again only when the
        // width actually changes.
        if (width > 0 && width != this.width){

            this.width = width;
            skyHeight = (int)(width * 0.65f);
            sunSize = skyHeight * 0.38f;
            lcarOffset = DensityUtil.dpToPx(getContext(), 15);
            stepSize = (int)(width * 0.22f);
            dragStartX = (refreshView.getTotalDragDistance() - stepSize * 1.2f);
            dragEndX = (refreshView.getTotalDragDistance() - stepSize * 1.3f);
            dragStartY = DensityUtil.dpToPx(getContext(), 10);
            offsetX = 0.2f * width;
            dragOffsetY = refreshView.getTotalDragDistance() * 0.1f;
            loadBitmaps();
            offsetY = -refreshView.getTotalDragDistance();

            skyOffsetA = 0;
            // The second sky tile starts where the first ends, so the two cover twice the tile
            // width with no gap.
            skyOffsetB = skyOffsetA + skyBitmap.getWidth();
        }
    }

    private void loadBitmaps(){
        System.gc();

        skyBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.lcarbg, bitmapOptions);

        // Scales the source width by skyHeight over the source height in integer steps; with
        // skyHeight 650 and a 600x300 source, 65000/300 gives 216, times 600 gives 129600, divided
        // by 100 gives 1296.
        int mSkyWidth = skyHeight * 100 /skyBitmap.getHeight()  * skyBitmap.getWidth()/100;
        Log.d("SunRefreshView", "mSkyWidth:" + mSkyWidth +" mSkyHeight:" + skyHeight +" oWidth:" + skyBitmap.getWidth() + " oHeight:" + skyBitmap.getHeight());
        // The tile is stored at half the computed size, 648x325 in that example.
        skyBitmap = Bitmap.createScaledBitmap(skyBitmap, mSkyWidth/2, skyHeight/2, true);
        lcarBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.lcar, bitmapOptions);
        sunBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.sun, bitmapOptions);
        sunBitmap = Bitmap.createScaledBitmap(sunBitmap, sunDiameter, sunDiameter, true);
    }

    @Override
    public void setPercent(float percent, boolean invalidate) {
        setDragPercent(percent);
        // Drag percent is always stored, but rotation changes, and with it a redraw, only when
        // invalidate is true.
        if (invalidate) {
            setRotation(percent);
        }
    }

    @Override
    public void offsetBy(int pixels) {
        offsetY += pixels;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas c) {
        if(width > 0){
            final int saveCount = c.save();
            c.translate(0, offsetY);

            // In view coordinates this clip spans 0 to totalDragDistance + offsetY, so nothing
            // shows while offsetY is minus the drag distance and the full band shows at offset 0.
            c.clipRect(0, -offsetY, width, refreshView.getTotalDragDistance());

            drawSky(c);
            drawSun(c);
            c.restoreToCount(saveCount);
        }

    }

    private void drawSky(Canvas c ){

        // Every draw advances both tiles 10 px. A tile that reaches tile width + 10 is moved to
        // sit one tile width before the other: after the first frame B is at w+10 and jumps to
        // 10-w, just left of A.
        int delta = 10;
        skyOffsetA += delta;
        skyOffsetB += delta;
        if(skyOffsetA >= skyBitmap.getWidth() + delta){
            skyOffsetA = skyOffsetB - skyBitmap.getWidth();
        }
        if(skyOffsetB >= skyBitmap.getWidth() + delta){
            skyOffsetB = skyOffsetA - skyBitmap.getWidth();
        }
        Paint mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        c.drawRect(0, 0, width, skyHeight , mPaint);

        c.drawBitmap(skyBitmap, skyOffsetA, 0, null);
        c.drawBitmap(skyBitmap,  skyOffsetB, 0, null);
        // This bitmap is drawn at a fixed 300 px offset from the right edge and from the top.
        c.drawBitmap(lcarBitmap, width-300, 300, null);
    }

    private void drawSun(Canvas c) {
        Matrix m = matrix;
        m.reset();
        float percent = dragPercent;
        // Past a full drag, only a tenth of the excess counts: percent 2 becomes 1.1.
        if(percent > 1){
            percent = (9 +percent) / 10;
        }
        float dx = (sunDiameter / 2f);
        float dy = (sunDiameter / 2f);
        float transX = offsetX;
        // Subtracting offsetY cancels the canvas translation, so the sun's height on screen
        // depends only on percent: half the drag distance plus dragOffsetY at 0, and dragOffsetY
        // alone at 1.
        float transY = (dragOffsetY + refreshView.getTotalDragDistance() / 2 * (1 - percent)) - offsetY;

        float scalePercent = percent - 0.5f;
        float factor = 1.2f;
        // Above a half drag the sun shrinks; at percent 1 scalePercent is 1, scale is 0.75 and the
        // spin factor rises from 1.2 to 1.5. At half a drag or less it keeps full size with factor
        // 1.2.
        if (scalePercent > 0) {
            scalePercent /= 0.5f;
            float scale = (1 - 0.25f * scalePercent);
            factor += 0.29999995f * scalePercent;
            m.preTranslate(dx - (dx * scale) + transX, (transY * (2f - scale)));
            m.preScale(scale, scale);
            transX += dx;
            transY = (transY * (2f - scale)) + (dy * scale);
        } else {
            m.postTranslate(transX, transY);
            transX += dx;
            transY += dy;
        }
        // While refreshing the sun turns the other way at factor 1; each animation cycle moves
        // rotation from 0 to 1, which makes one full turn.
        float rotate = (refreshing? -360 : 360) * rotation;
        if(refreshing){
            factor = 1f;
        }

        m.postRotate(rotate * factor, transX, transY);
        c.drawBitmap(sunBitmap, m, null);

    }

    public void setDragPercent(float percent) {
        dragPercent = percent;
    }

    public void setRotation(float rotate) {
        rotation = rotate;
        invalidateSelf();
    }


    public void reset() {
        setDragPercent(0f);
        setRotation(0f);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom){
        // The bottom is forced to the sky height below top, so the drawable's height is 0 until
        // onWidthChanged has set skyHeight.
        super.setBounds(left, top, right, skyHeight + top);

    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public void start() {
        // Resetting first makes a new refresh start its spin from time 0.
        animation.reset();
        refreshing = true;
        refreshView.startAnimation(animation);
    }

    @Override
    public void stop() {
        // Clearing the animation stops the rotation updates; reset then puts the drag and the
        // rotation back to 0.
        refreshView.clearAnimation();
        refreshing = false;
        reset();
    }

    private void createAnimation() {
        animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                setRotation(interpolatedTime);
            }
        };
        // Repeats without end, restarting each second with linear timing so the spin speed stays
        // constant.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(INTERPOLATOR);
        animation.setDuration(1000);
    }
}
