/*
 * A banner carousel that inflates a paged screen view, a page-indicator scroller and a container
 * around them. setBannerCovers stores the list and rebuilds one image page per cover. Scroll
 * callbacks from the screen view keep the indicator's position and page in step. A tap on a page
 * passes the cover to the optional listener, then starts an activity built from the cover's action
 * URL with this view's context.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import unnamed.AppResources3;
import android.taobao.imagebinder.ImagePoolBinder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tmall.wireless.core.TMBaseIntent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.BannerCover;
import unnamed.IntentUtils;
import unnamed.ResourceIds4;
import unnamed.ScreenUtil;

public class TMBannerLooperView extends LinearLayout {

    /**
     * The paged container that holds one child view per banner cover.
     */
    TMMultiScreenView screenView;

    /**
     * The page indicator, moved by the scroll callbacks set up in init.
     */
    TMMultiScreenViewScroller scroller;

    /**
     * data
     **/
    private ArrayList<BannerCover> bannerCovers;

    private ImagePoolBinder binder;

    /**
     * context
     **/
    private Context context;


    private CoverSelectListener coverSelectListener;


    /**
     * The wrapper around the banner; its visibility shows or hides the whole carousel.
     */
    private View channelScroller;

    public interface CoverSelectListener {
        void onCoverSelected(BannerCover currentBannerCover);
    }

    public void setOnCoverSelectListener(CoverSelectListener coverSelectListener) {
        this.coverSelectListener = coverSelectListener;
    }

    public TMBannerLooperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void init(final Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater inf = LayoutInflater.from(context);
        View root = inf.inflate(AppResources3.LayoutRes.tm_view_banner, this);
        screenView = (TMMultiScreenView) root.findViewById(AppResources3.IdRes.scroll_view);
        scroller = (TMMultiScreenViewScroller) root.findViewById(AppResources3.IdRes.scroll_controller);
        channelScroller = root.findViewById(AppResources3.IdRes.channel_scroller);

        int width = ScreenUtil.getScreenWidth();
        // Height is a fixed fraction of the screen width. For example, a 1080 px wide screen gives
        // 354 px (1080 × 0.328125 = 354.375, truncated).
        int DEFAULT_HEIGHT = (int) (width * 0.328125f);
        channelScroller.getLayoutParams().height = DEFAULT_HEIGHT;

        // Hidden at first; showCovers makes it visible once pages exist.
        channelScroller.setVisibility(INVISIBLE);
        screenView.setScrollListener(new TMMultiScreenView.ScrollListener() {
            @Override
            public void onScroll(int scrollX) {

                // Passes the page width with the scroll offset so the indicator can follow the
                // drag.
                scroller.syncPosition(screenView.getWidth(), scrollX);
            }

            @Override
            public void onPageChanged(int oldPage, int currentPage, boolean autoScroll) {
                scroller.setCurrentPage(currentPage);
                // Only acts on a page change the user made (not an auto scroll) where both the old
                // and the new index fall inside the cover list.
                if (oldPage != currentPage && !autoScroll && bannerCovers != null
                        && bannerCovers.size() > oldPage && bannerCovers.size() > currentPage) {
                    Map<String, String> args = new HashMap<>();
                }
            }
        });

        screenView.setOnItemClick(new CoverClickHandler());

        // When called from the constructor the list is still null, so this hides the carousel with
        // GONE.
        showCovers(bannerCovers);
    }


    public ImagePoolBinder getBinder() {
        return binder;
    }

    @Deprecated
    public void setBinder(ImagePoolBinder binder) {
        this.binder = binder;
    }

    public ArrayList<BannerCover> getBannerCovers() {
        return bannerCovers;
    }

    public void setBannerCovers(ArrayList<BannerCover> bannerCovers) {
        this.bannerCovers = bannerCovers;
        showCovers(bannerCovers);
    }

    void showCovers(ArrayList<BannerCover> bannerCovers) {
        if (bannerCovers != null && bannerCovers.size() > 0) {
            // The screen view is reset before its children are cleared and rebuilt in list order.
            screenView.reset();
            screenView.removeAllViews();
            for (BannerCover bannerCover : bannerCovers) {
                screenView.addView(createCoverView(bannerCover));
            }
            // Page count comes from the list size. A null cover still gets an empty page, so the
            // indices stay aligned.
            scroller.setNumPages(bannerCovers.size());
            if (screenView.getChildCount() > 0) {
                channelScroller.setVisibility(VISIBLE);
                screenView.setCurrentScreen(0);
            }
        } else {
            // A null or empty list hides the carousel; pages already in screenView are left in
            // place.
            channelScroller.setVisibility(GONE);
        }
    }

    private View createCoverView(BannerCover bannerCover) {
        View view = null;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        view = layoutInflater.inflate(AppResources3.LayoutRes.tm_view_bannercover_item, null);
        // For a null cover the inflated item is returned with no image and no tag.
        if (bannerCover != null) {
            TMImageView imageView = (TMImageView) view.findViewById(AppResources3.IdRes.bannercover_item);
            imageView.setHighQulityImageUrl(bannerCover.getImage());
            view.setTag(bannerCover);
        }
        return view;
    }

    class CoverClickHandler implements TMMultiScreenView.ItemClickListener {
        @Override
        public void onItemClick(View v, int pos) {
            // Guards against a position outside the list or a null cover before the action is
            // used.
            if (bannerCovers != null && bannerCovers.size() > pos && bannerCovers.get(pos) != null) {
                if (coverSelectListener != null) {
                    // The listener hears about the cover before the activity is started.
                    coverSelectListener.onCoverSelected(bannerCovers.get(pos));
                }
                TMBaseIntent intent = IntentUtils.createIntentForUrl(context, bannerCovers.get(pos).getAction());
                context.startActivity(intent);
            }
        }
    }
}
