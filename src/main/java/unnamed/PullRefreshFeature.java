/*
 * Turns pull-down and pull-up events from a list into at most one pending request to a listener. A
 * shared refreshing flag blocks both directions until finishRefresh clears it. Both directions
 * start disabled and need their setters, and noMoreData blocks only the pull-up side.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

/**
 * Pull to refresh of a page list: pulling down at the top asks the listener to refresh, reaching
 * the end asks it for the next page; one request at a time, until finishRefresh. The list it is
 * added to tells it of both.
 */
public class PullRefreshFeature extends ViewWrapper<AbsListView> {

    public interface OnRefreshListener {
        void onPullDownToRefresh();

        void onPullUpToRefresh();
    }

    protected Activity activity;
    protected WeAppPageController engine;
    protected boolean pullDownEnabled;
    protected boolean pullUpEnabled;
    /**
     * Set by each request and cleared only by finishRefresh; if finishRefresh is never called
     * after a request, no later pull reaches the listener.
     */
    protected boolean refreshing;
    protected boolean noMoreData;
    protected OnRefreshListener listener;

    public PullRefreshFeature(Activity activity, WeAppPageController engine) {
        super();
        this.activity = activity;
        this.engine = engine;
    }

    @Override
    public void initView(Context context, AttributeSet attrs, int defStyle) {
    }

    public void setPullDownEnabled(boolean enabled) {
        pullDownEnabled = enabled;
    }

    public void setPullUpEnabled(boolean enabled) {
        pullUpEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** The list was pulled down at its top. */
    public void onPullDown() {
        // A pull that comes while a request is pending, while disabled or without a listener is
        // dropped, not queued.
        if (pullDownEnabled && !refreshing && listener != null) {
            refreshing = true;
            listener.onPullDownToRefresh();
        }
    }

    /** The list shows its last row. */
    public void onPullUp() {
        // noMoreData stops page loads but not pull-down refresh, and stays set until setNoMoreData
        // clears it.
        if (pullUpEnabled && !refreshing && !noMoreData && listener != null) {
            refreshing = true;
            listener.onPullUpToRefresh();
        }
    }

    public void finishRefresh() {
        refreshing = false;
    }
}
