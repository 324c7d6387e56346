/*
 * Lays an AUInputBox and an ImageView side by side. When a callback is set, a tap on the picture
 * dims it to half alpha and calls onRefresh. The owner then supplies the new picture with
 * setCheckCodeImg and calls stopAnimation to undim it.
 */
package com.ali.user.mobile.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A check code row: an input box for the code and the code's picture; a tap on the picture
 * asks the callback for a new one.
 */
public class AUCheckCodeGetter extends LinearLayout {

    public interface CheckCodeGetCallback {
        void onRefresh();
    }

    private final AUInputBox mInput;
    private final ImageView mImage;
    private CheckCodeGetCallback mCallback;

    public AUCheckCodeGetter(Context context) {
        this(context, null);
    }

    public AUCheckCodeGetter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mInput = new AUInputBox(context);
        mInput.setHint("验证码");
        // The input takes the width left after the picture.
        addView(mInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mImage = new ImageView(context);
        mImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback a tap does nothing, so the picture is never dimmed.
                if (mCallback != null) {
                    mImage.setAlpha(0.5f);
                    mCallback.onRefresh();
                }
            }
        });
        // The height matches the row, so the picture is as tall as the input box.
        addView(mImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public AUInputBox getCheckCodeInput() {
        return mInput;
    }

    public void setCheckCallback(CheckCodeGetCallback callback) {
        mCallback = callback;
    }

    public void setCheckCodeImg(Drawable drawable) {
        mImage.setImageDrawable(drawable);
    }

    /** Ends the "loading" look the picture takes while a new code is fetched. */
    public void stopAnimation() {
        mImage.setAlpha(1f);
    }
}
