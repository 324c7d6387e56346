/*
 * An ImageView that spins its own drawable without end from construction. init reads the pivot,
 * angle range and duration from XML, builds a rotate animation with createRotateAnimation and
 * starts it with runAnimation. The two static helpers are public and keep no state, so other views
 * can build and run the same kind of animation.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import unnamed.ResourceIds3;

public class TMIndeterminateProgressBar extends ImageView {

    /**
     * The pivot is a fraction of the view's own size, so 0.5 is the center.
     */
    private float pivotX = 0.5f;

    private float pivotY = 0.5f;

    private float fromDegrees = 0.0f;

    private float toDegrees = 360.0f;

    /**
     * Milliseconds for one turn from fromDegrees to toDegrees.
     */
    private int duration = 800;

    public TMIndeterminateProgressBar(final Context context, final AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public TMIndeterminateProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * @param context
     *      UI所在的上下文Context
     * @param attrs
     *      xml传入的参数
     */
    private void init(final Context context, final AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray ta = context.obtainStyledAttributes(attrs,
                    ResourceIds3.AttrRes.TMIndeterminateProgressBar);
            // Indices follow the styleable: 0 is duration, 1 and 2 are the pivot, 3 and 4 are the
            // angles; each falls back to its field default.
            pivotX = ta.getFloat(1, 0.5f);
            pivotY = ta.getFloat(2, 0.5f);
            fromDegrees = ta.getFloat(3, 0.0f);
            toDegrees = ta.getFloat(4, 360.0f);
            duration = ta.getInt(0, 800);
            ta.recycle();
        }
        // With the defaults this turns from 0 to 360 degrees around the center every 800 ms, at
        // constant speed and without end.
        final Animation anim = createRotateAnimation(fromDegrees, toDegrees,
                pivotX, pivotY, duration, Animation.INFINITE, null);
        runAnimation(this, anim, View.VISIBLE, null);
    }

    /**
     * @return 返回旋转动画的句柄
     */
    public static Animation createRotateAnimation(
            final float from,
            final float to,
            final float pivotX,
            final float pivotY,
            final int duration,
            final int repeatCount,
            final Interpolator interpolator) {
        // RELATIVE_TO_SELF makes the pivot values fractions of the view's width and height, not
        // pixels.
        final Animation anim = new RotateAnimation(from, to,
                RotateAnimation.RELATIVE_TO_SELF, pivotX, RotateAnimation.RELATIVE_TO_SELF, pivotY);
        anim.setRepeatCount(repeatCount);
        anim.setDuration(duration);
        // A null interpolator gives constant speed, so the repeats join without easing.
        anim.setInterpolator((interpolator == null) ? new LinearInterpolator() : interpolator);
        return anim;
    }

    /**
     * @param view
     *      运行动画的界面主体
     * @param anim
     *      运行的动画
     * @param visibility
     *      最后设定的界面显示状态
     * @param listener
     *      动画事件侦听器
     */
    public static void runAnimation(
            final View view, final Animation anim,
            final int visibility, final Animation.AnimationListener listener) {
        // A null listener leaves any listener already on the animation in place.
        if (listener != null) {
            anim.setAnimationListener(listener);
        }
        // Visibility is set after starting, so the view is shown and animated in one call; a null
        // view does nothing.
        if (view != null) {
            view.startAnimation(anim);
            view.setVisibility(visibility);
        }
    }

}
