/*
 * Hosts a hybrid web view that runs a canvas page, configured from a serialized
 * GCanvasActivityParam passed in the launch intent as "ap", with an optional post body as "DATA".
 * onCreate applies orientation and view mode, installs the view controller, initializes the canvas
 * on it and the web view, registers plugins, loads a default patch and an alias, and then loads
 * the URL. Pause and resume forward lifecycle events to the page's gcanvas_bridge_adaptor and
 * pause or resume the web view timers.
 */
package com.taobao.windvane.plugins;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.taobao.windvane.activity.BaseHybridActivity;
import android.taobao.windvane.jsbridge.WVPluginManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.taobao.gcanvas.GCanvas;

import unnamed.JsPatchManager;
import unnamed.Logger;
import unnamed.PluginRegistrar;

public class GCanvasActivity extends BaseHybridActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.info("CANVAS", "GCanvasStartActivity::onCreate");

		super.onCreate(savedInstanceState);

		//获取启动参数
		Intent intent = getIntent();
		if (null == intent) {
			Logger.info("CANVAS", "GCanvasActivity::onCreate getIntent is null!");
		} else {

			//解析参数
			GCanvasActivityParam ap = (GCanvasActivityParam)intent.getSerializableExtra("ap");
			// Without "ap" nothing is configured and no URL is loaded; only an error is logged.
			if (null == ap) {
				Logger.error("CANVAS", "GCanvasActivity::onCreate ActivityParam is null!");
			} else {
				byte[] postData = intent.getByteArrayExtra("DATA");

				// 设置屏幕方向
				setRequestedOrientation(ap.mOrientation);

				// 设置画布显示模式->伸缩与否  

				GCanvas.setDefaultViewMode(ap.mViewMode);
				// mViewController becomes the content view here; the later steps add to it and
				// hand it to the canvas and plugin setup.
				setContentView(mViewController);

				// 允许在主线程执行所有操作
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
					// permitAll turns off StrictMode thread checks, so disk or network work on the
					// main thread is not flagged.
					StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
					StrictMode.setThreadPolicy(policy);
				}
				// 初始化画布上下文

				GCanvas.initActivity(this, mViewController, mWebView);

				//隐藏自带navBar
				if(ap.mNaviBarVisible==0){

					mViewController.getWebview().getWvUIModel().hideNaviBar();
				}
				//标题栏
				if(1==ap.mTitleBarVisible){
					// Only when mTitleBarVisible is 1, a full-width button is inserted at index 0,
					// making it the controller's first child.
					Button btn = new Button(this);
					btn.setText("标题栏");
					RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					btn.setLayoutParams(layoutParams);
					mViewController.addView(btn, 0);
				}

				//注册插件、初始化画布
				PluginRegistrar.registerPlugins(this);
				PluginRegistrar.initCanvas(this, mViewController, mWebView);


				// [jspatch]加载默认patch
				String content = "{\".*\":\"console.log('jspatch for windvane');\"}";
				// The patch maps the pattern ".*", which matches any URL, to a script that only
				// logs to the console.
				JsPatchManager.getInstance().loadPatch(content);

				// [jspatch]注册别名
				WVPluginManager.registerAlias("TBDeviceInfo", "getInfo", "Base", "isWindVaneSDK");

				// 加载url
				mViewController.loadUrl(ap.mUrl, postData);
			}
		}
	}

	/**
	 * Empty override that does not call super, so results from launched activities are dropped.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * The JavaScript call is wrapped in try/catch, so a page without the adaptor only logs;
	 * nothing happens when mWebView is null.
	 */
	private void resumeWebView() {
		if (mWebView != null) {
			mWebView.loadUrl("javascript:try{gcanvas_bridge_adaptor.onResume();}catch(e){console.log('exception firing resume event from native:' + e);};");
			mWebView.resumeTimers();
		}
	}

	@Override
	protected void onDestroy() {
		resumeWebView();
		super.onDestroy();
	}


	@Override
	protected void onPause() {
		super.onPause();
		if (mWebView != null) {
			mWebView.loadUrl("javascript:try{gcanvas_bridge_adaptor.onPause();}catch(e){console.log('exception firing pause event from native:' + e);};");
			// pauseTimers pauses JavaScript timers for all WebViews in the process, not just this
			// one.
			mWebView.pauseTimers();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumeWebView();
	}
}
