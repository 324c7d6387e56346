/*
 * Drives a two-column staggered feed screen that runs in one of three modes, chosen by the
 * intent's dataType: a main page with header sections and date groups, or a tag or brand page that
 * lists cards for one id. init reads the intent, wires up the list, adapter, scroll listener and
 * loading view, then fires the first request. Each successful response goes to buildFromJson,
 * which appends models to the shared list that the adapter shows; scrolling to the end calls
 * onAutoRefresh for the next page. The request callbacks and the scroll listener share the paging
 * state (pageNo, inc, roundInc, pageLoadedCount, hasMore, hasNextRound). Taps arrive through
 * onTrigger, which records statistics and opens either a resolved URL or another instance of this
 * page.
 */
package com.tmall.wireless.bizgroup.models;

import android.content.Intent;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;

import com.tmall.wireless.bizgroup.content.remote.TMRenewalKeyWordRequest;
import com.tmall.wireless.bizgroup.content.remote.TMRenewalKeyWordResponse;
import com.tmall.wireless.bizgroup.content.remote.TMRenewalRequest;
import com.tmall.wireless.bizgroup.content.remote.TMRenewalResponse;
import com.tmall.wireless.bizgroup.utils.TMRenewalConstant.TMRenewalDataType;
import com.tmall.wireless.bizgroup.view.TMRenewalTipView;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.mui.component.dashtextview.TMDashTextView;
import com.tmall.wireless.mui.component.loadingview.TMFlexibleLoadingView;
import com.tmall.wireless.ui.widget.TMRecyclerView;
import com.tmall.wireless.util.TMStaUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AlbumEntry;
import unnamed.BannerList;
import unnamed.BlockList;
import unnamed.CalendarModel;
import unnamed.CardModel;
import unnamed.DividerItemDecoration;
import unnamed.HeaderBanner;
import unnamed.IntentUtils;
import unnamed.KeywordItem;
import unnamed.KeywordModel;
import unnamed.MtopCallback;
import unnamed.MtopRequestSender;
import unnamed.R;
import unnamed.RenewalAdapter;
import unnamed.RenewalModel;
import unnamed.RewriteEngine;
import unnamed.SettingsUtil;
import unnamed.UIEventResult;

/**
 * Serves as click listener for the return-to-top button and as UI event listener; init passes this
 * instance to the RenewalAdapter constructor.
 */
public class TMRenewalModel extends TMModel implements View.OnClickListener, ITMUIEventListener {
    /**
     * Page path that init checks the incoming intent against, and that redirectToNativeAction uses
     * to open tag and brand pages of this same screen.
     */
    public static final String INTENT_PATH = "huanxin";
    /**
     * intent传参
     */
    public static final String KEY_DATATYPE = "dataType";//0首页列表，1tag，2brand
    public static final String KEY_TAG_ID = "tagId";
    public static final String KEY_TAG_NAME = "tagName";//标题显示使用
    public static final String KEY_BRAND_ID = "brandId";
    public static final String KEY_BRAND_NAME = "brandName";//标题显示使用
    /**
     * Holds two ids joined by a comma, item first and brand second; for example "a,b" gives
     * topItemId a and topBrandId b, which go out with the first main-page requests.
     */
    public static final String KEY_TOP_ITEM_ID = "syncIds";
    public static final String KEY_ITEM_ID = "itemId";
    public static final String KEY_ITEM_SCM = "scm";
    public static final String KEY_ITEM_CAT = "itemCat";
    public static final String KEY_SCR = "scr";
    public static final String KEY_ALBUM_URL = "actUrl";
    /**
     * 埋点
     */
    public static final String KEY_ITEM_CLICK = "huanxin-item";//标品
    public static final String KEY_TAG_CLICK = "huanxin-tag";//tag名
    public static final String KEY_BRAND_CLICK = "huanxin-brand";//品牌
    public static final String KEY_ALBUM_CLICK = "huanxin-act";//专场
    public static final String KEY_HUANXIN = "Huanxin";
    /**
     * Fetched again in every onResume; onTrigger and putScreenPara add parameters to it, so they
     * rely on onResume having run first.
     */
    private TMStaRecord staRecord;
    private StaggeredGridLayoutManager layoutManager;
    private RenewalAdapter renewalAdapter;
    private TMFlexibleLoadingView loadingView;
    private TMRecyclerView renewalListView;
    private RecyclerView.AdapterDataObserver adapterDataObserver;
    /**
     * Backing list handed to the adapter through setItems; buildFromJson only appends to it, and
     * its size decides whether failures and round fallbacks treat the page as empty.
     */
    private List<RenewalModel> list;
    private TMRenewalTipView tipView;
    private RenewalModel firstVisiableItem;
    private RenewalModel lastVisiableItem;
    /**
     * Minimum of the per-span first positions and maximum of the per-span last positions,
     * refreshed on every scroll; putScreenPara reads lastVisibleItemPosition to estimate scroll
     * depth.
     */
    private int firstVisiableItemPosition;
    private int lastVisibleItemPosition;
    /**
     * Per-span buffers, allocated lazily on the first scroll with one slot per span and refilled
     * in place afterwards.
     */
    private int[] lastPositions;
    private int[] fistPositions;
    private boolean hasMore = false;       //判断是否还有更多的数据
    private boolean hasNextRound = false;  //是否有下一轮
    private int pageNo = 1;               //页码默认为1，自增
    /**
     * Round offset sent with main-page requests; the fallback in requestMainPageData decrements it
     * to step back one round.
     */
    private int inc;                       //轮次
    /**
     * Sub-round sent with main-page requests; it goes up by one when a round ends with
     * hasNextRound and resets to 0 on fallback.
     */
    private int roundInc;                  //子轮次
    private boolean isSetHeader;              //是否设置Header
    private boolean isOnRequesting;           //是否正在请求网络
    /**
     * Date of the last group added; a response with a different date opens a new CalendarModel
     * group.
     */
    private String currDate;
    /**
     * Counts fallbacks to earlier rounds. Sync ids are sent only while it is at most 1, fallbacks
     * stop once it passes 3, and above 3 a new date ends loading.
     */
    private int pageLoadedCount;
    private String topItemId;
    private String topBrandId;
    private String tagId;
    private String tagName;
    //0,首页 1,tag 2,brand
    public int dataType = 0;
    //轮次点
    private String lastRoundText = "";

    public TMRenewalModel(TMActivity activity, BinderConfig... params) {
        super(activity, params);
    }

    /**
     * Must run before any request or scroll event, because it creates list, the adapter and the
     * views that the callbacks use; it ends by firing the first request for the current mode.
     */
    public void init() {
        list = new ArrayList<>();
        Intent intent = activity.getIntent();
        if (intent != null && IntentUtils.matchesPage(intent, INTENT_PATH)) {
            // A missing dataType reads as 0, the main page; a non-integer value makes
            // Integer.parseInt throw NumberFormatException.
            dataType = Integer.parseInt(IntentUtils.getQueryParamOrDefault(intent, KEY_DATATYPE, "0"));
            String syncIds = IntentUtils.getDecodedQueryParam(intent, KEY_TOP_ITEM_ID);
            // Only the first two comma-separated parts are used; without a comma both ids stay
            // null and no sync ids are sent.
            if (!TextUtils.isEmpty(syncIds) && syncIds.contains(",")) {
                topItemId = syncIds.split(",")[0];
                topBrandId = syncIds.split(",")[1];
            }
            if (dataType == TMRenewalDataType.TAG.ordinal()) {
                tagName = IntentUtils.getQueryParamOrDefault(intent, KEY_TAG_NAME, "");
                tagId = IntentUtils.getQueryParamOrDefault(intent, KEY_TAG_ID, "");
            } else if (dataType == TMRenewalDataType.BRAND.ordinal()) {
                tagName = IntentUtils.getQueryParamOrDefault(intent, KEY_BRAND_NAME, "");
                tagId = IntentUtils.getQueryParamOrDefault(intent, KEY_BRAND_ID, "");
            }
            // Both name and id must be non-empty, so the main page, which sets neither, never
            // shows this title view.
            if (!TextUtils.isEmpty(tagName) && !TextUtils.isEmpty(tagId)) {
                TMDashTextView textView = (TMDashTextView) activity.findViewById(R.id.tm_bizgroup_activity_renewal_title_textview);
                textView.setVisibility(View.VISIBLE);
                textView.setTextSizeWithUnit(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
                textView.setText(tagName);
            }
        }
        renewalListView = (TMRecyclerView) activity.findViewById(R.id.tm_bizgroup_activity_renewal_waterfall_listview);
        // Two columns; the scroll listener reads span indices 0 and 1 directly, so it depends on
        // this span count.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        renewalListView.setLayoutManager(layoutManager);
        renewalListView.setHasFixedSize(false);
        renewalAdapter = new RenewalAdapter(activity, this);
        // Only the main page asks the adapter for a header, which buildHeaderFromJson fills from
        // the first response.
        if (dataType == TMRenewalDataType.MAIN.ordinal()) {
            renewalAdapter.setHasHeader(true);
        }
        renewalAdapter.setItems(list);
        renewalListView.setAdapter(renewalAdapter);
        //分割线
        renewalListView.addItemDecoration(new DividerItemDecoration(activity));
        tipView = (TMRenewalTipView) activity.findViewById(R.id.tm_bizgroup_activity_renewal_tip);
        final View returnTopView = activity.findViewById(R.id.tm_bizgroup_activity_renewal_return_top);
        returnTopView.setOnClickListener(this);
        renewalListView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (lastPositions == null) {
                    lastPositions = new int[layoutManager.getSpanCount()];
                }
                if (fistPositions == null) {
                    fistPositions = new int[layoutManager.getSpanCount()];
                }
                layoutManager.findFirstVisibleItemPositions(fistPositions);
                layoutManager.findLastVisibleItemPositions(lastPositions);
                // For example, spans whose first positions are 4 and 3 and whose last positions
                // are 9 and 10 give a first position of 3 and a last position of 10.
                firstVisiableItemPosition = Math.min(fistPositions[0], fistPositions[1]);
                lastVisibleItemPosition = Math.max(lastPositions[0], lastPositions[1]);
                int visibleItemCount = layoutManager.getChildCount();      //屏幕中显示的ItemCount数量
                int totalItemCount = layoutManager.getItemCount(); //总的ItemCount数量
                //判断自动刷的条件是：当前屏中可见的item数量大于0（说明初始化完成了）并且（显示到最后一条item的position>=总的item数量）
                if (visibleItemCount > 0 && lastVisibleItemPosition >= totalItemCount - 1) {
                    // onAutoRefresh returns without sending anything while a request is running or
                    // when hasMore is false, so calling it on every scroll event at the end is
                    // absorbed there.
                    onAutoRefresh();
                }
                //回到顶部按钮
                if (layoutManager.findFirstVisibleItemPositions((int[]) null)[0] > 8) {
                    // The button appears once span 0's first visible position passes 8; passing
                    // null to the layout manager makes it allocate a fresh array.
                    returnTopView.setVisibility(View.VISIBLE);
                } else {
                    returnTopView.setVisibility(View.GONE);
                }
                // The served RecyclerView also reports onScrolled(0, 0) after a layout: with only the
                // header row or a single card laid out there is no pair of cards to read.
                if (lastVisibleItemPosition < 1 || firstVisiableItemPosition >= list.size()) {
                    return;
                }
                firstVisiableItem = list.get(firstVisiableItemPosition);
                lastVisiableItem = list.get(lastVisibleItemPosition - 1);
                //首尾可见卡片处于同一轮次时提示该轮次
                if (firstVisiableItem instanceof CardModel && lastVisiableItem instanceof CardModel) {
                    String first = ((CardModel) firstVisiableItem).roundText;
                    if (!TextUtils.isEmpty(first)) {
                        String last = ((CardModel) lastVisiableItem).roundText;
                        // The tip fires only when both ends are cards with the same non-empty
                        // roundText that differs from lastRoundText. lastRoundText changes only
                        // when tipView.show reports success, so a refused tip is tried again on
                        // later scrolls and a shown round is not announced twice in a row.
                        if (first.equals(last) && !first.equals(lastRoundText)) {
                            if (tipView.show(first)) {
                                lastRoundText = first;
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Loading is shown at start; a successful request hides it, while failures or empty data
        // switch it to an error or empty view.
        loadingView = (TMFlexibleLoadingView) activity.findViewById(R.id.tm_bizgroup_activity_loading_view);
        loadingView.showLoading();
        // Retry repeats the request for the current mode with the paging fields left as they were.
        loadingView.setErrorViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataType == TMRenewalDataType.MAIN.ordinal()) {
                    requestMainPageData();
                } else if (dataType == TMRenewalDataType.TAG.ordinal() || dataType == TMRenewalDataType.BRAND.ordinal()) {
                    requestKeyWordPageData();
                }
            }
        });
        //空界面展示
        adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                //数据为空显示EmptyView
                if (renewalAdapter.getItemCount() == 0) {
                    // View type 1 is used for empty states here and in showEmptyView, and type 2
                    // for network errors in showRefreshView.
                    loadingView.setViewType(1);
                    loadingView.showEmpty();
                }
            }
        };
        renewalAdapter.registerAdapterDataObserver(adapterDataObserver);
        // Any dataType other than tag or brand, including unknown values, falls back to the
        // main-page request.
        if (dataType == TMRenewalDataType.TAG.ordinal() || dataType == TMRenewalDataType.BRAND.ordinal()) {
            //tag and brand
            requestKeyWordPageData();
        } else {
            //首页数据获取
            requestMainPageData();
        }
    }

    /**
     * Parses dataType from the intent again rather than reading the field; values other than 1 and
     * 2 keep the default name.
     */
    @Override
    protected String getCustomPageNameByModelData(String originPageName) {
        String pageName = "huanxin";
        int dataType = Integer.parseInt(IntentUtils.getQueryParamOrDefault(this.activity.getIntent(), KEY_DATATYPE, "0"));
        switch (dataType) {
            case 0:
                pageName = "huanxin";
                break;
            case 1:
                pageName = "huanxin_tag";
                break;
            case 2:
                pageName = "huanxin_brandtag";
                break;
        }
        return pageName;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //配置基本埋点参数
        staRecord = getStaDataV2(true);
        // The list type is set on each resume together with the freshly fetched record.
        staRecord.setListType(KEY_HUANXIN);
    }

    /**
     * Opens this same screen with the given query parameters, which init then reads back through
     * IntentUtils.
     */
    private void redirectToNativeAction(HashMap<String, String> param) {
        TMBaseIntent intent = IntentUtils.createPageIntent(this.activity, INTENT_PATH, param);
        activity.startActivity(intent);
    }

    /**
     * Resolves a URL string into an intent through RewriteEngine and starts it; used for item and
     * album targets.
     */
    private void redirectToAction(String url) {
        final TMBaseIntent intent = RewriteEngine.getInstance().resolveUrl(activity, url.toString());
        activity.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销adapter观察者
        renewalAdapter.unregisterAdapterDataObserver(adapterDataObserver);
    }

    /**
     * Handles list events: 1 is an item card, 2 a keyword tag, 3 a brand and 4 an album. Each
     * branch casts param to the matching type, so a mismatched param throws ClassCastException. A
     * branch that runs commits a click event, merges the model's pageParam and screen data into
     * staRecord, then navigates. The method always returns null.
     */
    @Override
    public UIEventResult onTrigger(int eventId, Object param) {
        final HashMap<String, Object> paramMap = new HashMap<>();
        final HashMap<String, String> nativeParamMap = new HashMap<>();
        //埋点相关
        int index = 1;
        // Position defaults to 1 when param is neither a RenewalModel nor a KeywordItem; for
        // keywords the section is the row's list position, set in buildFromJson.
        int sectionIndex;
        if (param instanceof RenewalModel) {
            index = ((RenewalModel) param).position;
        } else if (param instanceof KeywordItem) {
            index = ((KeywordItem) param).index;
        }
        if (param instanceof RenewalModel) {
            sectionIndex = 0;
        } else if (param instanceof KeywordItem) {
            sectionIndex = ((KeywordItem) param).parentPosition;
        } else {
            sectionIndex = 0;
        }
        // For example, a keyword at index 2 inside a row at list position 7 gives section "7" and
        // index 2.
        String spm = TMStaUtil.buildSpmFull(activity.createPageSpmB(), ("" + sectionIndex), index);
        String scm;
        // scm comes only from a RenewalModel's parsed pageParam; otherwise it stays null, and the
        // tag and brand intents leave it out.
        if (param instanceof RenewalModel && ((RenewalModel) param).pageParamMap != null) {
            scm = ((RenewalModel) param).pageParamMap.get("scm");
        } else {
            scm = null;
        }
        //点击事件
        switch (eventId) {
            case 1:
                //item点击
                CardModel cardModel = (CardModel) param;
                paramMap.put(KEY_ITEM_SCM, cardModel.scm);
                paramMap.put(KEY_ITEM_CAT, cardModel.itemCat);
                //埋点
                TMStaUtil.commitButtonClick(KEY_ITEM_CLICK, paramMap);
                //pageParam
                //页面参数
                staRecord.addParam("page:" + (activity != null ? activity.getPageName() : ";"));
                staRecord.addParam("scm:" + cardModel.scm + ";");
                staRecord.addParam("itemCat:" + cardModel.itemCat + ";");
                // Pairs parsed from the card's pageParam are merged with putAll, so keys already
                // present with the same name take the new values.
                staRecord.getOtherParamList().putAll(SettingsUtil.parseKeyValuePairs(cardModel.pageParam));
                // Runs after the model parameters, so the scr and tagId entries it adds replace
                // any same-named keys from pageParam.
                putScreenPara();
                String action = TMStaUtil.appendSpm(cardModel.h5Url, cardModel.scm, spm);
                redirectToAction(action);
                break;
            case 2:
                KeywordItem keywordItem = (KeywordItem) param;
                paramMap.put(KEY_TAG_ID, keywordItem.tagId);
                paramMap.put(KEY_TAG_NAME, keywordItem.tagName);
                //埋点
                TMStaUtil.commitButtonClick(KEY_TAG_CLICK, paramMap);
                //pageParam
                //页面参数
                staRecord.getOtherParamList().putAll(SettingsUtil.parseKeyValuePairs(keywordItem.pageParam));
                putScreenPara();
                // Opens a tag page: dataType 1 makes init load keyword data for this tag and show
                // its name as the title.
                nativeParamMap.put(KEY_DATATYPE, "1");
                nativeParamMap.put(KEY_TAG_ID, keywordItem.tagId);
                nativeParamMap.put(KEY_TAG_NAME, keywordItem.tagName);
                if (!TextUtils.isEmpty(scm)) {
                    nativeParamMap.put(KEY_ITEM_SCM, scm);
                }
                nativeParamMap.put("spm", spm);
                redirectToNativeAction(nativeParamMap);
                break;
            case 3:
                // On a brand page a brand tap records nothing and opens nothing.
                if (dataType == TMRenewalDataType.BRAND.ordinal()) {
                    break;
                }
                CardModel brandCardModel = (CardModel) param;
                paramMap.put(KEY_BRAND_ID, brandCardModel.brandId);
                paramMap.put(KEY_BRAND_NAME, brandCardModel.brandName);
                //埋点
                TMStaUtil.commitButtonClick(KEY_BRAND_CLICK, paramMap);
                staRecord.getOtherParamList().putAll(SettingsUtil.parseKeyValuePairs(brandCardModel.pageParam));
                putScreenPara();
                // Opens a brand page; in that mode init reads brandId and brandName into tagId and
                // tagName.
                nativeParamMap.put(KEY_DATATYPE, "2");
                nativeParamMap.put(KEY_BRAND_ID, brandCardModel.brandId);
                nativeParamMap.put(KEY_BRAND_NAME, brandCardModel.brandName);
                if (!TextUtils.isEmpty(scm)) {
                    nativeParamMap.put(KEY_ITEM_SCM, scm);
                }
                nativeParamMap.put("spm", spm);
                redirectToNativeAction(nativeParamMap);
                break;
            case 4:
                AlbumEntry albumEntry = (AlbumEntry) param;
                paramMap.put(KEY_ALBUM_URL, albumEntry.secondaryText);
                //埋点
                TMStaUtil.commitButtonClick(KEY_ALBUM_CLICK, paramMap);
                staRecord.getOtherParamList().putAll(SettingsUtil.parseKeyValuePairs(albumEntry.pageParam));
                putScreenPara();
                // buildAlbum stores the album URL in secondaryText; scm here is the value taken
                // from pageParamMap above.
                action = TMStaUtil.appendSpm(albumEntry.secondaryText, scm, spm);
                redirectToAction(action);
                break;
        }
        return null;
    }

    /**
     * isSetHeader is set before parsing, so header sections are read from the first main-page
     * response only; an absent section leaves the adapter's matching part unset.
     */
    private void buildHeaderFromJson(JSONObject jsonObject) {
        isSetHeader = true;
        JSONObject headerInfoJson = jsonObject.optJSONObject("201507080");
        if (headerInfoJson != null) {
            renewalAdapter.setHeaderInfo(new HeaderBanner(headerInfoJson));
        }
        JSONObject blockJson = jsonObject.optJSONObject("201507084");
        if (blockJson != null) {
            renewalAdapter.setBlockList(new BlockList(blockJson));
        }
        JSONObject jsonObjectB = jsonObject.optJSONObject("201507083");
        if (jsonObjectB != null) {
            renewalAdapter.setBannerList(new BannerList(jsonObjectB));
        }
    }

    /**
     * Turns one response into list entries in display order. For the main page that is an optional
     * date header, the ITEM cards, one keyword row and the album entries; for tag and brand pages
     * it is only ITEM cards. Entries with other entityType values are skipped. It also updates
     * hasMore and, on the main page, hasNextRound, which the request callbacks read right after it
     * returns.
     */
    private void buildFromJson(JSONObject jsonObject) {
        JSONObject jsonObjectData = jsonObject.optJSONObject("resultValue");
        CalendarModel headerModel = null;
        CardModel cardItem = null;
        KeywordModel keywordModel = null;
        if (dataType == TMRenewalDataType.MAIN.ordinal()) {
            if (!isSetHeader) {
                // Header parsing uses resultValue itself, before jsonObjectData is narrowed to the
                // list object below.
                buildHeaderFromJson(jsonObjectData);
            }
            // On the main page the header sections sit directly in resultValue and the list sits
            // under "03579". These four keys are the ids sent in setAppId. An absent list reads as
            // an empty one.
            jsonObjectData = jsonObjectData.optJSONObject("03579");
            if (jsonObjectData == null) {
                jsonObjectData = new JSONObject();
            }
        }
        // optString gives an empty string for a missing date, which still differs from the initial
        // null currDate and so opens a group.
        String temp = jsonObjectData.optString("date");
        int count = jsonObjectData.optInt("totalNum");
        // The empty view is shown here only for the main page, when totalNum is 0 or items is
        // empty or absent. Tag and brand pages check their data array below.
        if (dataType == TMRenewalDataType.MAIN.ordinal() && count == 0 || (dataType
                == TMRenewalDataType.MAIN.ordinal() && (jsonObjectData.optJSONArray("items") == null
                || jsonObjectData.optJSONArray("items").length() == 0))) {
            showEmptyView();
        } else {
            if (dataType == TMRenewalDataType.MAIN.ordinal()) {
                // A new date starts a new group. Once pageLoadedCount has passed 3, a new date
                // instead ends loading and drops the whole response: hasMore keeps its previous
                // value and the adapter is not notified.
                if (!temp.equals(currDate)) {
                    currDate = temp;
                    if (pageLoadedCount > 3) {
                        renewalListView.finishLoad();
                        return;
                    }
                    //时间节点
                    headerModel = buildCalender(jsonObjectData);
                    list.add(headerModel);
                    headerModel.position = list.indexOf(headerModel);
                }
                //hasMore
                hasMore = jsonObjectData.optInt("hasMore") == 1;
                //hasNextRound
                hasNextRound = jsonObjectData.optBoolean("hasNextRound");
                //滑出tag
                String title = jsonObjectData.optString("tagTitle");
                //系统推荐
                JSONArray jsonArray = jsonObjectData.optJSONArray("items");
                // hasMore above is an int flag where only 1 counts as true, while hasNextRound is
                // read as a JSON boolean.
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObjectItem = jsonArray.optJSONObject(i);
                        String type = jsonObjectItem.optString("entityType");
                        if ("ITEM".equals(type)) {
                            //商品
                            cardItem = buildCard(jsonObjectItem);
                            list.add(cardItem);
                            cardItem.position = list.indexOf(cardItem);
                        }
                    }
                }
                //滑出TAG
                JSONArray tagArray = jsonObjectData.optJSONArray("tags");
                if (tagArray != null && tagArray.length() > 0) {
                    // The keyword row goes after this page's cards and carries tagTitle as its
                    // title; it is added even if no entry has entityType TAG, as long as the array
                    // is non-empty.
                    keywordModel = buildKeyWord(tagArray, title);
                    list.add(keywordModel);
                    keywordModel.position = list.indexOf(keywordModel);
                    //绑定父类position以及自己的position
                    int j = 0;
                    // Each keyword gets its row's list position and its index within the row,
                    // which onTrigger uses as the spm section and index.
                    for (KeywordItem item : keywordModel.keywords) {
                        item.parentPosition = keywordModel.position;
                        item.index = j;
                        j++;
                    }
                }
                //专场
                JSONArray albumArray = jsonObjectData.optJSONArray("act");
                if (albumArray != null && albumArray.length() > 0) {
                    for (int i = 0; i < albumArray.length(); i++) {
                        JSONObject jsonObjectAlbum = albumArray.optJSONObject(i);
                        AlbumEntry albumEntry = buildAlbum(jsonObjectAlbum);
                        list.add(albumEntry);
                        albumEntry.position = list.indexOf(albumEntry);
                    }
                }
            } else if (dataType == TMRenewalDataType.TAG.ordinal() || dataType == TMRenewalDataType.BRAND.ordinal()) {
                //hasmore
                hasMore = jsonObjectData.optInt("hasMore") == 1;
                //系统推荐
                JSONArray jsonArray = jsonObjectData.optJSONArray("data");
                // Tag and brand pages show the empty view whenever a response has no data array or
                // an empty one.
                if (jsonArray == null || jsonArray.length() == 0) {
                    showEmptyView();
                } else {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObjectItem = jsonArray.optJSONObject(i);
                        String type = jsonObjectItem.optString("entityType");
                        if ("ITEM".equals(type)) {
                            //商品
                            cardItem = buildCard(jsonObjectItem);
                            list.add(cardItem);
                            cardItem.position = list.indexOf(cardItem);
                        }
                    }
                }
            }
            // One full refresh per response; the registered observer then shows the empty state if
            // the adapter reports zero items.
            renewalAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads from the same object that holds items, so totalNum and date match the values checked
     * in buildFromJson.
     */
    private CalendarModel buildCalender(JSONObject jsonObjectData) {
        CalendarModel headerModel;
        headerModel = new CalendarModel();
        headerModel.totalNum = jsonObjectData.optInt("totalNum");
        headerModel.date = jsonObjectData.optString("date");
        headerModel.title = jsonObjectData.optString("title");
        headerModel.subTitle = jsonObjectData.optString("subTitle");
        return headerModel;
    }

    /**
     * Missing fields become empty strings through optString; pageParam is also parsed once into
     * pageParamMap, which onTrigger reads for scm.
     */
    private CardModel buildCard(JSONObject jsonObjectItem) {
        CardModel cardItem;
        cardItem = new CardModel();
        cardItem.picUrl = jsonObjectItem.optString("shuPicUrl");
        cardItem.itemImg = jsonObjectItem.optString("itemImg");
        cardItem.price = jsonObjectItem.optString("wmPrice");
        cardItem.brandLogo = jsonObjectItem.optString("brandLogo");
        cardItem.h5Url = jsonObjectItem.optString("h5Url");
        cardItem.brandName = jsonObjectItem.optString("brandName");
        cardItem.brandId = jsonObjectItem.optString("brandId");
        cardItem.brandUrl = jsonObjectItem.optString("brandUrl");
        cardItem.scm = jsonObjectItem.optString("scm");
        cardItem.itemCat = jsonObjectItem.optString("itemCat");
        cardItem.pageParam = jsonObjectItem.optString("pageParam");
        cardItem.pageParamMap = SettingsUtil.parseKeyValueMap(cardItem.pageParam);
        cardItem.roundText = jsonObjectItem.optString("roundText");
        return cardItem;
    }

    /**
     * Keeps only entries whose entityType is TAG, in array order; title is the response's
     * tagTitle.
     */
    private KeywordModel buildKeyWord(JSONArray tagArray, String title) {
        KeywordModel keywordModel;
        keywordModel = new KeywordModel();
        keywordModel.title = title;
        for (int j = 0; j < tagArray.length(); j++) {
            JSONObject jsonObjectTagItem = tagArray.optJSONObject(j);
            String type = jsonObjectTagItem.optString("entityType");
            if ("TAG".equals(type)) {
                KeywordItem keywordItem = new KeywordItem();
                keywordItem.tagName = jsonObjectTagItem.optString("tagName");
                keywordItem.tagUrl = jsonObjectTagItem.optString("tagUrl");
                keywordItem.tagId = jsonObjectTagItem.optString("tagId");
                keywordItem.pageParam = jsonObjectTagItem.optString("pageParam");
                keywordModel.keywords.add(keywordItem);
            }
        }
        return keywordModel;
    }

    /**
     * Maps actImg to primaryText, actUrl to secondaryText and actTitle to extraText; onTrigger
     * opens secondaryText.
     */
    private AlbumEntry buildAlbum(JSONObject jsonObjectAlbum) {
        AlbumEntry albumEntry = new AlbumEntry();
        albumEntry.primaryText = jsonObjectAlbum.optString("actImg");
        albumEntry.secondaryText = jsonObjectAlbum.optString("actUrl");
        albumEntry.pageParam = jsonObjectAlbum.optString("pageParam");
        albumEntry.pageParamMap = SettingsUtil.parseKeyValueMap(albumEntry.pageParam);
        albumEntry.extraText = jsonObjectAlbum.optString("actTitle");
        return albumEntry;
    }

    /**
     * 首页数据请求
     */
    private void requestMainPageData() {
        // Sends one main-page request built from the current paging fields; onSuccess and onFailed
        // clear this flag again.
        isOnRequesting = true;
        final TMRenewalRequest request = new TMRenewalRequest();
        //home page
        if (dataType == TMRenewalDataType.MAIN.ordinal()) {
            // The header keys and the list key that buildFromJson reads are the same strings sent
            // here.
            request.setAppId("03579,201507080,201507083,201507084");
        }
        request.setPageNo(pageNo);
        request.setPageSize(12L);
        request.setInc(inc);
        request.setRoundInc(roundInc);
        TaoLog.Logd("devuser", "before add: " + pageLoadedCount + ", " + topItemId + ", " + topBrandId);
        // Sync ids go out only while pageLoadedCount is 0 or 1 and both ids came from the intent.
        if (pageLoadedCount <= 1 && !TextUtils.isEmpty(topItemId) && !TextUtils.isEmpty(topBrandId)) {
            request.setItemId(topItemId);
            request.setBrandId(topBrandId);
            TaoLog.Logd("devuser", "add syncIds...");
        }
        MtopRequestSender.send(request, TMRenewalResponse.class, new MtopCallback() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                TaoLog.Logd("Renewal Net", "on pre execute");
            }

            @Override
            public void onSuccess(MtopResponse response, Object data) {
                super.onSuccess(response, data);
                TaoLog.Logd("Renewal Net", "on success");
                TaoLog.Logd("Renewal Net", "on success respones " + response.getDataJsonObject());
                TaoLog.Logd("Renewal Net", "on success respones " + response.isApiSuccess());
                TaoLog.Logd("Renewal Net", "on success data " + data.toString());
                buildFromJson(response.getDataJsonObject());
                //无更多数据时：有下一轮则请求下一轮，否则回退到上一轮重新请求
                if (hasMore) {
                    // Example: hasMore 0 with hasNextRound true moves to roundInc plus one at page
                    // 1 and requests at once. With neither flag, after pageNo has passed 5 or with
                    // nothing loaded at all, inc drops by one and paging restarts.
                    pageNo++;
                } else if (hasNextRound) {
                    pageNo = 1;
                    roundInc++;
                    requestMainPageData();
                } else if (pageLoadedCount <= 3 && (pageNo > 5 || list.size() == 0)) {
                    // Only this branch increments pageLoadedCount, and only while it is at most 3,
                    // so at most four fallbacks run over the model's lifetime.
                    inc--;
                    pageNo = 1;
                    roundInc = 0;
                    pageLoadedCount++;
                    requestMainPageData();
                }
                isOnRequesting = false;
                loadingView.hideLoading();
            }

            @Override
            public void onFailed(MtopResponse response, int errorCode, String message) {
                super.onFailed(response, errorCode, message);
                TaoLog.Logd("Renewal Net", "on failed " + response + ", " + errorCode + ", " +
                        message);
                // A failure leaves the list and paging fields unchanged; showRefreshView takes
                // over the screen only when nothing has been loaded yet.
                showRefreshView();
                isOnRequesting = false;
            }

            @Override
            public void onSessionFailed(MtopResponse response) {
                super.onSessionFailed(response);
                TaoLog.Logd("Renewal Net", "on session failed");
            }
        });
    }

    /**
     * TAG and BRAND 数据请求
     */
    private void requestKeyWordPageData() {
        // Loads one page of cards for tagId, with tagName sent as the title; brand pages reuse
        // this request with the brand id and name stored in those fields.
        isOnRequesting = true;
        TMRenewalKeyWordRequest keyWordRequest = new TMRenewalKeyWordRequest();
        keyWordRequest.setAppId("03573");
        keyWordRequest.setPageNo(pageNo);
        // The page size is 6 here, against 12 on the main page.
        keyWordRequest.setPageSize(6L);
        keyWordRequest.setTagId(tagId);
        keyWordRequest.setTitle(tagName);
        MtopRequestSender.send(keyWordRequest, TMRenewalKeyWordResponse.class, new MtopCallback() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                TaoLog.Logd("Renewal Net", "keyWord on pre execute");
            }

            @Override
            public void onSuccess(MtopResponse response, Object data) {
                super.onSuccess(response, data);
                TaoLog.Logd("Renewal Net", "keyWord on success");
                TaoLog.Logd("Renewal Net", "keyWord on success respones " + response
                        .getDataJsonObject());
                TaoLog.Logd("Renewal Net", "keyWord on success respones " + response.isApiSuccess
                        ());
                TaoLog.Logd("Renewal Net", "keyWord on success data " + data.toString());
                buildFromJson(response.getDataJsonObject());
                // pageNo advances after every success; whether another load happens is decided by
                // hasMore in onAutoRefresh.
                pageNo++;
                isOnRequesting = false;
                loadingView.hideLoading();
            }

            @Override
            public void onFailed(MtopResponse response, int errorCode, String message) {
                super.onFailed(response, errorCode, message);
                TaoLog.Logd("Renewal Net", "keyWord on failed " + response + ", " + errorCode + ", " +
                        message);
                showRefreshView();
                isOnRequesting = false;
            }

            @Override
            public void onSessionFailed(MtopResponse response) {
                super.onSessionFailed(response);
                TaoLog.Logd("Renewal Net", "keyWord on session failed");
            }
        });
    }

    /**
     * 上报当前屏高/总长（/总条数）
     */
    private void putScreenPara() {
        // Adds an estimate of how many screens have been scrolled and, when tagId is set, the tag
        // id to staRecord.
        final int heightInPx = View.MeasureSpec.getSize(SettingsUtil.getSize(activity).second);
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // The arithmetic is integer before the cast. With lastVisibleItemPosition 10 and
        // heightInPx 600, 10*600/2 = 3000; a display height of 1920 then gives 1.5625, which the
        // format turns into 1.6.
        double currScr = (double) (lastVisibleItemPosition * heightInPx / 2) / (double) point.y;
        // Locale.US keeps the decimal separator a dot so that parseDouble can read the result;
        // values below 1 format as, for example, ".6", which parseDouble reads as 0.6.
        DecimalFormat df = new DecimalFormat("###.0", new DecimalFormatSymbols(Locale.US));
        currScr = Double.parseDouble(df.format(currScr));
        LinkedHashMap<String, Object> paramMap = new LinkedHashMap<>();
        // A zero estimate, such as before any scroll, is left out.
        if (currScr > 0) {
            paramMap.put(KEY_SCR, currScr);
        }
        if (!TextUtils.isEmpty(tagId)) {
            paramMap.put(KEY_TAG_ID, tagId);
        }
        staRecord.getOtherParamList().putAll(paramMap);
    }

    /**
     * 网络请求失败显示
     */
    private void showRefreshView() {
        // When later pages fail, the cards already shown stay on screen and no error view appears.
        if (list.size() == 0) {
            loadingView.setViewType(2);
            loadingView.showDefaultError();
        }
    }

    /**
     * 展示空界面
     */
    private void showEmptyView() {
        // Uses a text description rather than the observer's showEmpty call, but the same view
        // type 1.
        loadingView.setViewType(1);
        loadingView.showDescription(activity.getResources().getString(R.string.tm_bizgroup_str_empty));
    }

    /**
     * 滑动刷新
     */
    public void onAutoRefresh() {
        // Both the main-page and keyword paths set isOnRequesting while a request runs.
        if (hasMore && !isOnRequesting) {
            // Unknown dataType values request nothing here, whereas init sends them to the main
            // page.
            if (dataType == TMRenewalDataType.MAIN.ordinal()) {
                requestMainPageData();
            } else if (dataType == TMRenewalDataType.TAG.ordinal() || dataType == TMRenewalDataType.BRAND.ordinal()) {
                requestKeyWordPageData();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // In init, only the return-to-top button is registered with this listener.
        if (v.getId() == R.id.tm_bizgroup_activity_renewal_return_top) {
            // Jumps straight to the top, and the button is hidden right away instead of waiting
            // for the next onScrolled.
            layoutManager.scrollToPositionWithOffset(0, 0);
            activity.findViewById(R.id.tm_bizgroup_activity_renewal_return_top).setVisibility(View.GONE);
        }
    }
}
