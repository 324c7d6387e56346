/*
 * Shows text in an icon font loaded from an asset into one static Typeface that every instance
 * shares. Attaching loads the font if needed, applies it and counts the view. Detaching clears the
 * view's typeface and drops the shared font once the count returns to zero. getTypeface loads the
 * same asset on demand, so callers get the icon font even before attach.
 */
package com.taobao.uikit.extend.feature.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.taobao.uikit.feature.view.TTextView;

public class TIconFontTextView extends TTextView {

    /**
     * Null until the first attach or getTypeface call, and reset to null when the last attached
     * instance detaches.
     */
    private static Typeface iconTypeface = null;
    /**
     * Number of instances currently attached; it is the only thing that decides when the shared
     * font is released.
     */
    private static int attachCount = 0;

    public TIconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TIconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (null == iconTypeface) {
            try {
                // If loading throws, the field stays null and the view is given a null typeface.
                iconTypeface = Typeface.createFromAsset(getContext().getAssets(), "uik_iconfont.ttf");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setTypeface(iconTypeface);
        // Turns off the extra top and bottom font padding around the glyphs.
        setIncludeFontPadding(false);
        attachCount++;
    }

    @Override
    protected void onDetachedFromWindow() {
        setTypeface(null);
        attachCount--;
        // release the shared typeface once no view uses it any more
        if (attachCount == 0) {
            iconTypeface = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public Typeface getTypeface() {
        // This path fills the shared field without touching attachCount.
        if (null == iconTypeface) {
            try {
                iconTypeface = Typeface.createFromAsset(getContext().getAssets(), "uik_iconfont.ttf");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return iconTypeface;
    }

}
