/*
 * Android home page for the user's car list, which builds a CarHomePageModel, inflates the layout
 * and passes lifecycle events and returned page results to that model. On every resume it
 * refreshes the location and the list. Results come back under three request codes. 30001 carries
 * an action of choose or quit, as GuessDialog sets it; 2000 is the car model picker's reply,
 * turned into a CarAndManDTO; and 10001 carries a chosen city. getAppEnvironment reads the
 * environment setting from shared preferences.
 */
package com.jaldano.wireless.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.InflateException;

import com.jaldano.wireless.carcommon.data.dto.CarAndManDTO;
import com.jaldano.wireless.carcommon.data.dto.CarModelDTO;
import com.jaldano.wireless.carcommon.data.dto.DivisionDTO;
import com.jaldano.wireless.homepage.model.CarHomePageModel;
import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.module.TMActivity;

import unnamed.HardwareAccManager;
import unnamed.IntentUtils;
import unnamed.R;

public class CarHomePageActivity extends TMActivity {

	private final String logTag = "CarHomePageActivity";
	
	private final String pageName  = "carList";
	
	private boolean firstLaunch = true;
	
	/**
	 * Returns false for every message type, so this class handles no messages.
	 */
	@Override
	 protected boolean handleMessageDelegate(int msgType, Object object) {
		return false;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//硬件加速
		if(HardwareAccManager.isModuleEnabled(HardwareAccManager.HA_CATEGORY_HOMEPAGE)){			
		    openHardwareAccelerated();
		}
		if (this.getActionBar() != null) {
            this.getActionBar().hide();
        }

	    // If inflation fails, the activity finishes and returns before the model's init, so init
	    // never runs without a layout.
	    try {
            setContentView(R.layout.activity_home_page);
        } catch (InflateException exe) {
            exe.printStackTrace();
            finish();
            return;
        }
		
	    ((CarHomePageModel) model).init(this);
	    
	}



	@Override
	protected void onResume() {
		// Both model calls run on every resume, in this order: the location update first, then the
		// list refresh.
		super.onResume();

		((CarHomePageModel) model).updateLocation();

		((CarHomePageModel) model).refList();
		
		// The logged environment comes from getAppEnvironment, which rereads the preference on
		// each call.
		Log.w(logTag , "AppEnvironment:" + getAppEnvironment() .toString() +" ");
	}

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.w(logTag, "requestCode:" + requestCode);
		// Only requestCode selects the branch, and any code other than 2000, 10001 and 30001 is
		// ignored.
		switch (requestCode) {
		//车型选择页面返回结果处理
		case 2000:
			if (resultCode == Activity.RESULT_OK) {
				Bundle bundle=data.getExtras();
				CarModelDTO brand = (CarModelDTO) bundle.get("brand");
				CarModelDTO series = (CarModelDTO) bundle.get("series");
				CarModelDTO year = (CarModelDTO) bundle.get("year");
				CarModelDTO model = (CarModelDTO) bundle.get("model");
				CarAndManDTO carandmandto = new CarAndManDTO();
				// Nothing is saved unless a brand came back. Series, year and model are each
				// copied only when present, so a brand-only pick still yields a record with state
				// 0.
				if(brand != null) {
					carandmandto.setBrandPropertyId(brand.getPropertyId());
				    carandmandto.setBrandPropertyValue(brand.getValueId());
					carandmandto.setBrandName(brand.getValueName());
					if(series != null){
						carandmandto.setCarPropertyId(series.getPropertyId());
						carandmandto.setCarPropertyValue(series.getValueId());
						carandmandto.setCarName(series.getValueName());
					}
					if(year != null) {
						carandmandto.setCotyYearPropertyId(year.getPropertyId());
						carandmandto.setCotyYearPropertyValue(year.getValueId());
						carandmandto.setCotyYearName(year.getValueName());
					}
					if(model != null) {
						carandmandto.setModelPropertyId(model.getPropertyId());
						carandmandto.setModelPropertyValue(model.getValueId());
						carandmandto.setModelName(model.getValueName());
					}
					carandmandto.setState(0);
					((CarHomePageModel) this.model).updateCarArchitive(carandmandto);
				}
			 }
			break;
		//定位页面返回结果处理
		case 10001://定位效果
		    // This branch checks only that data exists, not resultCode, so the city and the gps
		    // flag are passed on whatever the result code.
		    if(data != null){
    	        Bundle bundle=data.getExtras();
    			DivisionDTO citydto=(DivisionDTO)(bundle.get("city"));
    			boolean locationupdated=bundle.getBoolean("gps");
    			((CarHomePageModel) model).locationChanged(citydto,locationupdated);
		    }
		    break;
		//返回动作为choose或quit时的处理
		case 30001:
		    if(resultCode == Activity.RESULT_OK){
		       // choose reopens the car model picker under 2000, whose reply is handled by the
		       // first case; quit hands the returned CarAndManDTO straight to the model.
		       if(data.getAction().equals("choose")){
		    	  //启动车品牌页面
		    	   TBS.Adv.ctrlClickedOnPage("CARLIST", CT.Button, "CARLIST");
                   Intent intent = IntentUtils.createPageIntent(this, "carList", null);
                   startActivityForResult(intent, 2000);
		       }else if(data.getAction().equals("quit")){
		    	   //更新车库信息
		    	   try {
		    		   // Any exception while reading the extra is logged and the update is
		    		   // skipped.
		    		   Bundle bundle=data.getExtras();
		    		   CarAndManDTO carandmandto = (CarAndManDTO) bundle.get("carandmandto");
		    		   if(carandmandto!=null){
		    			   ((CarHomePageModel) this.model).updateCarArchitive(carandmandto);
		    		   }
				    } catch (Exception e) {
					   Log.e(logTag, "", e);
				   }
		       }
		    }
		    break;
		}
	}

	@Override
	public void createModelDelegate() {
		// model is assigned here as a CarHomePageModel, and the casts elsewhere in this class
		// depend on that type.
		this.model = new CarHomePageModel(this);
	}
	
	/**
	 * 启动登录页面
	 */
	public void launchLogin(int requestCode){
		// Starts the login page for a result under the caller's request code and clears
		// firstLaunch.
		Intent intent = IntentUtils.createPageIntent(CarHomePageActivity.this, "login", null);
		startActivityForResult(intent, requestCode);
		firstLaunch = false;
	}
	
	/**
	 * 获取环境 值
	 */
	public ITMConfigurationManager.AppEnvironment getAppEnvironment() {
        SharedPreferences userPref = this.getSharedPreferences(
                "com.tmall.wireless_preference", Context.MODE_PRIVATE);
        // -1 is read when the key is absent. 1 gives TEST, 2 STAGE, 3 PRODUCT and anything else
        // MOCK, so an unset preference reads -1 and yields MOCK, not PRODUCT.
        final int envConfig = userPref.getInt("app_env_setting_config", -1);

        ITMConfigurationManager.AppEnvironment envTmp = ITMConfigurationManager.AppEnvironment.PRODUCT;
        if (envConfig == 1) {
            envTmp = ITMConfigurationManager.AppEnvironment.TEST;
        } else if (envConfig == 2) {
            envTmp = ITMConfigurationManager.AppEnvironment.STAGE;
        } else if (envConfig == 3) {
            envTmp = ITMConfigurationManager.AppEnvironment.PRODUCT;
        } else {
            envTmp = ITMConfigurationManager.AppEnvironment.MOCK;
        }
        return envTmp;
    }


}
