/*
 * Shows a tip made of a frame-animated icon and a text that fades in and out, then hides itself
 * once the icon's animation reaches its last frame. A showing flag blocks overlapping calls to
 * show until the hide has run. Delayed runnables posted on Handlers drive both the fade and the
 * end-of-animation check.
 */
package com.tmall.wireless.bizgroup.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ResourceIds;

/**
 * Renewal 的提示
 */

public class TMRenewalTipView extends RelativeLayout {

    private AnimationDrawable frameAnimation;
    private ImageView icon;
    private TextView textView;
    private ObjectAnimator alphaAnimator;
    //正在展示中
    private boolean showing;

    public TMRenewalTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TMRenewalTipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(ResourceIds.Layout.tm_bizgroup_renewal_tip_view, this);
        icon = (ImageView) findViewById(ResourceIds.Id.tm_bizgroup_renewal_tip_image);
        // The icon's drawable in the layout must be an AnimationDrawable, or this cast fails
        // during construction.
        frameAnimation = (AnimationDrawable) icon.getDrawable();
        textView = (TextView) findViewById(ResourceIds.Id.tm_bizgroup_renewal_tip_text);
        textView.setVisibility(VISIBLE);


        // Text starts fully transparent, and the animator fades it from 0 to 1 over 860ms.
        textView.setAlpha(0f);
        alphaAnimator = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f);
        alphaAnimator.setDuration(860);

    }

    /**
     * Returns false and changes nothing while a previous tip is still showing. The fade-in starts
     * 360ms after the call and ends near 1220ms. At 2620ms the animator runs backwards to fade the
     * text out.
     */
    public boolean show(String tipText) {
        if (!showing) {
            setVisibility(View.VISIBLE);
            textView.setText(tipText);

            Handler alphaHandler = new Handler();
            alphaHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    alphaAnimator.start();
                }
            }, 360);

            alphaHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    alphaAnimator.reverse();
                }
            }, 2620);

            icon.setVisibility(View.VISIBLE);
            showing = true;
            setVisibility(View.VISIBLE);
            frameAnimation.start();
            scheduleAnimationCheck();
            return true;
        } else {
            return false;
        }
    }

    private void dismiss() {
        hideImmediately();
    }

    // 每90ms检查一次帧动画是否已播放到最后一帧，到了就隐藏
    private void scheduleAnimationCheck() {
        Handler postDelayHandler = new Handler();
        postDelayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (frameAnimation.getCurrent() != frameAnimation.getFrame(frameAnimation.getNumberOfFrames() - 1)) {
                    scheduleAnimationCheck();
                } else {
                    // Clearing the flag before hiding lets the next show call go through.
                    showing = false;
                    dismiss();
                }
            }
        },90);
    }


    /**
     * Hides the whole view and stops the icon, and leaves the text's alpha at whatever value the
     * animator set.
     */
    private void hideImmediately() {
        setVisibility(View.GONE);
        icon.setVisibility(View.GONE);
        frameAnimation.stop();
    }

}
