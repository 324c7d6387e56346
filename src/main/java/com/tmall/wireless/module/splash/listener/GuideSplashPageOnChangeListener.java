/*
 * Keeps a row of page dots and an optional masker button in step with the page shown in a guide
 * ViewPager. The constructor inflates one dot per page into a container looked up in the activity.
 * It then marks page 0 and sets the button's first state. After that, onPageSelected repeats both
 * updates for each newly selected index. The button appears only on the last page, or on the only
 * page when there is one.
 */
package com.tmall.wireless.module.splash.listener;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldano.wireless.R;
import com.tmall.wireless.module.splash.TMSplashActivity;

import java.util.ArrayList;

public class GuideSplashPageOnChangeListener implements ViewPager.OnPageChangeListener {

    private ArrayList<ImageView> dotImgList = new ArrayList();
    private TMSplashActivity mAct;
    private int mPageSize;
    private LinearLayout mdotContainer;
    private int MARGIN_DOT_IMG = 9;
    private Button btnSplshMasker;

    public GuideSplashPageOnChangeListener(Activity act, int pageSize, Button btnSplshMasker) {
        // The cast throws ClassCastException unless the activity is a TMSplashActivity.
        this.mAct = (TMSplashActivity) act;
        this.mPageSize = pageSize;
        this.btnSplshMasker = btnSplshMasker;
        // The dots must exist before updateDotState indexes dotImgList, so this call has to come
        // first.
        initDotContainer(this.mPageSize);
        updateDotState(0);
        initMaskerState();
    }

    private void initMaskerState() {
        if (this.btnSplshMasker != null) {
            this.btnSplshMasker.setVisibility(View.GONE);
        }
        updateMaskerLayerState(0);
    }

    private void initDotContainer(int pageSize) {
        this.mdotContainer = (LinearLayout) this.mAct.findViewById(R.id.ll_guide_splash_dot_container);
        for (int i = 0; i < pageSize; i++) {
            // With a null root, layout_ attributes on the item's root view are not applied, so
            // spacing comes from the padding set below.
            ImageView dotImg = (ImageView) LayoutInflater.from(this.mAct).inflate(R.layout.tm_guid_splash_dot_item, null);
            dotImg.setPadding(this.MARGIN_DOT_IMG, 0, this.MARGIN_DOT_IMG, 0);
            this.dotImgList.add(dotImg);
            this.mdotContainer.addView(dotImg);
        }
    }

    /**
     * Every dot is reset to unfocused before one is focused. An index of mPageSize or more leaves
     * all dots unfocused, and a negative index throws.
     */
    private void updateDotState(int currentPageIndex) {
        for (int i = 0; i < this.mPageSize; i++) {
            this.dotImgList.get(i).setImageResource(R.drawable.tm_dot_unfocus);
        }
        if (currentPageIndex < this.mPageSize) {
            this.dotImgList.get(currentPageIndex).setImageResource(R.drawable.tm_dot_focus);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int index) {
        updateDotState(index);
        updateMaskerLayerState(index);
    }

    private void updateMaskerLayerState(int index) {
        if (this.btnSplshMasker != null) {
            // With 3 pages, index 2 shows the button and index 0 or 1 hides it. With 1 page it is
            // always shown.
            if (this.mPageSize == 1 || (this.mPageSize > 0 && index == this.mPageSize - 1)) {
                this.btnSplshMasker.setVisibility(View.VISIBLE);
            } else {
                this.btnSplshMasker.setVisibility(View.GONE);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
    }
}
