/*
 * Extends WVWebView for SKU pages with fixed zoom settings, a loading mask, a client that logs
 * page events and two JS bridge plugins. Every constructor runs initWebView, which registers the
 * plugins globally and increments a static instance count. destroy decrements that count and
 * unregisters the plugins only when no instance is left. Pause and resume pass through only on a
 * real change of state.
 */
package com.taobao.tao.sku.hybrid.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.taobao.util.TaoLog;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVPluginManager;
import android.taobao.windvane.webview.WVUIModel;
import android.taobao.windvane.webview.WVWebView;
import android.taobao.windvane.webview.WVWebViewClient;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;
import java.util.HashMap;

import unnamed.TaoskuResources;
import unnamed.DisplayUtils;
import unnamed.AndroidVersion;
import unnamed.TicketSkuPlugin;
import unnamed.PageSkuPlugin;

/**
 * 提供给Sku使用的WebView：相比WVWebView，增加了一些特定的处理<br/>
 * 1. 默认启动了Jsbridge的Page_Sku,TBDetailTicketSkuView这2个插件<br/>
 * 2. 当前页面未加载完成时，会自动显示"加载中"提示<br/>
 * 
 */

public class SkuWebView extends WVWebView {
	/**
	 * Makes onPause and onResume idempotent, so repeated calls reach the superclass only once.
	 */
	private boolean paused = false;
	class PageEventClient extends WVWebViewClient{

		public PageEventClient(Context context) {
			super(context);
			openAllspdytake = true;
		}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			TaoLog.Logd("SkuWebView", "url load started : " + url);
			super.onPageStarted(view, url, favicon);
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			TaoLog.Logd("SkuWebView","url load finished : " + url);
			super.onPageFinished(view, url);
		}
		
		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			TaoLog.Logd("SkuWebView","url load on error : " + failingUrl);
			TaoLog.Logd("SkuWebView","url load error info : "+errorCode+", "+description);

			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}
	
	public SkuWebView(Context context, AttributeSet attrs, int defStyle) {
		// The context is resolved separately for the superclass and for initWebView, and both get
		// the same result.
		super(resolveContext(context), attrs, defStyle);
		initWebView(resolveContext(context));
	}



	public SkuWebView(Context context, AttributeSet attrs) {
		super(resolveContext(context), attrs);
		initWebView(resolveContext(context));
	}




	/**
	 * Plugin names mapped to classes, shared by all instances.
	 */
	private static HashMap<String,Class<? extends WVApiPlugin>> plugins = new HashMap<String,Class<? extends WVApiPlugin>>(2);
	/**
	 * Counts constructed instances not yet destroyed and decides when the plugins are
	 * unregistered.
	 */
	private static int instanceCount = 0;

	static {
		plugins.put("Page_Sku", PageSkuPlugin.class);
		plugins.put("TBDetailTicketSkuView", TicketSkuPlugin.class);
		
		//debug
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && TaoLog.getLogStatus()){
			Method method;
			try {
				method = WebView.class.getMethod("setWebContentsDebuggingEnabled", boolean.class);
				if(method!=null){
					method.invoke(null, true);
				}
			} catch (Exception e) {
			}
		}
	}

	public void showLoadingMask(){
		// Without a UI model, no loading mask is installed.
		WVUIModel uimodel = getWvUIModel();
		if(uimodel!=null){
			RelativeLayout v = (RelativeLayout) DisplayUtils.getLayoutInflater().inflate(TaoskuResources.Layout.taosku_loading_mask, null);
			uimodel.setLoadingView(v);
			uimodel.enableShowLoading();
		}
	}

	@Override public void onResume() {
		if(paused){
			paused = false;
		    super.onResume();
		}
	}
	@Override 
    public void onPause() {
		if(!paused){
			paused = true;
		    super.onPause();
		}
    }

    private static Context resolveContext(Context context){
		// This holds exactly when context is null, since null is never an Activity, and the
		// application context is used instead.
		if(!(context instanceof Activity) && context == null){
			return DisplayUtils.getApplication();
		}
		return context;
	}

	private void initWebView(Context context) {
		configureSettings();
		setOverScrollMode(OVER_SCROLL_NEVER);
		setWebViewClient(new PageEventClient(context));
		for(String key : plugins.keySet()){
			// Each new instance registers the plugins again with the flag true.
			WVPluginManager.registerPlugin(key, plugins.get(key), true);
		}
		instanceCount++;
	}



	private void configureSettings() {
		setInitialScale(100);
		WebSettings ws = getSettings();
		ws.setUseWideViewPort(true);
		ws.setBuiltInZoomControls(true);
		ws.setSupportZoom(true);
		// The on-screen zoom buttons are hidden except on legacy Android, while pinch zoom stays
		// enabled.
		if(!AndroidVersion.isLegacyAndroid()){
			ws.setDisplayZoomControls(false);
		}
		ws.setSavePassword(false);
		// The mask is set up during construction, before any URL loads.
		showLoadingMask();
	}

	@Override 
	public void destroy() {
		instanceCount--;
		// With two views, destroying the first leaves a count of 1 and keeps the plugins.
		// Destroying the second reaches 0 and unregisters them. Resetting to 0 keeps extra destroy
		// calls from leaving the count negative.
		if(instanceCount<=0){
			for(String key : plugins.keySet()){
				WVPluginManager.unregisterPlugin(key);
			}
			instanceCount=0;
		}
		super.destroy();
	}
}
