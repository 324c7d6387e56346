/*
 * List component that draws its cells in a grid. It builds a WeBasicGridView in place of the list
 * view, takes over WeAppListView's binding, controller and adapter hooks, and skips headers and
 * footers. The GridListViewController is created on first binding and the CellListAdapter on first
 * initAdapter, then both are reused.
 */
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;

import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.view.WeBasicGridView;

import java.util.ArrayList;
import java.util.Map;

import unnamed.CellListAdapter;
import unnamed.GridListViewController;
import unnamed.WeAppPageController;

/**
 * A list shown as a grid of gridColumn columns (2 when unset); its controller shows the empty tip
 * in place of the grid.
 */
public class WeAppGridView extends WeAppListView {

    protected WeBasicGridView mGridView;

    public WeAppGridView(Activity context, WeAppComponentDO configurableViewDO, View parentView,
                         WeAppPageController engine, Map<String, Object> initData) {
        super(context, configurableViewDO, parentView, engine, initData);
    }

    @Override
    protected void initDefaultListView() {
        mGridView = new WeBasicGridView(context);
        int columns = mStyleManager.getGridColumn();
        // A gridColumn of 0 or less falls back to 2 columns.
        mGridView.setNumColumns(columns > 0 ? columns : 2);
        setScrollbar(mGridView);
        view = mGridView;
    }

    @Override
    protected void initIndicatorListView() {
        // The indicator variant builds the same plain grid.
        initDefaultListView();
    }

    @Override
    protected void bindingData() {
        // super.bindingData is not called, so the list's own binding never runs for a grid.
        // Without dataBinding, no controller is created.
        if (mGridView == null || configurableViewDO.dataBinding == null) {
            return;
        }
        mNeedNextPage = configurableViewDO.needNextPage;
        mGridView.setNeedNextPage(mNeedNextPage);
        // The controller is made once and reused on later bindings. The empty message is updated
        // on every binding.
        if (mViewController == null) {
            mViewController = new GridListViewController(context, mGridView, this, configurableViewDO.cell, engine);
        }
        mViewController.setEmptyMessage(configurableViewDO.emptyMsg);
    }

    @Override
    protected void initAdapter() {
        if (mAdapter == null) {
            // The adapter is made once, starting from an empty list, and is attached to the grid
            // at the same time.
            mAdapter = new CellListAdapter(context, mViewController, configurableViewDO.cell, engine, new ArrayList());
            mGridView.setAdapter(mAdapter);
        }
    }

    @Override
    protected void addListSubView(boolean isHead) {
    }

    @Override
    public AbsListView getListView() {
        return mGridView;
    }

    @Override
    public void destroy() {
        super.destroy();
        // The adapter is detached after the list's own destroy has run.
        if (mGridView != null) {
            mGridView.setAdapter(null);
        }
    }
}
