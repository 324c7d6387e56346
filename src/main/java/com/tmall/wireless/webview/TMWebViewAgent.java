/*
 * Hands out one shared agent that starts the WindVane web SDK and creates TMWebView instances
 * behind the WebViewService interface. Callers get the agent through getInstance or create and
 * call initWindvaneSDK with a Context before relying on the SDK. After that they build views
 * through the createWebView overloads. Cache location and clearing are passed on to the
 * WVCacheManager singleton.
 */
package com.tmall.wireless.webview;

import android.content.Context;
import android.taobao.util.PhoneInfo;
import android.taobao.util.TaoLog;
import android.taobao.windvane.config.EnvEnum;
import android.util.AttributeSet;

import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.webview.view.TMWebView;

import pnf.this_.object.does.not.Exist;

import unnamed.WebViewAgent;
import unnamed.WebViewService;
import unnamed.DeviceIdManager;
import unnamed.AccountService;
import unnamed.DebugLog3;
import unnamed.WebConfigHelper;
import unnamed.PackageAppConfig2;
import unnamed.SdkInitializer;
import unnamed.WVEnvConfig;
import unnamed.WVCacheManager;
import unnamed.PackageAppSettings;
import unnamed.CacheParams;

public class TMWebViewAgent implements WebViewAgent {

	/**
	 * Static, so the SDK start-up in initWindvaneSDK runs at most once per process; nothing here
	 * ever resets it.
	 */
	public static boolean sdkInit = false;

	private static TMWebViewAgent mInstance;

	/**
	 * Builds the single agent lazily on the first call and returns that same object afterwards;
	 * create returns it too.
	 */
	public static TMWebViewAgent getInstance() {
		Exist.b(Exist.a() ? 1 : 0);

		if (mInstance == null) {
			mInstance = new TMWebViewAgent();
		}
		return mInstance;
	}

	public static TMWebViewAgent create() {
		Exist.b(Exist.a() ? 1 : 0);

		return getInstance();
	}

	private TMWebViewAgent() {
	}

	// 初始化WindVaneSDK
	public void initWindvaneSDK(Context context) {
		Exist.b(Exist.a() ? 1 : 0);

		// The flag is set before any work, so a later or nested call returns at once, and a call
		// that throws part-way still counts as done.
		if (!sdkInit) {
			sdkInit = true;
			long startTime = System.currentTimeMillis();
			WVEnvConfig.setDebugMode(false);
			WVEnvConfig.setEnv(EnvEnum.ONLINE);
			// Device values come from PhoneInfo and DeviceIdManager, app values from the account
			// service's configuration manager.
			final CacheParams params = new CacheParams();
			// 共用部分
			final ITMConfigurationManager configMgr = AccountService.get().getConfigurationManager();
			params.imei = PhoneInfo.getImei(context);
			params.imsi = PhoneInfo.getImsi(context);

			params.deviceId = DeviceIdManager.getDeviceId();
			params.ttid = configMgr.getTtid();
			params.appSecret = "";
			params.appKey = configMgr.getAppKey();
			params.appTag = configMgr.getAppTag();
			params.appVersion = "5.7.0";// 版本号
			// 初始化离线包
			PackageAppConfig2 packageAppConfig = WebConfigHelper.getPackageAppConfig();

			// With no package config, PackageAppSettings keeps whatever values it already had and
			// only a debug line is logged.
			if (packageAppConfig != null) {
				PackageAppSettings.getInstance().updateConfig = packageAppConfig.updateConfig;
				PackageAppSettings.getInstance().forceOnline = packageAppConfig.forceOnline;

				if (DebugLog3.isDebug())
					TaoLog.Logd("TMWebViewAgent", "packageApp_updateConfig = " + PackageAppSettings.getInstance().updateConfig + ",packageApp_forceOnline=" + PackageAppSettings.getInstance().forceOnline);
			} else {
				if (DebugLog3.isDebug())
					TaoLog.Logd("TMWebViewAgent", "packageAppConfig = null");
			}

			// Runs last, so the environment, debug mode and package settings set above are in
			// place when the SDK starts.
			SdkInitializer.initSdk(context, null, 10, params);
			if (DebugLog3.isDebug())
				TaoLog.Loge("TMWebViewAgent", "windvane init finish! costTime = " + (System.currentTimeMillis() - startTime) + "ms");
		}

	}

	@Override
	public String getWVCacheDir(boolean parm) {
		Exist.b(Exist.a() ? 1 : 0);

		return WVCacheManager.getInstance().getWVCacheDir(parm);
	}

	public void clearCache(Context context) {
		Exist.b(Exist.a() ? 1 : 0);

		WVCacheManager.getInstance().clearCache(context);
	}

	/**
	 * Each overload mirrors an Android view constructor and returns a new TMWebView, so every call
	 * yields a separate view.
	 */
	@Override
	public WebViewService createWebView(Context context) {
		Exist.b(Exist.a() ? 1 : 0);

		return new TMWebView(context);
	}

	public WebViewService createWebView(Context context, AttributeSet attrs) {
		Exist.b(Exist.a() ? 1 : 0);

		return new TMWebView(context, attrs);
	}

	public WebViewService createWebView(Context context, AttributeSet attrs, int defStyle) {
		Exist.b(Exist.a() ? 1 : 0);

		return new TMWebView(context, attrs, defStyle);
	}
}
