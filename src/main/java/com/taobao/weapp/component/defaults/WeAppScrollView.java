/*
 * Builds a scroll container whose child components go into a LinearLayout held by a vertical or
 * horizontal scroll view inside a framed layout, chosen by the style's scroll value. In vertical
 * mode it registers with the page controller for render and scroll callbacks and with the paging
 * manager, so addChildren is called again when rendering finishes, when the user nears the bottom,
 * or when rendering is not normal. A blank placeholder, 40% of the screen tall, is kept as the
 * last child while more children or pages remain, so the list can still be scrolled further.
 * Scroll positions are stored in offsetX/offsetY and then raised as onScroll and onScrollStop
 * events.
 */
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.taobao.weapp.component.WeAppLazyLoadContainer;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.render.WeAppHardwareRenderManager;
import com.taobao.weapp.view.WeBasicFrameLayout;
import com.taobao.weapp.view.WeBasicHorizontalScrollView;
import com.taobao.weapp.view.WeBasicLinearLayout;
import com.taobao.weapp.view.WeBasicScrollView;

import java.util.Map;

import unnamed.ColorUtil;
import unnamed.DimenUtil;
import unnamed.ImageRecycleHelper;
import unnamed.Logger2;
import unnamed.StringUtil;
import unnamed.WeAppPageController;

/**
 * <pre>
 *<scrollView
 *	scroll="{1,2}" -- 1 : 纵向,2:横向
 *	scrollBar="{0,1,2}" //0:无,1:纵向，2:横向
 * />
 *</pre>
 */
public class WeAppScrollView extends WeAppLazyLoadContainer implements WeBasicScrollView.ScrollViewListener {
    /**
     * The LinearLayout that holds the child components; getRealView, removeView and
     * addPlaceHolderView all cast it, so it must stay a LinearLayout.
     */
    protected View realView;
    private View vView;

    protected int nowHeight = 0;

    protected boolean isScroll = false;
    /**
     * Read once by breakLazyLoad: the first call that sees it true clears it and returns true, and
     * later calls return false.
     */
    private boolean isFirstLoad;//是否首次加载
    /**
     * False only while onFinishRender forces addChildren for a render state that is not normal;
     * readers see it through isLazyLoadNormalMode.
     */
    protected boolean isLazyNormalMode = true;//是否处于非异常状态
    private View mPlaceholderView;//空白占位View
    public WeAppScrollView(Activity context, WeAppComponentDO configurableViewDO, View parentView, WeAppPageController engine,
			 Map<String, Object> initData) {
		super(context, configurableViewDO, parentView, engine, initData);
	}

	 /**
	 * 初始化视图
	 */
	@Override
    protected void initView(){
        isLazyNormalMode = true;
        isFirstLoad = false;
        // Example: a 1920 px screen height gives a 768 px placeholder.
        mPlaceholderView = new View(context);
        mPlaceholderView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(DimenUtil.screenHeight * 0.4)));
        // 1 builds the vertical, lazy-loading variant and 2 the horizontal one; any other value
        // leaves view and realView unset here.
        int scroll = mStyleManager.getScroll();
		if(scroll == 1){
		    view = new WeBasicFrameLayout(context);
			vView = new WeBasicScrollView(context);
			vView.setVerticalScrollBarEnabled(false);
			vView.setHorizontalScrollBarEnabled(false);
			realView = new WeBasicLinearLayout(context);
			((WeBasicScrollView)vView).addView(realView);
			/*
		     * 添加ScrollView监听器
		     */
            ((WeBasicScrollView) vView).setScrollViewListener(this);
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			((WeBasicFrameLayout)view).addView(vView,lp);
            /**
             * 设置默认的懒加载高度为屏幕高度
             */
            configurableViewDO.lazyQutaHeight = DimenUtil.screenHeight;

            if(mDataManager.isLazyLoadOpen()){
                configurableViewDO.isLazyLoadOpen = true ;
                engine.debugEnabled = true;
            }
            // Only lazy-loading containers register as render observers, so onFinishRender lazy
            // loading depends on this flag being set first.
            if(configurableViewDO.isLazyLoadOpen && engine != null){
                engine.registerRenderObserver(this);//设置页面刷新监听
            }
            // Scroll and paging listeners are registered whether or not lazy loading is on.
            engine.setScrollListener(this);
            mPagingApiManager.registerPagingViewListener(this);
            setScrollbar(vView);
            ImageRecycleHelper.getInstance().setEnabled(true);
		}else if(scroll == 2){
            // Turning lazy loading off makes addPlaceHolderView return early and stops
            // onScrollToBottom from adding children.
            configurableViewDO.isLazyLoadOpen = false;//设置为横向的时候，这个属性是不生效
		    view = new WeBasicFrameLayout(context);
		    View hView = new WeBasicHorizontalScrollView(context);
		    hView.setVerticalScrollBarEnabled(false);
    	    hView.setHorizontalScrollBarEnabled(false);
		    realView = new WeBasicLinearLayout(context);
    	    ((WeBasicHorizontalScrollView)hView).addView(realView);
    	    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    	    ((WeBasicFrameLayout)view).addView(hView,lp);
            setScrollbar(hView);
		}
        // Registration happens for every scroll value, including values that built no view.
        engine.registerComponent(this);
	}

    @Override
    protected boolean breakLazyLoad() {
        boolean breakLazy = false;
        if (isFirstLoad) {
            isFirstLoad = false;
            breakLazy = true;
        }
        return breakLazy;
    }
	/**
	 * Both scroll bars were turned off when the scroll view was created; 1 turns the vertical one
	 * back on, 2 the horizontal one, and other values leave both off.
	 */
	private void setScrollbar(View scrollview){
		int scrollbar = mStyleManager.getScrollBar();
        
		if(scrollbar == 1){
            scrollview.setVerticalScrollBarEnabled(true);
		}else if(scrollbar == 2){
			scrollview.setHorizontalScrollBarEnabled(true);
		}
	}
	@Override
    protected void bindingCSS(){
		super.bindingCSS();

        if(realView != null && realView instanceof LinearLayout && configurableViewDO != null && mStyleManager != null){
        	((LinearLayout)realView).setOrientation(mStyleManager.getRealOrientation());
        	if(mStyleManager.getGravity() > 0){
        		((LinearLayout)realView).setGravity(mStyleManager.getRealGravity());
        	}
        	//实现border属性
        	if(mStyleManager.getBorderWidth() > 0){
        		if(!StringUtil.isEmpty(mStyleManager.getBorderColor())){
        			int color = ColorUtil.parseColor(mStyleManager.getBorderColor());
        			// Integer.MIN_VALUE marks a color that failed to parse, so the border color is
        			// left unchanged.
        			if(color != Integer.MIN_VALUE){
        				((WeBasicFrameLayout)view).setBorderColor(color);
        			}
        		}
        		// Border width gets 2 px added, and each padding that is 0 falls back to that
        		// width so content does not draw over the border; if getSize gives 3, width is 5
        		// and a zero top padding becomes 5.
        		int width = getSize(mStyleManager.getBorderWidth()) + 2 ;
        		int paddingLeft = mStyleManager.getPaddingLeft() == 0?width:getSize(mStyleManager.getPaddingLeft());
        		int paddingTop = mStyleManager.getPaddingTop() == 0?width:getSize(mStyleManager.getPaddingTop());
        		int paddingRight = mStyleManager.getPaddingRight() == 0?width:getSize(mStyleManager.getPaddingRight());
        		int paddingBottom = mStyleManager.getPaddingBottom() == 0?width:getSize(mStyleManager.getPaddingBottom());
        		view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        		((WeBasicFrameLayout)view).setBorderWidth(width);
        	}
        }
    }
    
    @Override
    public ViewGroup getRealView() {
    	return (ViewGroup)realView;
    }
    
    @Override
    protected void setLayout(){
    	super.setLayout();
    }
	@Override
    public void addChildren() {
		// With no sub views this returns before the placeholder is touched.
		if(configurableViewDO == null || configurableViewDO.subViews == null || configurableViewDO.subViews.size() == 0){
			return ;
		}
		// Children go into realView, not the frame; the placeholder is then moved after them.
		addSubViews(context,configurableViewDO, realView, configurableViewDO.subViews,engine,null);
        /**
         * 懒加载时添加占位View
         */
        addPlaceHolderView();
    }

    public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {

    }

    @Override
    public void onScrollToBottom(ScrollView scrollView, int x, int y) {

        // A paging request is sent on every bottom hit while another page exists, before any
        // lazy-load check.
        if(hasNextPage){
            engine.notifyPagingRequest();
        }
        // isLoading stops a nested call from adding children again while addChildren is still
        // running.
        if(!isLoading){
            isLoading = true;
            // Threshold is 100 px above the end of the content; realView 3000 and scroll view 1200
            // give 1700, so y of 1750 loads more.
            int scrollPos = realView.getHeight() - 100 - scrollView.getHeight();
            if(y > scrollPos && !isAllSubViewLoad && configurableViewDO.isLazyLoadOpen){
                addChildren();
            }
            isLoading = false;
        }
    }

    @Override
    public void onFinishRender(WeAppHardwareRenderManager.RenderState state) {
        super.onFinishRender(state);
        if(state != WeAppHardwareRenderManager.RenderState.NORMOL){
            /**
             * 渲染未处于正常状态时,直接加载子元素
             */
            isLazyNormalMode = false;
            addChildren();
            isLazyNormalMode = true;
        }else{
            int vHeight = view.getHeight();
            // Before layout the frame height is 0, so one screen height is used instead.
            vHeight = vHeight == 0 ? DimenUtil.screenHeight : vHeight;
            // Loads more only when the content is shorter than the container; with vHeight 1920,
            // realView 1500 and realHeight 2500, 2500 - 1920 = 580 is under 800, so children are
            // added.
            if(realView != null && realView.getHeight() < vHeight && realHeight - vHeight < 800 && configurableViewDO.isLazyLoadOpen){
                addChildren();
                Logger2.debug("WeAppLazyLoad height is ", String.valueOf(realView.getHeight()), ", lazy load child");
            }
        }
    }

    @Override
    public void removeView(View v) {
        // Removal acts on the inner LinearLayout; a null view is ignored.
        LinearLayout ll = (LinearLayout) realView;

        if (v != null) {
            ll.removeView(v);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // vView exists only in vertical mode, so horizontal containers skip the release.
        if(vView != null){
            ((WeBasicScrollView)vView).release();
        }
        // After destroy, getRealView returns null.
        realView = null;
        mPlaceholderView = null;
    }

    @Override
    public void onScrollStoped(ScrollView weBasicScrollView, int x, int y) {
        // Offsets are stored before the event fires so handlers can read the stop position.
        this.offsetX = x;
        this.offsetY = y;
        triggerEvent("onScrollStop");
        //滚动停止后加载图片
        if(configurableViewDO != null && configurableViewDO.isRecycleImage){
            this.engine.getRecycleImageManager().loadImage();
        }
    }

    @Override
    public void OnScroll(ScrollView weBasicScrollView, int x, int y) {
        this.offsetX = x;
        this.offsetY = y;
        triggerEvent("onScroll");
    }

    public boolean isLazyLoadNormalMode() {
        return isLazyNormalMode;
    }

    /**
     * 添加一个空View，用来占位
     */
    private void addPlaceHolderView() {
        // Horizontal or non-lazy containers never get a placeholder.
        if(null != configurableViewDO && !configurableViewDO.isLazyLoadOpen) {
            return;
        }
        // Once every sub view is loaded and no page remains, the placeholder is removed for good;
        // otherwise it is removed and added again so it always ends up last.
        if(isAllSubViewLoad(configurableViewDO) && !hasNextPage) {
            ((LinearLayout) realView).removeView(mPlaceholderView);
        } else {
            if(mPlaceholderView != null) {
                ((LinearLayout) realView).removeView(mPlaceholderView);
                ((LinearLayout) realView).addView(mPlaceholderView);
                engine.getImageDownloadAdapter().onBegin();
            }
        }
    }
}
