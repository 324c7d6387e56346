/*
 * Holds one screen's state as a string-keyed map filled from the launching intent's extras. It
 * also owns a set of image binders that rewrite every URL through StrategyCenter before loading,
 * and passes lifecycle calls on to them. Its owner builds it with binder configs, then calls
 * setIntent and setHandler; TMTabActivity does this and later calls onDestroy. sendMessage posts
 * to that handler, while getSafeHandler routes its messages back into handleSafeMessage.
 * Statistics travel under two keys, a plain map and a TMStaRecord, and createIntent carries the
 * record onward.
 */
package com.tmall.wireless.module;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.taobao.imagebinder.ImagePoolBinder;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import anet.channel.strategy.StrategyCenter;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.core.TMIntent;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.mui.TMActionBarNaviMenu;

import java.util.HashMap;

import unnamed.DrawableConvertor;
import unnamed.ImageBindOptions;
import unnamed.RewriteEngine;
import unnamed.IntentUtils;
import unnamed.LogUtils2;
import unnamed.PageMarker;
import unnamed.SafeHandler2;
import unnamed.AppResources3;

/**
 * The model is itself the data store, so keys copied from the intent and the internal statistics
 * keys share one namespace and can overwrite each other.
 */
public class TMModel extends HashMap<String, Object> implements TMActionBarNaviMenu.NaviMenuListener, PageMarker {
	/**
	 * System events start at 10000 so they stay clear of logic events counted from 100: LOGIN is
	 * 10001, BACK 10002 and FINISH 10003, which TMTabActivity.handleMessage handles when
	 * handleCustomMessage declines them.
	 */
	public final static int MESSAGE_EVENT_SYS_BASE 	= 		10000;
	public final static int MESSAGE_EVENT_LOGIC_BASE = 		100;
	public final static int MESSAGE_EVENT_LOGIN = 			MESSAGE_EVENT_SYS_BASE + 1;		//登录
	public static final int MESSAGE_EVENT_BACK = 			MESSAGE_EVENT_SYS_BASE + 2;
	public static final int MESSAGE_EVENT_FINISH = 			MESSAGE_EVENT_SYS_BASE + 3;			//退出
	
	/**
	 * Created lazily by getSafeHandler and reused after that.
	 */
	private SafeHandler2 tmSafeHandler;
	/**
	 * Set by setHandler and nulled in onDestroy; while it is null, sendMessage and
	 * sendMessageDelayed drop the message without error.
	 */
	private Handler handler;
	
	protected TMActivity activity;
	/**
	 * Keyed by BinderConfig.id; onDestroy sets it to null.
	 */
	private SparseArray<ImagePoolBinder> binderMap;
	/**
	 * Id of the first config passed to the constructor; stays 0 when none is given, so
	 * getDefaultBinder then finds nothing and returns null.
	 */
	private int defaultBinderKey = 0;
	
	/**
	 * All four bind overloads pass the URL through StrategyCenter.getInstance().rewriteUrl before
	 * delegating, so every image bound through this model loads from the rewritten address.
	 */
	class StrategyImageBinder extends ImagePoolBinder {
		
		public StrategyImageBinder(int animId, String name, Application context, int priority, int cacheType, DrawableConvertor convertor) {
			super(animId, name, context, priority, cacheType, convertor);
		}
		
		@Override
		public boolean setImageDrawable(String url, ImageView view, ImageBindOptions bc) {
			return super.setImageDrawable(StrategyCenter.getInstance().rewriteUrl(url), view, bc);
		}

		@Override
		public boolean setImageDrawable(String url, ImageView view) {
			return super.setImageDrawable(StrategyCenter.getInstance().rewriteUrl(url), view);
		}

		@Override
		public boolean setBackgroundDrawable(String url, View view, ImageBindOptions bc) {
			return super.setBackgroundDrawable(StrategyCenter.getInstance().rewriteUrl(url), view, bc);
		}

		@Override
		public boolean setBackgroundDrawable(String url, View view) {
			return super.setBackgroundDrawable(StrategyCenter.getInstance().rewriteUrl(url), view);
		}
	}
	
	/**
	 * Describes one binder: id becomes its key in binderMap, and the remaining fields go straight
	 * to the StrategyImageBinder constructor.
	 */
	public static class BinderConfig {
		public int id;
		public String name;
		public int priority;
		public int cacheType;
		public DrawableConvertor convertor;
		
		public BinderConfig(int id, String name, int priority, int cacheType) {
			// This four-argument form leaves the drawable convertor null.
			this(id, name, priority, cacheType, null);
		}
		
		public BinderConfig(int id, String name, int priority, int cacheType, DrawableConvertor bitmapConvertor) {
			this.id = id;
			this.name = name;
			this.priority = priority;
			this.cacheType = cacheType;
			this.convertor = bitmapConvertor;
		}
	}
	
	/**
	 * Every binder gets animation id 0 and the activity's Application as its context. A later
	 * config with a repeated id replaces the earlier binder, but the default key still comes from
	 * index 0; configs with ids 5 then 7 give a default key of 5. With no configs the activity is
	 * not touched here.
	 */
	public TMModel(TMActivity activity, BinderConfig... binderList) {
		this.activity = activity;
		binderMap = new SparseArray<ImagePoolBinder>();
        if(binderList != null && binderList.length > 0) {
        	for(int i = 0; i < binderList.length; i++) {
        		BinderConfig setting = binderList[i];
        		ImagePoolBinder binder = new StrategyImageBinder(0, setting.name, activity.getApplication(), setting.priority, setting.cacheType, setting.convertor);
        		binderMap.put(setting.id, binder);
        		if(i == 0) {
        			defaultBinderKey = setting.id;
        		}
        	}
        }
	}
	
	public TMActivity getTMActivity() {
		return activity;
	}
	
	/**
	 * Returns null while activity is null. Otherwise the handler is built once and every message
	 * it receives is forwarded to handleSafeMessage.
	 */
	public SafeHandler2 getSafeHandler() {
		if(tmSafeHandler == null && activity != null) {
			tmSafeHandler = new SafeHandler2(activity) {
				@Override
				public void handleMessage(Message msg) {
					TMModel.this.handleSafeMessage(msg);
				}
			};
		}
		return tmSafeHandler;
	}
	
	public void handleSafeMessage(Message msg) {
		//子类重写以处理安全Handler的消息
	}
	
	public ImagePoolBinder getDefaultBinder() {
		// Checks for null because onDestroy nulls binderMap; a missing default key also yields
		// null.
		return binderMap != null ? binderMap.get(defaultBinderKey) : null;
	}
	
	public ImagePoolBinder getBinderById(int id) {
		return binderMap.get(id);
	}
	
	/**
	 * Returns the field itself, so changes made by the caller affect which binders the lifecycle
	 * methods reach.
	 */
	public SparseArray<ImagePoolBinder> getAllBinders() {
		return binderMap;
	}
	
	/**
	 * Copy order: the whole key_model_data map first, then the two statistics entries, so
	 * statistics extras replace same-named keys from the model data. If key_model_data cannot be
	 * read as a HashMap, the method returns before the statistics entries are copied. Null extras
	 * leave the model unchanged.
	 */
	public void setIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		if(extras != null) {
			HashMap<String, Object> modeldata = null;
			try {
				modeldata = (HashMap<String, Object>) extras.get("key_model_data");
			} catch (Exception e) {
				return;
			}
			if(modeldata != null) {
				this.putAll(modeldata);
			}
			
			HashMap<String, Object> data = (HashMap<String, Object>)extras.get("key_intent_sta_data");
            if(data != null) {
            	this.put("key_intent_sta_data", data);	
            }
            
            TMStaRecord data_v2 = (TMStaRecord) extras.get("key_intent_sta_data_v2");
            if(data_v2 != null) {
            	this.put("key_intent_sta_data_v2", data_v2);
            }
		}
	}
	
	/**
	 * A key mapped to null counts as missing: after put("a", null), get("a", 3) returns 3.
	 */
	public Object get(String key, Object defaultValue) {
		Object value = this.get(key);
		if(value == null) {
			value = defaultValue;
		}
		return value;
	}
	
	/**
	 * 获取传递过来的统计信息
	 * @deprecated
	 */
	@Deprecated
	public HashMap<String, Object> getStaData() {
		return getStaData(false);
	}
	
	/**
	 * 获取传递过来的统计信息
	 * 
	 * @return TMStaRecord 不存在时返回新建的实例
	 */
	public TMStaRecord getStaDataV2() {
		return getStaDataV2(false);
	}
	
	/**
	 * 获取传递过来的统计信息
	 * @param autoSaveNewCreatedData 当统计数据不存在, 是否自动保存一个新的
	 */
	public HashMap<String, Object> getStaData(boolean autoSaveNewCreatedData) {
		// Without autoSave, the new map returned on a miss is not stored, so anything written to
		// it is lost unless it is later passed to setStaData.
		HashMap<String, Object> data = (HashMap<String, Object>) this.get("key_intent_sta_data");
		if(data == null) {
			data = new HashMap<String, Object>();
			if(autoSaveNewCreatedData) {
				this.setStaData(data);
			}
		}
		return data;
	}
	
	/**
	 * 获取传递过来的统计信息
	 * 
	 * @param autoSaveNewCreatedData 当统计数据不存在, 是否自动保存一个新的
	 * @return TMStaRecord 不存在时返回新建的TMStaRecord实例
	 */
	public TMStaRecord getStaDataV2(boolean autoSaveNewCreatedData) {
		// Same as getStaData but for the record key; with autoSave it is stored through the
		// TMStaRecord overload of setStaData.
		TMStaRecord data = (TMStaRecord) this.get("key_intent_sta_data_v2");
		if(data == null) {
			data = new TMStaRecord();
			if(autoSaveNewCreatedData) {
				this.setStaData(data);
			}
		}
		return data;
	}
	
	/**
	 * 如果想传递统计信息, 请调用此方法
	 * 
	 * @param data 要传递的统计信息
	 */
	public void setStaData(HashMap<String, Object> data) {
		// Null is ignored, so an entry that is already stored cannot be cleared through this
		// method.
		if(data != null) {
			this.put("key_intent_sta_data", data);
		}
	}
	
	/**
	 * 如果想传递统计信息, 请调用此方法
	 * 
	 * @param data 要传递的统计信息
	 */
	public void setStaData(TMStaRecord data) {
		if(data != null) {
			this.put("key_intent_sta_data_v2", data);
		}
	}
	
    public TMIntent createIntent() {
        // This method copies only the TMStaRecord entry into the new intent; the map-form
        // statistics and other model data are not put on it here.
        TMIntent intent = new TMIntent();
        TMStaRecord sta = (TMStaRecord)get("key_intent_sta_data_v2");
        if(sta != null) {
        	intent.setStaData(sta);
        }
        return intent;
    }
	
	/**
	 * 设置handler, 开始接受由TMModel发出的消息
	 * 
	 * @param handler 处理消息的handler
	 */
	/**
	 * Called by the screen once the model has its intent; models that prepare data override it.
	 */
	public void init() {
	}

	/**
	 * Messages from sendMessage and sendMessageDelayed go to this handler; passing null stops
	 * delivery.
	 */
	public void setHandler(Handler handler) {
		this.handler = handler;
	}
	
	/**
	 * 发出消息由handler处理
	 * 
	 * @param id 消息id
	 * @param obj 消息obj
	 */
	public void sendMessage(int id, Object obj) {
		if(handler != null) {
			// Message.obtain takes a message from the pool; what carries the event id, for example
			// MESSAGE_EVENT_BACK (10002).
			Message msg = Message.obtain();
			msg.what = id;
			msg.obj = obj;
			handler.sendMessage(msg);
		}
	}
	
	/**
	 * 延时发出消息由handler处理
	 * 
	 * @param id 消息id
	 * @param obj 消息obj
	 * @param time 延时多少时间发出
	 */
	protected void sendMessageDelayed(int id, Object obj, long time){
		if(handler != null) {
			Message msg = Message.obtain();
			msg.what = id;
			msg.obj = obj;
			// time is a delay in milliseconds, handed to Handler.sendMessageDelayed unchanged.
			handler.sendMessageDelayed(msg, time);
		}
	}
	
	/**
	 * Each of the four lifecycle hooks walks every binder by index with valueAt and makes one
	 * matching call; all of them do nothing once onDestroy has nulled binderMap. Here a resume
	 * maps to resumeDownload.
	 */
	protected void onResume() {
		if(binderMap != null) {
			for(int i = 0; i < binderMap.size(); i++) {
				ImagePoolBinder binder = binderMap.valueAt(i);
				if(binder != null) {
					binder.resumeDownload();
				}
			}
		}
	}
	
	/**
	 * Counterpart of onResume: pauses downloads but keeps the binders usable.
	 */
	protected void onPause() {
		if(binderMap != null) {
			for(int i = 0; i < binderMap.size(); i++) {
				ImagePoolBinder binder = binderMap.valueAt(i);
				if(binder != null) {
					binder.pauseDownload();
				}
			}
		}
	}
	
	/**
	 * stop here is reversed by resume in onStart.
	 */
	protected void onStop() {
		if(binderMap != null) {
			for(int i = 0; i < binderMap.size(); i++) {
				ImagePoolBinder binder = binderMap.valueAt(i);
				if(binder != null) {
					binder.stop();
				}
			}
		}
	}
	
	protected void onStart() {
		if(binderMap != null) {
			for(int i = 0; i < binderMap.size(); i++) {
				ImagePoolBinder binder = binderMap.valueAt(i);
				if(binder != null) {
					binder.resume();
				}
			}
		}
	}
	
	/**
	 * The listener is detached before recycle and destroy. The map is then cleared and nulled and
	 * the handler dropped, so later sendMessage calls are ignored and getDefaultBinder returns
	 * null.
	 */
	protected void onDestroy() {
		if(binderMap != null) {
			for(int i = 0; i < binderMap.size(); i++) {
				ImagePoolBinder binder = binderMap.valueAt(i);
				if(binder != null) {
					binder.setImageBinderListener(null);
					binder.recycle();
					binder.destroy();
				}
			}
			binderMap.clear();
		}
		binderMap = null;
		handler = null;
	}
	
	/**
	 * Built lazily in onCreateOptionsMenu; stays null until that runs.
	 */
	protected TMActionBarNaviMenu naviMenu;
	/**
	 * Creates the navigation menu once, hides its refresh and share items, and registers this
	 * model as its listener so the on*MenuClicked callbacks below run. The Menu argument is not
	 * changed, and the method always returns true.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		activity.getMenuInflater();
        if(naviMenu == null) {
        	naviMenu = new TMActionBarNaviMenu(getTMActivity());
        	naviMenu.hideItem(TMActionBarNaviMenu.MenuItem.MENU_REFRESH);
        	naviMenu.hideItem(TMActionBarNaviMenu.MenuItem.MENU_SHARE);
        	naviMenu.setNaviMenuListener(this);
        }
		return true;
	}

	public boolean onPrepareOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * Up finishes the activity. The overflow item shows naviMenu, which is only set after
	 * onCreateOptionsMenu has run. Any other id returns false so the caller can handle it.
	 */
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		boolean res = false;
		int id = item.getItemId();
		if(id == android.R.id.home) {
			LogUtils2.logInfo("tm_actionbar", "android.R.id.home  clicked");
			finishCurrentView();
			res = true;
		} else if(id == AppResources3.IdRes.menu_item_overflow) {
			naviMenu.showBelowActionBar();
			res = true;
		}
		return res;
	}

	@Override
	public void onHomeMenuClicked() {
		// The home tab-switch intent is started with CLEAR_TOP, then this screen finishes as well.
		TMBaseIntent it = RewriteEngine.getInstance().createTabSwitchIntent(activity, "home", null);
	    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(it);
		finishCurrentView();
	}

	@Override
	public void onMessageMenuClicked() {
		TMBaseIntent it = IntentUtils.createPageIntent(activity, "messageBox", null);
		activity.startActivity(it);
	}

	@Override
	public void onSearchMenuClicked() {
		HashMap<String, String> para = new HashMap<String, String>();
		// The search page is opened with noRegulation=true as a page parameter.
		para.put("noRegulation", "true");
		TMBaseIntent it = IntentUtils.createPageIntent(activity, "search", para);
		activity.startActivity(it);
	}

	/**
	 * Empty, matching the refresh item that onCreateOptionsMenu hides.
	 */
	@Override
	public void onRefreshMenuClicked() {
	}

	/**
	 * Empty, matching the share item that onCreateOptionsMenu hides.
	 */
	@Override
	public void onShareMenuClicked() {
	}

	private void finishCurrentView(){
		// The null check covers a model that was built without an activity.
		if(activity!=null){
			activity.finish();
		}
    }
	
	public Handler getHandler(){
	    return handler;
	}
	
	/**
	 * Returns pageName unchanged; subclasses can override it to derive a name from model data.
	 */
	protected String getCustomPageNameByModelData(String pageName) {
	    return pageName;
	}
}
