/*
 * Hosts the SKU selection card as a fragment. onActivityCreated builds a title card, a SkuPanel
 * and a bottom bar inside the inflated layout, and puts the title card, the bottom bar and the
 * fragment itself on the shared message hub. setDetailData then feeds the SKU model and extras to
 * those parts, and show and hide slide the card in and out with timers on a main-thread handler.
 * onEvent turns hub messages into SkuOutsideNotifyListener callbacks, building a SkuTradeVO from
 * the detail model's buy action for events 5 to 7. The lifecycle methods pause, resume and stop
 * the image binder and the zoom popup, and onDestroy releases the child views and the listener.
 */
package com.taobao.tao.sku;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.taobao.imagebinder.ImageBinder;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.taobao.tao.detail.model.DetailModel;
import com.taobao.tao.detail.model.SkuModel;
import com.taobao.tao.detail.uimodel.BuyActionVO;
import com.taobao.tao.sku.ui.SkuBottomBarView;

import java.util.Map;

import unnamed.AreaSelectedMessage;
import unnamed.ColorStyleProvider;
import unnamed.DisplayUtils;
import unnamed.KeyValuePair;
import unnamed.MessageHubReceiver;
import unnamed.ServiceSelectMsg;
import unnamed.SkuAnimUtils;
import unnamed.SkuCardView;
import unnamed.SkuMessage;
import unnamed.SkuOutsideNotifyListener;
import unnamed.SkuPanel;
import unnamed.SkuScalePopup;
import unnamed.SkuTradeVO;
import unnamed.StringUtils3;
import unnamed.TaoskuResources;

/**
 * As a MessageHubReceiver, the fragment gets hub messages in onEvent once onCreate has registered
 * it.
 */
public class SkuPageFragment extends SkuFragment implements MessageHubReceiver {

	private Context mContext;
	private LinearLayout mParentLL;
	private Application mApp;

	private LinearLayout mSkuTop;
	private DetailScrollRelativeLayout mSkuCardContent;
	private SkuCardView mSkuTitleView;
	private FrameLayout mDetailSkuParent;
	private View mMask;
	/**
	 * Created on the main looper in onActivityCreated and set to null in onDestroy, so show and
	 * hide only post their delayed cleanup while it exists.
	 */
	protected Handler handler;

	private ImageBinder mImageBinder;

	private SkuModel mSkuModel;

	private SkuPanel skuPage;
	private SkuBottomBarView skuBottomBarView;

	private SkuOutsideNotifyListener skuOutsideNotifyListener;
	public static final String Tag = "SkuPageFragment";
	/**
	 * Created on the first event 9 and reused after that; hide and onStop reset it, and show and
	 * onStart reload it while it is showing.
	 */
	private SkuScalePopup mScalePop = null;
	private boolean mIsInCart = false;


    /**
     * Forwards a non-empty "bottom_bar_style" value as hub message 12; a null bundle, a missing
     * key, an empty value or a null hub does nothing.
     */
    @Override
	public void transform(Bundle bundle) {
		if(bundle != null){
			if(bundle.containsKey("bottom_bar_style")){
				String bar_style = bundle.getString("bottom_bar_style");
				if(!TextUtils.isEmpty(bar_style)){
					if(getMessageHub() != null){
						getMessageHub().sendMessage(12, bar_style);
					}
				}
			}
		}
	}
	@Override
	public void setSkuOutsideNotifyListener(
	SkuOutsideNotifyListener skuOutsideNotifyListener) {
		this.skuOutsideNotifyListener = skuOutsideNotifyListener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering here, before the view exists, means onEvent can already be called while
		// fields set in onActivityCreated are still null.
		getMessageHub().register(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The title card and the bottom bar get the application context, while SkuPanel gets the
		// activity itself.
		mContext = getActivity().getApplicationContext();
		mApp = getActivity().getApplication();
		handler = new Handler(Looper.getMainLooper());
		mImageBinder = SkuAnimUtils.getImageBinder();
		View rootView = getView();
		mParentLL = (LinearLayout)rootView.findViewById(TaoskuResources.Id.skucardcard_all);
		mParentLL.getBackground().setAlpha(0);//背景全透明

		mSkuTop = (LinearLayout)rootView.findViewById(TaoskuResources.Id.skucard_top);
		// A tap on the top strip sends hub message 8, the same message the back key sends.
		mSkuTop.setOnClickListener(dismissListener);
		mSkuCardContent = (DetailScrollRelativeLayout)rootView.findViewById(TaoskuResources.Id.skucard_content);
		ViewGroup rl = (ViewGroup)rootView.findViewById(TaoskuResources.Id.ll_skucard_title);
		mSkuTitleView = new SkuCardView(rl, mContext, mImageBinder);
		getMessageHub().register(mSkuTitleView);

		mDetailSkuParent = (FrameLayout)rootView.findViewById(TaoskuResources.Id.fl_skucard_sku);
		skuPage = new SkuPanel(getActivity(), mDetailSkuParent, getMessageHub());

		RelativeLayout bottombarParent = (RelativeLayout)rootView.findViewById(TaoskuResources.Id.skupage_bottombar_layout);
		skuBottomBarView = new SkuBottomBarView(mContext, bottombarParent);
		getMessageHub().register(skuBottomBarView);
		mMask = rootView.findViewById(TaoskuResources.Id.progressLayout);

		// Starts hidden. show only acts on a view that is not VISIBLE, and hide only acts on a
		// VISIBLE one.
		rootView.setVisibility(View.INVISIBLE);
	}


	@Override
	public boolean onBackKeyDown() {
		// The panel gets the back key first. Otherwise a visible page takes the key by sending
		// message 8, and the method returns false when the page is hidden or there is no hub.
		if(skuPage != null && skuPage.handleBackKey()){
			return true;
		}else{
			View rootView = getView();
			if (rootView != null && rootView.getVisibility() == View.VISIBLE) {
				if(getMessageHub() != null){
					getMessageHub().sendMessage(8, null);
					return true;
				}

			}
		}
		return false;
	}

	@Override
	public void setDetailData(DetailModel model, Map<String, String> extras) {

		super.setDetailData(model, extras);
		if (mDetailModel != null) {
			// An empty quantityText sets show_stock to "false" in the extras before those extras
			// reach the title, panel and bottom bar.
			if (mExtras != null && mDetailModel.getItemVO() != null && TextUtils.isEmpty(mDetailModel.getItemVO().quantityText)) {
				mExtras.put("show_stock", "false");
			}
			// Everything below runs only when the detail model has a SKU model, so without one the
			// loading mask stays visible.
			mSkuModel = mDetailModel.getSkuModel_2();
			if (mSkuModel != null) {
				boolean isShow = true;
				if (mExtras != null && !mExtras.isEmpty()) {//默认展示sku标题部分
					String showTitle = mExtras.get("show_sku_title");
					if ("false".equals(showTitle)) {
						isShow = false;
					}
				}
				// Only an exact "false" for show_sku_title skips the title card; the panel and the
				// bottom bar are always bound.
				if(isShow){
					mSkuTitleView.setData(mSkuModel, mExtras);
					mSkuTitleView.setTrackParams(mMandatoryTrackParams);
				}
				skuPage.setSkuData(mSkuModel, mExtras);
				skuBottomBarView.bind(mSkuModel, mExtras);
				skuBottomBarView.setTrackParams(mMandatoryTrackParams);
				mMask.setVisibility(View.GONE);
			}
		}
	}

	public void flushImage(){
		if(this.mScalePop != null){
			this.mScalePop.reset();
		}
	}

	/**
	 * Reloads only a popup that is currently showing, and any Throwable is printed and swallowed.
	 */
	public void reloadImage(){
		try{
			if (this.mScalePop != null && this.mScalePop.isShowing()) {
				this.mScalePop.reload();
			}
		}catch(Throwable e){
			e.printStackTrace();
		}

	}

	@Override
	public void show(){
		View rootView = getView();
        // The visibility check stops a second call from running the slide-in again, but
        // reloadImage below still runs on every call.
        if (rootView != null && rootView.getVisibility() != View.VISIBLE) {
        	rootView.setVisibility(View.VISIBLE);
        	rootView.bringToFront();
        	// This is the slide-in duration in milliseconds; it stays at 900 unless
        	// ColorStyleProvider returns an instance.
        	int showTime = 900;
        	if(ColorStyleProvider.getInstance()!=null){
        		showTime = ColorStyleProvider.getInstance().showTime;
        	}

        	SkuAnimUtils.animateIn(mParentLL);
        	((ViewGroup)rootView).bringChildToFront(rootView.findViewById(TaoskuResources.Id.skupage_bottombar_layout));
        	mDetailSkuParent.bringToFront();
        	
        	mSkuCardContent.slideIn(mSkuCardContent.getHeight(), showTime);
        	// Stays true for showTime, and while it is true hide does nothing, so a slide-out
        	// cannot start during the slide-in.
        	mIsShowing = true;
        	if(handler != null){
        		handler.postDelayed(new Runnable() {
    				@Override
	    			public void run() {
	    				if(mSkuCardContent != null){
	    					mSkuCardContent.clearAnimation();
	    				}
	    				mIsShowing = false;
	    			}
	    		}, showTime);
        	}
        	
			if(mImageBinder!= null){
				mImageBinder.resume();
			}
			
			rootView.setFocusable(true);
			rootView.requestFocus();
        }
		reloadImage();
	}

	@Override
	public void hide(){
		View rootView = getView();

        // Skipped while mIsShowing is true, i.e. during the slide-in.
        if (rootView != null && rootView.getVisibility() == View.VISIBLE && !mIsShowing) {
        	int dismisstime = 600;
        	if(ColorStyleProvider.getInstance()!=null){
        		dismisstime = ColorStyleProvider.getInstance().dismissTime;
        	}

        	SkuAnimUtils.animateOut(mParentLL);
        	mSkuCardContent.slideOut(mSkuCardContent.getHeight(), dismisstime);

        	if(handler != null){
        		// The view goes INVISIBLE 100 ms before the slide-out ends; with the default 600
        		// that is after 500 ms.
        		handler.postDelayed(new Runnable() {
    				@Override
	    			public void run() {
	    				if(mSkuCardContent != null){
	    					mSkuCardContent.clearAnimation();
	    				}
	    				if(rootView != null){
	    					rootView.setVisibility(View.INVISIBLE);
	    				}
	    			}
	    		}, dismisstime-100);
        	}
        	if(mImageBinder!=null){
        		mImageBinder.stop();
        	}
        	rootView.setFocusable(false);
        }
        // Runs on every call, even when the guard skipped the animation.
        flushImage();
	}

	private View.OnClickListener dismissListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(getMessageHub() != null){
				getMessageHub().sendMessage(8, null);
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(TaoskuResources.Layout.taosku_fragment, container, false);
	}

	@Override
	public void onPause() {
		// Downloads pause here and resume in onResume.
		if(mImageBinder != null){
			mImageBinder.pauseDownload();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		if(mImageBinder!=null){
			mImageBinder.resume();
		}
		super.onResume();
	}

	@Override
	public void onStart() {
		// Reloads the popup image before the fragment starts, matching the reset done in onStop.
		reloadImage();
		super.onStart();
	}

	@Override
	public void onStop() {
		if(mImageBinder != null){
			mImageBinder.stop();
		}
		flushImage();
		super.onStop();
	}

	@Override
	public void onDestroy() {

		// Once this is null, later show or hide calls animate but post no cleanup.
		if(handler != null){
			handler = null;
		}

		if(mImageBinder != null){
			mImageBinder.destroy();
			mImageBinder = null;
		}

		if(mSkuTitleView != null){
			mSkuTitleView.destroy();
			mSkuTitleView = null;
		}

		if(skuPage != null){
			skuPage.release();
			skuPage = null;
		}

		if(skuBottomBarView != null){
			skuBottomBarView.destroy();
			skuBottomBarView = null;
		}

		// A showing popup is dismissed before it is destroyed.
		if(this.mScalePop != null){
			if(this.mScalePop.isShowing()){
				this.mScalePop.dismiss();
			}
			this.mScalePop.destroy();
			this.mScalePop = null;
		}

		if(mSkuTop != null){
			mSkuTop.setOnClickListener(null);
			mSkuTop = null;
		}

		if(mDetailSkuParent != null){
			mDetailSkuParent.removeAllViews();
			mDetailSkuParent = null;
		}
		if(mParentLL != null){
			mParentLL.removeAllViews();
			mParentLL = null;
		}

		skuOutsideNotifyListener = null;
		TaoLog.Logd("checkIM", "DetailSKUPageFra onDestroy");
		super.onDestroy();
	}

	@Override
	public boolean onEvent(int event, Object data) {
		boolean rs = false;
		switch (event) {

		case 1:
			if (data instanceof SkuMessage) {
				SkuMessage msg = (SkuMessage)data;
				// The hint sent with listener event 5 is built from the message's prop lists and
				// also stored on the SKU model.
				String values = StringUtils3.join(msg.selectedProps, "\"", " ");
				StringBuilder names = new StringBuilder();
				names.append("请选择 ");
				names.append(StringUtils3.join(msg.unselectedProps, "", ","));
				String hint = names.toString();
				// With a non-empty skuId the selected values replace the "请选择" prompt listing
				// the unselected names.
				if(!TextUtils.isEmpty(msg.skuId)){
					hint = values;
				}
				mSkuModel.setSelectedPropTexts(hint);

				if (skuOutsideNotifyListener != null) {
					skuOutsideNotifyListener.onSkuEvent(5, hint);
				}
			}
			break;
		case 3:
			if (data instanceof ServiceSelectMsg) {
				ServiceSelectMsg msg = (ServiceSelectMsg)data;
				// Service ids and joined names are stored together, then the listener gets event 5
				// with no data.
				String wvitemIds = StringUtils3.join(msg.serviceNames, "\"", " ");
				mSkuModel.setSelectedServices(msg.serviceIds, wvitemIds);
				if (skuOutsideNotifyListener != null) {
					skuOutsideNotifyListener.onSkuEvent(5, null);
				}
			}
			break;
		case 2:
			if(data instanceof AreaSelectedMessage){
				AreaSelectedMessage areaMeessage = (AreaSelectedMessage) data;
				if(skuOutsideNotifyListener != null){
					Bundle bundle = new Bundle();
					// Only the area code goes to the listener, under "areaId", as event 6.
					bundle.putString("areaId", areaMeessage.areaCode);
					skuOutsideNotifyListener.onSkuEvent(6, bundle);
				}
				rs = true;
			}
			break;
		case 5:
		case 6:
		case 7:

			// An unselected SKU shows a toast and returns false without notifying anyone; a null
			// model skips this check.
			if(mSkuModel != null && !mSkuModel.isSkuSelected()){
				DisplayUtils.showToast("请选择产品属性");
				break;
			}

			SkuTradeVO buyInfo = getSkuTradeVO(mDetailModel);

			if (skuOutsideNotifyListener != null) {
				// Maps hub events to listener types: 5 gives 1, 6 gives 2 and 7 gives 4.
				int type = 4;
				if (event == 6) {
					type = 2;
				} else if(event == 5){
					type = 1;
				}
				skuOutsideNotifyListener.onSkuEvent(type, buyInfo);
				rs = true;
			}
			break;

		case 8://手动关闭sku页面。
			if (skuOutsideNotifyListener != null) {
				skuOutsideNotifyListener.onSkuEvent(3, null);
			}
			rs = true;
			break;
		case 9:

			// Data that is not a KeyValuePair still counts as handled.
			if(!(data instanceof KeyValuePair)){
				rs = true;
				break;
			}
			KeyValuePair vo = (KeyValuePair)data;
			try{
				// The first popup is built from the pair; later calls reuse it, taking the image
				// URL from key and the description from value.
				if(this.mScalePop == null){
					this.mScalePop = new SkuScalePopup(mApp, getView(), vo);
					this.mScalePop.show();
				}else{
					this.mScalePop.setImageUrl(vo.key);
					this.mScalePop.setDescription(vo.value);
					this.mScalePop.show();
				}
			}catch(Throwable t){
				t.printStackTrace();
				System.gc();
			}
			rs = true;
			break;
		}
		return rs;
	}

	/**
	 * Returns null when detailModel is null. Otherwise it copies the buy action's ids, area and
	 * services, turns quantity into a string, and takes sellerId from the seller's userNumId, or
	 * null when there is no seller.
	 */
	private SkuTradeVO getSkuTradeVO(DetailModel detailModel) {
		SkuTradeVO buyInfo = null;
		if (detailModel != null) {
			BuyActionVO buyActionVo = detailModel.getBuyAction_2();
			buyInfo = new SkuTradeVO();
			buyInfo.itemId = buyActionVo.itemId;
			buyInfo.skuId = buyActionVo.skuId;
			buyInfo.quantity = String.valueOf(buyActionVo.quantity);
			buyInfo.areaId = buyActionVo.areaId;
			buyInfo.serviceIdValues = buyActionVo.serviceIdValues;
			buyInfo.sellerId = detailModel.getSeller() != null ? detailModel.getSeller().userNumId : null;
		}
		return buyInfo;
	}
}
