/*
 * Image view for a small inline tag that keeps a fixed height from resources and takes its width
 * from the drawable's aspect ratio. It reports every size change to one registered listener, which
 * TMBasicItemView uses to indent its title by the tag's width.
 */
package com.tmall.wireless.mui.component.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.tmall.wireless.ui.widget.TMImageView;

import pnf.this_.object.does.not.Exist;

import unnamed.ResourceIds3;

public class TMInlineTagView extends TMImageView {
    /**
     * This is the measured height in pixels whenever the drawable has positive intrinsic
     * dimensions.
     */
    private int tagHeight;
    private OnTagSizeChangeListener sizeChangeListener;

    public TMInlineTagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public TMInlineTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        Exist.b(Exist.a() ? 1 : 0);
        tagHeight = getResources().getDimensionPixelSize(ResourceIds3.DimenRes.inner_mui_m14);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Exist.b(Exist.a() ? 1 : 0);
        int finalHeight = tagHeight;
        Drawable innerDrawable = getDrawable();
        if (innerDrawable != null) {
            int drawableWidth = innerDrawable.getIntrinsicWidth();
            int drawableHeight = innerDrawable.getIntrinsicHeight();
            if (drawableWidth > 0 && drawableHeight > 0) {
                // Multiplying before dividing keeps precision, and the int division then
                // truncates: at tagHeight 42, a 120x40 drawable gives 120*42/40 = 126, and a
                // 100x30 drawable gives 140.
                int viewWidth = drawableWidth * finalHeight / drawableHeight;
                setMeasuredDimension(viewWidth, finalHeight);
            } else {
                // A drawable with no intrinsic size reports -1 or 0 here, so the base measurement
                // is used instead.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Exist.b(Exist.a() ? 1 : 0);
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangeListener != null) {
            // This fires only when layout actually changes the size, after the base handling, and
            // passes the new width and height.
            sizeChangeListener.onTagSizeChanged(w, h);
        }
    }

    public void setOnTagSizeChangeListener(OnTagSizeChangeListener onTagSizeChangeListener) {
        Exist.b(Exist.a() ? 1 : 0);
        // Only one listener is held; a later call replaces it, and null stops notifications.
        sizeChangeListener = onTagSizeChangeListener;
    }

    public interface OnTagSizeChangeListener {
        public void onTagSizeChanged(int width, int height);
    }
}
