/*
 * Wraps a plain ScrollView as the refreshable view: a pull may start only at scroll offset 0, and
 * a pull may end once the offset reaches the child's height minus this layout's height.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import unnamed.ResourceIds3;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final int getPullToRefreshScrollDirection() {
		return 1;
	}

	@Override
	protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
		return createScrollView(context, attrs);
	}

	@Override
	protected boolean isReadyForPullStart() {
		return mRefreshableView.getScrollY() == 0;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		View scrollViewChild = mRefreshableView.getChildAt(0);
		if (null != scrollViewChild) {
			// For example, a 1500 px child in a 600 px layout counts as at the end once scrollY
			// reaches 900; with no child the end is never ready.
			return mRefreshableView.getScrollY() >= (scrollViewChild.getHeight() - getHeight());
		}
		return false;
	}

	protected ScrollView createScrollView(Context context, AttributeSet attrs) {

		ScrollView refreshableView = new ScrollView(context, attrs);
			refreshableView.setId(ResourceIds3.IdRes.scrollview);

		return refreshableView;
	}
}
