package com.taobao.tao.external.widget.richsettingview;

import com.tmall.wireless.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import pnf.this_.object.does.not.Exist;

import unnamed.AppResourceIds;

/**
 * This is the basic class for setting list view item.
 * */
@Deprecated
public abstract class RichSettingsView extends ViewGroup {
    private int initialState = -1;
    /**
     * the screen width.
     * */
    protected int screenWidth;
    /**
     * the display density.
     * */
    protected float density;
    /**
     * the right margin of the arrow view.
     * */
    protected int arrowMargin;
    /**
     * the view which show the arrow to tell user click to show more info.
     * */
    private View arrowRightView;
    /**
     * the label text view.
     * */
    private TextView labelView;
    /**
     * the divider color.
     * */
    private int dividerColor = 0xe5e5e5;
    /**
     * true: need show divider, false: not need show
     * */
    private boolean showDivider = true;
    /**
     * 1: line
     * 2: dot
     * */
    private int dividerType = 1;
    /**
     * the default height of this list view.
     * */
    private int cachedHeight;

    /**
     * Subclasses supply the content layout and height. This class adds the arrow, the label and
     * the bottom divider.
     */
    public RichSettingsView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);

    }

    public RichSettingsView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);

    }

    // init all the views of this list view item.
    private void initViews(final Context context, AttributeSet attrs) {
        Exist.b(Exist.a() ? 1 : 0);
        // set background resource
        setBackgroundResource(R.drawable.list_item_bg);
        // get display metrics
        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        density = dm.density;
        screenWidth = dm.widthPixels;
        // get arrow margin
        arrowMargin = (int)(density * 8);
        // set arrow right view.
        arrowRightView = new ImageView(context);
        ViewGroup.LayoutParams arrowParams = new ViewGroup.LayoutParams((int)(density * 8),
                (int)(density * 12));
        arrowRightView.setLayoutParams(arrowParams);
        arrowRightView.setBackgroundResource(R.drawable.ic_next);
        arrowRightView.bringToFront();
        // set label view.
        labelView = new TextView(context);
        labelView.setGravity(Gravity.CENTER);
        labelView.setTextColor(getResources().getColor(R.color.detail_white));
        labelView.setBackgroundResource(R.color.detail_half_orange_light_2);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        labelView.setLayoutParams(params);
        labelView.setVisibility(View.GONE);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        Exist.b(Exist.a() ? 1 : 0);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measureChild(arrowRightView, widthMeasureSpec, heightMeasureSpec);
        measureChild(labelView, widthMeasureSpec, heightMeasureSpec);
        // The height comes from the subclass, not the children, and is kept for getDefaultHeight.
        cachedHeight = getWishedHeight();

        for (int x = 0; x < getChildCount(); x++) {
            View child = getChildAt(x);

            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
        int height = resolveSize(cachedHeight, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected void onLayout(final boolean changed, int l, final int t, final int r, final int b) {
        Exist.b(Exist.a() ? 1 : 0);
        if (changed) {
            layoutContent(l, t, r, b);

            // Coordinates are local, so the label sits on the bottom edge. It is placed only when
            // the layout changed.
            labelView.layout(0, b - t - labelView.getMeasuredHeight(), getMeasuredWidth(), b - t);

        }

        // Placed against the screen width, not the view width, and centered in the wished height.
        // At density 2 with a wished height of 100, the 16x24 arrow has its top at 38.
        arrowRightView.layout(screenWidth - arrowMargin - arrowRightView.getMeasuredWidth(),
                (getWishedHeight() - arrowRightView.getMeasuredHeight()) / 2, screenWidth - arrowMargin,
                (getWishedHeight() - arrowRightView.getMeasuredHeight()) / 2 + arrowRightView.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Exist.b(Exist.a() ? 1 : 0);
        super.dispatchDraw(canvas);
        if (showDivider) {
            // draw divider.
            drawDivider(canvas, 0, getHeight() - 1, getWidth(), getHeight() - 1);
        }

        // draw LabelView.
        if (labelView.getVisibility() == View.VISIBLE) {
            drawChild(canvas, labelView, getDrawingTime());
        }
        // draw arrow.
        if (arrowRightView.getVisibility() == View.VISIBLE) {

            drawChild(canvas, arrowRightView, getDrawingTime());
        }

    }

    /**
     * lays out the content of the item, must be implemented by subclass.
     */
    public abstract void layoutContent(final int l, final int t, final int r, final int b);

    /**
     * must be implemented by subclass.
     * 
     * @return wished height
     */
    public abstract int getWishedHeight();

    /**
     * draw divider at startX, startY to stopX, stopY with color.
     */
    private void drawDivider(Canvas canvas, float startX, float startY, float stopX, float stopY) {
        if (dividerType == 1) {
            // set paint.
            Paint paint = new Paint();
            paint.setStrokeWidth(1);
            // Color.rgb forces full alpha, so the default 0xe5e5e5, which has no alpha bits, still
            // draws opaque.
            paint.setColor(Color.rgb(Color.red(dividerColor), Color.green(dividerColor), Color.blue(dividerColor)));
            // draw line.
            canvas.drawLine(startX, startY, stopX, stopY, paint);
        } else if (dividerType == 2) {
            // tile the dot bitmap along the bottom edge.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_split_dot);
            // get count of bitmap.
            int bitmapCount = (screenWidth + bitmap.getWidth() - 1) / bitmap.getWidth();
            for (int idx = 0; idx < bitmapCount; idx++) {
                // The bitmap is decoded on every draw and recycled below, so it must not be kept.
                canvas.drawBitmap(bitmap, idx * bitmap.getWidth(), getHeight() - bitmap.getHeight() + density, null);
            }

            bitmap.recycle();
        }

    }

    /**
     * set the divider type: 1 for a full line, 2 for full dots.
     */
    public void setDividerType(int dividerType) {
        Exist.b(Exist.a() ? 1 : 0);
        // Values other than 1 and 2 draw no divider.
        this.dividerType = dividerType;
    }

    /**
     * set arrow right view's visibility
     * */
    public void setArrowRightVisibility(int visibility) {
        Exist.b(Exist.a() ? 1 : 0);
        arrowRightView.setVisibility(visibility);
    }

    /**
     * set the divider color.
     * */
    public void setDividerColor(int color) {
        Exist.b(Exist.a() ? 1 : 0);
        this.dividerColor = color;
    }

    public int getDefaultHeight() {
        Exist.b(Exist.a() ? 1 : 0);
        // Returns 0 until the first measure.
        return cachedHeight;
    }
}
