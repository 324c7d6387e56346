/*
 * Adds a PullRefreshFeature to the list on first use. The first call to enablePullDownRefresh or
 * setOnRefreshListener creates it with the controller and adds it through addFeature. columnCount
 * and autoLoadThreshold are only stored and returned here.
 */
package com.taobao.weapp.view;

import android.content.Context;
import android.view.View;

import unnamed.PullRefreshFeature;
import unnamed.WeAppPageController;

/**
 * List of a waterfall component: rows in columnCount columns are not drawn apart here, the list
 * shows one row per item; pulling down at the top asks for a refresh, and the list asks for the
 * next page autoLoadThreshold rows before its end.
 */
public class WeBasicWaterfallView extends WeBasicListView {
    protected WeAppPageController engine;
    protected int columnCount = 2;
    protected int autoLoadThreshold = 4;
    protected PullRefreshFeature pullFeature;

    public WeBasicWaterfallView(Context context) {
        super(context);
    }

    /**
     * Set the controller before the feature is first created, because ensureFeature passes
     * whichever controller is held at that moment.
     */
    public void setWeAppEngine(WeAppPageController engine) {
        this.engine = engine;
    }

    public void enablePullDownRefresh(boolean enabled) {
        ensureFeature().setPullDownEnabled(enabled);
    }

    public void setOnRefreshListener(PullRefreshFeature.OnRefreshListener listener) {
        ensureFeature().setOnRefreshListener(listener);
    }

    /** The refresh or page load finished. */
    public void onRefreshComplete() {
        if (pullFeature != null) {
            pullFeature.finishRefresh();
        }
    }

    private PullRefreshFeature ensureFeature() {
        if (pullFeature == null) {
            pullFeature = new PullRefreshFeature(null, engine);
            addFeature(pullFeature);
        }
        return pullFeature;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public int getAutoLoadThreshold() {
        return autoLoadThreshold;
    }

    /** Removes a footer view. */
    public boolean c(View footer) {
        // Returns false for null, or when removeFooterView finds no such footer.
        return footer != null && removeFooterView(footer);
    }

    @Override
    public void release() {
        super.release();
        // Dropping the reference means a later enable or listener call builds and adds a fresh
        // feature.
        pullFeature = null;
    }
}
