/*
 * A menu overlay that shows tab names in a grid and hides itself when the user picks an item, taps
 * the close button or taps the background. The grid's cells come from TabMenuAdapter, and setData
 * and setCurrentIndex pass straight through to it. The adapter reports picks back through
 * onItemSelected. That method hides the menu with GONE and then passes the index on to the
 * registered listener.
 */
package com.tmall.wireless.mui.component.tmscrolltab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.List;

import unnamed.ResourceIds3;
import unnamed.TabMenuAdapter;

/**
 * Tab菜单，选中某项或点击关闭按钮、背景后隐藏
 */
public class TMScrollTabMenu extends RelativeLayout implements View.OnClickListener,
    TabMenuAdapter.OnItemSelectedListener {

  private Context context;
  private View rootView;
  private GridView gridView;
  private View backgroundView;
  private View titleView;
  private ImageView closeButton;
  private TabMenuAdapter adapter;
  private OnMenuItemSelectedListener listener;

  public interface OnMenuItemSelectedListener {

    public void onItemSelected(int index);
  }

  public TMScrollTabMenu(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initViews();
  }

  private void initViews() {
    // Because attachToRoot is true, inflate returns this view itself, so the lookups below search
    // the inflated children.
    rootView = LayoutInflater.from(getContext()).inflate(ResourceIds3.LayoutRes.tm_scroll_tab_menu, this, true);
    gridView = (GridView) rootView.findViewById(ResourceIds3.IdRes.wuse_main_tab_gridview);
    titleView = rootView.findViewById(ResourceIds3.IdRes.wuse_main_tab_gridview_title);
    closeButton = (ImageView) rootView.findViewById(ResourceIds3.IdRes.wuse_main_tab_menu_close_btn);
    closeButton.setOnClickListener(this);
    backgroundView = rootView.findViewById(ResourceIds3.IdRes.wuse_main_scroll_tab_background);
    backgroundView.setOnClickListener(this);
    // The adapter gets this view as its selection listener, which routes item picks into
    // onItemSelected.
    adapter = new TabMenuAdapter(context, this);
    gridView.setAdapter(adapter);
  }

  public void setOnScrollTabMenuChangeListener(OnMenuItemSelectedListener listener) {
    this.listener = listener;
  }

  public void setData(List<String> list) {
    adapter.setData(list);
  }

  public void setCurrentIndex(int index) {
    adapter.setSelectedIndex(index);
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == ResourceIds3.IdRes.wuse_main_tab_menu_close_btn) { // 关闭按钮
      setVisibility(View.GONE);
    } else if (v.getId() == ResourceIds3.IdRes.wuse_main_scroll_tab_background) {
      setVisibility(View.GONE);
    }
  }

  @Override
  public void onItemSelected(int index) {
    // The menu is hidden before the listener runs, so the listener sees it already gone and may
    // show it again.
    setVisibility(View.GONE);
    // With no listener set, a pick still closes the menu.
    if (listener != null) {
      listener.onItemSelected(index);
    }
  }
}
