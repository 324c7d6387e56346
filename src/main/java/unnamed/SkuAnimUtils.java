/*
 * Static helpers with one shared field, an image binder the host may set. getImageBinder returns
 * that binder when set; otherwise it builds a new pooled binder on every call and never stores it.
 * animateIn and animateOut both go through fade, which animates the alpha of the view's background
 * drawable.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.taobao.imagebinder.ImageBinder;
import android.taobao.imagebinder.ImagePoolBinder;
import android.view.View;

/**
 * The SKU page's picture binder and the fade of its dimmed background when the card slides in or
 * out. Each page gets a binder of its own (it destroys it when it goes), unless the host sets one.
 */
public class SkuAnimUtils {
    private static ImageBinder imageBinder;

    public static ImageBinder getImageBinder() {
        if (imageBinder != null) {
            return imageBinder;
        }
        // Calling twice without a set binder yields two separate binders.
        return new ImagePoolBinder(android.R.anim.fade_in, "SkuCardView", DisplayUtils.getApplication(), 1, 2);
    }

    public static void setImageBinder(ImageBinder binder) {
        imageBinder = binder;
    }

    /** Fades the view's background in over the show time. */
    public static void animateIn(View view) {
        // Alpha runs from 0 to 255, the full Drawable range, so the background goes from clear to
        // fully drawn.
        fade(view, 0, 255, ColorStyleProvider.getInstance().showTime);
    }

    /** Fades the view's background out over the dismiss time. */
    public static void animateOut(View view) {
        fade(view, 255, 0, ColorStyleProvider.getInstance().dismissTime);
    }

    private static void fade(View view, int from, int to, int duration) {
        // A missing view or background means no animation and no error.
        if (view == null || view.getBackground() == null) {
            return;
        }
        // The drawable is captured once; if the view's background is replaced mid-fade, the old
        // drawable keeps receiving the alpha.
        final Drawable background = view.getBackground();
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        // Duration is in milliseconds; a 0 to 255 fade under the default interpolator reaches
        // about 127 at half time.
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                background.setAlpha((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
