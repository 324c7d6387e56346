/*
 * Keeps one process-wide IDataProvider and Application context in static fields. A registered
 * provider is returned as-is; without one, a default DataProvider is built. The application
 * context is resolved lazily and cached, preferring the registered provider's context and
 * otherwise reading it by reflection from Android's ActivityThread.
 */
package com.ali.user.mobile.app.dataprovider;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 
 * DataProvider工厂
 */

public class DataProviderFactory {

	private static IDataProvider	dataProvider;
	private static Context          applicationContext;
	/**
	 * 如果没有强行setDataProvider,而去调用DataProviderFactory.getDataProvider()返回一个默认的dataProvider实例
	 */
	public static IDataProvider getDataProvider(){
		// Without a registered provider, each call builds a new DataProvider, so values set on one
		// returned instance do not carry over to the next call.
		return dataProvider==null?new DataProvider():dataProvider;
	}
	
	public static void setDataProvider(IDataProvider dataProvider) {
		DataProviderFactory.dataProvider = dataProvider;
	}
	
	/**
	 * Synchronized so concurrent first calls resolve and store the context once; a null result is
	 * not treated as cached and is retried on the next call.
	 */
	public static synchronized Context getApplicationContext(){	
		if(applicationContext!=null){
			return applicationContext;
		}
		// Once a non-null context is cached, a provider registered later does not replace it.
		if(dataProvider!=null){
			applicationContext = dataProvider.getContext();
		}else{
			applicationContext = getSystemApp();
		}		
		return  applicationContext;
	}
	
	
	// 通过反射从ActivityThread获取Application
	private static Application getSystemApp(){
	      try {
	    	    Object actObj = null;
	            Class<?> activityThread = Class.forName("android.app.ActivityThread");
	         Method m_currentActivityThread = activityThread.getDeclaredMethod("currentActivityThread");
	            Field f_mInitialApplication = activityThread.getDeclaredField("mInitialApplication");
	            f_mInitialApplication.setAccessible(true);
	            actObj = m_currentActivityThread.invoke(null);
	            // currentActivityThread is static, so it is invoked with a null target before
	            // reading mInitialApplication from the returned object.
	            return (Application) f_mInitialApplication.get(actObj);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        // Any reflection failure yields null.
	        return null;
	}
	
}
