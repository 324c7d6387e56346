/*
 * Static factories for horizontal translate and alpha animations with a duration in milliseconds,
 * plus a helper that attaches an optional listener, starts the animation on a view and sets the
 * view's visibility.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class ViewAnimations {

    public static Animation createTranslateX(float fromXValue, float toXValue, int duration) {
        // With ABSOLUTE, the X values are pixels; Y stays at 0 relative to the view's own height,
        // so only horizontal motion occurs.
        TranslateAnimation anim = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, fromXValue,
                TranslateAnimation.ABSOLUTE, toXValue,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        anim.setDuration(duration);
        return anim;
    }

    public static Animation createRelativeTranslateX(float fromXValue, float toXValue, int duration) {
        // Here the X values are fractions of the view's own width: 0 to 1 moves the view by one
        // full width.
        TranslateAnimation anim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, fromXValue,
                TranslateAnimation.RELATIVE_TO_SELF, toXValue,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        anim.setDuration(duration);
        return anim;
    }

    public static Animation createAlphaAnimation(float fromAlpha, float toAlpha, int duration) {
        // Alpha runs from 0 (fully transparent) to 1 (fully opaque).
        AlphaAnimation alphaAnim = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnim.setDuration(duration);
        return alphaAnim;
    }

    public static void applyAnimation(View view, Animation anim, int visibility,
                                      Animation.AnimationListener listener) {
        // The listener is attached even when view is null, but the animation starts and the
        // visibility changes only when a view exists.
        if (listener != null) {
            anim.setAnimationListener(listener);
        }

        if (view != null) {
            view.startAnimation(anim);
            view.setVisibility(visibility);
        }
    }
}
