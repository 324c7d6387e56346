/*
 * Sets an icon font loaded from the asset uik_iconfont.ttf on TTextView instances, sharing one
 * static Typeface among them. A static counter tracks attached instances: attach loads the font if
 * needed and increments it, detach clears this view's typeface and releases the shared one when
 * the count reaches zero. getTypeface also loads it on demand.
 */
package com.taobao.tao.external.widget.uikit.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

/**
 * 用于在布局文件中加入icon字体图标.需要assets文件夹下包含uik_iconfont.ttf文件
 *
 */
public class TIconFontTextView extends TTextView {

    private static Typeface iconTypeface;
    private static int referenceCount = 0;

    public TIconFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TIconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A failed load is only logged, leaving iconTypeface null, so setTypeface below receives
        // null and the text keeps the default font.
        if (iconTypeface == null) {
            try {
                iconTypeface = Typeface.createFromAsset(getContext().getAssets(), "uik_iconfont.ttf");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        setTypeface(iconTypeface);
        setIncludeFontPadding(false);
        referenceCount++;
    }

    @Override
    protected void onDetachedFromWindow() {
        setTypeface(null);

        // 各view引用计数维护
        referenceCount--;
        // Example: two attached views give a count of 2; detaching one leaves 1 and keeps the
        // font; detaching the other gives 0 and releases it, so the next attach or getTypeface
        // call loads it again.
        if (referenceCount == 0) {
            iconTypeface = null;
        }

        super.onDetachedFromWindow();
    }

    @Override
    public Typeface getTypeface() {
        if (iconTypeface == null) {
            try {
                iconTypeface = Typeface.createFromAsset(getContext().getAssets(), "uik_iconfont.ttf");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return iconTypeface;
    }

}
