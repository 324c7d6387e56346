/*
 * Drives the delivery-area row of the SKU panel. setDataObject decides from the model and from the
 * "from" and "show_area_sold" params whether the row shows, and picks its label. A click loads all
 * areas once through AllAreaBussiness. On success the areas are stored in the model and an
 * AreaPage opens. A pick on that page writes the area into the model and sends message 2 to the
 * hub with province, city and area code. destroy releases the page and drops the model, root view
 * and context.
 */
package com.taobao.tao.sku.ui;

import android.content.Context;
import android.taobao.util.TaoLog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.detail.domain.base.Unit;
import com.taobao.tao.detail.biz.api5.area.AllAreaBussiness;
import com.taobao.tao.detail.biz.api5.common.ApiRequestListener;
import com.taobao.tao.detail.model.SkuModel;
import com.taobao.tao.sku.uimodel.AreaItemVO;

import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

import unnamed.AreaPage;
import unnamed.AreaPicker;
import unnamed.AreaSelectedMessage;
import unnamed.DisplayUtils;
import unnamed.MessageHubComponent;
import unnamed.TaoskuResources;

/**
 * 地区选择
 */
public class SkuAreaSpokeView extends MessageHubComponent<SkuModel> implements AreaPicker.OnAreaSelectedListener,
		ApiRequestListener<AllAreaBussiness.AreaResponse.AreaData> {
	public static final String TAG = "Detail_SKU";
	private AreaPage mAreaPage;
	private TextView mAreaContent;
	private Context mContext;
	private ViewGroup mRootView;
	private int color_gray;
	private AllAreaBussiness mChangeAreaBusiness;
	private SkuModel mSkuModel;
	private View mContainer;
	/**
	 * Becomes true only after a successful area load; until then doChagePage does nothing.
	 */
	private boolean isSetAreas = false;

	public SkuAreaSpokeView(ViewGroup rootView, View container, Context context) {
		mContext = context;
		mContainer = container;
		mRootView = rootView;
		mAreaContent = (TextView) mContainer.findViewById(TaoskuResources.Id.sku_area_content);
		color_gray = mContext.getResources().getColor(TaoskuResources.Color.taosku_4e);
		mAreaContent.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				chooseArea();
			}
		});
	}

	public void setDataObject(SkuModel data,Map<String,String> params) {
		mSkuModel = data;
		
		if(mSkuModel==null){
			mContainer.setVisibility(View.GONE);
			return;
		}

		if (!mSkuModel.isAreaSold()) {
			mContainer.setVisibility(View.GONE);
			return;
		} else {
			boolean isShowArea = true ;
			// If "from" is "from_car" or "show_area_sold" is "false", the row is hidden. Null or
			// empty params keep it shown.
			if(params != null && !params.isEmpty()){
				String from = params.get("from");
				String areaSold = params.get("show_area_sold");
				if("from_car".equals(from)){
					isShowArea = false ;
				}else if("false".equals(areaSold)){
					isShowArea = false ;
				}
			}
			
			if(!isShowArea){
				mContainer.setVisibility(View.GONE);
			}else{
				// The page is built once and reused across later data binds; destroy is what
				// releases it.
				if (mAreaPage == null) {
					mAreaPage = new AreaPage(mContext, mRootView, this);
				}
				AreaItemVO areaDetailModel = mSkuModel.getCurrentArea();
				if (areaDetailModel != null) {
					mAreaContent.setText("至" + areaDetailModel.name);
					mAreaContent.setTextColor(color_gray);
					// Stores the displayed area as the selected one, so the model matches the
					// label before the user picks anything.
					mSkuModel.setSelectedArea(areaDetailModel.cityId, areaDetailModel.name);
				} else {
					// Fallback label when the model has no current area; the grey text color is
					// not applied in this case.
					mAreaContent.setText("配送");
				}
				
				mContainer.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * The first click with a model requests all areas and keeps the business object. Later clicks
	 * only open the page. If the API unit is null, nothing is stored, and a failed request
	 * clears the business object, so the next click tries again.
	 */
	private void chooseArea() {
		if (mSkuModel != null && mChangeAreaBusiness == null) {
			Unit unit = mSkuModel.getAllAreaApi();
			if (unit != null) {
				mChangeAreaBusiness = new AllAreaBussiness(mContext);
				mChangeAreaBusiness.requestArea(unit, null, this);
			}
		}else{
			doChagePage();
		}
	}
	
	private void doChagePage() {
		// A click while the first request is still pending reaches here with isSetAreas false, so
		// it does nothing.
		if (isSetAreas) {
			mAreaPage.updateSkuModel(mSkuModel);
			mAreaPage.show();
		}
	}


	@Override
	public void onError(MtopResponse response) {
		mChangeAreaBusiness = null;
		if (response != null) {
				TaoLog.Logd(TAG, "Error"+response.getRetCode());
				// Shows the response's return code to the user as a toast.
				DisplayUtils.showToast(response.getRetCode());
		}
	}

	@Override
	public void onSuccess(AllAreaBussiness.AreaResponse.AreaData areaData) {
		// A null result leaves isSetAreas false but keeps the business object set, so later clicks
		// skip the request and reach doChagePage.
		if (areaData != null && areaData.getResult() != null && mSkuModel != null) {
			mSkuModel.setAllAreas(areaData.getResult());
			isSetAreas = true;
			doChagePage();
		}
	}

	@Override
	public void destroy() {
		if (mChangeAreaBusiness != null) {
			mChangeAreaBusiness = null;
		}

		if (mAreaPage != null) {
			mAreaPage.release();
			mAreaPage = null;
		}

		mSkuModel = null;
		mRootView = null;
		mContext = null;
	}

	@Override
	public boolean onBackKeyDown() {
		boolean result = false;
		// The back key is consumed only while the area page is showing.
		if (mAreaPage != null && mAreaPage.isShowing()) {
			mAreaPage.hide();
			result = true;
		}
		return result;
	}

	@Override
	public void onSellected(String province, String city, String areaCode) {
		// The city name is stored as the selected area's name, with areaCode as its id, matching
		// the cityId and name pair used when binding.
		mSkuModel.setSelectedArea(areaCode, city);

		AreaSelectedMessage msg = new AreaSelectedMessage();
		msg.areaCode = areaCode;
		msg.province = province;
		msg.city = city;

		if (getMessageHub() != null) {
			// Message type 2 carries the AreaSelectedMessage; nothing is sent if the component has
			// no hub.
			getMessageHub().send(2, msg);
		}
	}
}
