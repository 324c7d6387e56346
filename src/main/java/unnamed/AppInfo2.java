/*
 * Serves as app-wide hybrid-layer state through its static fields and as a plain per-package
 * record through its instance fields. The identity getters read the CacheParams given by
 * setCacheParams.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.taobao.windvane.config.EnvEnum;

/**
 * The hybrid layer's view of the app (set when CacheSdk starts): its application and context, the
 * server environment, and the app's identity from the cache parameters (tag and version shown in
 * the web view's user agent). An instance made by PackageAppManager is the info of one package app
 * (offline page package): its name, version, and the name_version it is reported under.
 */
public class AppInfo2 {

	public static Application application;

	public static Context context;

	/**
	 * Stays ONLINE until code assigns another environment.
	 */
	public static EnvEnum environment = EnvEnum.ONLINE;

	private static final AppInfo2 INSTANCE = new AppInfo2();

	private CacheParams cacheParams;

	public String appName;

	public String version;

	public String extra;

	/** A package app without a version has no package to serve. */
	public boolean isInvalid() {
		// An empty string counts as no version, so a package with version "" is invalid too.
		return version == null || version.length() == 0;
	}

	public static AppInfo2 getInstance() {
		return INSTANCE;
	}

	public void setCacheParams(CacheParams params) {
		this.cacheParams = params;
	}

	public String getAppTag() {
		// Null when setCacheParams has not been called on this object or was given null; the other
		// two getters behave the same.
		return cacheParams == null ? null : cacheParams.appTag;
	}

	public String getAppVersion() {
		return cacheParams == null ? null : cacheParams.appVersion;
	}

	public String getTtid() {
		return cacheParams == null ? null : cacheParams.ttid;
	}
}
