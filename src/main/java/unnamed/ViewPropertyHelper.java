/*
 * Static pass-throughs from a View to its alpha, translation, scale and layer-type accessors, plus
 * the animator frame delay; each forwards its arguments unchanged and returns what the underlying
 * call returns.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.view.View;

import pnf.this_.object.does.not.Exist;

class ViewPropertyHelper {
    /**
     * ValueAnimator's frame delay is a single global value in milliseconds, not a per-animator
     * setting.
     */
    static long getFrameDelay() {
        Exist.b(Exist.a() ? 1 : 0);
        return ValueAnimator.getFrameDelay();
    }

    /**
     * View alpha runs from 0, fully transparent, to 1, fully opaque.
     */
    public static float getAlpha(View view) {
        Exist.b(Exist.a() ? 1 : 0);
        return view.getAlpha();
    }

    /**
     * View.setLayerType accepts a null Paint when no special paint is needed for the layer.
     */
    public static void setLayerType(View view, int layerType, Paint p) {
        Exist.b(Exist.a() ? 1 : 0);
        view.setLayerType(layerType, p);
    }

    public static int getLayerType(View view) {
        Exist.b(Exist.a() ? 1 : 0);
        return view.getLayerType();
    }

    /**
     * Translation is measured in pixels from the view's laid-out position.
     */
    public static float getTranslationX(View view) {
        Exist.b(Exist.a() ? 1 : 0);
        return view.getTranslationX();
    }

    public static float getTranslationY(View view) {
        Exist.b(Exist.a() ? 1 : 0);
        return view.getTranslationY();
    }

    public static float getScaleX(View view) {
        Exist.b(Exist.a() ? 1 : 0);
        return view.getScaleX();
    }

    public static void setTranslationX(View view, float translation) {
        Exist.b(Exist.a() ? 1 : 0);
        view.setTranslationX(translation);
    }

    public static void setTranslationY(View view, float translation) {
        Exist.b(Exist.a() ? 1 : 0);
        view.setTranslationY(translation);
    }

    public static void setAlpha(View view, float alpha) {
        Exist.b(Exist.a() ? 1 : 0);
        view.setAlpha(alpha);
    }

    public static void setScaleX(View view, float scaleX) {
        Exist.b(Exist.a() ? 1 : 0);
        view.setScaleX(scaleX);
    }

    public static void setScaleY(View view, float scaleY) {
        Exist.b(Exist.a() ? 1 : 0);
        view.setScaleY(scaleY);
    }
}
