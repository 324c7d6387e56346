/*
 * Drives a brand flash-sale screen. init wires the views, the adapter and two list requests, then
 * refresh asks for page 1 of the current list. When that page succeeds, its data replaces the
 * adapter's contents, the countdown resumes, a reminder toast may show, a preview of the upcoming
 * list is fetched and pull-down refresh is turned on. Load-more first pages through the current
 * list and, once that list reports no more, pages through the upcoming list, appending to the
 * adapter. pageNum, fetchCurrent, hasMore and pageLoading are shared by both callbacks and every
 * fetch path, and adapter clicks arrive through onTrigger as jump messages that carry tracking
 * parameters.
 */
package com.tmall.wireless.bizgroup.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.TMPullToRefreshListView;
import com.tmall.wireless.bizgroup.content.remote.TMGetSnapupListRequest;
import com.tmall.wireless.bizgroup.content.remote.TMGetSnapupListResponse;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.mui.component.loadingview.TMFlexibleLoadingView;
import com.tmall.wireless.ui.widget.TMListView;
import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONObject;

import unnamed.ResourceIds;
import unnamed.SnapupListAdapter;
import unnamed.BrandActivity;
import unnamed.BrandItem;
import unnamed.ReminderSection;
import unnamed.CountdownManager;
import unnamed.ServerTimeManager;
import unnamed.UIEventResult;
import unnamed.ErrorCodeUtil;
import unnamed.MtopRequestSender;
import unnamed.MtopCallback;
import unnamed.ToastMaker;

/**
 * Acts as its own listener for the reload button, list scrolling, pull-to-refresh, adapter events
 * and load-more, so all input funnels into refresh, getMore and onTrigger.
 */
public class TMBrandSnapupModel extends TMModel implements View.OnClickListener, AbsListView.OnScrollListener, PullToRefreshBase.OnRefreshListener2<TMListView>, ITMUIEventListener, TMListView.LoadMoreListener {
    /**
     * Next page to request for whichever list fetchCurrent selects. refresh sets it to 1 and each
     * successful page adds one. Reaching the end of the current list resets it to 1, so the
     * upcoming list starts from its first page.
     */
    private int pageNum = 0;
    private SnapupListAdapter adapter;
    private CountdownManager countdownTimer;
    private TMPullToRefreshListView prfLstView;
    private TMFlexibleLoadingView loadingView;
    private String brandId;
    private TextView emptyDscV;
    private Button emptyBtn;
    /**
     * True from sending a request until a callback returns, and refresh and getMore do nothing
     * while it is set. The first-page success sends the upcoming preview request, so the flag
     * stays true until that request also returns.
     */
    private boolean pageLoading = false;
    /**
     * True while load-more pages the current list. It becomes false once that list's last page
     * arrives, after which load-more pages the upcoming list.
     */
    private boolean fetchCurrent = true;
    /**
     * Set in onDestroy so that late scroll callbacks no longer touch the adapter's timers.
     */
    private boolean released = false;
    /**
     * Only upcoming-list responses change this. When it is false and fetchCurrent is false,
     * getMore just completes the refresh.
     */
    private boolean hasMore = true;
    /**
     * Both requests are rebuilt and configured in init, which replaces these initial instances.
     */
    private TMGetSnapupListRequest nextListRequest = new TMGetSnapupListRequest();
    private TMGetSnapupListRequest currentListRequest = new TMGetSnapupListRequest();
    /**
     * Handles current-list pages. pageNum == 1 marks the first page: its data replaces the
     * adapter's contents instead of appending, and it triggers the upcoming-list preview.
     */
    private MtopCallback currentMtopListener = new MtopCallback() {
        @Override
        public void onSuccess(MtopResponse response, Object dataResponse) {
            loadingView.hideLoading();
            pageLoading = false;
            prfLstView.getRefreshableView().stopLoading();
            JSONObject data = response.getDataJsonObject();
            if (data != null) {
                JSONObject resultValue = data.optJSONObject("resultValue");
                if (resultValue != null) {
                    ReminderSection listData = new ReminderSection(resultValue);
                    TMStaUtil.commitEvent("BrandSnapup", listData.ctrlClickParams);
                    // For example, right after refresh pageNum is 1, so setData receives true. On
                    // any later page pageNum is 2 or more, so it receives false.
                    adapter.setData(listData, pageNum == 1);
                    if (pageNum == 1) {
                        countdownTimer.resume();
                        tryShowRemindToast(listData.remindType, listData.toastText);
                        // The first page of the upcoming list is loaded alongside the current one
                        fetchList(false, "1");
                        prfLstView.onRefreshComplete();
                        // Pull-down becomes available only after the first page has loaded,
                        // because init starts with it disabled.
                        prfLstView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                    // Example: page 1 with hasMore true leaves pageNum at 2 for the next
                    // load-more. A last page with hasMore false switches to the upcoming list and
                    // resets pageNum to 1.
                    if (listData.hasMore) {
                        pageNum++;
                    } else {
                        fetchCurrent = false;
                        pageNum = 1;
                    }
                }
            }
        }

        @Override
        public void onError(MtopResponse response, int responseErrorCode, String responseErrorMsg) {
            loadingView.hideLoading();
            pageLoading = false;
            prfLstView.getRefreshableView().stopLoading();
            // Errors on later pages stay silent. Only a failed first page shows the failure toast
            // and the reload button, and tapping that button calls refresh.
            if (pageNum == 1) {
                prfLstView.onRefreshComplete();
                ToastMaker.makeToast(activity, 1, "获取数据失败！", Toast.LENGTH_LONG).show();
                emptyDscV.setText(ResourceIds.Strings.tm_bizgroup_str_failed);
                emptyBtn.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Handles upcoming-list pages. These are either the preview sent after the current list's
     * first page or the pages that load-more requests after the current list ends.
     */
    private MtopCallback nextMtopListener = new MtopCallback() {
        @Override
        public void onSuccess(MtopResponse response, Object dataResponse) {
            pageLoading = false;
            prfLstView.getRefreshableView().stopLoading();
            JSONObject data = response.getDataJsonObject();
            if (data != null) {
                JSONObject resultValue = data.optJSONObject("resultValue");
                if (resultValue != null) {
                    ReminderSection listData = new ReminderSection(resultValue);
                    // The upcoming section's title counts down to its start
                    adapter.setStartTime(listData.startTime);
                    // While the current list is still paging, only the preview of upcoming items is set
                    if (fetchCurrent) {
                        adapter.setNextItems(listData.items);
                    } else {
                        // hasMore is updated only here, so the end of all paging depends on the
                        // upcoming list.
                        hasMore = listData.hasMore;
                        pageNum++;
                        adapter.appendData(listData);
                    }
                    // Once both lists are exhausted, the footer marks the end of loading.
                    if (!hasMore && !fetchCurrent) {
                        prfLstView.getRefreshableView().finishLoadWithFooter();
                    }
                }
            }
        }

        @Override
        public void onError(MtopResponse response, int responseErrorCode, String responseErrorMsg) {
            // Only the loading flags are reset. Because pageNum was not advanced, a later
            // load-more requests the same page again.
            pageLoading = false;
            prfLstView.getRefreshableView().stopLoading();
        }
    };
    /**
     * Hides the toast view when its pop-up animation ends, so it stays hidden between reminders.
     */
    private final Animation.AnimationListener popUpAniListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            toastView.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };
    private TranslateAnimation popupAnimation;
    private TextView toastView;
    public static final int MSG_ACTION_JUMP = 101;
    // Slides in quickly, holds, then slides back out
    private static final Interpolator popUpInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            // The fraction rises from 0 at t=0 to 1 at t=0.1, overshooting to about 1.07 near
            // t=0.08. It stays at 1 until t=0.9, mirrors the overshoot near t=0.92, and returns to
            // 0 at t=1. With the 3000 ms duration, that is about 300 ms in, 2400 ms held and 300
            // ms out.
            return t < 0.1 ? (26.6667F - 166.6667F * t) * t : t < 0.9 ? 1.0F : (306.6667F - 166.6667F * t) * t - 140.0F;
        }
    };

    /**
     * Starts loading the server timestamp as soon as the model is built, before init runs.
     */
    public TMBrandSnapupModel(TMActivity activity, TMModel.BinderConfig... configs) {
        super(activity, configs);
        ServerTimeManager.getInstance().loadServerTimestamp();
    }

    /**
     * Must run before the callbacks and lifecycle methods. It creates countdownTimer, the adapter,
     * the views and both requests that those methods use, and it ends by requesting the first
     * page.
     */
    public void init(String id) {
        float currentDensity;
        int screenWidth;
        this.brandId = id;
        try {
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            currentDensity = displayMetrics.density;
            screenWidth = displayMetrics.widthPixels;
        } catch (Exception e) {
            TaoLog.Loge("TMBrandSnapupModel", e.toString());
            currentDensity = 2.0f;
            screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        }
        // The toast starts 42 dp above its resting place and slides down to 0. For example, at
        // density 3.0 that start is -126 px.
        this.popupAnimation = new TranslateAnimation(0.0f, 0.0f, -42.0f * currentDensity, 0.0f);
        this.popupAnimation.setInterpolator(popUpInterpolator);
        this.popupAnimation.setDuration(3000);
        this.popupAnimation.setAnimationListener(this.popUpAniListener);
        this.countdownTimer = new CountdownManager();
        this.adapter = new SnapupListAdapter(screenWidth, currentDensity, activity, this.countdownTimer, this);
        this.toastView = (TextView) activity.findViewById(ResourceIds.Id.txtv_toast);
        View emptyView = activity.findViewById(ResourceIds.Id.v_empty);
        TMIconFontTextView iconView = (TMIconFontTextView) emptyView.findViewById(ResourceIds.Id.tm_empty_view_icon_textview);
        iconView.setText(ResourceIds.Strings.iconfont_maotou);
        this.emptyDscV = (TextView) emptyView.findViewById(ResourceIds.Id.tm_empty_view_description);
        this.emptyDscV.setText(ResourceIds.Strings.tm_bizgroup_str_refresh_lode_more);
        this.emptyBtn = (Button) emptyView.findViewById(ResourceIds.Id.tm_empty_view_btn_action);
        this.emptyDscV.setText(ResourceIds.Strings.tm_bizgroup_str_refresh_lode_more);
        this.emptyBtn.setText(ResourceIds.Strings.tm_bizgroup_str_reload);
        this.emptyBtn.setVisibility(View.GONE);
        this.emptyBtn.setOnClickListener(this);
        this.loadingView = (TMFlexibleLoadingView) activity.findViewById(ResourceIds.Id.v_loading);
        this.loadingView.showLoading();
        this.prfLstView = (TMPullToRefreshListView) activity.findViewById(ResourceIds.Id.plstv_list);
        this.prfLstView.getRefreshableView().setupLoadMore(activity, this);
        this.prfLstView.getRefreshableView().stopLoading();
        this.prfLstView.setOnScrollListener(this);
        this.prfLstView.setEmptyView(emptyView);
        // Pull-down stays disabled until the first current-list page succeeds.
        this.prfLstView.setMode(PullToRefreshBase.Mode.DISABLED);
        this.prfLstView.setOnRefreshListener(this);
        this.prfLstView.setDrawingCacheEnabled(false);
        this.prfLstView.setAdapter(this.adapter);
        this.nextListRequest = new TMGetSnapupListRequest();
        // The upcoming list is requested four items per page and the current list ten.
        this.nextListRequest.setPageSize("4");
        this.nextListRequest.setAppId("YOUR_NEXT_LIST_APP_ID");
        this.nextListRequest.setBrandId(this.brandId);
        this.currentListRequest = new TMGetSnapupListRequest();
        this.currentListRequest.setPageSize("10");
        this.currentListRequest.setAppId("YOUR_CURRENT_LIST_APP_ID");
        this.currentListRequest.setBrandId(this.brandId);
        refresh();
    }

    /**
     * Resets paging to page 1 of the current list. The call is ignored while a request is out, so
     * repeated pulls or reload taps do not stack requests.
     */
    private void refresh() {
        if (!this.pageLoading) {
            this.pageNum = 1;
            this.hasMore = true;
            this.fetchCurrent = true;
            fetchList(true, String.valueOf(this.pageNum));
        }
    }

    /**
     * Chooses the request and callback pair by current and sets only the page number. Without a
     * network connection nothing is sent, pageLoading is left unchanged, and the screen shows the
     * network-error text with the reload button.
     */
    private void fetchList(boolean current, String page) {
        if (ErrorCodeUtil.isNetworkAvailable(activity)) {
            this.pageLoading = true;
            TMGetSnapupListRequest request = current ? this.currentListRequest : this.nextListRequest;
            request.setPage(page);
            MtopCallback mtopCallback = current ? this.currentMtopListener : this.nextMtopListener;
            MtopRequestSender.send(request, TMGetSnapupListResponse.class, mtopCallback);
            return;
        }
        this.loadingView.hideLoading();
        this.prfLstView.onRefreshComplete();
        this.prfLstView.getRefreshableView().stopLoading();
        this.emptyDscV.setText(ResourceIds.Strings.tm_bizgroup_str_network_error);
        this.emptyBtn.setVisibility(View.VISIBLE);
        this.loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Continues whichever list fetchCurrent selects, at pageNum. When hasMore is false, it only
     * ends the refresh indicator.
     */
    private void getMore() {
        if (!this.pageLoading) {
            if (this.hasMore) {
                fetchList(this.fetchCurrent, String.valueOf(this.pageNum));
            } else {
                this.prfLstView.onRefreshComplete();
            }
        }
    }

    /**
     * Shows the reminder only if toastText is non-empty and countdownTimer.isToday rejects the
     * time stored for this remindType. Each remindType has its own key, for example toast_type_2,
     * and a missing key reads as 1000. The current time is stored before the toast is shown.
     */
    private void tryShowRemindToast(int remindType, String toastText) {
        if (!TextUtils.isEmpty(toastText)) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPageName(), Context.MODE_PRIVATE);
            if (!this.countdownTimer.isToday(sharedPreferences.getLong("toast_type_" + remindType, 1000))) {
                sharedPreferences.edit().putLong("toast_type_" + remindType, this.countdownTimer.currentTime()).commit();
                this.toastView.setText(toastText);
                this.toastView.setVisibility(View.VISIBLE);
                this.toastView.startAnimation(this.popupAnimation);
            }
        }
    }

    /**
     * Detaches listeners and the adapter from the list and clears the adapter's callbacks.
     * released keeps onScrollStateChanged away from the adapter afterwards.
     */
    public void onDestroy() {
        super.onDestroy();
        this.released = true;
        this.countdownTimer.destroy();
        if (this.prfLstView != null) {
            this.prfLstView.getRefreshableView().disableLoadMore();
            this.prfLstView.getRefreshableView().setOnScrollListener(null);
            this.prfLstView.setOnRefreshListener((PullToRefreshBase.OnRefreshListener2<TMListView>) null);
            this.prfLstView.setAdapter(null);
            this.prfLstView.setOnScrollListener(null);
        }
        this.adapter.clearCallbacks();
    }

    /**
     * Events come from the adapter. 1 shows a toast, 2 refreshes and scrolls to the top, 3 handles
     * an item click and 4 a brand click. Every path returns null.
     */
    public UIEventResult onTrigger(int event, Object data) {
        String spm;
        String action;
        switch (event) {
            case 1:
                ToastMaker.makeToast(activity, 3, "10点场已开始,正在为您更新", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                refresh();
                this.prfLstView.getRefreshableView().setSelection(0);
                break;
            case 3:
                BrandItem brandItem = (BrandItem) data;
                // The item's page parameters are added to the page's tracking record before the
                // click event is committed.
                TMStaRecord staDataV2 = getStaDataV2(true);
                for (Map.Entry<String, Object> entry : brandItem.pageParams.entrySet()) {
                    staDataV2.addOtherParam(entry.getKey(), entry.getValue());
                }
                HashMap<String, Object> eventParams = new HashMap<>();
                eventParams.put("itemId", brandItem.itemId);
                TMStaUtil.commitEvent("Button-Temai_item_click", eventParams);
                // The spm block encodes the section and position, and the item's rank fills the
                // last part. Brand clicks below pass 0 there instead.
                spm = TMStaUtil.buildSpmFull(activity.createPageSpmB(), getSpmBlock(brandItem.current, brandItem.position), brandItem.rank);
                action = TMStaUtil.appendSpm(brandItem.itemUrl, brandItem.scmParam, spm);
                // The URL with the spm appended is sent as a MSG_ACTION_JUMP message and is not
                // opened from this method.
                sendMessage(MSG_ACTION_JUMP, action);
                break;
            case 4:
                BrandActivity brandActivity = (BrandActivity) data;
                TMStaRecord brandStaData = getStaDataV2(true);
                for (Map.Entry<String, Object> entry : brandActivity.pageParams.entrySet()) {
                    brandStaData.addOtherParam(entry.getKey(), entry.getValue());
                }
                eventParams = new HashMap<>();
                eventParams.put("brandId", brandActivity.brandId);
                eventParams.put("title", brandActivity.brandTitle);
                TMStaUtil.commitEvent("Button-Temai_brand_click", eventParams);
                spm = TMStaUtil.buildSpmFull(activity.createPageSpmB(), getSpmBlock(brandActivity.current, brandActivity.position), 0);
                action = TMStaUtil.appendSpm(brandActivity.brandUrl, brandActivity.scmParam, spm);
                sendMessage(MSG_ACTION_JUMP, action);
                break;
        }
        return null;
    }

    /**
     * Example: position 3 in the current list gives ykc_3, and the same position in the upcoming
     * list gives wkc_3.
     */
    private String getSpmBlock(boolean current, int position) {
        return current ? "ykc_" + position : "wkc_" + position;
    }

    /**
     * Only the empty view's reload button is handled here.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (ResourceIds.Id.tm_empty_view_btn_action == id) {
            refresh();
        }
    }

    /**
     * Called by the list's load-more footer that init sets up.
     */
    public void onLoadMore() {
        getMore();
    }

    public void onPullDownToRefresh(PullToRefreshBase<TMListView> pullToRefreshBase) {
        refresh();
    }

    /**
     * Pull-up does nothing, because paging runs through onLoadMore.
     */
    public void onPullUpToRefresh(PullToRefreshBase<TMListView> pullToRefreshBase) {
    }

    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        if (!this.released) {
            // Idle and touch-scroll resume the adapter, and fling pauses it.
            switch (scrollState) {
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    this.adapter.resumeTimers();
                    return;
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    this.adapter.resumeTimers();
                    return;
                case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                    this.adapter.pauseTimers();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * The adapter's timers pause with the page and resume in onResume.
     */
    protected void onPause() {
        super.onPause();
        this.adapter.pauseTimers();
    }

    protected void onResume() {
        super.onResume();
        this.adapter.resumeTimers();
    }
}
