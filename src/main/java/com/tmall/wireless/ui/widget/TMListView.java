/*
 * Adds paged "load more" to a list. A footer view shows one of four states: tap-to-load, loading,
 * failed or end. A scroll listener asks a LoadMoreListener for the next page when the last visible
 * row comes within five rows of the end. The caller runs setupLoadMore, then reports each page
 * through startLoading, stopLoading or finishLoad, which set the shared loading and loadStarted
 * flags that gate automatic requests. Each request arms a 30-second timeout on a main-thread
 * handler that those report methods cancel; if it fires, the footer returns to tap-to-load.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.uikit.feature.view.TListView;

import unnamed.Feature;
import unnamed.ResourceIds3;
import unnamed.RecyclerListenerFeature;
import unnamed.ListViewImageController;

public class TMListView extends TListView {

    /**
     * Selects the request mode. When true, pages are requested only when scrolling stops. When
     * false, as the constructor sets it, every scroll event may request a page and an idle stop
     * clears the loading flag.
     */
    boolean canAutoLoad;
    private View footerView;
    private RelativeLayout footerLayout;
    private TextView footerText;
    private ImageView footerImage;

    private LoadMoreListener loadMoreListener;

    private boolean footerAdded = false;

    private boolean loadStarted = false;

    private boolean hasMore = true;

    private OnScrollListener scrollListener = null;

    /**
     * Starts true, so no automatic request fires until startLoading or an idle scroll clears it.
     * It becomes true again after a failure or timeout, which leaves only a footer tap to retry.
     */
    private boolean loading = true;

    /**
     * Rows from the end at which the next page is requested; with a count of 20, a last visible
     * position of 15 qualifies.
     */
    private int preloadThreshold = 5;

    private final int initialValue = 1;

    /**
     * Bound to the main looper, so the timeout callback and the runnable posted by finishLoad
     * touch views on the UI thread; message 1 is the load timeout.
     */
    private Handler timeoutHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 超时hander需要重置状态
                    loading = true;
                    showTapToLoad();
                    break;
            }
            super.handleMessage(msg);
        }

    };

    public TMListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        canAutoLoad = false;
        setDrawingCacheEnabled(false);
        setChildrenDrawingCacheEnabled(false);
        setOverScrollMode(AbsListView.OVER_SCROLL_NEVER);
        // The feature must be added before the setRecyclerListener call below, because the
        // override looks it up to wrap the listener.
        ListViewImageController smoothScrollFeature = new ListViewImageController();
        smoothScrollFeature.constructor(context, attrs, defStyle);
        addFeature((Feature) smoothScrollFeature);
        setRecyclerListener(new RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
            }
        });
        initFeatures(context, attrs, defStyle);

    }

    /**
     * 添加"更多"加载功能
     */
    public void setupLoadMore(Context context, final LoadMoreListener loadMorelistener) {
        // Resets any earlier setup: drops the old listener, removes the footer (or only hides it
        // below API 19) and detaches the old scroll listener.
        disableLoadMore();

        // disableLoadMore just cleared this flag, so it is restored here.
        hasMore = true;
        loadMoreListener = loadMorelistener;

        // Below API 19 the old footer stays attached, so it is reused instead of inflating a new one.
        if (!footerAdded) {
            footerView = LayoutInflater.from(context).inflate(ResourceIds3.LayoutRes.tm_mui_view_getmore_footer, null);
        }
        // Kept hidden until startLoading or a load request picks a state for it.
        footerView.setVisibility(View.GONE);

        footerLayout = (RelativeLayout) footerView.findViewById(ResourceIds3.IdRes.list_getmore_foot);
        footerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap counts only while the footer is clickable, which holds in the tap-to-load
                // and failed states but not while loading or at the end.
                if (v.getId() == ResourceIds3.IdRes.list_getmore_foot && loadMorelistener != null
                        && footerLayout.isClickable()) {
                    showLoadingWithTimeout();
                    loadMorelistener.onLoadMore();
                }
            }
        });
        footerText = (TextView) footerView.findViewById(ResourceIds3.IdRes.list_getmore_foot_tv);
        footerImage = (ImageView) footerView.findViewById(ResourceIds3.IdRes.list_getmore_progress);
        loadMoreListener = loadMorelistener;

        ensureFooterAdded();

        // Detaches the listener from a previous setup so two instances can't both request pages.
        removeScrollListener(scrollListener);
        scrollListener = new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (canAutoLoad) {
                        getNextPage();
                    } else {
                        loading = false;
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (!canAutoLoad) {
                    getNextPage();
                }

            }
        };
        super.setOnScrollListener(scrollListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Removing l before setting it keeps a repeated call with the same listener from
        // registering it twice in the base class.
        super.removeScrollListener(l);
        super.setOnScrollListener(l);
    }

    // 加载更多功能的代码
    private void getNextPage() {
        // 如果底部到达时，检查是否已经没有更多的状态
        if (hasMore && getLastVisiblePosition() > 0 && getLastVisiblePosition() >= getCount() - preloadThreshold
                && loadStarted && getVisibility() == View.VISIBLE && loadMoreListener != null
                && footerLayout.isClickable() && !loading) {
            // Every condition must hold: more pages exist; the last visible position is above 0
            // and within preloadThreshold of getCount, which includes the footer row; a page has
            // started; the list is visible; the footer is clickable; no load is in flight. The
            // loading footer is shown before the listener runs.
            showLoadingWithTimeout();
            loadMoreListener.onLoadMore();
        }
    }

    /**
     * 去掉加载更多
     */
    public void disableLoadMore() {
        hasMore = false;
        loadMoreListener = null;
        removeFooter();
        removeScrollListener(scrollListener);
    }

    /**
     * Reports a page that arrived with more to follow. It cancels the timeout and, if the list has
     * rows, clears loading, shows tap-to-load and sets loadStarted so scroll requests are allowed.
     * An empty list drops the footer instead.
     */
    public void startLoading() {
        timeoutHandler.removeMessages(1);
        if (getCount() == 0) {
            removeFooter();
        } else {
            loading = false;
            ensureFooterAdded();
            showTapToLoad();
            loadStarted = true;
        }
    }

    /**
     * Reports a failed page: loading is set so scrolling stops requesting, and the failed footer
     * invites a tap to retry. If no page had started, the footer is only hidden.
     */
    public void stopLoading() {
        timeoutHandler.removeMessages(1);
        if (getCount() == 0) {
            removeFooter();
        } else {
            loading = true;
            if (loadStarted) {
                ensureFooterAdded();
                showLoadFailed();
            } else {
                footerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Arms the timeout before showing the loading footer; each caller then invokes onLoadMore.
     */
    private void showLoadingWithTimeout() {
        timeoutHandler.sendEmptyMessageDelayed(1, 1000 * 30);
        if (getCount() == 0) {
            removeFooter();
        } else {
            ensureFooterAdded();
            showLoadingState();
        }
    }

    public void finishLoadWithFooter(){
        finishLoad(true);
    }

    /**
     * Reports that loading is finished. Clearing loadStarted blocks further scroll requests until
     * startLoading runs again, and the end footer is applied later in a posted runnable.
     */
    public void finishLoad(final boolean showFinishFooter) {
        timeoutHandler.removeMessages(1);
        if (getCount() == 0) {
            removeFooter();
        } else {
            loading = false;
            loadStarted = false;
            timeoutHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        boolean add = showFinishFooter;
                        // The end footer is dropped when the laid-out rows don't fill the list,
                        // e.g. 400 px of rows in an 800 px list.
                        if (getListViewTotalHeight() < getMeasuredHeight() ) {
                            add = false;
                        }
                        showEndState(add);
                    } catch (Throwable e) {
                    }
                }
            });
        }
    }

    /**
     * footerAdded keeps addFooterView from running twice for the same view.
     */
    private void ensureFooterAdded() {
        if (!footerAdded) {
            addFooterView(footerView);
            footerAdded = true;
        }
    }

    private void removeFooter() {
        // Below API 19 the footer is only hidden and footerAdded stays true, so setupLoadMore
        // reuses the attached view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            if (footerAdded) {
                removeFooterView(footerView);
                footerAdded = false;
            }
        }else{
            hideFooter();
        }
    }

    /**
     * Sums the measured heights of the children currently laid out, which are only the visible
     * rows, not the whole adapter; the loop stops at the first child that throws.
     */
    private int getListViewTotalHeight() {
        int childCount = getChildCount();
        int itemHeight = 0;
        if (childCount > 0) {
            for (int i = 0; i < childCount; i ++){
                try {
                    itemHeight += getChildAt(i).getMeasuredHeight();
                } catch (Exception e) {
                    break;
                }
            }
        }
        return itemHeight;
    }

    private void showLoadingState() {
        if (footerLayout != null) {
            footerLayout.setClickable(false);
            footerView.setVisibility(View.VISIBLE);
            footerImage.setImageResource(ResourceIds3.DrawableRes.tm_common_loading_style_cat);
            // The cast relies on the loading drawable being a frame animation; starting it
            // animates the image while loading.
            AnimationDrawable frameAnimation = (AnimationDrawable) footerImage.getDrawable();
            frameAnimation.start();
            footerText.setText("玩命加载中");
        }
    }

    private void showLoadFailed() {
        if (footerLayout != null) {
            footerLayout.setClickable(true);
            footerImage.setImageResource(ResourceIds3.DrawableRes.tm_load_cat_fail);
            footerView.setVisibility(View.VISIBLE);
            footerText.setText("点击加载更多");
        }
    }

    private void showTapToLoad() {
        if (footerLayout != null) {
            footerLayout.setClickable(true);
            footerImage.setImageResource(ResourceIds3.DrawableRes.tm_load_cat_full);
            footerView.setVisibility(View.VISIBLE);
            footerText.setText("点击加载更多");
        }
    }

    /**
     * Shows the end text and makes the footer unclickable, so neither taps nor getNextPage start a
     * load. With false, the footer is then removed, or just hidden below API 19.
     */
    private void showEndState(boolean showFinishFooter) {
        if (footerLayout != null) {
            footerView.setVisibility(View.VISIBLE);
            footerText.setText("喵，已经看到最后啦");
            footerImage.setImageResource(ResourceIds3.DrawableRes.tm_load_cat_end);
            footerLayout.setClickable(false);
            if (!showFinishFooter) {
                removeFooter();
            }
        }
    }

    public void hideFooter() {
        if (footerView != null) {
            footerView.setVisibility(View.GONE);
        }
    }

    public interface LoadMoreListener {

        public void onLoadMore();
    }

    @Override
    public void setRecyclerListener(RecyclerListener listener) {
        // Wraps the listener through the image-controller feature when it implements
        // RecyclerListenerFeature; otherwise the listener is set unchanged. During construction
        // this runs after addFeature, so the no-op listener there is wrapped.
        ListViewImageController smoothScrollFeature = (ListViewImageController) findFeature(ListViewImageController.class);
        super.setRecyclerListener(smoothScrollFeature != null && smoothScrollFeature instanceof RecyclerListenerFeature ?
            (RecyclerListener) ((RecyclerListenerFeature)smoothScrollFeature).wrapRecyclerListener(listener) : listener);
    }
}
