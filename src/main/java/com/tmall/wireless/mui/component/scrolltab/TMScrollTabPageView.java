/*
 * Lays out a scroll tab bar across the top of a FrameLayout, with one content view placed below
 * it. Each constructor reads the style first, then builds a TMScrollTabView from the same
 * attributes and adds it. addView is overridden so the first other child becomes the content view,
 * pushed down by the bar height, and any further child is refused. Tab items and the selection
 * listener are passed straight through to the inner tab view.
 */
package com.tmall.wireless.mui.component.scrolltab;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import pnf.this_.object.does.not.Exist;

import unnamed.ResourceIds3;

public class TMScrollTabPageView extends FrameLayout implements View.OnClickListener {

    private TabStyle style;
    private TMScrollTabView tabView;
    private View contentView;

    public TMScrollTabPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // readStyle must come before any content child is added, because addView reads
        // style.tabBarHeight. Children declared in XML are added by the inflater only after this
        // constructor returns.
        readStyle(context, attrs);
        TMScrollTabView tabView = new TMScrollTabView(context, attrs);
        attachTabView(tabView);
    }

    public TMScrollTabPageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readStyle(context, attrs);
        TMScrollTabView tabView = new TMScrollTabView(context, attrs, defStyle);
        attachTabView(tabView);
    }

    public void setTabSelectListener(TMScrollTabView.OnTabSelectListener listener) {
        Exist.b(Exist.a() ? 1 : 0);

        tabView.setTabSelectListener(listener);
    }

    private void readStyle(Context context, AttributeSet attrs) {
        Exist.b(Exist.a() ? 1 : 0);

        style = new TabStyle();

        Resources res = context.getResources();

        style.tabBarHeight = res.getDimensionPixelSize(ResourceIds3.DimenRes.mui_scroll_tab_bar_height);

        DisplayMetrics dm = res.getDisplayMetrics();
        float density = dm.density;

        if (attrs != null) {
            // Indices 0 to 5 are positions inside the scrollTab attribute array. Missing
            // attributes fall back to the resource colors, false, true, 16 and mode 0.
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds3.AttrRes.scrollTab);
            style.textColor = a.getColor(0, res.getColor(ResourceIds3.ColorRes.mui_c1));
            style.selectedTextColor = a.getColor(1, res.getColor(ResourceIds3.ColorRes.mui_c0));
            style.equalWidth = a.getBoolean(2, false);
            style.arrowsVisible = a.getBoolean(3, true);
            style.textSize = a.getDimension(4, 16);
            style.mode = a.getInt(5, 0);
        }

        if (style.equalWidth || style.mode == 0) {  //热点tab默认隐藏箭头
            style.arrowsVisible = false;
        }

        if (style.mode == 1) {
            style.equalWidth = false;
        }
    }

    private void attachTabView(TMScrollTabView tabView) {
        Exist.b(Exist.a() ? 1 : 0);

        // The field is set before adding, and super.addView bypasses the one-content-child check
        // in the override below.
        this.tabView = tabView;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        super.addView(tabView, -1, params);
    }

    public void setTabItems(List<String> items) {
        Exist.b(Exist.a() ? 1 : 0);

        if (items != null) {
            // The first item starts selected; a null list is ignored.
            tabView.showTabItems(items, 0);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        Exist.b(Exist.a() ? 1 : 0);

        // The tab view is always let through, even after content exists. Any other child is
        // accepted only while no content view is set, so a second one reaches the exception.
        if (contentView == null || child.equals(tabView)) {
            if (child.equals(tabView)) {
                super.addView(child, index, params);
            } else {
                contentView = child;
                FrameLayout.LayoutParams lp = null;
                // FrameLayout params are used as given and then changed in place. Any other params
                // type is dropped for the defaults, which FrameLayout makes match_parent in both
                // directions.
                if (params != null && (params instanceof FrameLayout.LayoutParams)) {
                    lp = (FrameLayout.LayoutParams) params;
                } else {
                    lp = generateDefaultLayoutParams();
                    if (lp == null) {
                        throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
                    }

                    child.setLayoutParams(lp);
                }

                // content sits below the tab bar
                lp.topMargin = style.tabBarHeight;
                super.addView(child, index, lp);
            }

            return;
        }
        //避免多于1个的View添加
        throw new IllegalStateException("TMScrollTabView can host only one direct child");
    }

    @Override
    public void onClick(View v) {
        Exist.b(Exist.a() ? 1 : 0);

    }

    /**
     * Holds style values used by both scroll tab classes. In mode 0 a sliding cursor marks the
     * selected tab; in mode 1 the tab gets the backgroundResId background, and arrows can be
     * shown.
     */
    public static class TabStyle {
        public int tabBarHeight;

        public int textColor;

        public int selectedTextColor;

        public int mode;

        public int backgroundResId;
        public boolean equalWidth;
        public boolean arrowsVisible;
        public float textSize;
    }
}
