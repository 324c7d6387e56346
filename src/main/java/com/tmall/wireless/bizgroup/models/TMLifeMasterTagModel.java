/*
 * Shows a paged list of items for one tag. init reads the tag data from the launch intent's query
 * parameter, sets up the list and requests the first page. Each successful response appends items
 * to itemList, which the adapter shares, advances pageNum and updates hasMore. Scrolling near the
 * end requests the next page, with isLoading guarding against overlapping requests. When the
 * server reports no more pages a footer is added once, and tapping an item opens a detail page
 * with tracking parameters.
 */
package com.tmall.wireless.bizgroup.models;

import android.content.Intent;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.TMPullToRefreshListView;
import com.tmall.wireless.bizgroup.content.remote.TMLifeMasterTag2itemRequest;
import com.tmall.wireless.bizgroup.content.remote.TMLifeMasterTag2itemResponse;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.mui.component.dashtextview.TMDashTextView;
import com.tmall.wireless.mui.component.loadingview.TMFlexibleLoadingView;
import com.tmall.wireless.ui.widget.TMListView;
import com.tmall.wireless.util.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContentItem;
import unnamed.IntentUtils;
import unnamed.LifemasterTagAdapter;
import unnamed.MtopCallback;
import unnamed.MtopRequestSender;
import unnamed.ResourceIds;
import unnamed.SearchItem;

public class TMLifeMasterTagModel extends TMModel {
    public static final String INTENT_PATH = "shenghuojia";
    public static final String KEY_ITEM = "tagData";
    /**
     * Set from the last response's resultValue.hasMore; the scroll listener only fetches another
     * page while it is true.
     */
    private boolean hasMore;
    private TMPullToRefreshListView listView;
    private List<SearchItem> itemList;
    /**
     * One-based page to request next; it grows only after a successful response, so a failed page
     * is requested again on retry.
     */
    private int pageNum = 1;
    private LifemasterTagAdapter tagAdapter;
    private TMFlexibleLoadingView loadingView;
    /**
     * Makes sure the end-of-list footer is added at most once.
     */
    private boolean footerViewAdded;
    private ContentItem tagData;
    private boolean isPageFlashed;
    /**
     * True from sending a request until its success or error callback runs, so scrolling does not
     * fire duplicate requests.
     */
    private boolean isLoading;

    public TMLifeMasterTagModel(TMActivity activity, BinderConfig... bindCfgs) {
        super(activity, bindCfgs);
    }

    public void init() {
        loadingView = (TMFlexibleLoadingView) activity.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_tag_loading_view);
        loadingView.setErrorViewClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Retries with the current pageNum, which the failed request did not advance.
                TMLifeMasterTagModel.this.requestTag();
            }
        });
        Intent intent = activity.getIntent();
        // When the intent matches but the tagData parameter is empty or not valid JSON, init
        // returns early, so the list is never set up and no request is sent.
        if (intent != null && IntentUtils.matchesPage(intent, INTENT_PATH)) {
            String data = IntentUtils.getQueryParamOrDefault(intent, KEY_ITEM, "");
            if (TextUtils.isEmpty(data)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(data);
                this.tagData = new ContentItem();
                this.tagData.parse(jsonObject);
            }
            catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }
        this.initListView();
        this.loadingView.showLoading();
        this.requestTag();
    }

    private void initListView() {
        this.itemList = new ArrayList<SearchItem>();
        this.listView = (TMPullToRefreshListView) activity.findViewById(ResourceIds.Id.tm_bizgroup_activity_lifemaster_tag_listview);
        // The adapter holds the same itemList instance that responses append to, so
        // notifyDataSetChanged is enough to show new rows.
        this.tagAdapter = new LifemasterTagAdapter(this.tagData, this.itemList, this);
        this.listView.setAdapter(this.tagAdapter);
        View returnTopView = this.activity.findViewById(ResourceIds.Id.tm_bizgroup_activity_lifemaster_return_top);
        returnTopView.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v) {
                listView.getRefreshableView().setSelection(0);
                returnTopView.setVisibility(View.GONE);
            }
        });
        this.listView.setOnScrollListener(new AbsListView.OnScrollListener(){

            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            // Example: with 20 rows in the adapter, the next page is requested when the last
            // visible position is exactly 17, and once the last visible position passes 6 the
            // return-to-top button shows.
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // load the next page shortly before the end of the list is reached
                if (hasMore && !isLoading && view.getAdapter().getCount() - 3 == view.getLastVisiblePosition()) {
                    TMLifeMasterTagModel.this.requestTag();
                }
                if (view.getLastVisiblePosition() > 6) {
                    returnTopView.setVisibility(View.VISIBLE);
                } else {
                    returnTopView.setVisibility(View.GONE);
                }
            }
        });
        // Pull-to-refresh is turned off, so paging comes only from scrolling.
        this.listView.setMode(PullToRefreshBase.Mode.DISABLED);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row id 0 is ignored and other ids map to itemList index id - 1, so id 3 reads
                // the third item; that same item supplies the click statistic id, the detail page
                // itemId and its scm.
                if (id != 0L) {
                    String ctName = "itemClk";
                    HashMap<String, Object> ctArgs = new HashMap<String, Object>();
                    ctArgs.put("id", TMLifeMasterTagModel.this.itemList.get((int)(id - 1L)).id);
                    TMStaUtil.commitButtonClick(ctName, ctArgs);
                    HashMap<String, String> args = new HashMap<String, String>();
                    args.put("itemId", TMLifeMasterTagModel.this.itemList.get((int)(id - 1L)).id);
                    // The spm is built from the clicked row's position in the list view.
                    String spm = TMStaUtil.buildSpmFull(activity.createPageSpmB(), null, position);
                    args.put("spm", spm);
                    args.put("scm", TMLifeMasterTagModel.this.itemList.get((int)(id - 1L)).scmParam);
                    Intent intent = IntentUtils.createPageIntent(activity, "shenghuojiastage", args);
                    if (intent != null) {
                        activity.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Requests page pageNum of the tag's items, identified by the tag id and item id parsed in
     * init.
     */
    private void requestTag() {
        this.isLoading = true;
        TMLifeMasterTag2itemRequest request = new TMLifeMasterTag2itemRequest();
        request.setAppId("03667");
        request.setTagId(this.tagData.id);
        request.setItemId(this.tagData.itemId);
        request.setPageNo(String.valueOf(this.pageNum));
        MtopRequestSender.send(request, TMLifeMasterTag2itemResponse.class, new MtopCallback(){

            @Override
            public void onSuccess(MtopResponse response, Object model) {
                TaoLog.Logd("jdoe net", "response succ: " + response);
                isLoading = false;
                TMLifeMasterTagModel.this.hasMore = response.getDataJsonObject().optJSONObject("resultValue").optBoolean("hasMore");
                TMLifeMasterTagModel.this.maidian(response.getDataJsonObject().optJSONObject("resultValue").optString("ctrClickParam"));
                // New items are appended after the existing ones, so earlier pages stay in place.
                TMLifeMasterTagModel.this.itemList.addAll(SearchItem.parseList(response.getDataJsonObject()));
                loadingView.hideLoading();
                tagAdapter.notifyDataSetChanged();
                ++TMLifeMasterTagModel.this.pageNum;
                // Adds the footer on the first response that reports no more pages, and never
                // again after that.
                if (!(hasMore || footerViewAdded)) {
                    listView.getRefreshableView().addFooterView(TMLifeMasterTagModel.this.getFooterView());
                    listView.getRefreshableView().finishLoadWithFooter();
                    footerViewAdded = true;
                }
            }

            @Override
            public void onError(MtopResponse response, int retCode, String bizRetCode) {
                TaoLog.Logd("jdoe net", "response failed: " + response);
                isLoading = false;
                // Only a first-page failure replaces the screen with the error view; later
                // failures just clear isLoading so that scrolling can retry.
                if (pageNum == 1) {
                    loadingView.setViewType(2);
                    loadingView.showDefaultError();
                }
            }
        });
    }

    private View getFooterView() {
        // Inflated against the list view without attaching it, so the footer gets list layout
        // params while addFooterView does the attaching.
        TMDashTextView footer = (TMDashTextView)LayoutInflater.from(this.activity).inflate(ResourceIds.Layout.tm_bizgroup_lifemaster_footerview, (ViewGroup)this.listView.getRefreshableView(), false);
        footer.setTextSize(12.0f);
        return footer;
    }

    // parses "key=value;key=value" click parameters and reports them for the "simlist" block
    private void maidian(String ctrString) {
        // Example: "a=1;b=2;c;d=1=2" yields {a=1, b=2}, because pieces without exactly one '=' are
        // skipped; an empty string yields an empty map, which is still reported.
        HashMap<String, Object> ctrClickParam = new HashMap<String, Object>();
        String[] kvs = ctrString.split(";");
        for (String kv : kvs) {
            String[] values = kv.split("=");
            if (values == null || values.length != 2) continue;
            ctrClickParam.put(values[0], values[1]);
        }
        TMStaUtil.commitPageBlockEvent(this.activity.getPageName(), "simlist", ctrClickParam);
    }

}
