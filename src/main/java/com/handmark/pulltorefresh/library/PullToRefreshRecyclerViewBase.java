package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.tmall.wireless.ui.widget.TMRecyclerView;

import unnamed.EmptyViewSetter;

/**
 * Wraps a TMRecyclerView. The constructor installs one scroll listener on that view, and it feeds
 * both the last-item callback and the listener stored by setOnScrollListener.
 */
abstract class PullToRefreshRecyclerViewBase<T extends TMRecyclerView> extends PullToRefreshBase<T> {

	private boolean showIndicator;

	/**
	 * Last position already reported to lastItemVisibleListener. It starts at -1 so the first time
	 * the end is reached counts, and it is reset to -1 when a refresh starts.
	 */
	private int lastVisibleItemIndex = -1;

	private OnLastItemVisibleListener lastItemVisibleListener;
	private RecyclerView.OnScrollListener scrollListener;

	private boolean scrollEmptyView = true;
	private View emptyView;

	public PullToRefreshRecyclerViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		initScrollListener();
	}

	@SuppressWarnings("deprecation")
	private void initScrollListener() {

		mRefreshableView.setOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView view, int dx, int dy) {
				if (null != lastItemVisibleListener) {
					int lastItemIndex = mRefreshableView.getLastVisiblePosition();
					// Fires at most once per distinct last index. For example, with 10 items and
					// position 9 on screen it fires once; further scrolls at 9 stay silent until
					// the count grows and a new last index appears, or a refresh starts.
					if(mRefreshableView.getItemCount() >0 && ((lastItemIndex +1)==mRefreshableView.getItemCount()) 
							&& lastItemIndex != lastVisibleItemIndex){
						lastVisibleItemIndex = lastItemIndex;
						lastItemVisibleListener.onLastItemVisible();
					}
				}
				if (null != scrollListener) {
					scrollListener.onScrolled(view, dx, dy);
				}
			}

			@Override
			public void onScrollStateChanged(RecyclerView view,
					int scrollState) {
				
				if (null != scrollListener) {
					scrollListener.onScrollStateChanged(view, scrollState);
				}
			}
		});
	}

	public boolean getShowIndicator() {
		return showIndicator;
	}

	/**
	 * Sets the adapter of the refreshable view.
	 */
	public void setAdapter(RecyclerView.Adapter adapter) {
		mRefreshableView.setAdapter(adapter);
	}

	/**
	 * Only one empty view lives in the wrapper at a time; the previous one is removed first.
	 * Passing null adds nothing.
	 */
	public final void setEmptyView(View newEmptyView) {
		FrameLayout refreshableViewWrapper = getRefreshableViewWrapper();

		if (null != emptyView) {
			refreshableViewWrapper.removeView(emptyView);
		}

		if (null != newEmptyView) {
			// A clickable empty view consumes touches instead of letting them fall through.
			newEmptyView.setClickable(true);

			// A view can have only one parent, so it is detached from any current parent before
			// being added to the wrapper.
			ViewParent newEmptyViewParent = newEmptyView.getParent();
			if (null != newEmptyViewParent && newEmptyViewParent instanceof ViewGroup) {
				((ViewGroup) newEmptyViewParent).removeView(newEmptyView);
			}

			refreshableViewWrapper.addView(newEmptyView, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			if (mRefreshableView instanceof EmptyViewSetter) {
				((EmptyViewSetter) mRefreshableView).setEmptyViewInternal(newEmptyView);
			}

			emptyView = newEmptyView;
		}
	}

	public final void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
		lastItemVisibleListener = listener;
	}

	/**
	 * Only stored here, and forwarded by the listener from initScrollListener.
	 */
	public final void setOnScrollListener(RecyclerView.OnScrollListener listener) {
		scrollListener = listener;
	}

	public final void setScrollEmptyView(boolean doScroll) {
		scrollEmptyView = doScroll;
	}

	public void setShowIndicator(boolean showIndicator) {
		this.showIndicator = showIndicator;
	}

	@Override
	void onPullToRefresh() {
		super.onPullToRefresh();

	}

	@Override
	void onRefreshing(boolean doScroll) {
		super.onRefreshing(doScroll);
		lastVisibleItemIndex = -1;
	}

	@Override
	void onReleaseToRefresh() {
		super.onReleaseToRefresh();

	}

	@Override
	void onReset() {
		super.onReset();

	}

	/**
	 * Used internally for handling the Styled Attributes. Subclasses can use
	 * this method to pull out and handle any styled attributes.
	 * 
	 * @param a
	 *            - TypedArray of PullToRefresh Attributes
	 */
	@Override
	protected void handleStyledAttributes(TypedArray a) {
		// The styled attributes are ignored; the indicator always starts off.
		showIndicator = false;
	}

	/**
	 * Implemented by derived class to return whether the View is in a state
	 * where the user can Pull to Refresh by scrolling down.
	 * 
	 * @return true if the View is currently in the correct state (for example,
	 *         top of a ListView)
	 */
	@Override
	protected boolean isReadyForPullStart() {
		return isFirstItemVisible();
	}

	/**
	 * Implemented by derived class to return whether the View is in a state
	 * where the user can Pull to Refresh by scrolling up.
	 * 
	 * @return true if the View is currently in the correct state (for example,
	 *         bottom of a ListView)
	 */
	@Override
	protected boolean isReadyForPullEnd() {
		return isLastItemVisible();
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

		// Keep the empty view in place unless it should scroll too.
		if (null != emptyView && !scrollEmptyView) {
			// Scrolling by the negated offset cancels the container's scroll, so the empty view
			// stays put on screen.
			emptyView.scrollTo(-l, -t);
		}
	}


	@Override
	protected void updateUIForMode() {
		super.updateUIForMode();
	}

	private boolean getShowIndicatorInternal() {
		return showIndicator && isPullToRefreshEnabled();
	}

	private boolean isFirstItemVisible() {
		final RecyclerView.Adapter<?> adapter = mRefreshableView.getAdapter();

		// An empty or missing adapter counts as being at both ends, so pulling works on an empty
		// list.
		if (null == adapter || adapter.getItemCount() == 0) {
			return true;
		} else {
			// Position 1 is accepted as well as 0, and then only the top of child 0 is checked.
			if (mRefreshableView.getFirstVisiblePosition() <= 1) {
				final View firstVisibleChild = mRefreshableView.getChildAt(0);
				if (firstVisibleChild != null) {
					return firstVisibleChild.getTop() >= mRefreshableView.getTop();
				}
			}
		}

		return false;
	}

	private boolean isLastItemVisible() {
		final RecyclerView.Adapter<?> adapter = mRefreshableView.getAdapter();

		if (null == adapter || adapter.getItemCount() == 0) {
			return true;
		} else {
			final int lastItemPosition = mRefreshableView.getItemCount() - 1;
			final int lastVisiblePosition = mRefreshableView.getLastVisiblePosition();

			// The second-to-last position also counts as the end.
			if (lastVisiblePosition >= lastItemPosition - 1) {
				// Turns an adapter position into a child index. For example, first visible 5 and
				// last visible 9 give child 4.
				final int childIndex = lastVisiblePosition - mRefreshableView.getFirstVisiblePosition();
				final View lastVisibleChild = mRefreshableView.getChildAt(childIndex);
				if (lastVisibleChild != null) {
					return lastVisibleChild.getBottom() <= mRefreshableView.getBottom();
				}
			}
		}

		return false;
	}

    /**
     * get the {@link android.view.ContextMenu.ContextMenuInfo} that is currently
     * attached to the refreshable view.
     * @return the context menu info set in the refreshable view.
     */
    @Override
    public abstract ContextMenu.ContextMenuInfo getContextMenuInfo();
}
