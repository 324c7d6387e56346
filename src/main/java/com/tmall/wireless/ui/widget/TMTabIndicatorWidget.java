/*
 * Draws a single image under a row of equal-width tabs and moves it to the selected tab.
 * onSizeChanged derives the tab width, the indicator width and the centring offset from the view
 * width, tabNum and widthRatio. selectTab then reuses those values to compute the new x position,
 * applies the updated layout params after a 50 ms delay and can optionally animate the move.
 * Positions are only correct once onSizeChanged has run, and after any change to tabNum.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import unnamed.ResourceIds3;
import unnamed.ViewAnimations;

/**
 * 指示器控件，用于有tab情况的indicator
 *
 */
public class TMTabIndicatorWidget extends AbsoluteLayout {

	private Context context;

	private int tabNum; // tab数量
	private int focusTab; // 当前tab索引
	private float widthRatio; // 宽度比例
	private int tabWidth; // 每个tab的宽度
	private int indicatorWidth; // 指示器宽度
	private int indicatorOffset; // 指示器在tab内的偏移量
	private ImageView indicator; //指示器
	private Handler handler;

	public TMTabIndicatorWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		tabNum = 1;
		focusTab = 0;
		widthRatio = 1F;
		// The Handler binds to the looper of the thread running the constructor, and both delayed
		// layout updates run on that looper.
		handler = new Handler();
		init(context, attrs);
	}

	public TMTabIndicatorWidget(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		tabNum = 1;
		focusTab = 0;
		widthRatio = 1F;
		handler = new Handler();
		init(context, attrs);
	}

	public int getTabNum() {
		return tabNum;
	}

	/**
	 * Only stores the count. The tab and indicator widths change at the next onSizeChanged.
	 */
	public void setTabNum(int tabNum) {
		this.tabNum = tabNum;
	}

	public int getFocusTab() {
		return focusTab;
	}

	public void setFocusTab(int focusTab) {
		selectTab(focusTab, true);
	}

	/**
	 * Updates the indicator position even when the tab is unchanged. The index is not
	 * range-checked.
	 */
	public void selectTab(int tab, boolean hasAnimation) {
		if (focusTab != tab) {
			focusTab = tab;
		}
		updateIndicatorPosition(hasAnimation);
	}

	private void init(Context context, AttributeSet attrs) {
		this.context = context;
		if (attrs != null) {
			TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds3.AttrRes.TabIndicatorWidget);
			// Attribute index 0 is read as the tab count (default 1) and index 1 as the width
			// ratio (default 1.0).
			tabNum = ta.getInt(0, 1);
			widthRatio = ta.getFloat(1, 1F);
			ta.recycle();
		}
		indicator = new ImageView(context);
		indicator.setScaleType(ImageView.ScaleType.CENTER_CROP);
		indicator.setImageResource(ResourceIds3.DrawableRes.tm_tab_bar_indicator);
		addView(indicator, generateDefaultLayoutParams());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// The tabNum != 0 check avoids dividing by zero. For example, w=1080, tabNum=4 and ratio
		// 0.5 give tabWidth 270, indicatorWidth 135, offset 67 and, for tab 2, x=607. Integer
		// division truncates these values.
		if (w > 0 && h > 0 && indicator != null && tabNum != 0) {
			final LayoutParams params = (LayoutParams) indicator.getLayoutParams();
			tabWidth = w / tabNum;
			indicatorWidth = (int) (w * widthRatio / tabNum);
			indicatorOffset = (tabWidth - indicatorWidth) / 2;
			params.width = indicatorWidth;
			params.height = h;
			params.x = (tabWidth * focusTab) + indicatorOffset;
			params.y = 0;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (indicator != null) {
						indicator.setLayoutParams(params);
					}
				}
			}, 50);
		}
	}

	private void updateIndicatorPosition(boolean hasAnimation) {
		final LayoutParams params = (LayoutParams) indicator.getLayoutParams();
		int fromX = params.x;
		// Before the first onSizeChanged, tabWidth and indicatorOffset are 0, so toX is 0 for
		// every tab.
		int toX = (tabWidth * focusTab) + indicatorOffset;
		params.x = toX;
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (indicator != null) {
					indicator.setLayoutParams(params);
				}
			}
		}, 50);

		if (hasAnimation) {
			// Passes the signed distance between the old and new x positions. Moving from 67 to
			// 607, for example, gives -540.
			Animation anim = ViewAnimations.createTranslateX(fromX - toX, 0.0F, 300);
			ViewAnimations.applyAnimation(indicator, anim, 0, null);
		}
	}
}
