package com.tmall.wireless.webview;

import android.content.Context;
import android.taobao.util.PhoneInfo;
import android.taobao.util.TaoLog;
import android.taobao.windvane.config.EnvEnum;
import android.util.AttributeSet;

import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.webview.view.TMWebView;

import pnf.this_.object.does.not.Exist;

import unnamed.ITMWebViewAgent;
import unnamed.ITMWebView;
import unnamed.TMDeviceInfo;
import unnamed.TMCoreServices;
import unnamed.TMDebugConfig;
import unnamed.TMWebViewConfig;
import unnamed.PackageAppConfig;
import unnamed.TMWindVaneInitializer;
import unnamed.WVEnvConfig;
import unnamed.WVCacheManager;
import unnamed.PackageAppSettings;
import unnamed.WindVaneInitParams;

public class TMWebViewAgent implements ITMWebViewAgent {

	public static boolean sdkInit = false;

	private static TMWebViewAgent mInstance;

	public static TMWebViewAgent getInstance() {
		Exist.mark(Exist.check() ? 1 : 0);

		if (mInstance == null) {
			mInstance = new TMWebViewAgent();
		}
		return mInstance;
	}

	public static TMWebViewAgent create() {
		Exist.mark(Exist.check() ? 1 : 0);

		return getInstance();
	}

	private TMWebViewAgent() {
	}

	// 初始化WindVaneSDK
	public void initWindvaneSDK(Context context) {
		Exist.mark(Exist.check() ? 1 : 0);

		if (!sdkInit) {
			sdkInit = true;
			long startTime = System.currentTimeMillis();
			WVEnvConfig.setDebugMode(false);
			WVEnvConfig.setEnv(EnvEnum.ONLINE);
			final WindVaneInitParams params = new WindVaneInitParams();
			// 共用部分
			final ITMConfigurationManager configMgr = TMCoreServices.getInstance().getConfigurationManager();
			params.imei = PhoneInfo.getImei(context);
			params.imsi = PhoneInfo.getImsi(context);

			params.deviceId = TMDeviceInfo.getDeviceId();
			params.ttid = configMgr.getTtid();
			params.appSecret = "";
			params.appKey = configMgr.getAppKey();
			params.appTag = configMgr.getAppTag();
			params.appVersion = "5.7.0";// 版本号
			// 初始化离线包
			PackageAppConfig packageAppConfig = TMWebViewConfig.getPackageAppConfig();

			if (packageAppConfig != null) {
				PackageAppSettings.getInstance().updateConfig = packageAppConfig.updateConfig;
				PackageAppSettings.getInstance().forceOnline = packageAppConfig.forceOnline;

				if (TMDebugConfig.isDebug)
					TaoLog.Logd("TMWebViewAgent", "packageApp_updateConfig = " + PackageAppSettings.getInstance().updateConfig + ",packageApp_forceOnline=" + PackageAppSettings.getInstance().forceOnline);
			} else {
				if (TMDebugConfig.isDebug)
					TaoLog.Logd("TMWebViewAgent", "packageAppConfig = null");
			}

			TMWindVaneInitializer.init(context, null, 10, params);
			if (TMDebugConfig.isDebug)
				TaoLog.Loge("TMWebViewAgent", "windvane init finish! costTime = " + (System.currentTimeMillis() - startTime) + "ms");
		}

	}

	@Override
	public String getWVCacheDir(boolean parm) {
		Exist.mark(Exist.check() ? 1 : 0);

		return WVCacheManager.getInstance().getWVCacheDir(parm);
	}

	public void clearCache(Context context) {
		Exist.mark(Exist.check() ? 1 : 0);

		WVCacheManager.getInstance().clearCache(context);
	}

	@Override
	public ITMWebView createWebView(Context context) {
		Exist.mark(Exist.check() ? 1 : 0);

		return new TMWebView(context);
	}

	public ITMWebView createWebView(Context context, AttributeSet attrs) {
		Exist.mark(Exist.check() ? 1 : 0);

		return new TMWebView(context, attrs);
	}

	public ITMWebView createWebView(Context context, AttributeSet attrs, int defStyle) {
		Exist.mark(Exist.check() ? 1 : 0);

		return new TMWebView(context, attrs, defStyle);
	}
}
