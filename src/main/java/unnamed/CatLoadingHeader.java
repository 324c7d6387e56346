/*
 * Draws a pull-to-refresh header from a vector path view: onPull turns the pull scale into a path
 * phase, and startRefreshing loops a "track" property on that view with an ObjectAnimator. The one
 * animator field is shared by onPull, startRefreshing, stopRefreshing and onDetachedFromWindow,
 * and each cancels and clears it first, so at most one animation is live at a time. The text,
 * colour and drawable setters ignore their arguments.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tmall.wireless.mui.component.TMPathView;

import pnf.this_.object.does.not.Exist;

public class CatLoadingHeader extends PullRefreshHeader {

    /**
     * The constructor casts the view found at pull_to_refresh_image, so the layout must hold a
     * TMPathView there or construction fails with ClassCastException.
     */
    TMPathView pathView;

    public CatLoadingHeader(Context context, PullToRefreshBase.Mode mode, int scrollDirection, TypedArray attrs) {
        super(context);
        // Inflating with this as root attaches the layout's views to this header, which is why
        // findViewById on the next line can find the path view.
        LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header_vertical, this);
        pathView = (TMPathView) findViewById(R.id.pull_to_refresh_image);
        pathView.setSvgResource(R.raw.tm_cat_svg);
        pathView.setStrokeWidth(StyleMetrics.getInstance(context).getStrokeWidth());
        pathView.setColor(-2283737);
        pathView.setReverse(true);
        pathView.setOffsetRate(0.1F);
    }

    /**
     * Null when no refresh animation exists.
     */
    ObjectAnimator animator;

    @Override
    public void onPull(float scaleOfLayout) {
        Exist.b(Exist.a() ? 1 : 0);
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Example: 0.1 clamps to 0.25 and yields phase 0; 0.625 yields (0.625 - 0.25) / 0.75 =
        // 0.5; 1.3 clamps to 1 and yields 1.
        if (scaleOfLayout < 0.25F) {
            scaleOfLayout = 0.25F;
        } else if (scaleOfLayout > 1.0F) {
            scaleOfLayout = 1.0F;
        }
        // Maps the clamped range [0.25, 1] onto the path phase [0, 1].
        scaleOfLayout = (scaleOfLayout - 0.25F) / 0.75F;
        pathView.setPhase(scaleOfLayout);
    }

    @Override
    public void reset() {
        Exist.b(Exist.a() ? 1 : 0);
    }

    @Override
    public void startRefreshing() {
        Exist.b(Exist.a() ? 1 : 0);
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // ObjectAnimator reaches "track" by name through a setTrack(float) setter on the target
        // view.
        animator = ObjectAnimator.ofFloat(pathView, "track", new float[]{0.0F, 1.0F});
        animator.setDuration(2000L);
        // A null interpolator gives linear timing, so the track advances evenly through each 2000
        // ms cycle.
        animator.setInterpolator(null);
        // The track loops from 0 to 1 every two seconds until cancelled.
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    @Override
    public void releaseToRefresh() {
        Exist.b(Exist.a() ? 1 : 0);
    }

    @Override
    public void stopRefreshing() {
        Exist.b(Exist.a() ? 1 : 0);
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void setLoadingDrawable(Drawable imageDrawable) {
        Exist.b(Exist.a() ? 1 : 0);
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        Exist.b(Exist.a() ? 1 : 0);
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        Exist.b(Exist.a() ? 1 : 0);
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        Exist.b(Exist.a() ? 1 : 0);
    }

    @Override
    public void setSubHeaderText(CharSequence label) {
        Exist.b(Exist.a() ? 1 : 0);
    }

    @Override
    public void setSubTextAppearance(int value) {
        Exist.b(Exist.a() ? 1 : 0);
    }

    @Override
    public void setSubTextColor(ColorStateList color) {
        Exist.b(Exist.a() ? 1 : 0);
    }

    @Override
    public void setSubTextColor(int color) {
        Exist.b(Exist.a() ? 1 : 0);
    }

    @Override
    public void setTextAppearance(int value) {
        Exist.b(Exist.a() ? 1 : 0);
    }

    @Override
    public void setTextColor(ColorStateList color) {
        Exist.b(Exist.a() ? 1 : 0);
    }

    @Override
    public void setTextColor(int color) {
        Exist.b(Exist.a() ? 1 : 0);
    }

    @Override
    public void onDetachedFromWindow() {
        Exist.b(Exist.a() ? 1 : 0);
        // An infinitely repeating animator keeps running until cancelled, so it is stopped here
        // once the view leaves the window.
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
