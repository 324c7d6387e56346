/*
 * Shows a spinning ring with an optional caption inside a vertical LinearLayout. The constructor
 * reads styled attributes into fields, creates one CircularProgressDrawable, inflates the child
 * layout into itself, sets the background and then calls updateViews, which pushes the fields into
 * the inflated ImageView and TextView. Each public setter stores one field and calls updateViews
 * again. The drawable's animation is started and stopped from the visibility and detach callbacks,
 * and its bounds follow this view's size.
 */
package com.taobao.tao.external.widget.uikit.view;

import com.tmall.wireless.R;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AppResourceIds;
import unnamed.CircularProgressDrawable;

/**
 * 包含一个自定义drawable的进度条
 *
 */
public class TBCircularProgress extends LinearLayout {

    /** 进度展示控件. */
    private ImageView progressView;
    /** 进度文字显示控件. */
    private TextView progressTextView;
    /** 画图用的drawable, 和{@link #progressView}共用同一个. */
    private CircularProgressDrawable progressDrawable;

    /** 外观参数：环形图案颜色. */
    private int ringColor;
    /** 外观参数：环形图案宽度. */
    private int ringWidth;
    /** 外观参数：画面大小. */
    private int ringSize;

    /** 外观参数：进度文字. */
    private String progressText;
    /** 外观参数：进度文字大小. */
    private int textSize;
    /** 外观参数：文字颜色. */
    private int textColor;

    public TBCircularProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs, defStyle);
        // Created after readAttributes but before updateViews, which dereferences it;
        // setCallback(this) lets the drawable ask this view to redraw, which works together with
        // verifyDrawable below.
        progressDrawable = new CircularProgressDrawable(0xFFFFFFFF, 16.0f);
        progressDrawable.setCallback(this);
        // Inflating with attachToRoot true adds the layout's children to this view itself, so the
        // findViewById calls in updateViews find them; updateViews must not run before this line.
        LayoutInflater.from(getContext()).inflate(AppResourceIds.Layout.taodetail_core_external_circular_progress, this, true);

        setOrientation(LinearLayout.VERTICAL);

        // setBackground exists only from API 16 (JELLY_BEAN), so older releases get the same
        // drawable through the deprecated setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            setBackgroundDrawable(getResources().getDrawable(R.drawable.taodetail_core_external_shape_waitview));
        } else {
            setBackground(getResources().getDrawable(R.drawable.taodetail_core_external_shape_waitview));
        }

        updateViews();
    }

    public TBCircularProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        Resources res = context.getResources();
        // The getColor, getDimension and getString calls below read positions 0 to 5 of this
        // styleable array, so their indices must match the attribute order declared there.
        TypedArray attributes = context.obtainStyledAttributes(attrs, AppResourceIds.Styleable.DetailCore_TBCircularProgress, defStyle, 0);
        // On this early return every appearance field keeps its Java default of 0 or null, so
        // updateViews then applies a zero ring size, zero text size and colour 0.
        if (attributes == null) {
            return;
        }

        ringColor = attributes.getColor(0, res.getColor(R.color.taodetail_core_external_circular_progress_ringcolor));
        // getDimension returns pixels as a float and the int cast drops the fraction, e.g. 2.75
        // becomes 2; the same holds for ringSize and textSize.
        ringWidth = (int) attributes.getDimension(1, res.getDimension(AppResourceIds.Dimen.taodetail_core_external_circular_progress_ringwidth));
        ringSize = (int) attributes.getDimension(2, res.getDimension(AppResourceIds.Dimen.taodetail_core_external_circular_progress_ringsize));
        // May be null when the attribute is unset; updateViews then leaves the inflated TextView's
        // text as it is.
        progressText = attributes.getString(3);
        textSize = (int) attributes.getDimension(4, res.getDimension(AppResourceIds.Dimen.taodetail_core_external_circular_progress_textsize));
        textColor = attributes.getColor(5, res.getColor(R.color.taodetail_core_external_circular_progress_textcolor));
        // The TypedArray must not be read after recycle returns it to the framework.
        attributes.recycle();
    }

    /**
     * Runs on every setter call, looking the children up again and reapplying all six appearance
     * fields, not only the one that changed.
     */
    private void updateViews() {
        progressView = (ImageView) findViewById(AppResourceIds.Id.taodetail_uik_circularProgress);
        progressTextView = (TextView) findViewById(AppResourceIds.Id.taodetail_uik_progressText);

        progressDrawable.setRingColor(ringColor);
        progressDrawable.setRingWidth(ringWidth);
        // Width and height both take ringSize, so the ring sits in a square box; requestLayout
        // makes the new size take effect.
        progressView.getLayoutParams().width = ringSize;
        progressView.getLayoutParams().height = ringSize;
        progressView.requestLayout();
        progressView.setImageDrawable(progressDrawable);

        if (progressText != null) {
            progressTextView.setText(progressText);
        }

        // textSize is already in pixels, from getDimension or the px setter, so COMPLEX_UNIT_PX
        // avoids scaling it a second time by screen density.
        progressTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        progressTextView.setTextColor(textColor);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bounds span this whole layout, from (0,0) to (w,h), not only the ImageView.
        progressDrawable.setBounds(0, 0, w, h);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // progressDrawable is assigned only after super() returns, so a callback fired while the
        // superclass constructor runs would see null; stopping here halts the animation once the
        // view leaves the window.
        if (progressDrawable != null) {
            progressDrawable.stop();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (progressDrawable != null) {
            // isShown checks this view and every ancestor, so hiding or showing any parent also
            // stops or starts the spin.
            if (isShown()) {
                progressDrawable.start();
            } else {
                progressDrawable.stop();
            }
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Without matching its own drawable here, View would ignore invalidation and scheduling
        // requests coming from progressDrawable.
        return who == progressDrawable || super.verifyDrawable(who);
    }

    /**
     * 设置进度条的环形条的颜色.
     * @param ringColor 颜色
     */
    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        updateViews();
    }

    /**
     * 设置进度条的环形条的宽度.
     * @param ringWidth 宽度，单位px
     */
    public void setRingWidth(int ringWidth) {
        this.ringWidth = ringWidth;
        updateViews();
    }

    /**
     * 设置进度条的大小.
     * @param ringSize 大小，单位px
     */
    public void setRingSize(int ringSize) {
        // Unlike ring colour and width, the size goes to the ImageView's layout params rather than
        // to the drawable.
        this.ringSize = ringSize;
        updateViews();
    }

    /**
     * 设置进度文字.
     * @param progressText 文字
     */
    public void setProgressText(String progressText) {
        this.progressText = progressText;
        updateViews();
    }

    /**
     * 设置进度文字大小.
     * @param textSize 大小，单位px
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        updateViews();
    }

    /**
     * 设置进度文字颜色.
     * @param textColor 颜色
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateViews();
    }

}
