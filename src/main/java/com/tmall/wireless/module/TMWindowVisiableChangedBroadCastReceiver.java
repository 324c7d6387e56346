/*
 * Listens for the WindowVisiableChanged broadcast, which reports a tab switch. It maps the old and
 * new tab indices to activity classes resolved once at class load, then notifies listeners.
 * register creates a receiver, sets its tab-change listener and registers it with the context; the
 * returned receiver is what the caller later unregisters. A visibility listener, when present,
 * gets classes, while the tab-change listener gets the raw indices.
 */
package com.tmall.wireless.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.taobao.util.TaoLog;

import java.util.HashMap;
import java.util.Map;

public class TMWindowVisiableChangedBroadCastReceiver extends BroadcastReceiver{
    private VisibilityListener visibilityListener;
    private TabChangeListener tabChangeListener;
    
    public static interface VisibilityListener{
        public void onTabVisible(Class<?> Clz);
        public void onTabInvisible(Class<?> Clz);
    }

    public static interface TabChangeListener {
    	public void onTabChanged(int originalTabPosition, int currentTabPosition);
    }
    
    /**
     * Maps tab index 0–4 to an activity class; a class that fails to load maps to null, and
     * onReceive skips null entries.
     */
    private static Map<Integer, Class<?>> classByTabId = new HashMap<Integer, Class<?>>();
    static {
        try{
        classByTabId.put(0, loadClass("com.tmall.wireless.homepage.activity.TMHomePageActivity"));
        classByTabId.put(1, loadClass("com.tmall.wireless.brand.index.TMBrandFeedIndexActivity"));
        classByTabId.put(2, loadClass("com.tmall.wireless.fun.activity.TMPostMainActivity"));
        classByTabId.put(3, loadClass("com.tmall.wireless.mcart.ui.TMMcartActivity"));
        classByTabId.put(4, loadClass("com.tmall.wireless.mytmall.ui.TMMyTmallActivity"));
        } catch (Exception ex) {
        	ex.printStackTrace();
        }
    }

    /**
     * Logs the error and returns null instead of throwing when the class cannot be found.
     */
    private static Class loadClass(String className){
        Class clz = null;
        try {
            clz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            TaoLog.Loge("TMALL", "" + e);
        }
        return clz;
    }
    
    public void setTabChangeListener(TabChangeListener listener) {
    	tabChangeListener = listener;
    }
    
    public static BroadcastReceiver register(Context context, TabChangeListener listener){
        IntentFilter inF = new IntentFilter();
        inF.addAction("com.tmall.wireless.WindowVisiableChanged");
        TMWindowVisiableChangedBroadCastReceiver receiver = new TMWindowVisiableChangedBroadCastReceiver();
        receiver.setTabChangeListener(listener);
        context.registerReceiver(receiver, inF);
        return receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both ids default to 1, so a broadcast with neither extra compares equal and notifies no
        // one; a broadcast missing only one extra reads that one as tab 1.
        int originalTabId = intent.getIntExtra("original_id", 1);
        int currentTabId = intent.getIntExtra("current_id", 1);
       
        if(originalTabId != currentTabId){
            Class<?> whoToInvisiable = classByTabId.get(originalTabId);
            Class<?> whoToVisiable = classByTabId.get(currentTabId);
            
            if(visibilityListener != null){
                // The newly visible tab is reported before the hidden one.
                if(whoToVisiable != null){
                    visibilityListener.onTabVisible(whoToVisiable);
                }
                
                if(whoToInvisiable != null){
                    visibilityListener.onTabInvisible(whoToInvisiable);
                }
            }
            
            // Indices with no mapped class still reach this listener, since only the visibility
            // callbacks depend on the lookup.
            if(tabChangeListener != null){
            	tabChangeListener.onTabChanged(originalTabId, currentTabId);
            }
        }
    }
}
