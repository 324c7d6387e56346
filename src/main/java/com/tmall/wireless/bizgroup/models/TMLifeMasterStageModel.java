/*
 * Drives a product detail page: it reads an item id from the launching intent, loads the item's
 * details and a list of similar items over two independent network requests, and fills a banner,
 * price card, tag row and two-column grid. init must run first; it builds the views, registers the
 * favorite listener and fires both requests, whose callbacks then fill the header from headerCard
 * or refresh the grid from cardList. The bottom bar fades out as the page scrolls. One onClick
 * handles the bottom bar, the back button and every generated tag view, telling them apart by view
 * id.
 */
package com.tmall.wireless.bizgroup.models;

import android.content.Intent;
import android.graphics.Point;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tmall.wireless.bizgroup.content.remote.TMLifeMasterItemDetailRequest;
import com.tmall.wireless.bizgroup.content.remote.TMLifeMasterItemDetailResponse;
import com.tmall.wireless.bizgroup.content.remote.TMLifeMasterItemSimRequest;
import com.tmall.wireless.bizgroup.content.remote.TMLifeMasterItemSimResponse;
import com.tmall.wireless.bizgroup.view.TMLifeMasterStaticRecyclerView;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.mui.component.dashtextview.TMDashTextView;
import com.tmall.wireless.mui.component.loadingview.TMFlexibleLoadingView;
import com.tmall.wireless.mui.component.pricelabel.TMCurrentPriceView;
import com.tmall.wireless.mui.component.pricelabel.TMOriginalPriceView;
import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;

import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONObject;

import unnamed.AccountManager;
import unnamed.AccountService;
import unnamed.ApiResult2;
import unnamed.DividerItemDecoration;
import unnamed.FavoriteOperationListener;
import unnamed.FavoriteService;
import unnamed.ImagePreviewAdapter;
import unnamed.ImplementerFactory;
import unnamed.IntentUtils;
import unnamed.ItemDetailResult;
import unnamed.ItemListResult;
import unnamed.LifeMasterStageAdapter;
import unnamed.MtopCallback;
import unnamed.MtopRequestSender;
import unnamed.ResourceIds;
import unnamed.SettingsUtil;
import unnamed.ShareBuilder;
import unnamed.ViewPagerIndicator;

public class TMLifeMasterStageModel extends TMModel implements View.OnClickListener {
    /**
     * Page path the launching intent must match before the itemId query parameter is read.
     */
    public static final String INTENT_PATH = "shenghuojia";
    public static final String KEY_ITEM = "itemId";

    private TMFlexibleLoadingView loadingView;
    private ViewPager banner;
    private ScrollView scrollView;
    private TMLifeMasterStaticRecyclerView recyclerView;
    private LifeMasterStageAdapter adapter;
    private ImagePreviewAdapter bannerAdapter;
    private LinearLayout tagContainer;
    private LinearLayout floatBottomBar;

    /**
     * Replaced by a fresh instance on every successful detail response, so code reading it after a
     * reload sees only the latest data.
     */
    private ItemDetailResult headerCard;
    /**
     * Created once in init and never replaced, because the grid adapter is built on its items
     * list.
     */
    private ItemListResult cardList;
    private AccountManager accountManager;
    private FavoriteService favService;

    private String itemId;
    /**
     * True while the initial remote favorite check is pending; fav clicks are ignored until
     * onItemInFavoriteCheck clears it.
     */
    private boolean checkFavInProgress = false;
    /**
     * Shared with the favorite service for the life of the model; each callback only mirrors the
     * result into the fav button and the service through setCollected.
     */
    private final FavoriteOperationListener favOprListener = new FavoriteOperationListener() {

        @Override
        public void onItemAdd(ApiResult2<Boolean> data) {
            setCollected(true);
        }

        @Override
        public void onItemDelete(ApiResult2<Boolean> data) {
            setCollected(false);
        }

        @Override
        public void onItemInFavoriteCheck(ApiResult2<Boolean> data) {
            // Cleared before looking at the result, so fav clicks are allowed again even when the
            // check fails.
            checkFavInProgress = false;
            if (data.success) {
                setCollected(data.data);
            } else {
                // A failed check is shown as not collected rather than leaving the button in its
                // earlier state.
                setCollected(false);
            }
        }

        @Override
        public void onShopAdd(ApiResult2<Boolean> data) {
        }

        @Override
        public void onShopDelete(ApiResult2<Boolean> data) {
        }
    };

    public TMLifeMasterStageModel(TMActivity tmActivity, BinderConfig... binderConfigs) {
        super(tmActivity, binderConfigs);
    }

    /**
     * Must be called once before any click or network callback, since it creates every field they
     * read.
     */
    public void init() {
        // Both result objects exist before any view is built, so initRecyclerView can hand
        // cardList.items to the adapter and a failed detail request can still render an empty
        // header.
        headerCard = new ItemDetailResult();
        cardList = new ItemListResult();

        Intent intent = activity.getIntent();
        // When the intent is null or does not match INTENT_PATH, itemId stays null and is still
        // sent with both requests.
        if (intent != null && IntentUtils.matchesPage(intent, INTENT_PATH)) {
            itemId = IntentUtils.getQueryParamOrDefault(intent, KEY_ITEM, "0");
        }

        loadingView = (TMFlexibleLoadingView) activity.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_stage_loading_view);
        // Retrying from the error view repeats both requests, even if only one of them failed.
        loadingView.setErrorViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestDetails();
                requestSim();
            }
        });

        loadingView.showLoading();

        initScrollView();
        initRecyclerView();
        // Assigned after initScrollView installs its listener; the listener reads floatBottomBar
        // only when a scroll happens, not while it is being installed.
        floatBottomBar = (LinearLayout) activity.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_stage_bottom_float_view);
        initBarClickEvent(floatBottomBar);

        accountManager = AccountService.get().getAccountManager();
        favService = ImplementerFactory.create(FavoriteService.class);
        // The listener is added before isFollowing is called, so the check's result reaches
        // onItemInFavoriteCheck.
        favService.addListener(favOprListener);

        // A local hit marks the button selected at once and skips the remote check; otherwise
        // checkFavInProgress blocks fav clicks until the check answers.
        if (favService.isCollected(itemId)) {
            activity.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_stage_bottom_fav).setSelected(true);
            favService.setFavorite(itemId, true);
        } else {
            checkFavInProgress = true;
            favService.isFollowing(itemId);
        }

        // The two requests run independently; whichever finishes first hides the loading view, and
        // either failure shows the error view.
        requestDetails();
        requestSim();

    }

    private void initScrollView() {
        scrollView = (ScrollView) activity.findViewById(ResourceIds.Id.tm_bizgroup_activity_lifemaster_stage_scrollview);
        scrollView.setBackgroundColor(activity.getResources().getColor(ResourceIds.Color2.mui_c6));
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Scroll offset maps straight to bar opacity, so the bar fades as the user scrolls
                // down and reappears near the top.
                float alpha = getAlphaforView(scrollView.getScrollY());
                floatBottomBar.setAlpha(alpha);
            }
        });
    }

    private void initRecyclerView() {
        ((TMDashTextView) activity.findViewById(ResourceIds.Id.tm_bizgroup_activity_lifemaster_stage_title_textview))
                .setTextSize(12f);

        ((TMDashTextView) activity.findViewById(ResourceIds.Id.tm_bizgroup_activity_lifemaster_stage_end_textview))
                .setTextSize(12f);

        // The back button shares the model's onClick, which finishes the activity for this id.
        activity.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_banner_back).setOnClickListener(this);

        recyclerView = (TMLifeMasterStaticRecyclerView) activity.findViewById(ResourceIds.Id.tm_bizgroup_activity_lifemaster_stage_recyclerview);
        // The adapter keeps the cardList.items list given here; later responses reach the grid
        // through that list plus notifyDataSetChanged.
        adapter = new LifeMasterStageAdapter(activity, cardList.items);
        // Two columns, so similar items are laid out in pairs.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity));
    }

    /**
     * Rebuilds the whole header from headerCard, including a new banner adapter, so calling it
     * again after a reload shows the new images rather than the old ones.
     */
    private void initHeaderCard() {
        banner = (ViewPager) activity.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_banner_viewpager);
        bannerAdapter = new ImagePreviewAdapter(activity, headerCard.images);
        banner.setAdapter(bannerAdapter);

        ViewPagerIndicator indicator = (ViewPagerIndicator) activity.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_banner_indicator);
        indicator.setViewPager(banner);

        // The indicator's width is set to wrap its content, so it takes only the space its dots
        // need.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_banner_indicator)
                .getLayoutParams();
        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        activity.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_banner_indicator).setLayoutParams(params);

        // The banner is sized from the screen width for both sides, giving a square banner; a
        // 1080-pixel-wide screen yields a 1080 by 1080 banner.
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.x;
        RelativeLayout.LayoutParams banner_params = new RelativeLayout.LayoutParams(width, height);
        banner.setLayoutParams(banner_params);

        TextView titleTextView = (TextView) activity.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_card_title);
        titleTextView.setText(headerCard.title);

        TMCurrentPriceView tmCurrentPriceView = (TMCurrentPriceView) activity.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_card_price);
        TMOriginalPriceView tmOriginalPriceView = (TMOriginalPriceView) activity.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_card_original_price);
        // With both prices present, wmPrice is shown as the current price and price as the
        // original; for example price "99" and wmPrice "79" shows 79 and an original of 99.
        if (!TextUtils.isEmpty(headerCard.price) && !TextUtils.isEmpty(headerCard.wmPrice)) {
            tmCurrentPriceView.setSmallPrice(headerCard.wmPrice);
            tmOriginalPriceView.setPrice(headerCard.price);
            tmOriginalPriceView.setVisibility(View.VISIBLE);
        } else {
            // With only one price, that one becomes the current price and the original is hidden;
            // with neither, the current price view is left as it was.
            String priceText = TextUtils.isEmpty(headerCard.price) ? headerCard.wmPrice : headerCard.price;
            if (!TextUtils.isEmpty(priceText)) {
                tmCurrentPriceView.setSmallPrice(priceText);
            }
            tmOriginalPriceView.setVisibility(View.GONE);
        }

        TextView subTitleTextView = (TextView) activity.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_card_subtitle);
        if (TextUtils.isEmpty(headerCard.subtitle)) {
            subTitleTextView.setVisibility(View.GONE);
        } else {
            subTitleTextView.setText(headerCard.subtitle);
            subTitleTextView.setVisibility(View.VISIBLE);
        }

        TextView peopleTextView = (TextView) activity.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_card_people);
        peopleTextView.setText(headerCard.note);

        TextView actTextView = (TextView) activity.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_card_content_text);
        if (TextUtils.isEmpty(headerCard.caption)) {
            actTextView.setVisibility(View.GONE);
        } else {
            actTextView.setText(headerCard.caption);
            actTextView.setVisibility(View.VISIBLE);
        }

        tagContainer = (LinearLayout) activity.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_card_tag_container);

        // At most three tags are shown; five tags yield three views, two tags yield two.
        int tagItemCount = headerCard.tags.size() > 3 ? 3 : headerCard.tags.size();
        // Earlier tag views are cleared first, so rebuilding after a retry does not duplicate
        // them.
        tagContainer.removeAllViews();
        for (int i = 0; i < tagItemCount; i++) {
            ItemDetailResult.TagItem tagItem = headerCard.tags.get(i);
            tagContainer.addView(generateTagTextView(tagItem));
        }
        if (headerCard.tags.size() == 0) {
            tagContainer.setVisibility(View.GONE);
        } else {
            tagContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one tag label whose text is the tag name put into a string resource, with 6dp padding
     * and margins and a fixed 30dp height.
     */
    private TextView generateTagTextView(ItemDetailResult.TagItem tagItem) {

        int padding = SettingsUtil.dpToPx(activity, 6);
        TextView tagTextView = new TextView(activity);
        // Every tag shares this id, which is how onClick recognises a tag; the TagItem itself
        // travels in the view's tag.
        tagTextView.setId(ResourceIds.Id.lifemaster_stage_tag_id);
        tagTextView.setBackgroundResource(ResourceIds.Drawable2.tm_bizgroup_border_radius);
        tagTextView.setTextColor(activity.getResources().getColor(ResourceIds.Color2.mui_c4));
        tagTextView.setTextSize(14);
        tagTextView.setText(String.format(activity.getString(ResourceIds.Strings.tm_bizgroup_lifemaster_stage_tag), tagItem.name));
        tagTextView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                SettingsUtil.dpToPx(activity, 30));
        buttonLayoutParams.setMargins(padding, 0, padding, 0);
        tagTextView.setLayoutParams(buttonLayoutParams);
        tagTextView.setPadding(padding, padding, padding, padding);
        tagTextView.setTag(tagItem);
        tagTextView.setOnClickListener(this);

        return tagTextView;
    }

    /**
     * All four bottom-bar buttons route to the model's onClick.
     */
    private void initBarClickEvent(View view) {
        view.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_stage_bottom_ic).setOnClickListener(this);
        view.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_stage_bottom_fav).setOnClickListener(this);
        view.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_stage_bottom_share).setOnClickListener(this);
        view.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_stage_bottom_details).setOnClickListener(this);
    }

    /**
     * Single place that syncs the fav button's selected state with the favorite service; the null
     * check lets it still update the button after onDestroy has dropped the service.
     */
    private void setCollected(boolean collected) {
        activity.findViewById(ResourceIds.Id.tm_bizgroup_lifemaster_stage_bottom_fav).setSelected(collected);

        if (favService != null) {
            favService.setFavorite(itemId, collected);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The listener is removed and the service reference dropped, so later clicks and
        // setCollected calls skip the service.
        if (favService != null) {
            favService.removeListener(favOprListener);
            favService = null;
        }
    }

    private void requestDetails() {
        TMLifeMasterItemDetailRequest request = new TMLifeMasterItemDetailRequest();
        request.setAppId("03668");
        request.setItemId(itemId);

        MtopRequestSender.send(request, TMLifeMasterItemDetailResponse.class, new MtopCallback() {
            @Override
            public void onFailure(MtopResponse response, int errorCode, String errorMsg) {
                TaoLog.Logd("stage net", "response failed: " + response);
                // The header is still drawn on failure, from whatever headerCard holds, which on a
                // first load is the empty instance made in init.
                initHeaderCard();
                loadingView.hideLoading();
                // View type 2 is set before showing the default error, as in requestSim's failure
                // path.
                loadingView.setViewType(2);
                loadingView.showDefaultError();
            }

            @Override
            public void onSuccess(MtopResponse response, Object data) {
                TaoLog.Logd("stage net", "response succ: " + response);
                // parse adds to the tags and images it already holds, so a retry parses into a
                // fresh result.
                headerCard = new ItemDetailResult();
                headerCard.parse(response.getDataJsonObject());
                // Exposure stats are sent with the params of the newly parsed result, before the
                // header is rendered.
                TMStaUtil.commitPageBlockEvent(activity.getPageName(), "detail", headerCard.params);
                initHeaderCard();
                loadingView.hideLoading();
            }
        });
    }

    private void requestSim() {
        TMLifeMasterItemSimRequest request = new TMLifeMasterItemSimRequest();
        request.setAppId("03669");
        request.setItemId(itemId);

        MtopRequestSender.send(request, TMLifeMasterItemSimResponse.class, new MtopCallback() {
            @Override
            public void onFailure(MtopResponse response, int errorCode, String errorMsg) {
                TaoLog.Logd("stage net", "response failed: " + response);
                loadingView.hideLoading();
                loadingView.setViewType(2);
                loadingView.showDefaultError();
            }

            @Override
            public void onSuccess(MtopResponse response, Object data) {
                TaoLog.Logd("stage net", "response succ: " + response);
                // Unlike headerCard, cardList is parsed into the same object, because the adapter
                // was built on cardList.items in initRecyclerView.
                cardList.parse(response.getDataJsonObject());
                TMStaUtil.commitPageBlockEvent(activity.getPageName(), "simlist", cardList.params);
                adapter.notifyDataSetChanged();
                loadingView.hideLoading();
                // When no similar items come back, the section title, end text and grid are all
                // hidden, leaving only the header card.
                if (cardList.items.size() == 0) {
                    activity.findViewById(ResourceIds.Id.tm_bizgroup_activity_lifemaster_stage_title_textview).setVisibility(View.GONE);
                    activity.findViewById(ResourceIds.Id.tm_bizgroup_activity_lifemaster_stage_end_textview).setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns 1 at scroll 0, falling linearly to 0 at 520 pixels and staying 0 beyond; a scroll of
     * 260 gives 1 - 260/520 = 0.5.
     */
    private float getAlphaforView(int y) {
        //渐变阈值
        float maxDist = 520.0f;
        float minDist = 0;
        float resultAlpha = 1.0f;
        if (y > maxDist) {
            resultAlpha = 0;
        } else if (y < minDist) {

        } else {
            resultAlpha = 1f - y / maxDist;
        }
        return resultAlpha;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (ResourceIds.Id.tm_bizgroup_lifemaster_stage_bottom_fav == id) {
            // Taps made before the remote check has answered are dropped without sending a click
            // stat.
            if (checkFavInProgress) {
                return;
            }

            if (accountManager != null) {
                // A logged-out user is sent through accountManager.handleResult and the tap ends
                // there, with no state change and no click stat.
                if (!accountManager.isLoggedIn()) {
                    accountManager.handleResult(true, null);
                    return;
                }

                if (favService != null) {
                    // The button is flipped at once from the service's local state, then
                    // isSubscribed is called if the item was collected and isFavorite if it was
                    // not.
                    boolean isCollected = favService.isCollected(itemId);
                    setCollected(!isCollected);
                    if (isCollected) {
                        favService.isSubscribed(itemId);
                    } else {
                        favService.isFavorite(itemId);
                    }
                }
            }

            // This stat is also sent when accountManager or favService is null, since it sits
            // outside those checks.
            HashMap<String, Object> ctrParams = new HashMap<>();
            ctrParams.put("id", itemId);
            TMStaUtil.commitButtonClick("favClk", ctrParams);

        } else if (ResourceIds.Id.tm_bizgroup_lifemaster_stage_bottom_share == id) {
            startShare();
            HashMap<String, Object> ctrParams = new HashMap<>();
            ctrParams.put("id", itemId);
            TMStaUtil.commitButtonClick("shareClk", ctrParams);

        } else if (ResourceIds.Id.tm_bizgroup_lifemaster_stage_bottom_details == id) {
            String queryPortion, scmSpm, spmPageSubId;
            // The spm for the detail link is built from the page's spm B, block "detail" and index
            // 0, then appended to the item URL together with the item's scm param.
            spmPageSubId = activity.createPageSpmB();
            queryPortion = "detail";
            scmSpm = TMStaUtil.buildSpmFull(spmPageSubId, queryPortion, 0);

            String itemUrl = TMStaUtil.appendSpm(headerCard.itemUrl, headerCard.scmParam, scmSpm);

            TMBaseIntent intent2item = IntentUtils.createIntentForUrl(activity, itemUrl);
            activity.startActivity(intent2item);

            HashMap<String, Object> ctrParams = new HashMap<>();
            ctrParams.put("id", itemId);
            TMStaUtil.commitButtonClick("detailClk", ctrParams);

        } else if (ResourceIds.Id.tm_bizgroup_lifemaster_banner_back == id) {
            activity.finish();

        } else if (ResourceIds.Id.lifemaster_stage_tag_id == id) {
            try {
                // The tag view carries its TagItem through setTag in generateTagTextView; a wrong
                // type would raise a ClassCastException, which the catch below logs.
                ItemDetailResult.TagItem tagItem = (ItemDetailResult.TagItem) v.getTag();
                HashMap<String, Object> ctrParams = new HashMap<>();
                ctrParams.put("id", tagItem.id);
                TMStaUtil.commitButtonClick("tagClk", ctrParams);

                // The tag page receives the tag as a JSON string; the title repeats the label text
                // shown on the tag, and the remaining fields are sent empty.
                JSONObject tagInfo = new JSONObject();
                tagInfo.put("id", tagItem.id);
                tagInfo.put("title", String.format(activity.getString(ResourceIds.Strings.tm_bizgroup_lifemaster_stage_tag), tagItem.name));
                tagInfo.put("content", "");
                tagInfo.put("imgUrl", "");
                tagInfo.put("scm", "");
                tagInfo.put("pageParam", "");
                tagInfo.put("itemId", itemId);

                HashMap<String, String> queryParamMap = new HashMap<>();
                queryParamMap.put("tagData", tagInfo.toString());
                // The tag's own index goes into the spm, so each tag position is reported
                // separately.
                queryParamMap.put("spm", TMStaUtil.buildSpmFull(activity.createPageSpmB(), "tag", tagItem.index));
                queryParamMap.put("scm", tagItem.scmParam);

                Intent intent2name = IntentUtils.createPageIntent(activity, "shenghuojiatag", queryParamMap);

                // The tag page is opened only when an intent could be created.
                if (intent2name != null) {
                    activity.startActivity(intent2name);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shares the item using its title, subtitle and first banner image, with a link built from
     * itemId.
     */
    private void startShare() {
        final String SHARE_TITLE = headerCard.title;
        final String SHARE_CONTENT = headerCard.subtitle;
        // Share needs at least one banner image, so it is skipped when the list is empty.
        if (headerCard.images.size() == 0) {
            return;
        }
        final String SHARE_PIC_URL = headerCard.images.get(0).imageUrl;
        final String SHARE_LINK = "http://www.store.example/wh/tpl/shenghuojia/detail.htm?itemId=" + itemId;
        ShareBuilder shareBuilder = new ShareBuilder(SHARE_TITLE, SHARE_CONTENT, SHARE_PIC_URL);
        // The link is registered under the "*" and "5.5.0-*" keys before the share is launched.
        shareBuilder.addShareLink("*", "5.5.0-*", SHARE_LINK);
        shareBuilder.launchShare(activity);

    }
}
