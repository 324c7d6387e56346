/*
 * Abstract base that keeps the context and the owning PullToRefreshView for its subclasses, which
 * supply the drawing and the two hooks the view calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.jaldano.wireless.carcommon.ui.widget.refreshview.PullToRefreshView;

/**
 * The picture drawn above the content of a PullToRefreshView while it is pulled and while it
 * refreshes. The view tells it how far it is pulled (setPercent) and moves it (offsetBy).
 */
public abstract class RefreshDrawable extends Drawable {

    private final Context context;
    private final PullToRefreshView refreshLayout;

    public RefreshDrawable(Context context, PullToRefreshView layout) {
        this.context = context;
        this.refreshLayout = layout;
    }

    public Context getContext() {
        return context;
    }

    public PullToRefreshView getRefreshLayout() {
        return refreshLayout;
    }

    /**
     * Each subclass decides how the pulled fraction and the invalidate flag change what it draws.
     */
    public abstract void setPercent(float percent, boolean invalidate);

    public abstract void offsetBy(int offset);
}
