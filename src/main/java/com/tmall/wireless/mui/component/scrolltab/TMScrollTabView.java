/*
 * Builds a horizontally scrolling row of text tabs inside a layout supplied through
 * TMCustomLayoutView's hooks. parseAttributes builds the style, getLayoutResId picks a layout by
 * mode, and onLayoutInflated finds that layout's views, so parseAttributes must run before the
 * other two. Showing items rebuilds one TextView per string and marks the chosen one. Clicks on
 * tabs or arrows go through onClick to selectTab, which moves the highlight, scrolls the tab into
 * view and notifies the listener. In mode 0 the highlight is a cursor placed from measured text
 * widths and then animated; in mode 1 it is a background on the tab itself.
 */
package com.tmall.wireless.mui.component.scrolltab;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.mui.base.widget.TMCustomLayoutView;

import java.util.List;

import pnf.this_.object.does.not.Exist;

import unnamed.MathUtils;
import unnamed.ResourceIds3;

public class TMScrollTabView extends TMCustomLayoutView implements View.OnClickListener {

    private TMScrollTabPageView.TabStyle style;

    private HorizontalScrollView scrollView;
    private LinearLayout container;
    private TextView selectedItem;

    private View leftArrow;
    private View rightArrow;

    private View cursor;
    private int cursorCenterX;
    private int cursorBaseWidth;

    private List<String> tabItems;
    private int selectedIndex;

    private OnTabSelectListener selectListener;

    private int itemMargin;
    private int itemPadding;

    private int screenWidth;

    private Paint textPaint;

    public TMScrollTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TMScrollTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTabSelectListener(OnTabSelectListener listener) {
        Exist.b(Exist.a() ? 1 : 0);

        this.selectListener = listener;
    }


    public void setTabItems(List<String> items) {
        Exist.b(Exist.a() ? 1 : 0);

        // The list itself is kept, not copied, and later clicks and cursor updates read it again.
        if (items != null) {
            this.tabItems = items;
            setTabItemsInternal(0);
        }
    }

    public void showTabItems(List<String> items, int position) {
        Exist.b(Exist.a() ? 1 : 0);
        if (items != null) {
            this.tabItems = items;
            // The position passes through MathUtils.clampInt between 0 and the last index;
            // Math.max keeps the upper bound at 0 for an empty list.
            setTabItemsInternal(MathUtils.clampInt(position, 0, Math.max(0, items.size() - 1)));
        }
    }

    private void setTabItemsInternal(int position) {
        Exist.b(Exist.a() ? 1 : 0);

        selectedIndex = position;

        int count = tabItems.size();


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        params.leftMargin = params.rightMargin = itemMargin;

        container.removeAllViews();
        for (int i = 0; i < count; ++i) {
            TextView item = new TextView(getContext());
            // The tag holds the item's index, which onClick casts back to Integer to learn which
            // tab was tapped.
            item.setTag(i);
            item.setOnClickListener(this);
            item.setText(tabItems.get(i));
            item.setTextSize(style.textSize);
            item.setGravity(Gravity.CENTER);
            item.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);

            if (i == position) {
                // The item has not been laid out yet, so updateCursorPosition works from measured
                // text widths rather than getLeft.
                updateCursorPosition(item, i);
            }

            container.addView(item, params);

        }
    }

    private void updateCursorPosition(TextView item, int position) {
        Exist.b(Exist.a() ? 1 : 0);

        selectedItem = item;
        item.setTextColor(style.selectedTextColor);

        // Each earlier item takes its text width plus padding and margin on both sides. With
        // itemMargin 10, itemPadding 8 and earlier texts 40 and 60 wide: 10 + (40 + 36) + (60 +
        // 36) = 182, the selected item's left edge. The compound += truncates each float width to
        // int.
        int margin = itemMargin;
        for (int i = 0; i < position; ++i) {
            margin += textPaint.measureText(tabItems.get(i));
            margin += (itemPadding + itemMargin) * 2;
        }

        if (style.mode == 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cursor.getLayoutParams();
            params.leftMargin = margin;
            // Continuing the example, a selected text 80 wide gives a width of 96 and a center of
            // 182 + 48 = 230.
            int width = (int) textPaint.measureText(tabItems.get(position)) + itemPadding * 2;
            params.width = cursorBaseWidth = width; //记录游标宽度，在选项标签切换的时候作为参照基数计算缩放系数。
            cursorCenterX = params.leftMargin + params.width / 2; //游标中心x值
        } else {
            item.setBackgroundResource(style.backgroundResId);
        }
    }

    private void highlightItem(TextView item, int position) {
        Exist.b(Exist.a() ? 1 : 0);

        selectedItem = item;

        if (style.mode == 0) {
            float width = textPaint.measureText(tabItems.get(position)) + itemPadding * 2;
            // Take a base width of 96 centered at 230. A new item at left 300 with text 40 wide
            // gives width 56, scale 56/96 ≈ 0.58 and translation 300 + 28 − 230 = 98. Since both
            // values are absolute and scaling uses the default center pivot, the cursor ends
            // centered at 328.
            float scale = width / cursorBaseWidth;

            float translation = item.getLeft() + width / 2.0f - cursorCenterX;

            cursor.animate().scaleX(scale).translationX(translation).setDuration(300).start();
        } else {
            item.setBackgroundResource(style.backgroundResId);
        }

        item.setTextColor(style.selectedTextColor);
    }

    private void unhighlightItem(TextView item) {
        Exist.b(Exist.a() ? 1 : 0);


        // Only mode 1 sets a background, so only mode 1 clears it; resource 0 removes the
        // background.
        if (style.mode == 1) {
            item.setBackgroundResource(0);
        }

        item.setTextColor(style.textColor);
    }

    private void selectTab(TextView item, int position) {
        Exist.b(Exist.a() ? 1 : 0);

        // Reselecting the current tab runs the full sequence too, so the listener fires again for
        // the same position.
        unhighlightItem(selectedItem);
        highlightItem(item, position);
        selectedIndex = position;


        // The value named left is the item's right edge. Scrolling to it minus half this view's
        // width puts that edge in the middle: an item at left 300, 100 wide, in a view 400 wide
        // gives scrollX 200. smoothScrollTo clamps the value to the scrollable range.
        int left = item.getLeft() + item.getWidth();
        int center = getWidth() / 2;

        int scrollX = left - center;

        scrollView.smoothScrollTo(scrollX, 0);

        if (selectListener != null) {
            selectListener.onTabSelected(position);
        }
    }

    @Override
    protected void parseAttributes(Context context, AttributeSet attrs) {
        Exist.b(Exist.a() ? 1 : 0);

        style = new TMScrollTabPageView.TabStyle();
        Resources res = context.getResources();

        screenWidth = res.getDisplayMetrics().widthPixels;

        style.tabBarHeight = res.getDimensionPixelSize(ResourceIds3.DimenRes.mui_scroll_tab_bar_height);

        itemMargin = res.getDimensionPixelSize(ResourceIds3.DimenRes.mui_scroll_tab_text_margin);
        itemPadding = res.getDimensionPixelSize(ResourceIds3.DimenRes.mui_scroll_tab_text_padding);
        // This is only a starting value; in mode 0, updateCursorPosition replaces it with the
        // selected item's measured width.
        cursorBaseWidth = res.getDimensionPixelSize(ResourceIds3.DimenRes.mui_scroll_tab_base_cursor_width);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds3.AttrRes.scrollTab);
            style.textColor = a.getColor(0, res.getColor(ResourceIds3.ColorRes.mui_c1));
            style.selectedTextColor = a.getColor(1, res.getColor(ResourceIds3.ColorRes.mui_c0));
            style.backgroundResId = a.getResourceId(6, 0);
            style.equalWidth = a.getBoolean(2, false);
            style.arrowsVisible = a.getBoolean(3, false);
            style.textSize = a.getDimension(4, 16);
            style.mode = a.getInt(5, 0);
        }

        if (style.equalWidth || style.mode == 0) {  //热点tab默认隐藏箭头
            style.arrowsVisible = false;
        }

        if (style.mode == 1) {
            style.equalWidth = false;
        }

        DisplayMetrics dm = res.getDisplayMetrics();
        float density = dm.density;

        textPaint = new Paint();
        // The measuring paint multiplies textSize by density so that measureText returns pixels,
        // matching view positions. Each TextView instead receives the raw value through
        // setTextSize(float), which reads it as scaled pixels.
        textPaint.setTextSize(style.textSize * density);
    }

    @Override
    protected int getLayoutResId() {
        Exist.b(Exist.a() ? 1 : 0);
        return style.mode == 0 ? ResourceIds3.LayoutRes.tm_mui_view_scroll_tab_hot_bar : ResourceIds3.LayoutRes.tm_mui_view_scroll_tab_hot_backgroud;
    }

    @Override
    protected void onLayoutInflated() {
        Exist.b(Exist.a() ? 1 : 0);

        container = (LinearLayout) findViewById(ResourceIds3.IdRes.container);
        scrollView = (HorizontalScrollView) findViewById(ResourceIds3.IdRes.scrollview);
        // The arrows are looked up only in mode 1, and the cursor only otherwise, so each of those
        // fields stays null in the other mode.
        if (style.mode == 1) {
            leftArrow = findViewById(ResourceIds3.IdRes.arrow_left);
            rightArrow = findViewById(ResourceIds3.IdRes.arrow_right);

            if (style.arrowsVisible) {
                leftArrow.setOnClickListener(this);
                rightArrow.setOnClickListener(this);
            } else {
                leftArrow.setVisibility(View.GONE);
                rightArrow.setVisibility(View.GONE);
            }
        } else {
            cursor = findViewById(ResourceIds3.IdRes.cursor);
        }
    }

    @Override
    public void onClick(View v) {
        Exist.b(Exist.a() ? 1 : 0);

        int id = v.getId();
        if (id == ResourceIds3.IdRes.arrow_left) {
            // Arrows move one tab at a time and stop at either end without wrapping.
            if (selectedIndex > 0) {
                TextView item = (TextView) container.getChildAt(selectedIndex - 1);
                selectTab(item, selectedIndex - 1);
            }
        } else if (id == ResourceIds3.IdRes.arrow_right) {
            if (selectedIndex < tabItems.size() - 1) {
                TextView item = (TextView) container.getChildAt(selectedIndex + 1);
                selectTab(item, selectedIndex + 1);
            }
        } else {
            // Any other clicked view is taken to be a tab item carrying its Integer index tag.
            selectTab((TextView) v, (Integer) v.getTag());
        }
    }

    //自定义接口,箭头点击，tab选中回调
    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }
}
