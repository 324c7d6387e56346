/*
 * Banner carousel component: a FrameLayout holding an image pager with a circle indicator pinned
 * to its bottom. initView builds the views and registers the banner with the page's recycle image
 * manager. bindingData reads tracking parameters and the "bannerArray" items, then builds one
 * clickable image view per item. init hides the indicator if the style says so, attaches the pager
 * adapter and starts autoplay. Clicking an image with a jump URL builds an spm string, sends a
 * tracking event and runs an openURL action with spm appended.
 */
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.taobao.weapp.action.WeAppActionManager;
import com.taobao.weapp.action.WeAppActionType;
import com.taobao.weapp.adapter.WeAppImageQuality;
import com.taobao.weapp.data.WeAppDataParser;
import com.taobao.weapp.data.dataobject.WeAppActionDO;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.view.CirclePageIndicator;
import com.taobao.weapp.view.SmoothViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.WeAppPageController;
import unnamed.StringUtil;
import unnamed.DimenUtil;
import unnamed.TabPagerAdapter;

public class WeAppBanner extends WeAppAutoplayView {

	private CirclePageIndicator mIndicator;
	
	private Map<String, Serializable> params;
	
	private ArrayList<ImageView> imagesList;
	
	private ArrayList<BannerItem> bannerItemList;
	
	/**
	 * Used as the action target in click listeners; cleared in destroy.
	 */
	private WeAppBanner self = this;
	
	public WeAppBanner(Activity context, WeAppComponentDO configurableViewDO,
			View parentView, WeAppPageController engine,
			Map<String, Object> initData) {
		super(context, configurableViewDO, parentView, engine, initData);
	}

	@Override
	protected void init() {
		super.init();
		
		hidePoint();
		
		setAdapter();
		
		addTimer();
	}

	@Override
	protected void initView() {
		super.initView();
		
		// This replaces whatever view the superclass set up with the frame that holds the pager
		// and indicator.
		view = new FrameLayout(getContext());
		
		mViewPager = new SmoothViewPager(getContext());
		mIndicator = new CirclePageIndicator(getContext());
		
		FrameLayout.LayoutParams vplp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		mViewPager.setLayoutParams(vplp);
		// The pager gets 10 dp of padding on top and sides and 13 dp at the bottom.
		mViewPager.setPadding(DimenUtil.dip2px(10), DimenUtil.dip2px(10), DimenUtil.dip2px(10), DimenUtil.dip2px(13));
		
		FrameLayout.LayoutParams iclp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		int padding = DimenUtil.dip2px(4);
		mIndicator.setPadding(padding, padding, padding, padding);
		mIndicator.setLayoutParams(iclp);
		
		((FrameLayout)view).addView(mViewPager);
		((FrameLayout)view).addView(mIndicator);
		
		if (engine != null) {
			// After this, the recycle manager calls reLoadImage as the banner moves on or off
			// screen.
			engine.getRecycleImageManager().addImage(this);
		}
	}

	@Override
	public ViewGroup getRealView() {
		// The pager, not the outer frame, is reported as the real view.
		return mViewPager;
	}

	private void hidePoint() {
		if (configurableViewDO != null && configurableViewDO.styleBinding != null
				&& mStyleManager.isPointHide()) {
			mIndicator.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void bindingData(){
		super.bindingData();
		// Each userTrack value is looked up in the engine's shared data pool before it is stored.
		if(configurableViewDO != null && configurableViewDO.dataBinding != null && configurableViewDO.dataBinding.get("userTrack") != null){
			Map<String, String> userTrack = (Map<String, String>)configurableViewDO.dataBinding.get("userTrack");
			if(params == null){
				params = new HashMap<String,Serializable>();
			}
			params.put("wp_app","weapp");
			params.put("wp_pk",(String)WeAppDataParser.getObjectFromDataPool(userTrack.get("wp_pk"),engine.getSharedDataPool()));
			params.put("wp_m",(String)WeAppDataParser.getObjectFromDataPool(userTrack.get("wp_m"),engine.getSharedDataPool()));
		}
		
		// Both lists are rebuilt on every binding, so images from an earlier binding are dropped.
		imagesList = new ArrayList<ImageView>();
		bannerItemList = new ArrayList<BannerItem>();
		
		if(configurableViewDO.dataBinding != null && configurableViewDO.dataBinding.getString("bannerArray") != null){
				Object bannerObj = configurableViewDO.dataBinding.get("bannerArray");
				List<Map> ms = null;
				// A list is used directly, and a string is treated as a data pool key. Any other
				// type leaves ms null and adds no images.
				if(bannerObj instanceof List){
					ms = (List)bannerObj;
				}else if(bannerObj instanceof String){
					ms = (List)mDataManager.getObjectFromDataPool((String)bannerObj);
				}
				if(ms!=null){
					for(int i=0;i<ms.size();i++){
						Map<String,String> m = ms.get(i);
						String image = m.get("image");
						String url = m.get("url");
						// The item's index in the array becomes its tracking position.
						bannerItemList.add(new BannerItem(image, url, i));
					}
					addBannerSubViews();
				}
		}
		// On the first binding the adapter does not exist yet; setAdapter in init creates it. A
		// later binding gives the pager a new adapter over the new list, which takes out the old pages.
		if(mViewPager.getAdapter() != null){
			setAdapter();
		}
	}

	public void addBannerSubViews(){
		if(bannerItemList != null){
			for(BannerItem item : bannerItemList){
				SimpleImageView imageView = new SimpleImageView(getContext(),null);
				imageView.jumpUrl = item.url;
				imageView.pos = item.pos;
				imageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// An image with an empty jump URL ignores clicks.
						if(!TextUtils.isEmpty(((SimpleImageView)v).jumpUrl)){
							String spm = sendUtParams(((SimpleImageView)v).pos);
							WeAppActionDO action = new WeAppActionDO();
							action.type = WeAppActionType.openURL.name();
							action.param = new HashMap<String, Serializable>();
							HashMap<String,Serializable> urlParam = null;
							// An empty spm leaves urlParam null, so only the bare jump URL is
							// passed on.
							if(!StringUtil.isEmpty(spm)){
								urlParam = new HashMap<String,Serializable>();
								urlParam.put("spm",spm);
							}
							action.param.put("url", StringUtil.appendParams(((SimpleImageView)v).jumpUrl,urlParam));
							WeAppActionManager.excute(self, action);
						}
					}
				});
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
				imageView.setLayoutParams(lp);
				
				imageView.setTag("isSharpening");
				
				setImage(imageView,item.image);
				
				imagesList.add(imageView);
			}
		}
	}
	
	@Override
	public void setImage(ImageView image, String url){
		if(image == null || getImageAdapter() == null){
			return;
		}
		// Banner images never load at LOW quality; LOW is raised to NORMAL, and other qualities
		// pass through.
		if(WeAppImageQuality.LOW == mDataManager.getImageQualityFromDataBinding()){
			getImageAdapter().onLoadImageView(url, image, parentView, WeAppImageQuality.NORMAL);
		}else{
			getImageAdapter().onLoadImageView(url, image, parentView, mDataManager.getImageQualityFromDataBinding());
		}
		setVisible();
	}
	
	private void setAdapter() {
		// The adapter wraps the current imagesList, and the indicator is bound again to follow it.
		TabPagerAdapter adapter = new TabPagerAdapter(imagesList,null);
		mViewPager.setAdapter(adapter);
		
		mIndicator.setViewPager(mViewPager);
	}

	private String sendUtParams(int pos){
		String spm = "";
		if(params == null){
			return spm;
		}
		String wp_app = (String)params.get("wp_app");
		String wp_pk = (String)params.get("wp_pk");
		String wp_m = (String)params.get("wp_m");
		String wp_p = String.valueOf(pos);
		// If params is null or any part is empty, the method returns "" and sends no event.
		if(TextUtils.isEmpty(wp_app) || TextUtils.isEmpty(wp_pk) || TextUtils.isEmpty(wp_m)){
			return spm;
		}
		// For example, parts "weapp", "a" and "b" at position 2 give "weapp.a.b.2".
		spm = wp_app + "." + wp_pk + "." + wp_m + "." + wp_p;
		HashMap<String, Serializable> pm = new HashMap<String,Serializable>();
		pm.put("spm", spm);
		getEngine().trackEvent("Image", "image", pm);
		return spm;
	}
	
	@Override
	public void destroy() {
		super.destroy();
		if (mViewPager != null) {
			// super.destroy has already cleared the autoplay handler; this step removes the
			// pager's pages and drops the pager.
			mViewPager.removeAllViews();
			mViewPager = null;
		}
		self = null;
	}
	
	public void reLoadImage(boolean isReLoad){
		int i = 0;
		try{
			// The loop indexes imagesList by bannerItemList's positions, because bindingData fills
			// both together. Any exception, such as calling this before binding, is printed and
			// stops the remaining images.
			for(;i < bannerItemList.size();i++){
				if(isReLoad){
					setImage(imagesList.get(i), bannerItemList.get(i).image);
				}else{
					// A null URL clears each banner image.
					setImage(imagesList.get(i), null);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * One banner entry: image URL, jump URL and its index in the banner array.
	 */
	class BannerItem{
		public String image;
		public String url;
		public int pos;
		public BannerItem(String image,String url,int pos){
			this.image = image;
			this.url = url;
			this.pos = pos;
		}
	}
	
	/**
	 * ImageView that carries its item's jump URL and position so the shared click listener can
	 * read them.
	 */
	class SimpleImageView extends ImageView{

		public String jumpUrl;
		public int pos;
		
		public SimpleImageView(Context context,
				AttributeSet attrs) {
			super(context, attrs);
		}
	}
}
