/*
 * RelativeLayout with vertical slide animations. slideIn and slideOut both go through slide, which
 * builds one TranslateAnimation that decelerates and keeps its end position.
 */
package com.taobao.tao.sku;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

/**
 * The SKU card: slides up into place when shown and down out of sight when hidden.
 */
public class DetailScrollRelativeLayout extends RelativeLayout {

    public DetailScrollRelativeLayout(Context context) {
        super(context);
    }

    public DetailScrollRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailScrollRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Moves in from distance pixels below its place, over duration ms. */
    public void slideIn(int distance, int duration) {
        slide(distance, 0, duration);
    }

    /** Moves distance pixels down from its place, over duration ms, and stays there. */
    public void slideOut(int distance, int duration) {
        slide(0, distance, duration);
    }

    private void slide(int fromY, int toY, int duration) {
        // Offsets are pixels from the laid-out place, positive downward. slideIn(300, 250) runs
        // from 300 below to 0, and slideOut(300, 250) runs from 0 to 300 below.
        TranslateAnimation animation = new TranslateAnimation(0, 0, fromY, toY);
        animation.setDuration(duration);
        animation.setInterpolator(new DecelerateInterpolator());
        // Without fill-after the view would jump back when the animation ends. The animation moves
        // only what is drawn, not the layout bounds or the touch area.
        animation.setFillAfter(true);
        startAnimation(animation);
    }
}
