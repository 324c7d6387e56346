/*
 * Base tab-host screen that waits for app initialization, builds its page name, model and content,
 * and links the model to a Handler whose messages it dispatches. In onCreate, createModelDelegate
 * and initContent run before the model, if set, receives the intent and handler, and before
 * accountSession is assigned. Page statistics are recorded at create, on resume and pause, and at
 * destroy. Messages go first to the subclass's handleCustomMessage; only the ones it declines
 * reach the built-in login, back and finish handling.
 */
package com.tmall.wireless.module;

import android.app.ActionBar;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.taobao.statistic.TBS;
import com.tmall.wireless.core.ITMConstants;
import com.tmall.wireless.core.TMIntent;
import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;

import unnamed.AppLifecycle;
import unnamed.AccountManager;
import unnamed.AccountService;
import unnamed.AppStatusUtils;
import unnamed.LogUtils2;
import unnamed.PageComponent;
import unnamed.PushReplyTask;

public abstract class TMTabActivity extends TabActivity implements Handler.Callback, PageComponent {
	protected TMModel model;
	protected String pageName;
	
	private ActionBar actionBar;
	private Handler handler;
	
	private boolean destroyed = false;
	private boolean fromPush = false;
	/**
	 * Makes the push-click reporting in onResume run only on the first resume of this instance.
	 */
	private boolean pushHandled = false;
	
	/**
	 * Assigned in onCreate after initContent, so it is still null while initContent runs.
	 */
	protected AccountManager accountSession;
	
	public TMTabActivity() {
		super();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/*等待应用初始化完成或超时, 再创建页面统计*/
    	long firstTime = System.currentTimeMillis();
		while(!AppLifecycle.initialize(getApplication()) && !AppLifecycle.isTimedOut(System.currentTimeMillis(), firstTime));
		// The loop above spins without sleeping until initialization reports done or the timeout
		// measured from firstTime expires.
		Intent intent = getIntent();
		if(intent != null) {
			fromPush = intent.getBooleanExtra("from_push", false);
		}
		
		// pageName must exist before TBS.Page.create, and handler before model.setHandler.
		pageName = createPageName();
		handler = new Handler(this);
		createModelDelegate();
		initContent();
		accountSession = AccountService.get().getAccountManager();
		if(model != null) {
			model.setIntent(getIntent());
			model.setHandler(handler);
		}
		TBS.Page.create(pageName, pageName);
		AppStatusUtils.onActivityCreated(this);
		
		initActionBar();
	}
	
	/**
	 * Title display is set true and then false; the later call wins, so only the Up arrow shows.
	 */
	public void initActionBar() {
		// Show the Up button in the action bar.
     	actionBar = getActionBar();
		if(actionBar != null){
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowTitleEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayUseLogoEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up finishes this screen and consumes the event; every other item goes to TabActivity.
		boolean  res = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			LogUtils2.logDebug("tm_actionbar", "android.R.id.home  clicked");
			finish();
			break;
		default:
			res = super.onOptionsItemSelected(item);
			break;
		}
		return res;
	}

	@Override
	public void finish(){
	    // Logout runs only when redirectToHomeIfFromPush returns false, a user is logged in, this
	    // is the last activity, and the auto_login preference (default true) is off. The redirect
	    // check runs first and skips the rest when it returns true.
	    if(!AppStatusUtils.redirectToHomeIfFromPush(this) && AccountService.get().getAccountManager().isLoggedIn() && AppStatusUtils.isLastActivity(this)) {
    		SharedPreferences sp = getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
    		boolean autoLogin = sp.getBoolean("auto_login", true);
    		if(!autoLogin) {
    			AccountService.get().getAccountManager().logout();
    		}
	    }
        super.finish();
	}
	
	protected abstract void initContent();
	
	/**
	 * 子类重写该方法可自定义pageName, 默认调用TMStaUtil.getPageName(this)
	 */
	protected String createPageName() {
		return TMStaUtil.getPageName(this);
	}

	@Override
	public String getPageName() {
		return pageName;
	};
	
	@Override
	protected void onResume() {
		TBS.Page.enter(pageName);
		// On the first resume, a push launch with a non-empty message_cluster starts a
		// PushReplyTask and reports that cluster. An empty cluster reports clickPushMessage
		// instead, so cluster "abc" gives the task plus click-pushmsg with cluster=abc.
		if(!pushHandled) {
			Intent intent = getIntent();
			// Reads message_from_push, an extra separate from the from_push flag stored in
			// onCreate.
			boolean fromPush = intent.getBooleanExtra("message_from_push", false);
			if(fromPush) {
			    String cluster = intent.getStringExtra("message_cluster");
                if (!TextUtils.isEmpty(cluster)) {
                	new PushReplyTask(cluster).execute();
                } else {
                	cluster = "clickPushMessage";
                }
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("cluster", cluster);
				TMStaUtil.commitButtonClick("click-pushmsg", params);
            }
            pushHandled = true;
		}
        // Subclass refresh runs before TabActivity's own onResume.
        refreshOnResume();
		super.onResume();
	}

	@Override
	protected void onPause() {
		TBS.Page.leave(pageName);
		super.onPause();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// The model is destroyed before the statistics page, and the handler is nulled, so
		// sendDelayedMessage and cancelMessages then do nothing.
		destroyed = true;
		if(model != null) {
			model.onDestroy();
			model = null;
		}
		if(handler != null) {
			handler = null;
		}
		TBS.Page.destroy(pageName);
		AppStatusUtils.onActivityDestroyed(this);
		super.onDestroy();
	}
	
	protected void refreshOnResume() {
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		boolean res = false;
		if(msg != null) {
			res = handleCustomMessage(msg.what, msg.obj);
			if(res) {
				//交给子类完成
				res = true;
			} else {
				switch (msg.what) {
				// msg.obj is cast to the login activity's Class and started for
				// ACTIVITY_REQUEST_CODE_LOGIN; a null obj still counts as handled.
				case TMModel.MESSAGE_EVENT_LOGIN:
					if(msg.obj != null){
						Class loginClass = (Class) msg.obj;
						TMIntent intent = new TMIntent(this, loginClass);
						startActivityForResult(intent, ITMConstants.ACTIVITY_REQUEST_CODE_LOGIN);
					}
					res = true;
					break;
				case TMModel.MESSAGE_EVENT_BACK:
					// BACK and FINISH both go through this class's finish, including its logout
					// check.
					finish();
					res = true;
					break;
				case TMModel.MESSAGE_EVENT_FINISH:
					finish();
					res = true;
					break;
				default:
					break;
				}
			}
		}
		return res;
	}
	
	protected abstract boolean handleCustomMessage(int what, Object obj);
	
	/**
	 * delay is in milliseconds; the message is later dispatched through handleMessage.
	 */
	public void sendDelayedMessage(int what, Object obj, long delay){
		if(handler != null) {
			Message msg = Message.obtain();
			msg.what = what;
			msg.obj = obj;
			handler.sendMessageDelayed(msg, delay);
		}
	}
	
	/**
	 * Removes pending messages with this what, such as those posted by sendDelayedMessage.
	 */
	public void cancelMessages(int what){
		if(handler != null) {
			handler.removeMessages(what);
		}
	}
    
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Records a back navigation in statistics, then falls through to the default key
			// handling.
			TBS.Page.goBack();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean isPageEqual(PageComponent pc) {
		// Always false, so this page never matches another PageComponent.
		return false;
	}
}
