/*
 * Supplies the ListView and the two end checks that PullToRefreshBase needs to decide when a
 * vertical pull may start. Both checks are static, so TMPullToRefreshListView reuses them for its
 * own list.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * Pull-to-refresh around a plain ListView (the message box lists). Works like
 * TMPullToRefreshListView; the empty view is passed on to the wrapped list.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final int getPullToRefreshScrollDirection() {
        // 1 is LinearLayout.VERTICAL, so the list is pulled up and down.
        return 1;
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        // The list gets the platform list id, so it can be found by android.R.id.list.
        listView.setId(android.R.id.list);
        return listView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return isAtStart(mRefreshableView);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return isAtEnd(mRefreshableView);
    }

    /** The list shows its first row from its top (or is empty). */
    static boolean isAtStart(ListView list) {
        // Having no child views on screen counts as being at the start.
        if (list.getChildCount() == 0) {
            return true;
        }
        // The list is at the start when row 0 is the first shown and its top is not above the
        // list's top.
        return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getTop();
    }

    /** The list shows its last row down to its bottom (or is empty). */
    static boolean isAtEnd(ListView list) {
        int count = list.getCount();
        // An empty adapter counts as being at the end, so an empty list can be pulled from either
        // end.
        if (count == 0) {
            return true;
        }
        int lastIndex = count - 1;
        // The last row must be on screen before its bottom is checked.
        if (list.getLastVisiblePosition() < lastIndex) {
            return false;
        }
        // Gives the child index of the last row: 20 items with rows 12 to 19 shown gives child 7.
        // The list is at the end when that row's bottom is within the list's bottom.
        View last = list.getChildAt(lastIndex - list.getFirstVisiblePosition());
        return last != null && last.getBottom() <= list.getBottom();
    }

    public void setEmptyView(View emptyView) {
        mRefreshableView.setEmptyView(emptyView);
    }
}
