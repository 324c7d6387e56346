/*
 * Entry point for the cache SDK. init resolves the Application, sets global parameters, registers
 * a DefaultURLCache and enables the app cache manager, in that order. The other static methods
 * forward to logging, the URL check and the environment setting.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.taobao.windvane.config.EnvEnum;

import pnf.this_.object.does.not.Exist;

public class CacheSdk {
	/**
	 * Becomes true only when init finishes every step without throwing.
	 */
	private static boolean initialized = false;

	/**
	 * init缓存SDK
	 */
	public static void init(Context context, String filedir, int extDirMode, CacheParams cacheParams) {
		Exist.b(Exist.a() ? 1 : 0);
		if (context == null) {
			throw new NullPointerException("init error, context is null");
		}
		// An Activity or Service context is replaced by its application context.
		AppInfo2.application = (Application)(context instanceof Application ? context
                : context.getApplicationContext());
		// A null here stops init before the later global steps run.
		if (AppInfo2.application == null) {
			throw new IllegalArgumentException("init error, context should be Application or its subclass");
		}
		// If any later step throws, initialized stays false even though earlier steps already
		// changed global state.
		CacheInit.init(context);// 初始化全局参数
		AppInfo2.getInstance().setCacheParams(cacheParams);
		Initializer.init(); // 初始化cache模块
        CacheRegistry.setUrlCache(new DefaultURLCache(context,filedir,extDirMode));
        AppCacheManager.getInstance().setEnabled(true);
        initialized = true;
	}

	/**
	 * 初始化cache模块
	 */
	public static void initCache(Context context, String filedir, int extDirMode) {
		Exist.b(Exist.a() ? 1 : 0);
		AppCacheManager.getInstance().init(context, filedir, extDirMode);
	}

    /**
     * 设置cache模块日志输出
     */
    public static void setEnabled(boolean enable) {
		Exist.b(Exist.a() ? 1 : 0);
		Logger5.setEnabled(enable);
	}
	
	/**
	 * 检测传入的参数是否支持cache模块处理
	 */
	public static boolean canCache(String url) {
		Exist.b(Exist.a() ? 1 : 0);
		return CacheUrlChecker.isCacheable(url);
	}
	
	/**
	 * 设置运行环境，传入null时忽略
	 */
	public static void setEnv(EnvEnum env) {
        Exist.b(Exist.a() ? 1 : 0);
        // Null leaves the current environment unchanged.
        if (env != null) {
			AppInfo2.environment = env;
		}
    }
}
