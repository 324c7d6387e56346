/*
 * Abstract LinearLayout base for pull-to-refresh headers: subclasses implement the state callbacks
 * and the label, text-appearance, colour and drawable setters, while the base supplies the minimum
 * trip distance as the header's measured size.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import pnf.this_.object.does.not.Exist;

public abstract class PullRefreshHeader extends LinearLayout {
    public PullRefreshHeader(Context context) {
        super(context);
    }

    /**
     * Returns the measured width, which stays 0 until a measure pass has run; the height getter
     * below behaves the same way.
     */
    public int getMinTripDistanceWidth() {
        Exist.b(Exist.a() ? 1 : 0);
        return super.getMeasuredWidth();
    }

    public int getMinTripDistanceHeight() {
        Exist.b(Exist.a() ? 1 : 0);
        return super.getMeasuredHeight();
    }

    public abstract void reset();

    /**
     * CatLoadingHeader clamps this ratio to [0.25, 1] itself, so values outside that range are
     * accepted there.
     */
    public abstract void onPull(float rat);

    public abstract void startRefreshing();

    public abstract void releaseToRefresh();

    public abstract void stopRefreshing();

    public abstract void setLoadingDrawable(Drawable imageDrawable);

    public abstract void setPullLabel(CharSequence pullLabel);

    public abstract void setRefreshingLabel(CharSequence refreshingLabel);

    public abstract void setReleaseLabel(CharSequence releaseLabel);

    public abstract void setSubHeaderText(CharSequence label);

    public abstract void setSubTextAppearance(int value);

    public abstract void setSubTextColor(int color);

    public abstract void setSubTextColor(ColorStateList color);

    public abstract void setTextAppearance(int value);

    public abstract void setTextColor(int color);

    public abstract void setTextColor(ColorStateList color);
}
