/*
 * Builds a header with a background image, title texts, a banner pager and an optional pair of
 * side-by-side blocks, all inflated once from one layout. Callers push data through setHeaderInfo,
 * setBannerList and setBlockList. A null argument makes the first two keep their views unchanged
 * and makes the third fall back to the shorter, block-free layout. The more link and both blocks
 * store their target URL as the view tag. One click handler opens whatever tag the clicked view
 * carries, so a view with no tag does nothing when clicked.
 */
package com.tmall.wireless.bizgroup.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.bizgroup.view.viewpager.TMMultiViewPager;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.ui.widget.TMImageView;
import com.tmall.wireless.util.TMStaUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerList;
import unnamed.BannerPagerAdapter;
import unnamed.BlockList;
import unnamed.HeaderBanner;
import unnamed.IntentUtils;
import unnamed.ResourceIds;
import unnamed.SettingsUtil;

public class TMRenewalHeaderView extends LinearLayout implements View.OnClickListener {
    private TMImageView backgroundImage;
    private TextView titleView;
    private TextView subtitleView;
    private TextView moreView;

    private TMMultiViewPager viewPager;
    private BannerPagerAdapter bannerAdapter;
    private List<BannerList.BannerItem> banners;

    private LinearLayout blockLayout;
    private RelativeLayout leftBlock;
    private RelativeLayout rightBlock;

    private TMImageView leftBlockBackground;
    private TMImageView rightBlockBackground;
    private TextView leftBlockTitle;
    private TextView leftBlockSubtitle;
    private TextView rightBlockTitle;
    private TextView rightBlockSubtitle;

    public TMRenewalHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }


    public TMRenewalHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Every setter relies on these fields, which are looked up once from the inflated layout and
     * kept for the life of the view.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(ResourceIds.Layout.tm_bizgroup_renewal_header_view, this);
        backgroundImage = (TMImageView) findViewById(ResourceIds.Id.tm_bizgroup_renewal_header_bg);
        titleView = (TextView) findViewById(ResourceIds.Id.tm_bizgroup_renewal_header_title);
        subtitleView = (TextView) findViewById(ResourceIds.Id.tm_bizgroup_renewal_header_subtitle);
        moreView = (TextView) findViewById(ResourceIds.Id.tm_bizgroup_renewal_header_more);
        viewPager = (TMMultiViewPager) findViewById(ResourceIds.Id.tm_bizgroup_renewal_header_viewpager);
        blockLayout = (LinearLayout) findViewById(ResourceIds.Id.tm_bizgroup_renewal_header_block);
        leftBlock = (RelativeLayout) findViewById(ResourceIds.Id.tm_bizgroup_renewal_header_block_left);
        rightBlock = (RelativeLayout) findViewById(ResourceIds.Id.tm_bizgroup_renewal_header_block_right);
        leftBlockBackground = (TMImageView) findViewById(ResourceIds.Id.tm_bizgroup_renewal_header_block_left_bg);
        rightBlockBackground = (TMImageView) findViewById(ResourceIds.Id.tm_bizgroup_renewal_header_block_right_bg);
        leftBlockTitle = (TextView) findViewById(ResourceIds.Id.tm_bizgroup_renewal_header_block_title_left);
        leftBlockSubtitle = (TextView) findViewById(ResourceIds.Id.tm_bizgroup_renewal_header_block_subtitle_left);
        rightBlockTitle = (TextView) findViewById(ResourceIds.Id.tm_bizgroup_renewal_header_block_title_right);
        rightBlockSubtitle = (TextView) findViewById(ResourceIds.Id.tm_bizgroup_renewal_header_block_subtitle_right);

        // One listener serves all three clickable views, and onClick tells them apart only through
        // their tags.
        moreView.setOnClickListener(this);
        leftBlock.setOnClickListener(this);
        rightBlock.setOnClickListener(this);
        banners = new ArrayList<>();
        viewPager.setRatio(0.65f);
        viewPager.setOffscreenPageLimit(3);
    }


    /**
     * A null info leaves every header view unchanged. The more link is hidden when its URL is
     * empty or null. The same URL is stored as its tag so a click can open it.
     */
    public void setHeaderInfo(HeaderBanner info) {
        if (info != null) {
            titleView.setText(info.title);
            subtitleView.setText(info.subtitle);
            moreView.setVisibility(TextUtils.isEmpty(info.moreActionUrl) ? View.GONE : View.VISIBLE);
            moreView.setTag(info.moreActionUrl);
            backgroundImage.setImageUrl(info.background);
        }
    }


    /**
     * Copies the items into the view's own list, builds a new adapter over it and starts the pager
     * away from position 0. With 3 banners the start is 3 * 80 / 2 + 2 = 122, and with none it is
     * 2. A null list keeps the current banners.
     */
    public void setBannerList(BannerList list) {
        if (list != null) {
            banners.clear();
            banners.addAll(list.items);
            bannerAdapter = new BannerPagerAdapter(getContext(), banners);
            viewPager.setAdapter(bannerAdapter);
            viewPager.setFakeCurrentItem(banners.size() * 80 / 2 + 2);
            bannerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the two blocks only when at least two items exist, and ignores any further items. Each
     * block URL gets a tracking spm built from the page's spmB, the "activity" segment and the
     * block index 0 or 1. The hosting context must therefore be a TMActivity, or the cast fails.
     */
    public void setBlockList(BlockList list) {
        if(list != null && list.items.size() >= 2) {
            String spmB = ((TMActivity) getContext()).createPageSpmB();
            String spm= TMStaUtil.buildSpmFull(spmB, "activity", 0);
            String url = TMStaUtil.appendSpm(list.items.get(0).actionUrl, (String) null, spm);
            leftBlock.setTag(url);
            leftBlockBackground.setImageUrl(list.items.get(0).imageUrl);
            leftBlockTitle.setText(list.items.get(0).title);
            leftBlockSubtitle.setText(list.items.get(0).subtitle);

            spm = TMStaUtil.buildSpmFull(((TMActivity) getContext()).createPageSpmB(), "activity", 1);
            url = TMStaUtil.appendSpm(list.items.get(1).actionUrl, (String) null, spm);
            rightBlock.setTag(url);
            rightBlockBackground.setImageUrl(list.items.get(1).imageUrl);
            rightBlockTitle.setText(list.items.get(1).title);
            rightBlockSubtitle.setText(list.items.get(1).subtitle);

            // With blocks showing, the background and the header container are both set to 403dp
            // so the block row fits. Otherwise both shrink to 314dp and the block row is removed
            // from layout.
            blockLayout.setVisibility(View.VISIBLE);
            backgroundImage.getLayoutParams().height = SettingsUtil.dpToPx(getContext(), 403);
            findViewById(ResourceIds.Id.tm_bizgroup_renewal_header_container).getLayoutParams().height = SettingsUtil.dpToPx(getContext(), 403);
        }else{
            blockLayout.setVisibility(View.GONE);
            backgroundImage.getLayoutParams().height = SettingsUtil.dpToPx(getContext(), 314);
            findViewById(ResourceIds.Id.tm_bizgroup_renewal_header_container).getLayoutParams().height = SettingsUtil.dpToPx(getContext(), 314);
        }
    }

    /**
     * Opens the tag's string as a URL through IntentUtils. Views without a tag, such as the more
     * link before any header info is set, ignore the click.
     */
    @Override
    public void onClick(View v) {
        if(v.getTag() != null){
            getContext().startActivity(IntentUtils.createIntentForUrl(getContext(), v.getTag().toString()));
        }
    }
}
