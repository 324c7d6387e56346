/*
 * Hosts a SKU panel whose content is an H5 page in a WVWebView and passes the page's events to an
 * outside listener as numeric codes. The fragment registers with the message hub in onCreate and
 * binds the web view in onActivityCreated. setDetailData publishes the model through HybridDataHub
 * and loads the SKU URL, so it needs the web view to be bound first. onEvent turns hub events into
 * edits of the shared DetailModel and into notifyOutside calls. onDestroy tears down the web view
 * and resets the hub.
 */
package com.taobao.tao.sku.hybrid;

import android.os.Bundle;
import android.taobao.windvane.webview.WVWebView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.tao.detail.model.DetailModel;
import com.taobao.tao.detail.model.SkuModel;
import com.taobao.tao.sku.SkuFragment;

import java.util.Map;

import unnamed.HybridDataHub;
import unnamed.HybridSkuContainer;
import unnamed.SkuOutsideNotifyListener;
import unnamed.EmptyChecks;
import unnamed.ValueUtils;
import unnamed.TaoskuResources;

public class HybridSkuFragment extends SkuFragment implements HybridSkuContainer {
	private WVWebView hybridWebView = null;
	private SkuOutsideNotifyListener skuOutsideNotifyListener;
	
	@Override
	public void transform(Bundle data){
		if(data!=null){
			if(data.containsKey("bottom_bar_style")){
				mBottombarStyle = data.getString("bottom_bar_style");
			}
			
		}
	}
	
	@Override
	public void onActivityCreated(Bundle bundle) {
		// The layout's skucard_content view must be a WVWebView or this cast fails.
		hybridWebView = (WVWebView) getView().findViewById(TaoskuResources.Id.skucard_content);
		getView().findViewById(TaoskuResources.Id.skucard_top).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				if(skuOutsideNotifyListener != null){
					skuOutsideNotifyListener.notifyOutside(3, null);
				}
			}
		});
		// The panel starts hidden and appears only through show().
		getView().setVisibility(View.INVISIBLE);
		super.onActivityCreated(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(TaoskuResources.Layout.taosku_fragment_hybrid, container, false);
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering with the hub is what routes page events into onEvent.
		getMessageHub().register(this);
	}
	
	@Override public void onDestroy() {
		if(hybridWebView!=null){
			hybridWebView.destroy();
			hybridWebView = null;
		}
		HybridDataHub.reset();
		super.onDestroy();
	}
	
	@Override public void setSkuOutsideNotifyListener(SkuOutsideNotifyListener listeners){
		skuOutsideNotifyListener = listeners;
	}
	
	@Override public void setDetailData(DetailModel model, Map<String, String> otherMap){
		super.setDetailData(model, otherMap);
		// This runs even when the model is null, so the hub always gets the latest payload.
		HybridDataHub.publish(new HybridDataHub.DataPayload(getMessageHub(), mDetailModel));
		if(mDetailModel!=null){
			// A non-null model is expected to carry a SKU model, since getH5Url is called on it
			// without a check.
			SkuModel sku = mDetailModel.getSkuModel_2();
			String skuUrl = sku.getH5Url();
			if(!EmptyChecks.isEmptyString(skuUrl)){
				hybridWebView.loadUrl(skuUrl);
			}
		}
	}
	
	@Override public void show(){
		View root = getView();
		if(root==null){
			return;
		}
		// Acting only on a change of state keeps repeated show calls from pulling focus again.
		if(root.getVisibility() != View.VISIBLE){
            root.setVisibility(View.VISIBLE);
            root.bringToFront();
            root.setFocusable(true);
            root.requestFocus();
		}
	}
	
	@Override public void hide(){
		View root = getView();
		if(root==null){
			return;
		}
		if(root.getVisibility() == View.VISIBLE){
			root.setVisibility(View.INVISIBLE);
            root.setFocusable(false);
		}
	}

	@Override public boolean onEvent(int eventType, Object data){
		switch(eventType){
		case 5:
		case 6:
		case 7:
			mDetailModel.isConfirmed = true;
			final String clickFrom = mExtras.get("from");
			boolean showAddCart,showBuy;
			showAddCart = false;
			showBuy = false;
			// The bottom-bar style is checked before the click source. For example, style
			// "bottombar_style_addcartonly" with from "click_from_buy" leaves showBuy false, but
			// the click source still sends code 1.
			if (!TextUtils.isEmpty(mBottombarStyle)) {
		            if ("bottombar_style_confirm_addcart".equals(mBottombarStyle)
		                    || "bottombar_style_addcartonly".equals(mBottombarStyle)) {
		         	   showAddCart = true;
		            }
		            if ("bottombar_style_confirm_buy".equals(mBottombarStyle)
		                    || "bottombar_style_buyonly".equals(mBottombarStyle)) {
		         	   showBuy = true;
		            }
		        }
			// The buy check comes before add-to-cart, so it wins when both could match.
			if(showBuy || "click_from_buy".equals(clickFrom)){
				skuOutsideNotifyListener.notifyOutside(1, null);
				return true;
			}
			if(showAddCart || "click_from_addcart".equals(clickFrom)){
				skuOutsideNotifyListener.notifyOutside(2, null);
				return true;
			}
			// When neither matches, code 3 is sent, the same code that a tap on the top area and
			// the back key send.
			skuOutsideNotifyListener.notifyOutside(3, null);
			break;
		case 10:
			// Missing state returns true, so the event still counts as handled.
			if(mDetailModel == null || mDetailModel.getSkuModel_2() == null || skuOutsideNotifyListener == null){
				return true;
			}
			mDetailModel.isConfirmed = true;
			if(!(data instanceof Map<?,?>)){
				return false;
			}
			Map<String, String> o = (Map<String, String>)data;
			// Empty values delete keys. For example, {"color":"", "skuId":"123"} removes color and
			// stores skuId, and the next step then moves skuId onto the SKU model.
			for(String key : o.keySet()){
				if(TextUtils.isEmpty(o.get(key))){
					mDetailModel.getOptions().remove(key);
				}else{
					mDetailModel.getOptions().put(key,o.get(key));
				}
			}
			
			String skuId = mDetailModel.getOptions().get("skuId");
			if(!EmptyChecks.isEmptyString(skuId)){
				mDetailModel.getSkuModel_2().setSkuId(skuId);
				mDetailModel.getOptions().remove("skuId");
			}
			
			if(o.containsKey("quantity")){
				// A quantity key sets the quantity even when its value is empty, with 1 passed as
				// the fallback.
				mDetailModel.getSkuModel_2().quantity = ValueUtils.parseIntOr(o.get("quantity"), 1);
			}
			
			String text = mDetailModel.getOptions().get("skuViewText");
			if(!EmptyChecks.isEmptyString(text)){
				mDetailModel.getSkuModel_2().setSelectedPropTexts(text);
				mDetailModel.getOptions().remove("skuViewText");
			}
			break;
		case 11:
			boolean shouldNotify = true;
			if (data instanceof Map<?,?>) {
				Map<String,String> info = (Map<String, String>) data;
				String viewText = info.get("skuViewText");
				if(!TextUtils.isEmpty(viewText)){
					mDetailModel.getSkuModel_2().setSelectedPropTexts(viewText);
				}
				mDetailModel.otherMap.putAll(info);
				
				// otherMap builds up across events, so an earlier non-empty "isConfirmed" keeps
				// this true.
				mDetailModel.isConfirmed = !TextUtils.isEmpty(mDetailModel.otherMap.get("isConfirmed"));
				String sents = info.get("viewNames");
				// Notifying is skipped only for map data whose viewNames names neither mainsku nor
				// buttonbar. Data that is not a map always notifies.
				if(!sents.contains("mainsku") && !sents.contains("buttonbar")){
					shouldNotify = false;
				}
			}
			if(shouldNotify && skuOutsideNotifyListener != null){
				skuOutsideNotifyListener.notifyOutside(5, null);
			}
			break;
		}
		return true;
	}
	
	@Override public boolean onBackKeyDown() {

		// Back is consumed only while the panel is visible.
		if (getView().getVisibility()==View.VISIBLE) {
			if(skuOutsideNotifyListener!=null){
				skuOutsideNotifyListener.notifyOutside(3, null);
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Set by transform from the bundle and read in onEvent.
	 */
	private String mBottombarStyle;
}
