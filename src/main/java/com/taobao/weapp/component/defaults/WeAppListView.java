/*
 * Shows a configured data list as a list view, optionally inside a relative layout that also holds
 * a hidden indicator component. After the base init, init builds the cell adapter and binds
 * whatever list the data manager already holds. It then starts the controller's refresh and routes
 * list scroll events to the controller. Results from the data manager, from onSuccess or from
 * refreshView, all go through setAdapter. setAdapter replaces or appends rows depending on whether
 * the controller is refreshing or loading a next page, and it also drives the empty, no-more-data
 * and loading states.
 */
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.component.WeAppComponentFactory;
import com.taobao.weapp.component.WeAppContainer;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.data.network.WeAppResponse;
import com.taobao.weapp.render.WeAppHardwareRenderManager;
import com.taobao.weapp.view.WeBasicListView;
import com.taobao.weapp.view.WeBasicRelativeLayout;
import com.taobao.weapp.view.WeBasicScrollView;
import com.taobao.weapp.view.controller.WeAppListViewController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pnf.this_.object.does.not.Exist;

import unnamed.WeAppPageController;
import unnamed.ColorUtil;
import unnamed.DimenUtil;
import unnamed.BaseListAdapter;
import unnamed.CellListAdapter;
import unnamed.ViewWrapper;
import unnamed.PullRefreshFeature;

public class WeAppListView extends WeAppContainer implements WeBasicScrollView.ScrollViewListener {
	public static final String TAG = "WeAppListView";
	protected WeBasicListView mListView;
	protected WeAppListViewController mViewController;
	protected BaseListAdapter mAdapter;
	protected WeAppComponent mIndicatorCom;
	protected PullRefreshFeature feature;
	/**
	 * Set by onSuccess after it has already bound the response, so the next refreshView skips
	 * re-reading the data manager once and then clears the flag.
	 */
	protected boolean mRefreshViewFromSuccess = false;
	/**
	 * Null until the first addCellToCache call.
	 */
	protected List<WeAppComponent> mComCacheOnlyForDebug;
	
	/**
	 * Copied from the configuration in bindingData and reported by isNeedNextPage.
	 */
	protected boolean mNeedNextPage = false;
	
	public WeAppListView(Activity context, WeAppComponentDO configurableViewDO,
			View parentView, WeAppPageController engine,
			Map<String, Object> initData) {
		super(context, configurableViewDO, parentView, engine, initData);
	}

	@Override
	protected void init() {
		Exist.check(Exist.isPresent() ? 1 : 0);
		super.init();
		
		// initAdapter calls setAdapter on mListView, so initView must already have created the
		// list. The null argument asks the data manager for the list it already holds, so rows
		// show before any new request.
		initAdapter();
		setAdapter(mDataManager.getDataSourceList(null));  
		
		// The controller exists only if bindingData created it, which needs a list view and a
		// dataBinding configuration.
		if (mViewController != null) {
			mViewController.refresh();
			getListView().setOnScrollListener(mViewController);
		}
	}
	
	@Override
	protected boolean lazyLoadOnNotSendRequest() {
		Exist.check(Exist.isPresent() ? 1 : 0);
		return false;
	};

	@Override
	protected void initView() {
		Exist.check(Exist.isPresent() ? 1 : 0);
		// Without an indicator, the bare list becomes the component's view; otherwise the list is
		// wrapped.
		if (configurableViewDO != null) {
			if (configurableViewDO.indicatorView == null) {
				initDefaultListView();
			} else {
				initIndicatorListView();
			}
		}
	}

	protected void initIndicatorListView() {
		Exist.check(Exist.isPresent() ? 1 : 0);
		RelativeLayout indicatorLayout = new WeBasicRelativeLayout(context);
		initDefaultListView();
		
		RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		indicatorLayout.addView(mListView, listParams);
		
		//Indicator渲染
		mIndicatorCom = WeAppComponentFactory.newInstance(context, configurableViewDO.indicatorView, indicatorLayout, engine, null);
		if(mIndicatorCom!=null){
			indicatorLayout.addView(mIndicatorCom.getView());
			mIndicatorCom.getView().setVisibility(View.GONE);
		}
		
		// This replaces the view set by initDefaultListView, so the layout becomes the root while
		// mListView still points at the list.
		view = indicatorLayout;
	}
	
	protected void initDefaultListView() {
		Exist.check(Exist.isPresent() ? 1 : 0);
		mListView = new WeBasicListView(context);
		mListView.setBackgroundColor(ColorUtil.parseColor("#f0f0f0"));
		// With a zero divider height the divider drawable is never shown, and the transparent
		// selector removes the press highlight.
		mListView.setDividerHeight(0);
		mListView.setDivider(new ColorDrawable(ColorUtil.parseColor("#999999")));
		mListView.setSelector(new ColorDrawable(ColorUtil.parseColor("#00000000")));
		setScrollbar(mListView);
		view = mListView;
	}
	
	protected void setScrollbar(View scrollview) {
		Exist.check(Exist.isPresent() ? 1 : 0);
		// Any value other than 1 or 2, such as 0, leaves both scrollbar settings at their
		// defaults.
		int scrollbar = mStyleManager.getScrollBar();
		// 1: vertical scrollbar, 2: horizontal scrollbar
		if (scrollbar == 1) {
			scrollview.setVerticalScrollBarEnabled(true);
		} else if (scrollbar == 2) {
			scrollview.setHorizontalScrollBarEnabled(true);
		}
	}
	
	@Override
	public void sendRequest(boolean isCreating, Map<String, Serializable> extraParams) {
		Exist.check(Exist.isPresent() ? 1 : 0);
	}
		
	/**
	 * This overload reaches the data manager with true as the first argument, while the
	 * two-argument override does nothing.
	 */
	public void sendRequest(Map<String, Serializable> extraParams) {
		Exist.check(Exist.isPresent() ? 1 : 0);
		if (mDataManager != null) {
			mDataManager.sendRequest(true, extraParams);
		}		
	}
	
	protected void initAdapter(){
		Exist.check(Exist.isPresent() ? 1 : 0);
		// The adapter is created only once and keeps the controller that exists at that moment.
		// Later calls reuse the first adapter.
		if(mAdapter==null){
			mAdapter = new CellListAdapter(context,mViewController,configurableViewDO.cell,engine,new ArrayList());
			mListView.setAdapter(mAdapter);
		}
	}

	@Override
	protected void addChildren() {
		Exist.check(Exist.isPresent() ? 1 : 0);
		super.addChildren();
		// The header is added before the footer.
		addListSubView(true);
		addListSubView(false);
	}

	@Override
	protected void bindingData() {
		Exist.check(Exist.isPresent() ? 1 : 0);
		super.bindingData();
		if (mListView != null && configurableViewDO.dataBinding != null) {
			this.mNeedNextPage = configurableViewDO.needNextPage;

			// The controller is created once. Lists marked unScroll lose focus and scrolling and
			// get no pull feature, so feature stays null and finishAnimation does nothing for
			// them.
			if (mViewController == null) {
				if (configurableViewDO.unScroll) {
					mListView.setFocusable(false);
					mListView.setUnScroll(configurableViewDO.unScroll);
				} else {
					feature = new PullRefreshFeature(context, engine);
					mListView.addFeature(initFeature(feature));
				}
				mViewController = new WeAppListViewController(context, mListView, this, configurableViewDO.cell,	engine);
			}
			// The empty message is applied again on every binding, even when the controller
			// already exists.
			mViewController.setEmptyMessage(configurableViewDO.emptyMsg);
		}
	}
	
	public AbsListView getListView() {
		Exist.check(Exist.isPresent() ? 1 : 0);
		return mListView;
	}
	
	@Override
	public void 	refreshView() {
		Exist.check(Exist.isPresent() ? 1 : 0);
		super.refreshView();
		if (view != null) {
			// When onSuccess has just bound data, the reload is skipped and only the adapter is
			// notified.
			if (!mRefreshViewFromSuccess) {
				try {
					List datalist = mDataManager.getDataSourceList(null);
					// For an empty result, unScroll lists report a render error. The rows are
					// cleared here because setAdapter's empty branch clears them only while
					// refreshing.
					if (datalist == null || datalist.size() == 0) {
						if (configurableViewDO.unScroll) {
							engine.getHardwareRenderManager().notifyRenderFinishObserver(WeAppHardwareRenderManager.RenderState.ERROR);
						}
						if (mAdapter != null) {
							mAdapter.getData().clear();
						}
					}
					setAdapter(datalist);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			mRefreshViewFromSuccess = false;
			if(mAdapter != null){
				mAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void destroy() {
		Exist.check(Exist.isPresent() ? 1 : 0);
		super.destroy();
		if (mListView != null) {
			mListView.release();
		}
		if (mViewController != null) {
			mViewController.destroy();
			mViewController = null;
		}
	}

	protected void addListSubView(boolean isHead) {
		Exist.check(Exist.isPresent() ? 1 : 0);
		if (configurableViewDO != null) {
			WeAppComponentDO vDo;
			if (isHead) {
				vDo = configurableViewDO.headerView;
			} else {
				vDo = configurableViewDO.footerView;
			}
			if (vDo != null && mListView != null) {
				List<WeAppComponentDO> subViews = new ArrayList<WeAppComponentDO>();
				subViews.add(vDo);
				addSubViews(context, configurableViewDO, mListView, subViews, engine, isHead, null);
			}
		}
	}

	public void showFooterView(){
		Exist.check(Exist.isPresent() ? 1 : 0);
		if(footerView != null && footerView.getView() != null){
			footerView.getView().setVisibility(View.VISIBLE);
		}
	}
	
	public void hideFooterView(){
		Exist.check(Exist.isPresent() ? 1 : 0);
		if(footerView != null && footerView.getView() != null){
			footerView.getView().setVisibility(View.GONE);
		}
	}
	
	private ViewWrapper initFeature(PullRefreshFeature feature) {
		Exist.check(Exist.isPresent() ? 1 : 0);
		// Pull-down is enabled by needDownRefresh and pull-up by needNextPage. The listener sends
		// pull-down to refresh and pull-up to loadNextPage on the controller.
		feature.setPullDownEnabled(configurableViewDO.needDownRefresh);
		feature.setPullUpEnabled(configurableViewDO.needNextPage);
		feature.setOnRefreshListener(new PullRefreshFeature.OnRefreshListener() {
			@Override
			public void onPullDownToRefresh() {
				Exist.check(Exist.isPresent() ? 1 : 0);
				mViewController.refresh();
			}

			@Override
			public void onPullUpToRefresh() {
				Exist.check(Exist.isPresent() ? 1 : 0);
				mViewController.loadNextPage();
			}
		});
		return feature;
	}
	
	@Override
	public void onSuccess(int requestType, Object context, WeAppResponse response) {
		// The flag is set before super.onSuccess so that a refreshView reached from there does not
		// bind the data a second time.
		mRefreshViewFromSuccess = true;
		// With no response data, nothing is bound, but the base handling and finishAnimation still
		// run.
		if(null != response.getData()) {
			List dataList = mDataManager.getDataSourceList(response.getData());
			if ((dataList == null || dataList.size() == 0) && configurableViewDO.unScroll) {
				engine.getHardwareRenderManager().notifyRenderFinishObserver(WeAppHardwareRenderManager.RenderState.ERROR);
			}
			setAdapter(dataList);
		}
		super.onSuccess(requestType, context, response);
		finishAnimation();
	}
	
	@Override
	public void onError(int requestType, Object context, WeAppResponse error) {
		Exist.check(Exist.isPresent() ? 1 : 0);
		if (mViewController != null) {
			// The empty view is shown only when no rows are loaded; rows that are already shown
			// stay after an error.
			if (mAdapter.getData().size() == 0) {
				mViewController.showEmptyView();
			}
			mViewController.finishLoading();
		}
		finishAnimation();
	}

	public PullRefreshFeature getFeature() {
		Exist.check(Exist.isPresent() ? 1 : 0);
		return feature;
	}

	public BaseListAdapter getListAdapter() {
		Exist.check(Exist.isPresent() ? 1 : 0);
		return mAdapter;
	}
	
	public void finishAnimation() {
		Exist.check(Exist.isPresent() ? 1 : 0);
		if (feature != null) {
			feature.finishRefresh();
		}
	}

	public void showContent() {
		Exist.check(Exist.isPresent() ? 1 : 0);
		if (mViewController != null) {
			mViewController.showContent();
			mViewController.finishLoading();
		}
	}
	
	@Override
	public void refresh() {
		Exist.check(Exist.isPresent() ? 1 : 0);
		if (mViewController != null) {
			mViewController.refresh();
		}
	}

	/**
	 * Merges a result page into the adapter according to the controller's request type. A
	 * non-empty list is bound and the content is shown. An empty list sets the empty or
	 * no-more-data state, stores the adapter data in the data pool and stops the pull animation.
	 */
	public void setAdapter(List dataList){
		Exist.check(Exist.isPresent() ? 1 : 0);
		initAdapter();
		if(dataList != null && dataList.size() != 0){
			// A refresh replaces all rows and clears the feature's no-more-data state, so pulling
			// up works again.
			if (mViewController != null
					&& mViewController.getRequestType() == WeAppListViewController.RequestType.REFRESHING) {
				//数量判断，绑定数据
				if(mAdapter!=null && dataList.size() >0){
					mAdapter.getData().clear();
					mAdapter.setData(dataList);
					mViewController.finishLoading();
					if (feature != null) {
						feature.setNoMoreData(false);
					}
				}
			} else if (mViewController != null
					&& mViewController.getRequestType() == WeAppListViewController.RequestType.NEXT_PAGE) {
				// The page counter advances only when the page has rows, for example from 2 to 3.
				// The rows are appended, and the whole accumulated list is stored in the data
				// pool.
				int newNextPage = mViewController.getCurrentPage() + 1;
				mViewController.setCurrentPage(newNextPage);
				if (mAdapter.getData() instanceof List) {
					mAdapter.getData().addAll(dataList);
					if(mDataManager != null){
						mDataManager.putApiDataListToDataPool(mAdapter.getData());
					}
				}
			} else {
				//数量判断，绑定数据
				if(mAdapter!=null && dataList.size() >0){
					// Any other request type replaces the data without clearing the list first.
					mAdapter.setData(dataList);
				}
			}
			if (mViewController != null) {
				mViewController.finishLoading();
			}
			
			// showContent also calls finishLoading, so loading is finished twice on this path.
			showContent();
			
			// With no configuration, or with an unScroll list, the height hook runs; it is empty
			// in this class.
			if(this.configurableViewDO == null || configurableViewDO.unScroll) {
				setListViewHeightBasedOnChildren();
			}
			
		}else{
			// An empty refresh clears the rows and shows the empty view. An empty next page shows
			// no-more-data, marks the feature and leaves the page counter unchanged.
			if (mViewController != null
					&& mViewController.getRequestType() == WeAppListViewController.RequestType.REFRESHING) {
				mAdapter.getData().clear();
				mViewController.showEmptyView();
				mViewController.finishLoading();
			} else if (mViewController != null
					&& mViewController.getRequestType() == WeAppListViewController.RequestType.NEXT_PAGE) {
				mViewController.showNoMoreData();
				//置nomoredata状态
				if(feature != null){
					feature.setNoMoreData(true);
				}
			}
			
			// 更新缓存数据
			if (mDataManager != null) {
				// The data pool receives the adapter's current rows even when nothing changed.
				mDataManager.putApiDataListToDataPool(mAdapter.getData());
			}
			
			// Only this empty branch stops the pull animation; on success with data, onSuccess
			// calls finishAnimation itself.
			finishAnimation(); 
		}
	};
	
	public boolean isNeedNextPage() {
		Exist.check(Exist.isPresent() ? 1 : 0);
		return mNeedNextPage;
	}
	
	@Override
	public int getLazyLoadRecommendHeight(){
		Exist.check(Exist.isPresent() ? 1 : 0);
		return DimenUtil.LAZY_LOAD_RECOMMEND_HEIGHT;
	}
	
	public WeAppComponent getIndicatorComponent(){
		Exist.check(Exist.isPresent() ? 1 : 0);
		return mIndicatorCom;
	}

	/**
	 * The scroll-view callbacks of this listener do nothing in this class.
	 */
	public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
		Exist.check(Exist.isPresent() ? 1 : 0);
	}

	@Override
	public void onScrollToBottom(ScrollView scrollView, int x, int y) {
		Exist.check(Exist.isPresent() ? 1 : 0);
	}

	@Override
	public void onScrollStoped(ScrollView scrollView, int x, int y) {
		Exist.check(Exist.isPresent() ? 1 : 0);
	}

	@Override
	public void OnScroll(ScrollView scrollView, int x, int y) {
		Exist.check(Exist.isPresent() ? 1 : 0);
	}
	
	public void setListViewHeightBasedOnChildren() {
		Exist.check(Exist.isPresent() ? 1 : 0);
	}
	
	/**
	 * only debug
	 * @param component
	 */
	public void addCellToCache(WeAppComponent component){
		Exist.check(Exist.isPresent() ? 1 : 0);
		
		// The cache is created on first use, and contains keeps any component that compares equal
		// from being added twice.
		if(mComCacheOnlyForDebug == null){
			mComCacheOnlyForDebug = new ArrayList<WeAppComponent>();
		}
		
		if(!mComCacheOnlyForDebug.contains(component)){
			this.mComCacheOnlyForDebug.add(component);
		}
		
	}
	
	public List<WeAppComponent> getComponentCache(){
		Exist.check(Exist.isPresent() ? 1 : 0);
		return mComCacheOnlyForDebug;
	}
	
}
