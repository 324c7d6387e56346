/*
 * A checkbox wrapper that sizes itself to exact width and height attributes plus padding. It can
 * swap the default check graphic for a background resource. It also widens the touch area over the
 * padding with a TouchDelegate. Checked state, enabled state and listeners are forwarded to the
 * inner CheckBox.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.TouchDelegate;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import unnamed.ResourceIds3;

public class TMCheckbox extends RelativeLayout {
    private CheckBox checkBox;
    private float width;
    private float height;
    private int backgroundRes;

    public TMCheckbox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMCheckbox(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray arr = null;

            try{
                arr = getContext().obtainStyledAttributes(attrs, ResourceIds3.AttrRes.TMCheckbox);

                // Indices follow the styleable order: 0 background, 1 width, 2 height. A missing
                // attribute falls back to -1.
                backgroundRes = arr.getResourceId(0, -1);
                width = arr.getDimension(1, -1);
                height = arr.getDimension(2, -1);
            }finally {
                if (arr != null) {
                    arr.recycle();
                }
            }

        }

        // Construction fails with a RuntimeException when height came back as -1. With null attrs
        // the fields stay 0 and nothing is thrown.
        if(height == -1 || height == -1){
            throw new RuntimeException("The width or height of checkbox has not been set!");
        }

        this.checkBox = new CheckBox(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        checkBox.setLayoutParams(params);
        if (backgroundRes != -1) {
            // A transparent ColorDrawable hides the default check graphic, so the background
            // resource alone draws both states.
            checkBox.setButtonDrawable(new ColorDrawable(0));
            checkBox.setBackgroundResource(backgroundRes);
        }

        this.addView(checkBox);

        // 增大checkbox的点击面积，使用view自带的hitRect
        this.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                checkBox.getHitRect(rect);

                rect.top -= getPaddingTop();
                rect.bottom += getPaddingBottom();
                rect.left -= getPaddingLeft();
                rect.right += getPaddingRight();
                TMCheckbox.this.setTouchDelegate(
                        new TouchDelegate(rect, TMCheckbox.this.checkBox));
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs and forces the size. Width 40 with padding 10 + 10 measures
        // as exactly 60. Fractional dimensions are truncated.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec((int) width + getPaddingLeft() + getPaddingRight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((int) height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        checkBox.setEnabled(enabled);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener(listener);
    }
}
