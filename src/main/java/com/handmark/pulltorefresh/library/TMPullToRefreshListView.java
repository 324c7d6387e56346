/*
 * Applies the same pull checks as PullToRefreshListView to a TMListView. It adds forwarders so
 * callers can treat this view as the list: the adapter, the scroll and item-click listeners and
 * the empty view all go to the wrapped TMListView.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.tmall.wireless.ui.widget.TMListView;

/**
 * Pull-to-refresh around the app's TMListView (the list with the load-more footer). The list
 * calls (adapter, scroll listener, empty view) are passed on to the wrapped list.
 */
public class TMPullToRefreshListView extends PullToRefreshBase<TMListView> {

    public TMPullToRefreshListView(Context context) {
        super(context);
    }

    public TMPullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final int getPullToRefreshScrollDirection() {
        // 1 is LinearLayout.VERTICAL.
        return 1;
    }

    @Override
    protected TMListView createRefreshableView(Context context, AttributeSet attrs) {
        TMListView listView = new TMListView(context, attrs);
        // Given android.R.id.list, like the plain list variant.
        listView.setId(android.R.id.list);
        return listView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        // The static checks take a ListView, and the TMListView is passed in as one.
        return PullToRefreshListView.isAtStart(mRefreshableView);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return PullToRefreshListView.isAtEnd(mRefreshableView);
    }

    /**
     * Forwarded as is; this view keeps no copy of the adapter.
     */
    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        mRefreshableView.setOnScrollListener(listener);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mRefreshableView.setOnItemClickListener(listener);
    }

    public void setEmptyView(View emptyView) {
        mRefreshableView.setEmptyView(emptyView);
    }
}
