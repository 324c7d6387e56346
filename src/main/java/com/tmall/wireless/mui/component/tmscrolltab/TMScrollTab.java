/*
 * A horizontal tab bar inflated from a layout holding a scroll view, a tab row, a menu button and
 * a cursor image. It forwards clicks to an OnTabClickListener. The menu button goes to
 * onMenuClick, and any other view that uses this class as its click listener goes to onTabClick
 * with the index stored in its tag. Screen width and density are read once during construction.
 * The text size and cursor duration setters only store their values.
 */
package com.tmall.wireless.mui.component.tmscrolltab;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResourceIds3;

/**
 * Tab栏
 */
public class TMScrollTab extends RelativeLayout implements View.OnClickListener {

  private Context context;
  /**
   * Created empty in the constructor, so it is never null after construction.
   */
  private List<TextView> tabViews;
  private LinearLayout tabLayout;
  private HorizontalScrollView scrollView;
  private ImageView menuButton;
  private ImageView cursor;

  private OnTabClickListener listener;

  /** tab里标签的字号 **/
  private int tabTextSize = 15;
  /** tab光标的移动时间 **/
  private int cursorMoveDuration = 300;
  private int tabTextPadding = 12;
  private int tabCursorPadding = 9;
  private int cursorWidth = 100;

  private int selectedIndex = 0;
  private float density = 0f;
  /**
   * Width of the screen in pixels, taken from the display metrics during initViews.
   */
  private float screenWidth = 0f;
  /** menu图标的left坐标 **/
  private float menuButtonLeft = 0f;
  private int cursorStartX = 0;
  private int cursorEndX = 0;

  public interface OnTabClickListener {

    public void onTabClick(int index);

    /**
     * 菜单按钮
     */
    public void onMenuClick();
  }

  public TMScrollTab(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The context field must be set before initViews, because initViews reads the display metrics
    // through it.
    this.context = context;
    tabViews = new ArrayList<TextView>();
    initViews();
  }

  private void initViews() {
    LayoutInflater.from(getContext()).inflate(ResourceIds3.LayoutRes.tm_scroll_tab, this, true);
    tabLayout = (LinearLayout) findViewById(ResourceIds3.IdRes.tm_scroll_tab_layout);
    scrollView = (HorizontalScrollView) findViewById(ResourceIds3.IdRes.tm_scroll_tab_scrollview);
    menuButton = (ImageView) findViewById(ResourceIds3.IdRes.tm_scroll_tab_menu_btn);
    // Only the menu button is wired to this listener here, and the cursor gets no click handling.
    menuButton.setOnClickListener(this);
    cursor = (ImageView) findViewById(ResourceIds3.IdRes.tm_scroll_tab_cursor);

    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    screenWidth = metrics.widthPixels;
    density = metrics.density;
    // getWidth is read during construction, before any layout pass, so this uses whatever width
    // the button reports at that moment.
    menuButtonLeft = screenWidth - menuButton.getWidth();
  }

  public void setOnTMScrollTabClickListener(OnTabClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    // Clicks are told apart by view id, so every view other than the menu button is treated as a
    // tab.
    if (v.getId() == ResourceIds3.IdRes.tm_scroll_tab_menu_btn) { // 菜单按钮
      if (listener != null) {
        listener.onMenuClick();
      }
    } else {    // 某个tab按钮
      // With no listener set, clicks are dropped.
      if (listener != null) {
        // Each tab view must carry an Integer tag. A missing tag fails when it is unboxed, and a
        // tag of another type fails the cast.
        int index = (Integer) v.getTag();
        listener.onTabClick(index);
      }
    }
  }

  /** 设定tab单Item文字的大小 **/
  public void setTabItemTextSize(int textSize) {
    // Only stores the size; no existing tab view is restyled here.
    tabTextSize = textSize;
  }

  /** 设定tab光标移动的时间 **/
  public void setTabCursorMoveDuration(int duration) {
    cursorMoveDuration = duration;
  }
}
