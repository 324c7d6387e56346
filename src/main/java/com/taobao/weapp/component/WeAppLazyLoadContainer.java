/*
 * Extends the container so that, when lazy loading is on, addSubViews adds children only until
 * their measured heights reach a quota. Each later addSubViews call resumes at loadedCount, so
 * children arrive in chunks. When the page has a paging API, the paging callbacks send the request
 * and then add more children through addChildren.
 */
package com.taobao.weapp.component;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.util.List;
import java.util.Map;

import unnamed.DimenUtil;
import unnamed.WeAppPageController;

/**
 * A container that, when its description turns lazy loading on, adds its children only until they
 * fill lazyQutaHeight pixels and adds more each time addChildren is called again (on scrolling to
 * the bottom). Its paging API, when it has one, appends more children page by page.
 */
public class WeAppLazyLoadContainer extends WeAppContainer {

    /** Number of subViews already added. */
    protected int loadedCount;
    /**
     * Recomputed at the end of each addSubViews pass from loadedCount against the description's
     * subViews.
     */
    protected boolean isAllSubViewLoad;
    /** Total measured height of the children added so far. */
    protected int realHeight;
    /**
     * Starts true only when a paging manager with an API exists. It becomes false once the last
     * page has arrived.
     */
    protected boolean hasNextPage;
    protected boolean isLoading;

    public WeAppLazyLoadContainer(Activity context, WeAppComponentDO configurableViewDO, View parentView,
                                  WeAppPageController engine, Map<String, Object> initData) {
        super(context, configurableViewDO, parentView, engine, initData);
    }

    @Override
    protected void init() {
        super.init();
        hasNextPage = mPagingApiManager != null && mPagingApiManager.hasApi();
    }

    @Override
    protected void addSubViews(Activity context, WeAppComponentDO parentDO, View parent,
                               List<WeAppComponentDO> subViews, WeAppPageController engine, Map<String, Object> initData) {
        if (subViews == null || !(parent instanceof ViewGroup)) {
            return;
        }
        // With lazy loading off, the loop below adds every remaining subView in one call.
        boolean lazy = parentDO != null && parentDO.isLazyLoadOpen;
        // A positive lazyQutaHeight wins; otherwise the recommended height is used, which is the
        // screen height when known.
        int quota = parentDO != null && parentDO.lazyQutaHeight > 0 ? parentDO.lazyQutaHeight : getLazyLoadRecommendHeight();
        int added = 0;
        // The loop resumes at loadedCount, and added restarts at 0 on each call. Example: 10
        // subViews, a quota of 800 and rows 300 high. The first call adds 3 rows (300, 600, 900 ≥
        // 800) and stops with loadedCount at 3. The next call adds indices 3–5.
        while (loadedCount < subViews.size()) {
            WeAppComponent child = addSubView(context, subViews.get(loadedCount), (ViewGroup) parent, engine, initData);
            // loadedCount advances even when a child could not be built, so a failing description
            // is skipped rather than retried.
            loadedCount++;
            if (child != null && child.getView() != null) {
                // Measured with width at most the screen width and unconstrained height, to learn
                // the child's height before layout.
                child.getView().measure(View.MeasureSpec.makeMeasureSpec(DimenUtil.screenWidth, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                added += child.getView().getMeasuredHeight();
                realHeight += child.getView().getMeasuredHeight();
            }
            // Returning true from breakLazyLoad keeps the loop going past the quota for that
            // child.
            if (lazy && added >= quota && !breakLazyLoad()) {
                break;
            }
        }
        isAllSubViewLoad = isAllSubViewLoad(parentDO);
    }

    /** Whether every subView of the description has been added. */
    protected boolean isAllSubViewLoad(WeAppComponentDO componentDO) {
        // A null description or a null subViews list counts as fully loaded.
        return componentDO == null || componentDO.subViews == null || loadedCount >= componentDO.subViews.size();
    }

    /** True to add the next child past the quota this once. */
    protected boolean breakLazyLoad() {
        return false;
    }

    @Override
    public void onPagingViewRequestExecute() {
        if (mPagingApiManager != null && mPagingApiManager.hasApi()) {
            // Sends the paging request only when the manager has an API.
            mPagingApiManager.sendRequest(true, null);
        }
    }

    /** The last page came: no next page, and the rest of the children are added. */
    @Override
    public void onPagingViewRequestFinish() {
        hasNextPage = false;
        // addChildren goes back through addSubViews, which resumes at loadedCount and still stops
        // at the quota when lazy loading is on.
        addChildren();
    }
}
