/*
 * Shows a list component as a waterfall view, built on WeAppListView's lifecycle hooks.
 * initDefaultListView or initIndicatorListView creates the WeBasicWaterfallView and sets view.
 * bindingData creates one WaterfallListViewController and binds data to it. initAdapter then wires
 * the pull-refresh and scroll callbacks to that controller before attaching a CellListAdapter.
 * Refresh callbacks go to the controller, and finishAnimation and showContent let it close the
 * refresh state and set the column count.
 */
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.taobao.weapp.component.WeAppComponentFactory;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.view.WeBasicRelativeLayout;
import com.taobao.weapp.view.WeBasicWaterfallView;

import java.util.ArrayList;
import java.util.Map;

import unnamed.CellListAdapter;
import unnamed.PullRefreshFeature;
import unnamed.WaterfallListViewController;
import unnamed.WeAppPageController;

/**
 * waterfall list
 */
public class WeAppWaterfallView extends WeAppListView{
    /**
     * Always the waterfall widget itself, while view may instead be the wrapping indicator layout.
     */
    protected WeBasicWaterfallView mWaterfallView;

    public WeAppWaterfallView(Activity context, WeAppComponentDO configurableViewDO, View parent, WeAppPageController engine,
                              Map<String, Object> initData) {
        super(context,configurableViewDO,parent,engine,initData);
    }


    @Override
    protected void init(){
        super.init();
    }

    @Override
    protected void bindingData(){
        // Without the widget or a data binding there is nothing to bind, so the controller is not
        // created either.
        if(null == mWaterfallView || null == configurableViewDO.dataBinding){
            return ;
        }
        mNeedNextPage = configurableViewDO.needNextPage;
        // The controller is built once and reused, so the unScroll settings are applied only at
        // this first binding.
        if(null == mViewController){
            if(configurableViewDO.unScroll){
                mWaterfallView.setFocusable(false);
                mWaterfallView.setUnScroll(true);
            }else{
                mWaterfallView.setUnScroll(false);
            }
            mViewController = new WaterfallListViewController(context, mWaterfallView,this, configurableViewDO.cell, engine);
        }
        mViewController.bindData(configurableViewDO.emptyMsg);
    }

    @Override
    protected void bindingCSS(){
        super.bindingCSS();
    }

    @Override
    protected void initAdapter(){
        // Guarded so features and adapter are attached once; initFeature registers mViewController
        // as scroll listener and refresh target, so it relies on the controller that bindingData
        // creates.
        if(null == mAdapter){
            initFeature();
            mAdapter = new CellListAdapter(context, mViewController, configurableViewDO.cell, engine,new ArrayList());
            mWaterfallView.setAdapter(mAdapter);
        }
    }

    @Override
    protected void addListSubView(boolean isNetError){
    }

    private void initFeature(){
        // Pull-down refresh is enabled only if the config asks for it, while pull-up always ends
        // in loadNextPage through the listener below.
        mWaterfallView.enablePullDownRefresh(configurableViewDO.needDownRefresh);

        mWaterfallView.setOnScrollListener((WaterfallListViewController)mViewController);

        mWaterfallView.setOnRefreshListener(new PullRefreshFeature.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                mViewController.refresh();
            }

            @Override
            public void onPullUpToRefresh() {
                mViewController.loadNextPage();
            }
        });
    }

    @Override
    public void finishAnimation(){
        // Closes the pull-to-refresh state on the widget and does nothing before the widget
        // exists.
        if(null != mWaterfallView){
            mWaterfallView.onRefreshComplete();
        }
    }

    @Override
    public void showContent(){
        if(mViewController != null && mWaterfallView != null){
            mViewController.showContent();
            // The column count is set after content is shown because it depends on the style's
            // grid column and on the view being visible.
            setColumnCount();
        }
    }

    @Override
    public AbsListView getListView(){
        return mWaterfallView;
    }

    private void setColumnCount(){
        // Changes the count only when the view is visible and the count differs; a grid column of
        // 0 becomes 2, so with getGridColumn() 0 and count 3 the count becomes 2, and with
        // getGridColumn() 4 and count 2 it becomes 4.
        if(view.getVisibility() == View.VISIBLE && mWaterfallView.getColumnCount()!=mStyleManager.getGridColumn()){
            mWaterfallView.setColumnCount((mStyleManager.getGridColumn()==0)?2:mStyleManager.getGridColumn());
        }
    }

    @Override
    protected void initDefaultListView() {
        mWaterfallView = new WeBasicWaterfallView(context);
        mWaterfallView.setWeAppEngine(engine);
        // Without an indicator, the widget itself is the component view.
        view = mWaterfallView;
    }

    @Override
    protected void initIndicatorListView() {
        RelativeLayout indicatorLayout = new WeBasicRelativeLayout(context);
        initDefaultListView();
        RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // The list fills the layout, and the indicator, added after it, is stacked above it and
        // starts hidden.
        indicatorLayout.addView(mWaterfallView,listParams);
        mIndicatorCom = WeAppComponentFactory.newInstance(context,configurableViewDO.indicatorView,indicatorLayout,engine,null);
        if(mIndicatorCom!=null){
            indicatorLayout.addView(mIndicatorCom.getView());
            mIndicatorCom.getView().setVisibility(View.GONE);
        }
        // The component view is the wrapper, so callers that need the list use getListView.
        view = indicatorLayout;
    }

    @Override
    protected void setVisible() {
        if(null == configurableViewDO || null == mStyleManager){
            return;
        }
        // apply the visibility on the next message loop pass
        Message.obtain(new Handler(Looper.myLooper()),new Runnable() {
            @Override
            public void run() {
                view.setVisibility(mStyleManager.getRealVisible());
            }
        }).sendToTarget();
    }

    @Override
    public void destroy(){
        // Parent cleanup runs first, then the widget releases its own resources.
        super.destroy();
        if(null != mWaterfallView){
            mWaterfallView.release();
        }
    }
}
