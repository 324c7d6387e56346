/*
 * Sets up the application process and overrides two framework hooks. onCreate stores the static
 * instance first, then loads config and starts the bundle framework. It then runs the remaining
 * setup in a fixed order: app context, optional debug tooling, cake loading, hotpatch, services,
 * lifecycle, performance monitoring, launch timing and the config receiver. getPackageManager puts
 * a dynamic proxy in front of the framework package-manager binder on first use.
 * openOrCreateDatabase adds a delete-and-retry path for the WebView database on API 14 and 15.
 */
package com.tmall.wireless.application;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.taobao.util.TaoLog;
import android.util.Printer;
import android.widget.Toast;

import com.jaldano.wireless.R;
import com.tmall.wireless.module.hotpatch.LoadType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import mtopsdk.mtop.features.MtopFeatureManager;
import mtopsdk.mtop.intf.MtopSetting;

import unnamed.AccountService;
import unnamed.AppConfig;
import unnamed.AppContext;
import unnamed.AppContextHolder;
import unnamed.AppLifecycle;
import unnamed.AppProvider;
import unnamed.AppUtils;
import unnamed.BuildFlags;
import unnamed.BundleRollbackState;
import unnamed.CakeLoader;
import unnamed.ConfigUpdateReceiver;
import unnamed.HotpatchLoader;
import unnamed.LaunchTracker;
import unnamed.LocalBroadcastHelper;
import unnamed.LogUtils2;
import unnamed.ProcessUtils;
import unnamed.StatusTracker;
import unnamed.SwitchConfig;
import unnamed.VersionNameProxyHandler;

/**
 * tmall android client application.
 */
public class TMApplication extends Application {

    /**
     * Assigned at the start of onCreate, so getInstance returns null before then.
     */
    private static Application instance;
    /**
     * Time and text of the last looper "Dispatching" line; only the slow-message printer writes
     * and reads them.
     */
    static long lastDispatchTime = 0L;
    static String lastDispatchMsg;

    /**
     * Created on the first successful getPackageManager call; once the proxy is non-null, later
     * calls skip the reinstall.
     */
    private VersionNameProxyHandler packageManagerHandler;
    private Object packageManagerProxy;

    public static Application getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        try{
            // Forces AsyncTask's class initialization on the main thread before other startup code
            // touches it; if the class is missing, only a stack trace is printed.
            Class.forName("android.os.AsyncTask");
        }catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        instance = this;

        // 启动时间记录打点
        long deep_launch_ts = System.currentTimeMillis();

        super.onCreate();
        //Init config
        AppConfig.init(this);
        ConfigUpdateReceiver.init(this);

        try {
            BundleRollbackState.getInstance(this).startAtlas();
        } catch (Exception e) {
            StatusTracker.commitIfSampled(1, 65190, "Tmall_Atlas_Init_Page", "BundleInstallFail",
                    1, "3", "atlasStartupFail", -1);
            Toast.makeText(this,R.string.tm_atlas_load_fail,Toast.LENGTH_LONG).show();
            BundleRollbackState.getInstance(this).setDeleteBundles(true);
            BundleRollbackState.getInstance(AppContext.get()).setMainApkLastVersion("0");
            AppLifecycle.isDeleteBundles = true;
            TaoLog.Logd("TMApplication", "initAtals fail");

            Handler handler = new Handler(Looper.getMainLooper());
            // When bundle startup fails, the error is rethrown on the main looper 8000 ms later.
            // The process then ends with an uncaught exception, after the toast, the status event
            // and the rollback flags are in place.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    throw new RuntimeException("atlas startup fail !!!", e);
                }
            }, 8000);
        }

        AppContext.setApplication(this);
        installLeakCanary();

        if (AppConfig.printLog) {
            installSlowMessageLogger();
        }

        CakeLoader cakeLoader = new CakeLoader();
        cakeLoader.loadSyncCake(getApplicationContext());

        initHotpatch(instance);
        initServices();

        if (!SwitchConfig.getInstance().ready) {
            AppLifecycle.initialize(this);
        }

        //初始化性能监控
        initPerformanceMonitor(instance);

        // 启动时间记录打点
        deep_launch_ts = System.currentTimeMillis() - deep_launch_ts;
        // Elapsed milliseconds from just before super.onCreate to this point; for example, a start
        // at 1000 and an end at 1350 stores 350.
        LaunchTracker.launchTimeOffset = deep_launch_ts;

        // register config receiver
        registerConfigReceiver();
    }

    /**
     * Loads only the locally stored patch, and only when two conditions hold. The process must be
     * the main one (name equal to the package name) or one whose name contains ":push". The
     * default preference hotpatch_priority must be "1"; a missing value reads as "0" and skips
     * loading.
     */
    private static void initHotpatch(Application application) {
        LogUtils2.logDebug("TmallHotpatch","TMApplication initHotpatchLoadDex called load_local");
        if((application.getPackageName().equals(AppUtils.getProcessName(application)) || AppUtils.getProcessName(application).contains(":push"))
                && "1".equals(PreferenceManager.getDefaultSharedPreferences(application).getString("hotpatch_priority","0")))
            HotpatchLoader.getInstance().load(LoadType.JUST_LOAD_LOCAL);
    }

    /**
     * Each time a config-center update broadcast arrives, re-reads AppUtils.supportRelativeUrl
     * into the matching Mtop feature flag; other actions are ignored.
     */
    private BroadcastReceiver configReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            String action = intent.getAction();
           if ("com.tmall.wireless.config.center.action.update".equals(action)) {
                MtopSetting.setMtopFeatureFlag(
                        MtopFeatureManager.MtopFeatureEnum.SUPPORT_RELATIVE_URL,
                        AppUtils.supportRelativeUrl());
            }
        }
    };

    /**
     * Registers configReceiver through the local broadcast helper for the same action string the
     * receiver checks.
     */
    private void registerConfigReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tmall.wireless.config.center.action.update");
        LocalBroadcastHelper.getInstance(this)
                .registerReceiver(configReceiver, filter);
    }

    /**
     * Calls the monitor's static init(Application) by reflection, only in the main process
     * (process name compared case-insensitively). A missing class or a failed call is swallowed,
     * and startup goes on without monitoring.
     */
    private void initPerformanceMonitor(Application application) {
        // 性能数据监控
        boolean isMainProcess = getPackageName().equalsIgnoreCase(ProcessUtils.getProcessName(application));
        try {
            if (isMainProcess) {
                Class<?> cls = Class
                        .forName("com.syg.monitor.uhelp.PerformanceMonitorHelper");
                if(cls != null) {
                    Method initMethod = cls.getMethod("init",
                            new Class[] { Application.class });
                    initMethod.invoke(null, application);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * A logged line containing "Dispatching" records the start time and text, and any other line
     * counts as that message's end. For example, a dispatch at 1000 ms and an end at 1050 ms gives
     * 50, which exceeds 40, so it is logged under TooSlow along with the last dispatched message.
     */
    private void installSlowMessageLogger() {
        Printer printer = new Printer() {
            public void println(String x) {
                if (x.contains("Dispatching")) {
                    lastDispatchTime = System.currentTimeMillis();
                    lastDispatchMsg = x;
                } else {
                    if ((System.currentTimeMillis() - lastDispatchTime) > 40) {
                        TaoLog.Loge("TooSlow", (System.currentTimeMillis() - lastDispatchTime) + " : " + x + " lastMsg: "
                                + lastDispatchMsg);
                    }
                }
            }
        };
        this.getMainLooper().setMessageLogging(printer);
    }

    /**
     * AccountService must be initialized before get() is called; the provider then receives both
     * the application context and this instance.
     */
    private void initServices() {
        AccountService.init(AppContextHolder.class);
        AppProvider appProvider = AccountService.get();
        appProvider.setContext(this.getApplicationContext());
        appProvider.setApplication(this);
    }

    /**
     * Installs LeakCanary by reflection, so the library does not have to be on the classpath; any
     * failure, including a missing class, is only logged.
     */
    private void installLeakCanary() {
        if (BuildFlags.enableLeakCanary) {
            try {
                Class<?> leakClass = Class.forName("com.squareup.leakcanary.LeakCanary");
                Method installMethod = leakClass.getMethod("install", new Class[]{Application.class});
                Object watcherObject = installMethod.invoke(null, this);
                TaoLog.Logd("RefWatcher", "ENABLED, " + watcherObject.toString());
            } catch (Exception e) {
                TaoLog.Logd("RefWatcher",
                        "[ignore]install LeakCanary exception, " +
                                "you can add libray[com.squareup.leakcanary:leakcanary-android:1.3] to dependency");
            }
        }
    }

    /**
     * Each call fetches the framework package manager. On the first call only, its private mPM
     * binder field is replaced by a dynamic IPackageManager proxy that routes calls to a
     * VersionNameProxyHandler wrapping the original binder. If any reflective step throws, a fresh
     * framework manager is fetched and returned unchanged.
     */
    @Override
    public PackageManager getPackageManager() {
        Class<?> PackageManager;
        Field mPM;
        PackageManager pm;
        try {
            pm = super.getPackageManager();
            if(packageManagerProxy == null) {
                PackageManager = Class.forName("android.app.ApplicationPackageManager");
                mPM = PackageManager.getDeclaredField("mPM");
                mPM.setAccessible(true);
                Object originPM = mPM.get(pm);
                Class<?> IPM = Class.forName("android.content.pm.IPackageManager");

                if (originPM != null) {
                    if (packageManagerHandler == null) {
                        packageManagerHandler = new VersionNameProxyHandler(this, originPM);
                    }
                    packageManagerProxy = Proxy.newProxyInstance(getClassLoader(), new Class[] { IPM }, packageManagerHandler);
                }
                mPM.set(pm, packageManagerProxy);
            }
        } catch (Throwable t) {
            pm = super.getPackageManager();
        }
        return pm;
    }

	/**
	 * Only webview.db on API 14 or 15 takes the recovery path, where a failed open deletes the
	 * database and opens it again. If that retry also throws, the outer catch swallows it and the
	 * plain open at the end makes a third attempt, whose failure reaches the caller.
	 */
	@Override
	public SQLiteDatabase openOrCreateDatabase(String name,int mode,SQLiteDatabase.CursorFactory factory) {
		if("webview.db".equals(name)){
			try {
				int sdkInt = android.os.Build.VERSION.SDK_INT;
				if(sdkInt==android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH || sdkInt==android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
					if(BuildFlags.debugLog)
						TaoLog.Logd("openOrCreateDatabase", name);
					try {
						return super.openOrCreateDatabase("webview.db", mode, factory);
					} catch (Exception e) {
                        TaoLog.Loge("openOrCreateDatabase", name);
                        super.deleteDatabase("webview.db");
						return super.openOrCreateDatabase("webview.db", mode, factory);
					}
				}
			} catch (Exception e1) {
			}
		}
		return super.openOrCreateDatabase(name, mode, factory);
	}

}
