/*
 * A tab strip that shows a list of strings as TextView cells in a grid and marks one index as
 * current. setItems and setCurrentItem only store state and call notifyDataSetChanged, which makes
 * the grid ask the adapter for fresh cells. getView rebuilds each cell's text and background, then
 * hands applyTabStyle a flag that is true only for the current index. The title and grid views are
 * looked up in onLayoutInflated, and each constructor then attaches the adapter to the grid.
 */
package com.tmall.wireless.mui.component.tmscrolltab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.tmall.wireless.mui.base.widget.TMCustomLayoutView;

import java.util.ArrayList;

import unnamed.ResourceIds3;

public class TMExpandedScrollTab extends TMCustomLayoutView {

  private int style;
  private TextView titleView;
  private GridView gridView;

  private ArrayList<String> items;
  /**
   * -1 matches no adapter position, since positions start at 0, so no cell is marked until
   * setCurrentItem is called.
   */
  private int currentIndex = -1;
  private BaseAdapter adapter = new BaseAdapter() {

    @Override
    public Object getItem(int position) {
      return getItemText(position);
    }

    @Override
    public int getCount() {
      // With no list set the grid gets zero cells, so getItemText is never asked for a position it
      // cannot serve.
      return items == null ? 0 : items.size();
    }

    public String getItemText(int position) {
      return items == null ? "" : items.get(position);
    }

    @Override
    public long getItemId(int position) {
      // Ids are the positions, so an id is only stable while the list is unchanged.
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      TextView tag = null;
      // Cells this adapter recycles were created here, which is why the cast to TextView below
      // holds.
      if (convertView == null) {
        tag = new TextView(getContext());
      } else {
        tag = (TextView) convertView;
      }
      tag.setText(getItemText(position));
      tag.setBackgroundResource(ResourceIds3.DrawableRes.tm_mui_tab_indicator_bar_stateful);
      // For example, with currentIndex 2 only the third cell gets true.
      applyTabStyle(style, currentIndex == position, tag);
      return tag;
    }

  };

  public TMExpandedScrollTab(Context context, AttributeSet attrs) {
    super(context, attrs);
    // onLayoutInflated runs inside super, before adapter is assigned, so it is attached here.
    gridView.setAdapter(adapter);
  }

  public TMExpandedScrollTab(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    gridView.setAdapter(adapter);
  }

  @Override
  protected void parseAttributes(Context context, AttributeSet attrs) {

  }

  @Override
  protected int getLayoutResId() {
    return 0;
  }

  public void setItems(ArrayList<String> items) {
    // The list is kept by reference, so later edits to the caller's list show on the next
    // notifyDataSetChanged.
    this.items = items;
    adapter.notifyDataSetChanged();
  }

  public void setCurrentItem(int index) {
    currentIndex = index;
    // There is no range check: an index outside the list just leaves every cell unselected.
    adapter.notifyDataSetChanged();
  }

  private void applyTabStyle(int style, boolean selected, TextView textView) {
    // TODO：不同的style设置不同的textView颜色和背景
  }

  @Override
  protected void onLayoutInflated() {
    titleView = (TextView) findViewById(ResourceIds3.IdRes.title);
    gridView = (GridView) findViewById(ResourceIds3.IdRes.gridview);
  }

}
