/*
 * Drives a paged card list: init reads screen metrics to build the card adapter, wires up the
 * loading view and the pull-to-refresh list, stores the item id on one reusable request and
 * fetches page 1. Each page request goes out through MtopRequestSender and returns to
 * mtopListener, which fills the adapter and advances pageNum. The shared flags pageLoading and
 * hasMore gate refresh and load-more, so at most one request is pending and none is sent after the
 * last page. Card events arrive through onTrigger and are passed on through sendMessage. init must
 * run first, since the fetch and callback paths use the views it looks up.
 */
package com.tmall.wireless.bizgroup.models;

import android.content.res.Resources;
import android.taobao.util.TaoLog;
import android.util.DisplayMetrics;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.TMPullToRefreshListView;
import com.tmall.wireless.bizgroup.content.remote.TMBizgroupCommonMtopResponse;
import com.tmall.wireless.bizgroup.content.remote.TMGetLifeMasterListRequest;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.mui.component.loadingview.TMFlexibleLoadingView;
import com.tmall.wireless.ui.widget.TMListView;
import com.tmall.wireless.util.TMStaUtil;

import java.util.ArrayList;

import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONObject;

import unnamed.ResourceIds;
import unnamed.LifeMasterCardAdapter;
import unnamed.ModuleResponse;
import unnamed.BaseEntry;
import unnamed.UIEventResult;
import unnamed.ErrorCodeUtil;
import unnamed.MtopRequestSender;
import unnamed.MtopCallback;

/**
 * 生活家列表的Model
 */
public class TMLifeMasterModel extends TMModel implements View.OnClickListener,
        PullToRefreshBase.OnRefreshListener2<TMListView>,
        ITMUIEventListener, TMListView.LoadMoreListener {

    /**
     * Both values are derived from the simple class name, so renaming the class changes them.
     */
    private static final int    BINDER_ID   = TMLifeMasterModel.class.getSimpleName().hashCode();
    private static final String BINDER_NAME = TMLifeMasterModel.class.getSimpleName();

    /**
     * Event ids accepted by onTrigger and re-sent unchanged through sendMessage; any id outside
     * 100 to 103 is dropped.
     */
    public static final int EVENT_ACTION_JUMP = 100;
    public static final int EVENT_SHENGHUOJIA_DETAIL = 101;
    public static final int EVENT_SHENGHUOJIA_ALBUM = 102;
    public static final int EVENT_SHENGHUOJIA_TAG = 103;

    private TMFlexibleLoadingView loadingView; // 进度条Loading
    private TMPullToRefreshListView prfLstView;
    private LifeMasterCardAdapter adapter;

    /**
     * Page the next request asks for: refresh sets it to 1, and each successful page that reports
     * more data adds one, so after page 1 succeeds with hasMore true it becomes 2.
     */
    private int pageNum = 0;
    private boolean released = false;
    private boolean hasMore = true;
    /**
     * Set when a request is sent and cleared in both mtop callbacks; while it is true, refresh and
     * getMore do nothing.
     */
    private boolean pageLoading = false;
    /**
     * A single request object serves every page; init sets its item id once, and fetchList
     * overwrites the page number and app ids before each send.
     */
    private TMGetLifeMasterListRequest request = new TMGetLifeMasterListRequest();
    /**
     * Cleared on every successful response, so it holds only the latest page's cards when handed
     * to the adapter.
     */
    private ArrayList<BaseEntry> itemlist = new ArrayList<BaseEntry>();

    public TMLifeMasterModel(TMActivity activity, BinderConfig... configs) {
        super(activity, configs);

    }

    public void init(String dataInfo) {
        // adapter create
        int displayWidth;
        float density;
        // If reading the display metrics throws, density falls back to 2.0 and the width comes
        // from the default display.
        try {
            Resources resources = activity.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            density = dm.density;
            displayWidth = dm.widthPixels;
        } catch (Exception e) {
            TaoLog.Loge("TMLifeMasterModel",e.toString());
            density = 2.0f;
            displayWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        }
        adapter = new LifeMasterCardAdapter(displayWidth,density,this.activity,this);
        // loading view create
        loadingView = (TMFlexibleLoadingView) this.activity.findViewById(ResourceIds.Id.v_loading);
        loadingView.setErrorViewClickListener(retryListener);
        // PullToRefresh create
        prfLstView = (TMPullToRefreshListView) this.activity.findViewById(ResourceIds.Id.plstv_list);
        prfLstView.setAdapter(adapter);
        // The load-more footer reports to this model but stays stopped until the first page
        // succeeds, where onSuccess starts it.
        prfLstView.getRefreshableView().setupLoadMore(this.activity, this);
        prfLstView.getRefreshableView().stopLoading();
        // Pull-down stays off until page 1 succeeds, which switches the mode to PULL_FROM_START.
        prfLstView.setMode(PullToRefreshBase.Mode.DISABLED);
        prfLstView.setOnRefreshListener(this);
        prfLstView.setDrawingCacheEnabled(false);
        // set data info
        request.setItemId(dataInfo);
        // fetch data
        refresh();
    }


    // 刷新pageNum为1的请求
    private void refresh() {
        // Resetting pageNum and hasMore makes a refresh restart paging from the first page instead
        // of continuing.
        if (!pageLoading) {
            pageNum = 1;
            hasMore = true;
            loadingView.showLoading();
            // The first page sends three app ids; later pages send only the first of them.
            fetchList(String.valueOf(pageNum),"03666,201506022,201506084");
        }
    }

    // 分页请求
    private void fetchList(String pages,String appnames) {
        // With no network nothing is sent and pageLoading is left unchanged; the spinner and
        // footer stop and the default error view appears, whose retry listener calls refresh.
        if (!ErrorCodeUtil.isNetworkAvailable(activity)) {
            prfLstView.onRefreshComplete();
            prfLstView.getRefreshableView().stopLoading();
            loadingView.showDefaultError();
        } else {
            pageLoading = true;
            request.setPageNo(pages);
            request.setAppId(appnames);
            MtopRequestSender.send(request, TMBizgroupCommonMtopResponse.class, mtopListener);
        }
    }

    private void getMore() {
        if (!pageLoading){
            if (hasMore){
                // pageNum was already advanced by the last success, so after page 1 this asks for
                // page 2; after an error it was not advanced, so the same page is asked for again.
                fetchList(String.valueOf(pageNum),"03666");
            } else {
                // stop refreshing
                prfLstView.onRefreshComplete();
            }
        }
    }

    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            refresh();
        }
    };

    @Override
    public void onClick(View v) {
        // Only the empty view's action button reloads; other clicks are ignored.
        int id = v.getId();
        if (id == ResourceIds.Id.tm_empty_view_btn_action){
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        released = true;
        if (prfLstView != null) {
            // remove listener
            prfLstView.getRefreshableView().disableLoadMore();
            prfLstView.getRefreshableView().setOnScrollListener(null);
            prfLstView.setOnRefreshListener((PullToRefreshBase.OnRefreshListener2<TMListView>) null);
            prfLstView.setAdapter(null);
            prfLstView.setOnScrollListener(null);
        }
    }


    // 加载更多，回调
    @Override
    public void onLoadMore() {
        getMore();
    }

    // 下拉刷新回调
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<TMListView> refreshView) {
        refresh();
    }

    /**
     * The shown code only sets the modes DISABLED or PULL_FROM_START, so pull-up does not occur;
     * paging goes through onLoadMore.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<TMListView> listTMPullToRefreshBase) {

    }

    @Override
    public UIEventResult onTrigger(int eventId, Object data) {
        switch (eventId) {
            case EVENT_ACTION_JUMP:
                sendMessage(EVENT_ACTION_JUMP,data);
                break;
            case EVENT_SHENGHUOJIA_DETAIL:
                sendMessage(EVENT_SHENGHUOJIA_DETAIL,data);
                break;
            case EVENT_SHENGHUOJIA_ALBUM:
                sendMessage(EVENT_SHENGHUOJIA_ALBUM,data);
                break;
            case EVENT_SHENGHUOJIA_TAG:
                sendMessage(EVENT_SHENGHUOJIA_TAG,data);
                break;
            default:
                break;
        }
        // Returns null for every event id.
        return null;
    }

    // 分页请求的回调
    private MtopCallback mtopListener = new MtopCallback() {

        @Override
        public void onSuccess(MtopResponse response, Object dataResponse) {
            // Loading is hidden and pageLoading cleared before parsing, so even a response without
            // resultValue unblocks the next request.
            loadingView.hideLoading();
            pageLoading = false;
            prfLstView.getRefreshableView().startLoading();
            JSONObject jobj = response.getDataJsonObject();
            if (jobj != null) {
                jobj = jobj.optJSONObject("resultValue");
                if (jobj != null) {
                    ModuleResponse mr = new ModuleResponse(jobj);
                    TMStaUtil.commitPageBlockEvent(activity.getPageName(), activity.getPageName(), mr.params);
                    // The server's hasMore decides below whether pageNum advances or the footer
                    // finishes.
                    hasMore = mr.hasMore;
                    itemlist.clear();
                    // Page 1 builds the full layout in order: a notice if valid, topics, items,
                    // the exposure block only if it has tags, then shops. Later pages add only
                    // topics, items and shops, and the flag passed to setCards marks which case
                    // applies.
                    if (pageNum == 1) {
                        // stop refreshing
                        prfLstView.onRefreshComplete();
                        prfLstView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        if(mr.notice!=null&&mr.notice.isValid()){
                            itemlist.add(mr.notice);
                        }
                        if(mr.topics!=null) itemlist.addAll(mr.topics);
                        if(mr.items!=null) itemlist.addAll(mr.items);
                        if(mr.exposure!=null&&mr.exposure.hasTags()){
                            itemlist.add(mr.exposure);
                        }
                        if(mr.shops!=null) itemlist.addAll(mr.shops);
                        adapter.setCards(itemlist,true);
                    } else {
                        if(mr.topics!=null) itemlist.addAll(mr.topics);
                        if(mr.items!=null) itemlist.addAll(mr.items);
                        if(mr.shops!=null) itemlist.addAll(mr.shops);
                        adapter.setCards(itemlist,false);

                    }
                    if (hasMore) {
                        pageNum ++;
                    } else {
                        // On the last page pageNum stays put and the footer shows its finished
                        // state; getMore then only completes the refresh.
                        prfLstView.getRefreshableView().finishLoadWithFooter();
                    }
                }
            }
        }

        @Override
        public void onError(MtopResponse response, int retType, String retMsg) {
            // pageNum is not changed on error, so the next load-more retries the same page; only a
            // failed first page shows the error view.
            pageLoading = false;
            prfLstView.getRefreshableView().stopLoading();
            if (pageNum == 1){
                prfLstView.onRefreshComplete();
                loadingView.showDefaultError();
            }
        }
    };
}
