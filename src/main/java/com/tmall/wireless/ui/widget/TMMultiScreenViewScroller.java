/*
 * Draws one indicator shape per page, each centred in an equal-width slot, plus one highlighted
 * shape shifted by a pixel offset to mark the position. Callers set the page count, then move the
 * highlight by whole pages with setCurrentPage or continuously with syncPosition, which maps a
 * scroller's scrollX into this view's width. Each change redraws and restarts a fade-out that
 * begins after a delay and leaves the view transparent. Colours, timings, fill and
 * circle-or-diamond shape come from styled attributes.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import unnamed.ResourceIds3;

/**
 * 用于多屏滑动时显示当前滑动位置
 *
 */
public class TMMultiScreenViewScroller extends View {
    private int numPages = 0;
    private int currentPage;
    // scrollXOff仅仅作为一个叠加值，和实际scrollX不同
    private int scrollOffset = 0;
    private Paint basePaint;
    private Paint activePaint;

    private int fadeDelay;
    private int fadeDuration;
    private Animation fadeAnimation;
    private boolean useCircles;

    private boolean filled;

    public TMMultiScreenViewScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMMultiScreenViewScroller(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds3.AttrRes.PageScrollController);

        // Attribute indices follow the styleable order: 0 fade duration, 1 base colour, 2 active
        // colour, 3 fade delay, 4 filled, 5 circles.
        int baseColor = a.getColor(1,
                0xaa777777);
        int activeColor = a.getColor(2,
                0xaa999999);
        fadeDelay = a.getInteger(3, 2000);
        fadeDuration = a.getInteger(0, 500);

        filled = a.getBoolean(4, false);
        useCircles = a.getBoolean(5,
                true);
        a.recycle();
        basePaint = new Paint();
        basePaint.setAntiAlias(true);
        basePaint.setColor(baseColor);
        activePaint = new Paint();
        activePaint.setAntiAlias(true);
        activePaint.setColor(activeColor);

        fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
        // With a non-positive duration the animation stays unconfigured and startFade never
        // applies it, so the indicator stays visible.
        if (fadeDuration > 0) {
            fadeAnimation.setDuration(fadeDuration);
            fadeAnimation.setRepeatCount(0);
            fadeAnimation.setInterpolator(new LinearInterpolator());
            fadeAnimation.setFillEnabled(true);
            fadeAnimation.setFillAfter(true);
        }
        // filled affects only the page shapes; the highlight keeps Paint's default fill style.
        if (filled) {
            basePaint.setStyle(Paint.Style.FILL);
        } else {
            basePaint.setStyle(Paint.Style.STROKE);
        }
    }

    public int getNumPages() {
        return numPages;
    }

    public void setNumPages(int numPages) {
        // Counts below 1 become 1, so later slot widths never divide by zero.
        this.numPages = numPages > 0 ? numPages : 1;
        invalidate();
        startFade();
    }

    private void startFade() {
        if (fadeDuration > 0) {
            clearAnimation();
            // Pushing the start time back by fadeDelay keeps the indicator visible that long after
            // each change; fill-after then holds it transparent until the next change restarts the
            // fade.
            fadeAnimation.setStartTime(AnimationUtils.currentAnimationTimeMillis() + fadeDelay);
            setAnimation(fadeAnimation);
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        if (this.currentPage != currentPage) {
            this.currentPage = currentPage;
            // The offset is slot width times page, e.g. page 2 in a 300 px view with 3 pages gives
            // 200; before layout the width is 0, so the offset is 0.
            scrollOffset = currentPage * getEveryWidth();
            invalidate();
            startFade();
        }
    }

    public int getEveryWidth() {
        // Before any setNumPages call numPages is 0, so 1 is returned instead of dividing by zero.
        return numPages == 0 ? 1 : this.getWidth() / numPages;
    }

    // 协助定位当前页
    public void syncPosition(int includeWidth, int scrollX) {
        // Scales scrollX by this view's width over the total content width: 3 pages of 1080 px in
        // a 300 px view give a ratio of 10.8, so scrollX 1080 maps to offset 100, one slot.
        float extraWidth = (float) (numPages * includeWidth);
        float proportion = extraWidth / getWidth();
        setPosition((int) (scrollX / proportion));
    }

    private void setPosition(int posX) {
        if (scrollOffset != posX) {
            scrollOffset = posX;
            invalidate();
            startFade();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getEveryWidth();
        // Circle radius, or diamond half-diagonal, is a third of the height minus one, e.g. 9 px
        // in a 30 px tall view.
        int size = (getHeight() / 3) - 1;
        for (int i = 0; i < numPages; i++) {
            int centerX = (width / 2) + (i * width);
            int centerY = getHeight() / 2;
            if (useCircles) {
                canvas.drawCircle(centerX, centerY, size, basePaint);
            } else {
                // Diamond through the four points at distance size left, above, right and below
                // the centre.
                Path path = new Path();
                path.moveTo(centerX - size, centerY);
                path.lineTo(centerX, centerY - size);
                path.lineTo(centerX + size, centerY);
                path.lineTo(centerX, centerY + size);
                path.lineTo(centerX - size, centerY);
                path.close();
                canvas.drawPath(path, basePaint);
            }
        }

        // The highlight is drawn at slot 0's centre and shifted by scrollOffset, so during a drag
        // it can sit between slots; save and restore keep the translation from affecting later
        // drawing.
        canvas.save();
        canvas.translate(scrollOffset, 0);
        int centerX = width / 2;
        int centerY = getHeight() / 2;

        if (useCircles) {
            canvas.drawCircle(centerX, centerY, size, activePaint);
        } else {
            Path path = new Path();
            path.moveTo(centerX - size, centerY);
            path.lineTo(centerX, centerY - size);
            path.lineTo(centerX + size, centerY);
            path.lineTo(centerX, centerY + size);
            path.lineTo(centerX - size, centerY);
            path.close();
            canvas.drawPath(path, activePaint);
        }

        canvas.restore();
    }
}
