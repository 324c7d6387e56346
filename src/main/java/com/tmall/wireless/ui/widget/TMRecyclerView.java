/*
 * Adds paged load-more behaviour to a TRecyclerView. setupLoadMore builds a footer view and
 * installs a scroll listener. When the last visible item comes within loadMoreThreshold of the
 * end, or the footer is tapped, startLoading shows a loading footer, arms a 30-second timeout
 * message and calls LoadMoreListener.onLoadMore. The caller then reports the outcome through
 * finishLoadMore, showNoMoreData or resetLoadState, which cancel the timeout and switch the footer
 * between its states. Several flags are shared by the scroll listener, the timeout handler and
 * these methods, and together they decide when another load may start: loadBlocked, allLoaded,
 * loadMoreEnabled, and whether the footer container is clickable.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.uikit.feature.view.TRecyclerView;

import unnamed.PullToRefreshCallback;
import unnamed.LoadMoreFooter;
import unnamed.RecyclerListenerFeature;
import unnamed.RecyclerSmoothScrollFeature;
import unnamed.ResourceIds3;

/**
 * tmall mui version recyclerview which support more features.
 */
public class TMRecyclerView extends TRecyclerView {
	/** log tag */
	private final String logTag = "TMRecyclerView";
	private View footerView;
	private RelativeLayout footerContainer;
	private TextView footerText;
	private ImageView footerImage;
	private boolean loadingFlag;
	/**
	 * Tracks whether footerView has been passed to h and not yet to i, so attachFooter and
	 * detachFooter do nothing on repeated calls.
	 */
	private boolean footerAttached;
	private boolean loadMoreEnabled;
	private boolean allLoaded;
	private RecyclerView.OnScrollListener scrollListener;

	private LoadMoreListener loadMoreListener;

	private PullToRefreshCallback pullToRefreshCallback;
	/**
	 * Starts true, so nothing loads before the first idle scroll state. A timeout or
	 * resetLoadState sets it back to true.
	 */
	private boolean loadBlocked;
	/**
	 * The number of items from the end at which scrolling triggers a load.
	 */
	private int loadMoreThreshold;
	/**
	 * Used as the Message.what of the timeout message. It is 1, so it matches case 1 in
	 * timeoutHandler.
	 */
	private final int initialValue;
	private Handler timeoutHandler;

	public TMRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		pullToRefreshCallback = null;
		loadingFlag = false;
		footerAttached = false;
		allLoaded = false;
		loadMoreEnabled = true;
		scrollListener = null;
		loadBlocked = true;
		loadMoreThreshold = 5;
		initialValue = 1;
		// The handler runs on the main looper, so the timeout flips loadBlocked and shows the
		// tappable footer on the UI thread.
		timeoutHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 1:
					// loading timed out
					loadBlocked = true;
					showFullFooter();
				}
				super.handleMessage(msg);
			}
		};
		init(context, attrs, defStyle);
	}

	public TMRecyclerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		setDrawingCacheEnabled(false);
		setChildrenDrawingCacheEnabled(false);
		setOverScrollMode(this.OVER_SCROLL_NEVER);
		RecyclerSmoothScrollFeature feature = new RecyclerSmoothScrollFeature();
		feature.constructor(context, attrs, defStyle);
		a(feature);
		// An empty listener is set so that the overridden setRecyclerListener runs at
		// construction, even if no caller ever supplies a listener.
		setRecyclerListener(new RecyclerView.RecyclerListener() {
			@Override
			public void onViewRecycled(RecyclerView.ViewHolder holder) {
			}
		});
	}

	@Override
	public void setRecyclerListener(RecyclerView.RecyclerListener listener) {
		RecyclerSmoothScrollFeature feature = (RecyclerSmoothScrollFeature) a(RecyclerSmoothScrollFeature.class);
		// The listener is wrapped only when the object returned for
		// RecyclerSmoothScrollFeature.class is also a RecyclerListenerFeature. Otherwise the
		// caller's listener is passed on unchanged.
		if (feature != null && feature instanceof RecyclerListenerFeature) {
			listener = (RecyclerView.RecyclerListener) ((RecyclerListenerFeature) feature).wrapRecyclerListener(listener);
		}
		super.setRecyclerListener(listener);
	}

	public void setPullToRefreshCallBack(PullToRefreshCallback callback) {
		// A null callback is ignored, so a callback that has been set cannot be cleared through
		// this method.
		if (null != callback) {
			pullToRefreshCallback = callback;
		}
	}

	@Override
	public void setOnItemClickListener(TRecyclerView.e onItemClickListener) {
		super.setOnItemClickListener(onItemClickListener);
	}

	/**
	 * setup load more feature
	 *
	 * @param context      : activity context
	 * @param loadMorelistener: the loadmore callback listener.
	 */
	public void setupLoadMore(Context context, final LoadMoreListener loadMorelistener) {
		// Resets any earlier setup first. The previous footer is detached and the previous
		// scrollListener is passed to a before new ones are created.
		disableLoadMore();
		loadMoreEnabled = true;
		loadMoreListener = loadMorelistener;
		LayoutInflater inflater = LayoutInflater.from(context);
		footerView = inflater.inflate(ResourceIds3.LayoutRes.tm_mui_view_getmore_footer, null);
		// The footer starts GONE and stays hidden until one of the show*Footer methods makes it
		// visible.
		footerView.setVisibility(View.GONE);
		footerContainer = (RelativeLayout) footerView.findViewById(ResourceIds3.IdRes.list_getmore_foot);
		footerContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v.getId() == ResourceIds3.IdRes.list_getmore_foot) {
					// The loading and end footers set the container unclickable, so a tap during a
					// load or after the end does not start another load.
					if (loadMorelistener != null && footerContainer.isClickable()) {
						startLoading();
						loadMorelistener.onLoadMore();
					}
				}
			}
		});

		footerText = (TextView) footerView.findViewById(ResourceIds3.IdRes.list_getmore_foot_tv);
		footerImage = (ImageView) footerView.findViewById(ResourceIds3.IdRes.list_getmore_progress);
		loadMoreListener = loadMorelistener;
		attachFooter();
		a(scrollListener);
		// init scroll listener
		scrollListener = new RecyclerView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(RecyclerView view, int scrollState) {
				// scrolling stopped
				if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
					loadBlocked = false;
				}
			}

			@Override
			public void onScrolled(RecyclerView view, int dx, int dy) {
				// Proceeds only when load-more is enabled and allLoaded is true. allLoaded is set
				// by showNoMoreData and cleared by finishLoadMore.
				if (!loadMoreEnabled || !allLoaded) {
					return;
				}

				int lastVisibleItemPosition = 0;
				int itemCount = 0;
				RecyclerView.LayoutManager layoutManager = getLayoutManager();
				if (layoutManager instanceof LinearLayoutManager) {
					((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
					lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
					itemCount = getAdapter().getItemCount();
				} else if (layoutManager instanceof GridLayoutManager) {
					((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
					lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
					itemCount = getAdapter().getItemCount();
				} else if (layoutManager instanceof StaggeredGridLayoutManager) {
					int[] firstPositions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions((int[]) null);
					int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions((int[]) null);
					if (firstPositions != null && firstPositions.length > 0) {
						int firstVisibleItemPosition = firstPositions[0];
					}

					if (lastPositions != null && lastPositions.length > 0) {
						lastVisibleItemPosition = lastPositions[0];
					}

					itemCount = getAdapter().getItemCount();
				} else {
					return;
				}

				// With 20 items and a threshold of 5, loading is considered only once the last
				// visible position reaches 15. A position of 0 or -1 never triggers.
				if (lastVisibleItemPosition <= 0 || lastVisibleItemPosition < (itemCount - loadMoreThreshold)) {
					return;
				}

				// Because startLoading makes the footer unclickable, the scroll events that follow
				// skip this block until a full or retry footer restores clickability.
				if (loadMorelistener != null
						&& footerContainer.isClickable()
						&& !loadBlocked
						&& getVisibility() == View.VISIBLE) {
					startLoading();
					loadMorelistener.onLoadMore();
				}

			}

		};
		setOnScrollListener(scrollListener);

	}

	/**
	 * disable the load more feature
	 */
	public void disableLoadMore() {
		loadMoreEnabled = false;
		loadMoreListener = null;
		detachFooter();
		a(scrollListener);
	}

	/**
	 * hide the load more view which attached
	 */
	public void hideFooter() {
		if (footerView != null) {
			footerView.setVisibility(View.GONE);
		}
	}

	/**
	 * Cancels the pending timeout. With items present, it unblocks loading, shows the tappable
	 * full footer and sets allLoaded, which the scroll listener requires before it can trigger.
	 */
	public void showNoMoreData() {
		timeoutHandler.removeMessages(initialValue);
		if (getItemCount() == 0) {
			detachFooter();
		} else {
			loadBlocked = false;
			attachFooter();
			showFullFooter();
			allLoaded = true;
		}
	}

	public void resetLoadState() {
		timeoutHandler.removeMessages(initialValue);
		// With no items the footer is removed entirely. Otherwise loading stays blocked until the
		// next idle scroll state. The retry footer appears only when allLoaded is set; otherwise
		// the footer is just hidden.
		if (getItemCount() == 0) {
			detachFooter();
		} else {
			loadBlocked = true;
			if (allLoaded) {
				attachFooter();
				showRetryFooter();
			} else {
				footerView.setVisibility(View.GONE);
			}
		}
	}

	private void startLoading() {
		// Arms the timeout: if no finish method removes message 1 within 30000 ms, the handler
		// blocks loading and shows the full footer.
		timeoutHandler.sendEmptyMessageDelayed(initialValue, 30000l);
		if (getItemCount() == 0) {
			detachFooter();
		} else {
			attachFooter();
			showLoadingFooter();
		}
	}

	public void finishLoad() {
		finishLoadMore(true);
	}

	/**
	 * Cancels the timeout, clears loadBlocked and allLoaded, then defers the footer update to a
	 * later main-thread turn. If every item already fits on screen, the end footer is removed even
	 * when showFinishFooter is true. Any throwable raised by the check or the footer update is
	 * caught and ignored.
	 */
	public void finishLoadMore(final boolean showFinishFooter) {
		timeoutHandler.removeMessages(initialValue);
		if (getItemCount() == 0) {
			detachFooter();
		} else {
			loadBlocked = false;
			allLoaded = false;
			timeoutHandler.post(new Runnable() {
				@Override
				public void run() {
					boolean showFooter = showFinishFooter;
					try {
						if (isAllItemsVisible()) {
							showFooter = false;
						}
						showEndFooter(showFooter);
					} catch (Throwable throwable) {
					}
				}
			});
		}
	}

	private void attachFooter() {
		if (!footerAttached) {
			h(footerView);
			footerAttached = true;
		}
	}

	private void detachFooter() {
		if (footerAttached) {
			i(footerView);
			footerAttached = false;
		}
	}

	/**
	 * Returns true only when position 0 and position itemCount - 1 are both visible. For example,
	 * 8 items with positions 0 through 7 visible gives true. An empty adapter gives false, because
	 * the first position is then not 0. For staggered grids, only the first span's positions are
	 * compared.
	 */
	private boolean isAllItemsVisible() {
		RecyclerView.LayoutManager layoutManager = getLayoutManager();
		boolean bAllItemsVisible = false;
		if (layoutManager instanceof LinearLayoutManager) {
			int firstPostion = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
			int lastPostion = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
			int itemCount = getAdapter().getItemCount();
			if (firstPostion == 0 && lastPostion == (itemCount - 1)) {
				bAllItemsVisible = true;
			}
		} else if (layoutManager instanceof GridLayoutManager) {
			int firstPostion = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
			int lastPostion = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
			int itemCount = getAdapter().getItemCount();
			if (firstPostion == 0 && lastPostion == (itemCount - 1)) {
				bAllItemsVisible = true;
			}
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {

			int[] firstPositions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions((int[]) null);
			int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions((int[]) null);
			int firstPostion = 0;
			int lastPostion = 0;
			if (firstPositions != null && firstPositions.length > 0) {
				firstPostion = firstPositions[0];
			}

			if (lastPositions != null && lastPositions.length > 0) {
				lastPostion = lastPositions[0];
			}

			int itemCount = getAdapter().getItemCount();
			if (firstPostion == 0 && lastPostion == (itemCount - 1)) {
				bAllItemsVisible = true;
			}
		}
		return bAllItemsVisible;
	}

	private void showLoadingFooter() {
		if (null != footerContainer) {
			footerContainer.setClickable(false);
			footerView.setVisibility(View.VISIBLE);
			footerImage.setImageResource(ResourceIds3.DrawableRes.tm_common_loading_style_cat);
			// Assumes the drawable set on the line above is an AnimationDrawable. The cast fails
			// otherwise.
			AnimationDrawable frameAnimation = (AnimationDrawable) footerImage.getDrawable();
			frameAnimation.start();
			footerText.setText("玩命加载中");
		}
	}

	private void showRetryFooter() {
		if (null != footerContainer) {
			footerContainer.setClickable(true);
			footerImage.setImageResource(ResourceIds3.DrawableRes.tm_load_cat_fail);
			footerView.setVisibility(View.VISIBLE);
			footerText.setText("点击加载更多");
		}
	}

	private void showFullFooter() {
		if (null != footerContainer) {
			footerContainer.setClickable(true);
			footerImage.setImageResource(ResourceIds3.DrawableRes.tm_load_cat_full);
			footerView.setVisibility(View.VISIBLE);
			footerText.setText("点击加载更多");
		}
	}

	/**
	 * Fills in the end-state footer first. When showFinishFooter is false, it then detaches the
	 * footer so no end marker stays in the list.
	 */
	private void showEndFooter(boolean showFinishFooter) {
		if (null != footerContainer) {
			footerView.setVisibility(View.VISIBLE);
			footerText.setText("喵，已经看到最后啦");
			footerImage.setImageResource(ResourceIds3.DrawableRes.tm_load_cat_end);
			footerContainer.setClickable(false);
			if (!showFinishFooter) {
				detachFooter();
			}
		}
	}

	/**
	 * return the load more footer wrapping the footer view.
	 *
	 * @return LoadMoreFooter: the load more footer object
	 */
	public LoadMoreFooter.Footer getLoadMoreFooter() {
		// Returns a new wrapper on each call. footerView is null until setupLoadMore has run.
		return new LoadMoreFooter.Footer(footerView);
	}

	/**
	 * return the current recyclerview first visible position
	 *
	 * @return firstVisiblePosition
	 */
	public int getFirstVisiblePosition() {
		int firstVisiblePosition = 0;
		RecyclerView.LayoutManager layoutManager = getLayoutManager();
		if (layoutManager instanceof LinearLayoutManager) {
			firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

		} else if (layoutManager instanceof GridLayoutManager) {
			firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			int[] firstPositions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions((int[]) null);
			if (firstPositions != null && firstPositions.length > 0) {
				// 65535 is a starting value for the minimum search. Each span's first position
				// below it replaces it, so spans at 3, 1 and 4 give 1.
				firstVisiblePosition = 65535;
				for (int position : firstPositions) {
					if (position < firstVisiblePosition) {
						firstVisiblePosition = position;
					}
				}
			}
		}
		return firstVisiblePosition;
	}

	/**
	 * return the current recyclerview last visible position
	 *
	 * @return lastVisiblePosition
	 */
	public int getLastVisiblePosition() {
		// Starts at 0 and keeps the largest position across spans, so if every span reports -1 the
		// result is 0.
		int lastVisiblePosition = 0;
		RecyclerView.LayoutManager layoutManager = getLayoutManager();
		if (layoutManager instanceof LinearLayoutManager) {
			lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
		} else if (layoutManager instanceof GridLayoutManager) {
			lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions((int[]) null);
			if (lastPositions != null && lastPositions.length > 0) {
				for (int position : lastPositions) {
					if (position > lastVisiblePosition) {
						lastVisiblePosition = position;
					}
				}
			}
		}

		return lastVisiblePosition;
	}

	/**
	 * set the recyclerview footer visibility
	 *
	 * @param visibility value for view.
	 */
	public void setFooterVisibility(int visibility) {
		// Any value other than VISIBLE, GONE or INVISIBLE is ignored, as is any call made before a
		// footer exists.
		if (null != footerView && (visibility == View.VISIBLE || visibility == View.GONE || visibility == View.INVISIBLE)) {
			footerView.setVisibility(visibility);
		}
	}

	public interface LoadMoreListener {
		public void onLoadMore();
	}

}
