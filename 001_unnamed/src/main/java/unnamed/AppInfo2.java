package unnamed;

import android.app.Application;
import android.content.Context;
import android.taobao.windvane.config.EnvEnum;

/**
 * The hybrid layer's view of the app (set when CacheSdk starts): its application and context, the
 * server environment, and the app's identity from the cache parameters (tag and version shown in
 * the web view's user agent).
 */
public class AppInfo2 {

	public static Application application;

	public static Context context;

	public static EnvEnum environment = EnvEnum.ONLINE;

	private static final AppInfo2 INSTANCE = new AppInfo2();

	private CacheParams cacheParams;

	public static AppInfo2 getInstance() {
		return INSTANCE;
	}

	public void setCacheParams(CacheParams params) {
		this.cacheParams = params;
	}

	public String getAppTag() {
		return cacheParams == null ? null : cacheParams.appTag;
	}

	public String getAppVersion() {
		return cacheParams == null ? null : cacheParams.appVersion;
	}

	public String getTtid() {
		return cacheParams == null ? null : cacheParams.ttid;
	}
}
