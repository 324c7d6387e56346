/*
 * Shows an animated ring drawable above an optional label inside a vertical LinearLayout with a
 * fixed rounded background shape. Ring color, ring width, ring size, label text, text size and
 * text color are read from XML styled attributes with resource defaults and held in fields.
 * initViews pushes them onto the inflated child views, and each public setter changes one field
 * and then reruns initViews. The ring animation starts when a visibility change reports VISIBLE
 * and stops on any other value, and the drawable's callback and bounds are tied to this view so
 * its frames redraw here.
 */
package com.taobao.uikit.extend.component;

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

import unnamed.CircularProgressDrawable;
import unnamed.UikitResources;

/**
 * 透明的环形进度组件。
 */
public class TBCircularProgress extends LinearLayout {

    private CircularProgressDrawable ringDrawable;
    private ImageView circularProgressView;
    private TextView progressTextView;
    private int ringColor;
    private int ringWidth;
    private int ringSize;
    private String progressText;
    private int textSize;
    private int textColor;

    /**
     * Delegates with a default style attribute of 0, so only the XML attributes and the theme
     * supply values.
     */
    public TBCircularProgress(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TBCircularProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获得控件属性
        initAttributes(context, attrs, defStyleAttr);
        // The drawable must exist before initViews runs. setCallback sends its invalidations to
        // this view, which accepts them through verifyDrawable.
        ringDrawable = new CircularProgressDrawable(-1, 16.0f);
        ringDrawable.setCallback(this);
        // 获得布局
        LayoutInflater.from(getContext()).inflate(
            UikitResources.Layout.uik_circular_progress, this, true);
        setOrientation(LinearLayout.VERTICAL);
        // setBackground exists only from API 16, so older platforms use the deprecated
        // setBackgroundDrawable with the same shape.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
            this.setBackgroundDrawable(getResources().getDrawable(UikitResources.Drawable2.uik_shape_waitview));
        }else{
            this.setBackground(getResources().getDrawable(UikitResources.Drawable2.uik_shape_waitview));
        }
        // 初始化视图
        initViews();
    }

    /**
     * Each attribute falls back to a resource default when absent, except the label, which stays
     * null. Dimensions come back already in pixels and are truncated to int, so 3.6px becomes 3.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        Resources resources = context.getResources();
        TypedArray a = context.obtainStyledAttributes(attrs,
            UikitResources.Styleable.TBCircularProgress, defStyle, 0);
        if (a != null) {
            ringColor = a.getColor(0,
                resources.getColor(UikitResources.Color2.uik_ringColor));
            ringWidth = (int) a.getDimension(
                1,
                resources.getDimension(UikitResources.Dimen.uik_ringWidth));
            ringSize = (int) a.getDimension(
                2,
                resources.getDimension(UikitResources.Dimen.uik_ringSize));
            progressText = (a
                .getString(3));
            textSize = (int) a.getDimension(
                4,
                resources.getDimension(UikitResources.Dimen.uik_progressTextSize));
            textColor = a.getColor(
                5,
                resources.getColor(UikitResources.Color2.uik_progressTextColor));
            a.recycle();
        }
    }

    /**
     * Looks up the inflated ring and label views and reapplies every stored property. Because each
     * setter calls this, all six values are rewritten every time, not just the one that changed.
     */
    private void initViews() {

        // 获得子view
        circularProgressView = (ImageView) findViewById(UikitResources.Id.uik_circularProgress);
        progressTextView = (TextView) findViewById(UikitResources.Id.uik_progressText);

        // 设置属性
        ringDrawable.setRingColor(ringColor);
        ringDrawable.setRingWidth(ringWidth);
        // Width and height are both set to ringSize, so the ring area is always square.
        circularProgressView.getLayoutParams().width = ringSize;
        circularProgressView.getLayoutParams().height = ringSize;
        circularProgressView.setImageDrawable(ringDrawable);
        // A null label leaves whatever text the view already shows, so setProgressText(null) does
        // not clear an earlier label.
        if (progressText != null) {
            progressTextView.setText(progressText);
        }
        // textSize is already in pixels from getDimension, so it is applied in PX units to avoid
        // scaling it a second time.
        progressTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        progressTextView.setTextColor(textColor);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The null check covers a visibility callback that arrives before the constructor has
        // created the drawable.
        if (ringDrawable != null) {
            if (visibility == VISIBLE) {
                ringDrawable.start();
            } else {
                ringDrawable.stop();
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The drawable's bounds cover the whole view, not just the ring image child.
        ringDrawable.setBounds(0, 0, w, h);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Accepting the ring drawable here lets its invalidations redraw this view; any other
        // drawable goes through the default check.
        return who == ringDrawable || super.verifyDrawable(who);
    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        initViews();
    }

    public void setRingWidth(int ringWidth) {
        this.ringWidth = ringWidth;
        initViews();
    }

    public void setRingSize(int ringSize) {
        this.ringSize = ringSize;
        initViews();
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText;
        initViews();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        initViews();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        initViews();
    }
}
