/*
 * Drives a vertically paged album viewer. init wires up the activity's views, starts a pulsing
 * arrow animation and requests the first album, and each successful response hands that album's
 * topic card and item cards to the pager adapter. Page changes update the "current/total"
 * indicator and the title and blurred background for the album in view, and they request the next
 * album when fewer than three pages remain. The loading and hasMore flags are shared by the fetch
 * path and the response callback; they stop prefetching from starting a second request while one
 * is pending, and stop it for good once a response has no next album id.
 */
package com.tmall.wireless.bizgroup.models;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.ViewPager;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.tmall.wireless.bizgroup.content.remote.TMBizgroupCommonMtopResponse;
import com.tmall.wireless.bizgroup.content.remote.TMGetLifeMasterAlbumDetailRequest;
import com.tmall.wireless.bizgroup.filter.EffectType;
import com.tmall.wireless.bizgroup.filter.TMImageEffectView;
import com.tmall.wireless.bizgroup.view.TMVerticalViewPager;
import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.mui.component.loadingview.TMFlexibleLoadingView;
import com.tmall.wireless.util.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;

import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONObject;

import unnamed.ResourceIds;
import unnamed.LifeMasterAlbumPagerAdapter;
import unnamed.TopicEntry;
import unnamed.TopicSection;
import unnamed.ListEntry;
import unnamed.UIEventResult;
import unnamed.ErrorCodeUtil;
import unnamed.ShareBuilder;
import unnamed.MtopRequestSender;
import unnamed.MtopCallback;

public class TMLifeMasterAlbumMode extends TMModel implements ViewPager.OnPageChangeListener, View.OnClickListener, ITMUIEventListener {
    /**
     * Computes 4t - 4t², which rises from 0 at t=0 to 1 at t=0.5 and falls back to 0 at t=1, so
     * each cycle shrinks the arrow toward 0.9 scale and returns it to full size.
     */
    private static final Interpolator popUpInterpolator = new Interpolator() {
        public float getInterpolation(float t) {
            return (-4 * t + 4) * t;
        }
    };

    private LifeMasterAlbumPagerAdapter adapter;
    /**
     * 跳转动作
     */
    public static final int EVENT_ACTION_JUMP = 100;
    private TMVerticalViewPager viewPager;

    private TextView titleV;
    private TextView nextTitleV;
    private View arrowView;
    private Animation arrowAnimation;
    private TextView indicatorTextV;
    private View indicatorLay;
    private View nextalbumLay;
    private View nextAlbumImV;
    private TopicEntry currentAlbumDesc;
    private TMImageEffectView effectView;
    private TMFlexibleLoadingView loadingView;
    /**
     * Set by fetchAlbum and cleared by both callbacks or the offline branch; tryLoadNextAlbum
     * checks it so page swipes never stack requests.
     */
    private boolean loading = false;
    /**
     * Becomes false once a response carries an empty next album id, which ends automatic
     * prefetching.
     */
    private boolean hasMore = true;
    /**
     * Reused for every response; it is cleared each time before that response's cards are added.
     */
    private ArrayList<ListEntry> itemlist = new ArrayList<ListEntry>();

    private TMGetLifeMasterAlbumDetailRequest request = new TMGetLifeMasterAlbumDetailRequest();

    /**
     * Starts as the id passed to init and is later replaced by each response's next id, so a retry
     * before the first success asks for the original album again.
     */
    private String nextAlbumId;

    public TMLifeMasterAlbumMode(TMActivity activity, BinderConfig... binderConfigs) {
        super(activity, binderConfigs);
        defImage = BitmapFactory.decodeResource(activity.getResources(), ResourceIds.Drawable2.tm_bizgroup_img_white);
    }

    public void init(String albumId) {
        nextAlbumId = albumId;
        // These defaults apply only if reading the display metrics throws; 60 px is taken off the
        // height in both branches.
        float density = 2;
        int width = 0;
        int height = 0;
        try {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            density = metrics.density;
            width = metrics.widthPixels;
            height = metrics.heightPixels - 60;
        } catch (Exception e) {
            TaoLog.Loge("TMBrandSnapupModel", e.toString());
            width = activity.getWindowManager().getDefaultDisplay().getWidth();
            height = activity.getWindowManager().getDefaultDisplay().getHeight() - 60;
        }
        // The pivot is given in absolute pixels, scaled by density; with density 2 it sits at (22,
        // -40), above the arrow view.
        arrowAnimation = new ScaleAnimation(1, 0.9f, 1, 0.9f, density * 11, -20f * density);
        arrowAnimation.setRepeatCount(Integer.MAX_VALUE);
        arrowAnimation.setInterpolator(popUpInterpolator);
        arrowAnimation.setDuration(1000);
        activity.findViewById(ResourceIds.Id.imv_share).setOnClickListener(this);
        activity.findViewById(ResourceIds.Id.imv_back).setOnClickListener(this);
        nextalbumLay = activity.findViewById(ResourceIds.Id.ly_nextalbum);
        nextTitleV = (TextView) activity.findViewById(ResourceIds.Id.txtv_nextTitle);
        titleV = (TextView) activity.findViewById(ResourceIds.Id.txtv_title);
        nextAlbumImV = activity.findViewById(ResourceIds.Id.imv_nextAlbum);

        arrowView = activity.findViewById(ResourceIds.Id.v_arrow);
        indicatorTextV = (TextView) activity.findViewById(ResourceIds.Id.txtv_indicator);
        indicatorLay = activity.findViewById(ResourceIds.Id.ly_indicator);
        arrowView.startAnimation(arrowAnimation);

        viewPager = (TMVerticalViewPager) activity.findViewById(ResourceIds.Id.viewpager);
        effectView = (TMImageEffectView)activity.findViewById(ResourceIds.Id.filterv_blur);
        // The blur view starts from the bundled placeholder bitmap at screen size, and the album
        // image URL is set later once data arrives.
        effectView.prepare(defImage, EffectType.GAUSSIAN_BLUR, width, height);
        effectView.setEffectParam(0, 1);
        adapter = new LifeMasterAlbumPagerAdapter(activity.getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        loadingView = (TMFlexibleLoadingView) activity.findViewById(ResourceIds.Id.v_loading);
        loadingView.setErrorViewClickListener(retryListener);
        viewPager.setOnPageChangeListener(this);
        fetchAlbum(albumId);

    }

    private void fetchAlbum(String albumId) {
        // Set before the checks, so the offline branch must clear it again or later prefetching
        // would stay blocked.
        loading = true;
        if (TextUtils.isEmpty(albumId)) {
            // An empty id falls back to a fixed album id rather than sending a request without
            // one.
            albumId = "18644";
        }
        if (!ErrorCodeUtil.isNetworkAvailable(activity)) {
            loadingView.showDefaultError();
            loading = false;
        } else {
            request.setTopicContentId(albumId);
            MtopRequestSender.send(request, TMBizgroupCommonMtopResponse.class, mtopListener);
        }
    }

    private void tryLoadNextAlbum() {
        // For example, a swipe while a fetch is pending, or after the last album, does nothing.
        if (!loading && hasMore) {
            fetchAlbum(nextAlbumId);
        }
    }


    /**
     * Called only from onClick after currentAlbumDesc has been checked for null; it shares the
     * album currently shown in the header.
     */
    private void doShare() {

        final String SHARE_TITLE = currentAlbumDesc.title;
        final String SHARE_CONTENT = currentAlbumDesc.albumDesc;
        final String SHARE_PIC_URL = currentAlbumDesc.imageUrl;
        final String SHARE_LINK = currentAlbumDesc.topicUrl;
        ShareBuilder shareBuilder = new ShareBuilder(SHARE_TITLE, SHARE_CONTENT, SHARE_PIC_URL);
        shareBuilder.addShareLink("*", "5.3.0", SHARE_LINK);
        shareBuilder.launchShare(activity);
    }

    private View.OnClickListener retryListener = new View.OnClickListener() {
        public void onClick(View v) {
        }
    };

    private MtopCallback mtopListener = new MtopCallback() {
        @Override
        public void onSuccess(MtopResponse response, Object dataResponse) {
            // The flag is cleared before parsing, so a later page change can trigger the next
            // fetch even if the data is null.
            loadingView.hideLoading();
            loading = false;
            JSONObject data = response.getDataJsonObject();
            if (data != null) {
                TopicSection detailData = new TopicSection(data);
                nextAlbumId = detailData.topic.nextTopicContentId;
                hasMore = !TextUtils.isEmpty(nextAlbumId);

                // An empty adapter means this is the first album, so the header, the "1/total"
                // indicator and the blurred background are set here; later albums update them from
                // onPageSelected.
                if (adapter.getCount() == 0) {
                    currentAlbumDesc = detailData.topic;
                    titleV.setText(currentAlbumDesc.title);
                    indicatorTextV.setText("1/" + detailData.topic.totalNum);
                    effectView.setImageUrl(detailData.topic.imageUrl);
                }

                // The topic card goes first, ahead of its items, and onPageSelected depends on
                // this: it treats the card with currentIndex 1 as the album's TopicEntry.
                itemlist.clear();
                if (detailData.topic != null) {
                    itemlist.add(detailData.topic);
                }
                if (detailData.items != null) {
                    itemlist.addAll(detailData.items);
                }
                adapter.setCards(itemlist);
            }
        }

        @Override
        public void onFailure(MtopResponse response, int responseErrorCode, String responseErrorMsg) {
            loading = false;
            // Once pages are on screen, a failed prefetch leaves them in place and shows no error;
            // the next swipe near the end can try again, since loading is now false.
            if (adapter.getCount() == 0) {
                loadingView.showDefaultError();
            }
        }

    };
    private Bitmap defImage;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, then the placeholder bitmap from the constructor is
        // recycled.
        if (defImage != null) {
            defImage.recycle();
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // The loading view's action button retries with nextAlbumId.
        if (id == ResourceIds.Id.tm_empty_view_btn_action) {
            fetchAlbum(nextAlbumId);
        } else if (id == ResourceIds.Id.imv_back) {
            activity.onBackPressed();
        } else if (id == ResourceIds.Id.imv_share && currentAlbumDesc != null) {
            String ctName = "shareClk";
            HashMap<String, Object> args = new HashMap<String, Object>();
            args.put("id", currentAlbumDesc.contentId);
            TMStaUtil.commitButtonClick(ctName, args);
            doShare();
        }
    }

    @Override
    public UIEventResult onTrigger(int eventType, Object eventMessage) {
        switch (eventType) {
            case EVENT_ACTION_JUMP:
                sendMessage(EVENT_ACTION_JUMP, eventMessage);
                break;
        }
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Overlays fade linearly over the first 5% of a swipe (alpha = 1 - 20·offset, so offset
        // 0.025 gives 0.5). They stay hidden through the middle of the swipe and reappear fully
        // past 90%.
        if (positionOffset < 0.05) {
            nextalbumLay.setAlpha(1 - positionOffset * 20);
            indicatorLay.setAlpha(1 - positionOffset * 20);
        } else if (positionOffset > 0.9) {
            nextalbumLay.setAlpha(1);
            indicatorLay.setAlpha(1);
        } else {
            nextalbumLay.setAlpha(0);
            indicatorLay.setAlpha(0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        ListEntry data = adapter.getCard(position);
        indicatorTextV.setText(data.currentIndex + "/" + data.totalNum);
        // Prefetches when fewer than three pages remain; for example, with 10 cards, selecting
        // position 8 gives 10 - 8 = 2, which starts the next album.
        if (adapter.getCount() - position < 3) {
            tryLoadNextAlbum();
        }
        indicatorLay.setVisibility(View.VISIBLE);
        // On an album's last card, the album's first card lies totalNum - 1 positions back; with
        // totalNum 5 at position 9, getCard(5) is read to refresh the header.
        if (data.totalNum == data.currentIndex) {
            final ListEntry albumInfo = adapter.getCard(position - data.totalNum + 1);
            if (albumInfo instanceof TopicEntry && albumInfo.contentId != currentAlbumDesc.contentId) {
                currentAlbumDesc = (TopicEntry) albumInfo;
                effectView.setImageUrl(currentAlbumDesc.imageUrl);
                titleV.setText(currentAlbumDesc.title);
            }
            nextalbumLay.setVisibility(View.VISIBLE);
            // When a following card exists it is the next album's topic card, so its title is
            // shown as the teaser; otherwise a no-more-albums message replaces it and the
            // indicator is hidden.
            if (adapter.getCount() > position + 1) {
                final ListEntry nextData = adapter.getCard(position + 1);
                nextTitleV.setText(nextData.title);
                nextAlbumImV.setVisibility(View.VISIBLE);
            } else {
                nextTitleV.setText("没有更多专辑了哦");
                nextAlbumImV.setVisibility(View.GONE);
                indicatorLay.setVisibility(View.INVISIBLE);
            }

        } else {
            nextalbumLay.setVisibility(View.INVISIBLE);
        }
        // Reaching an album's first card (its topic card) makes it the current album: the header
        // and background are refreshed and an "album" view is logged with its content id.
        if (data.currentIndex == 1 && data instanceof TopicEntry) {
            currentAlbumDesc = (TopicEntry) data;
            effectView.setImageUrl(currentAlbumDesc.imageUrl);
            titleV.setText(currentAlbumDesc.title);
            String ctName = "album";
            HashMap<String, Object> args = new HashMap<String, Object>();
            args.put("id", currentAlbumDesc.contentId);
            TMStaUtil.commitButtonClick(ctName, args);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
