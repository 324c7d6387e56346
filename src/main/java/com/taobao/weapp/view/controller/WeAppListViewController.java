/*
 * Keeps one list's paging state in fields that all its methods share. Both refresh and i go
 * through send, which sets requestType and turns loading on. loading stays on until finishLoading
 * or showNoMoreData clears it, and until then i sends nothing. onScroll drives both the
 * end-of-list check and a(int). l is passed as extra parameters on every next-page request and is
 * cleared by refresh and destroy.
 */
package com.taobao.weapp.view.controller;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.component.defaults.WeAppListView;
import com.taobao.weapp.data.WeAppDataBindingManager;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import unnamed.ListFooterController;
import unnamed.StringUtil;
import unnamed.WeAppPageController;

/**
 * Drives a list component's requests: refresh asks for page 1, the next page is asked when the
 * list is scrolled to its end (sending the current page under the binding's curPageName and the
 * key fields of the last row), and the empty tip, no-more-data state and the indicator follow the
 * answers and the scrolling.
 */
public class WeAppListViewController extends ListFooterController implements AbsListView.OnScrollListener {

    /**
     * NONE between requests, REFRESHING while page 1 is asked for again, and NEXT_PAGE while a
     * following page is asked for; finishLoading and showNoMoreData set it back to NONE.
     */
    public enum RequestType {
        NONE, REFRESHING, NEXT_PAGE
    }

    /** Key fields of the last row bound, sent with the next page request. */
    public Map<String, Serializable> l;
    /** The cell template. */
    protected WeAppComponentDO i;
    protected WeAppPageController j;

    protected View listView;
    protected RequestType requestType = RequestType.NONE;
    /**
     * Starts at 1. A next-page request sends currentPage + 1 but does not write this field, so it
     * changes only through refresh, which sets 1, and setCurrentPage.
     */
    protected int currentPage = 1;
    /**
     * True from send until finishLoading or showNoMoreData; while it is true, i() does nothing.
     */
    protected boolean loading;
    /**
     * Set by showNoMoreData and cleared only by refresh; while set it blocks next-page requests.
     */
    protected boolean noMoreData;
    /**
     * The last first-visible row index passed to a(int).
     */
    protected int firstVisibleItem;

    public WeAppListViewController(Activity activity, View view, WeAppComponent component, WeAppComponentDO cellDO,
                                   WeAppPageController pageController) {
        super(component, activity);
        this.listView = view;
        this.i = cellDO;
        this.j = pageController;
    }

    /**
     * Only passes the text on to setEmptyMessage; no request is made here.
     */
    public void bindData(String emptyMsg) {
        setEmptyMessage(emptyMsg);
    }

    /** Asks for page 1 again. */
    public void refresh() {
        // Page, end flag and row keys are reset before sending, so the request carries no extra
        // keys and the next page asked for afterwards is 2. Unlike i, this does not check loading,
        // so it is sent even while another request is out.
        currentPage = 1;
        noMoreData = false;
        l = null;
        send(RequestType.REFRESHING, currentPage, null);
    }

    public void loadNextPage() {
        i();
    }

    /** Asks for the page after the current one, unless one is loading or there are no more. */
    public void i() {
        // Either an answer is still pending or showNoMoreData was called; for example, a scroll to
        // the end while page 2 is loading sends nothing.
        if (loading || noMoreData) {
            return;
        }
        // With currentPage 3 this asks for page 4, and l goes along as extra parameters.
        send(RequestType.NEXT_PAGE, currentPage + 1, l);
    }

    /** Sends the request and marks its type; a list without an API sends nothing and keeps its type. */
    protected void send(RequestType type, int page, Map<String, Serializable> extra) {
        // Only a WeAppListView whose data manager has an API can send a request. Otherwise loading
        // and requestType stay as they were, so a later i() can try again.
        if (!(component instanceof WeAppListView) || component.getDataManager() == null
                || !component.getDataManager().hasApi()) {
            return;
        }
        WeAppDataBindingManager dm = component.getDataManager();
        Map<String, Serializable> params = new HashMap<String, Serializable>();
        // Extras go in first, so the page entry put afterwards wins if a key collides.
        if (extra != null) {
            params.putAll(extra);
        }
        String pageName = dm.getCurPageNameFromDataBinding();
        // With an empty page name no page number is sent; with the name "page" and page 2, the
        // entry page=2 is added.
        if (!StringUtil.isEmpty(pageName)) {
            params.put(pageName, page);
        }
        // Set before sendRequest, so from here on i() refuses further requests until an answer
        // clears loading.
        requestType = type;
        loading = true;
        ((WeAppListView) component).sendRequest(params);
    }

    /**
     * The values of the comma separated keys in the row, e.g. "id,timestamp".
     */
    public Map<String, Serializable> a(Map<String, Object> item, String keys) {
        Map<String, Serializable> res = new HashMap<String, Serializable>();
        // A null row or an empty key list gives an empty map, never null.
        if (item == null || StringUtil.isEmpty(keys)) {
            return res;
        }
        // Keys are trimmed, so "id, timestamp" reads "id" and "timestamp". A key that is missing
        // or maps to null is left out.
        for (String key : keys.split(",")) {
            Object v = item.get(key.trim());
            if (v != null) {
                // A value that is not Serializable is sent as its toString text.
                res.put(key.trim(), v instanceof Serializable ? (Serializable) v : v.toString());
            }
        }
        return res;
    }

    /**
     * The first visible row changed: the list's indicator shows once the first row has scrolled
     * away.
     */
    public void a(int firstVisibleItem) {
        this.firstVisibleItem = firstVisibleItem;
        // The indicator's view is hidden at row 0 and shown from row 1 on; a list with no
        // indicator, or an indicator with no view, is left alone.
        if (component instanceof WeAppListView) {
            WeAppComponent indicator = ((WeAppListView) component).getIndicatorComponent();
            if (indicator != null && indicator.getView() != null) {
                indicator.getView().setVisibility(firstVisibleItem > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Asks for more once the last row is on screen: first row 10, 5 visible and 15 in total
        // gives 15 >= 15. A total of 0 is excluded, so an empty list does not page.
        if (component instanceof WeAppListView && ((WeAppListView) component).isNeedNextPage()
                && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            i();
        }
        // Runs on every scroll, whether or not a page was asked for.
        a(firstVisibleItem);
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /** The answer is bound: later bindings of the pool's list replace the rows as a plain binding. */
    public void finishLoading() {
        // Clears the guard that i() checks, so the next scroll to the end can request again.
        requestType = RequestType.NONE;
        loading = false;
    }

    public void showEmptyView() {
        showFooter();
    }

    public void showNoMoreData() {
        // Unlike finishLoading, this also sets noMoreData, so i() stays silent until refresh.
        noMoreData = true;
        requestType = RequestType.NONE;
        loading = false;
    }

    public void showContent() {
        removeFooter();
    }

    public void destroy() {
        // l is dropped after reset and release, so a later next-page request carries no old row
        // keys.
        reset();
        release();
        l = null;
    }
}
