/*
 * Shows a settings page whose view setup lives in SettingsModel, and turns numbered events into
 * navigation, cache clearing or logout. handleEvent maps codes 0, 1, 2 and 10 to actions. An
 * action that needs login goes through navigate, which opens the login page with that same code as
 * the request code. When login returns RESULT_OK, onActivityResult feeds the request code back
 * into handleEvent, so the original action resumes: code 0 without login opens login with request
 * 0, then re-runs case 0 and opens the address page.
 */
package com.jaldano.wireless.mycar.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.jaldano.wireless.mycar.model.SettingsModel;
import com.tmall.wireless.module.TMActivity;

import java.util.HashMap;

import unnamed.IntentUtils;
import unnamed.LoginOptions;

public class SettingsActivity  extends TMActivity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(null != getActionBar()){
			getActionBar().hide();
		}
			
		((SettingsModel)model).init();
}

	@Override
	protected boolean handleMessageDelegate(int what, Object msg) {
		return false;
	}
	/**
	 * Runs on every return to the page, so the logout button reflects a login or logout done on
	 * another screen.
	 */
	@Override
	protected void onResume() {
		super.onResume();
        //判断退出按钮的显示
        if (accountManager.isLoggedIn()) {
            ((SettingsModel) model).showLogoutBtn();
        } else {
            ((SettingsModel) model).hiddenLogoutBtn();
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(Activity.RESULT_OK == resultCode) {
            handleEvent(requestCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
	}
	

	
	
	/**
	 * 是否已经登录
	 * */
	private boolean isLoggedIn(final int code) {
		return accountManager.isLoggedIn();
	}
	
	/**
	 * 触发去登录操作
	 * */
	private void startLoginActivity(final int code) {
        Intent i = IntentUtils.createPageIntent(this, "login", null);
        startActivityForResult(i, code);
	}
	
	/**
	 * 基础触发器
	 * */
	private void navigate(final int code, final String uri ,final HashMap<String,String> map, final boolean needLogin) {
        if (needLogin && !isLoggedIn(code)) {
            startLoginActivity(code);
        } else {
            // A null intent means the URI could not be resolved; it is only logged and nothing
            // opens.
            Intent intent = IntentUtils.createPageIntent(this, uri, map);
            if (intent != null) {
                startActivity(intent);
            } else {
                Log.d("uri无效" + uri, "跳转失败");
            }
        }
	}
	
	
	@Override
	public void createModelDelegate() {
		model = new SettingsModel(this);
	}
	
	
	/**
	 * 事件派发
	 * */
	public boolean handleEvent(int what, Object msg) {
    	Log.d("事件号",""+what);
    	boolean ret = false;
    	switch(what){
    	case 0://收货地址管理
    		navigate(what, "addressManager", null, true);
            ret = true;
    		break;
    		
    	case 1://关于我们
    		navigate(what, "aboutUs", null, false);
            ret = true;
    		break;
    		
    	case 2://清除缓存
            ((SettingsModel)model).cleanInternalCache(SettingsActivity.this);
            Toast.makeText(this, "清除成功", Toast.LENGTH_SHORT).show();
            ret = true;
    		break;
    	case 10://退出登录
            accountManager.logout(this, new LoginOptions(){});
            ret = true;
            break;
    	}
		return ret;
	}
}
