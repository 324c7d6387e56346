/*
 * Coordinates process start-up and shutdown. initialize starts the init jobs once on a single
 * background thread and reports whether they have finished. shutdown and exitApp finish all
 * activities and, when their conditions hold, close the databases, tear down network, statistics
 * and config services, broadcast a lifecycle-end intent and kill the process 800 ms later. The
 * static flags initStarted and initialized gate the one-shot init, while bundleUpdateSuccess and
 * isDeleteBundles make exitApp and exitIfNeeded end the process. The LaunchHook methods on the
 * singleton only forward to the static methods.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.taobao.apirequest.ApiRequestMgr;
import android.taobao.util.TaoLog;

import com.taobao.statistic.TBS;
import com.tmall.wireless.application.TMApplication;
import com.tmall.wireless.application.TMInitJobHelper;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.util.TMNetworkUtil;

import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mtopsdk.mtop.intf.Mtop;

/**
 * 处理应用程序生命周期的一些操作
 */
public class AppLifecycle implements LaunchHook{
    /**
     * 初始化JOB已经开始
     */
    private static boolean initStarted = false;

    /**
     * 初始化JOB已经全部完成
     */
    private static volatile boolean initialized;

    /**
     * Either of these flags, once true, makes exitIfNeeded call exitApp and lets exitApp end the
     * process in the production environment even with the exitOnShutdown switch off. They are
     * volatile so that a write on one thread is seen by readers on other threads.
     */
    public static volatile boolean bundleUpdateSuccess = false;
    public static volatile boolean isDeleteBundles = false;
    public static volatile boolean restartRequested = false;

    private static AppLifecycle instance = null;

    /**
     * Creates the single instance on the first call and returns that same object afterwards; it
     * carries no state of its own, since every field is static.
     */
    public static AppLifecycle getInstance() {
        if(instance == null){
            instance = new AppLifecycle();
        }
        return instance;
    }

    private AppLifecycle(){};


    /**
     * Synchronized on the class so that only the first caller sets initStarted and submits the
     * work. Later calls return at once, even while the jobs are still running, so initialized can
     * still be false after this returns.
     */
    private synchronized static void runInitJobs(final Application application) {
        if (initStarted) {
            return;
        } else {
            initStarted = true;
        }

        //在新线程中做初始化工作
        ExecutorService pool = Executors.newSingleThreadExecutor();
        pool.execute(new InitRunnable(application));
        pool.shutdown();
    }

    static class InitRunnable implements Runnable {
        private Application app;

        public InitRunnable(Application application) {
            app = application;
        }

        @Override
        public void run() {
            String process = ProcessUtils.getProcessName(app);
            TaoLog.Logd("APP_INIT", "config == null ? " + (AppConfig.class == null));
            TaoLog.Logd("APP_INIT", process + "---Start init");
            long startTime = System.currentTimeMillis();

            // Jobs run one after another in the Vector's order on this background thread, and a
            // null list skips straight to InitJob.shutdown. initialized is set only after every
            // execute call returns, so an exception from a job leaves it false while initStarted
            // stays true, and no second run is started.
            Vector<InitJob> jobs = TMInitJobHelper.createInitJobs(app);
            if(jobs != null){
                for(InitJob jobList : jobs){
                    jobList.execute();
                }
            }
            InitJob.shutdown();
            initialized = true;
            if (AppConfig.printLog) {
                TaoLog.Logd("APP_INIT",process + "---Finish init, time cost(ms): " + (System.currentTimeMillis() - startTime));
            }
        }
    };

    @Override
    public boolean init(Application myApplication) {
        return initialize(myApplication);
    }

    @Override
    public boolean isWithinWindow(long windowStart, long windowEnd) {
        // Forwards to isTimedOut, so this returns true when the span between the two times is
        // longer than the current timeout.
        return isTimedOut(windowStart,windowEnd);
    }

    @Override
    public void release() {
        exitApp();
    }

    /**
     * Does not block. The first call only starts the jobs and returns the current flag, which
     * stays false until the background thread finishes, so callers check this or isInitialized
     * again later.
     */
    public static boolean initialize(Application application) {
        if (!initialized) {
            runInitJobs(application);
        }
        return initialized;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * 关闭数据库
     */
    private static void closeDatabases() {
        DivisionDbHelper.getInstance().close();
        CacheDatabase.getInstance().close();
    }

    /**
     * 停止应用，释放数据库、网络等资源后结束进程
     */
    public static void shutdown(boolean toClear) {
        // The statistics upload is forced first because TBS.uninit runs later in the teardown.
        TBS.Adv.forceUpload();

        // 停止前要把已经起的Activity全部finish
        AppStatusUtils.finishAllActivities();
        // toClear forces the full teardown even when the exitOnShutdown switch is off. Otherwise
        // only the activities are finished and the process keeps running.
        if (SwitchConfig.getInstance().exitOnShutdown || toClear) {
            // Each teardown group has its own try block. A failure in one group is logged, and the
            // later groups, the broadcast and the delayed kill still run.
            try {
                closeDatabases();
            } catch (Exception e) {
                TaoLog.Loge("shutdownDB error", e.getMessage());
            }

            try {
                Mtop.instance(TMApplication.getInstance()
                        .getApplicationContext()).unInit();
                ApiRequestMgr.getInstance().destroy();
                TBS.uninit();
            } catch (Exception e) {
                TaoLog.Loge("mtop destory error", e.getMessage());
            }

            try {
                TMNetworkUtil.unregister(AppContext.get());
                ConfigCenter.getInstance().unregister();
                SocialConfigManager.getInstance().release();
            } catch (Exception e) {
                TaoLog.Loge("clientConfig destory error", e.getMessage());
            }

            try {
                // setPackage limits delivery of this end-of-lifecycle broadcast to receivers in
                // this app's own package.
                final Intent intent = new Intent("tm_action_process_lifecycle_end");
                intent.setPackage(TMApplication.getInstance().getPackageName());
                TMApplication.getInstance().sendBroadcast(intent);
            } catch (Exception e) {
                TaoLog.Loge("sendBroadcast destory error", e.getMessage());
            }

            // 延迟结束进程
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            }, 800);
        }
    }

    public static void exitApp() {
        TBS.Adv.forceUpload();

        // 停止前要把已经起的Activity全部finish
        AppStatusUtils.finishAllActivities();
        TaoLog.Logd("exitApp", "switcher " + SwitchConfig.getInstance().exitOnShutdown + " bundleUpdateSuccess " + bundleUpdateSuccess
                + " isDeleteBundles " + isDeleteBundles);

        // There is no force flag here, unlike in shutdown. The teardown needs one of the three
        // conditions and the PRODUCT environment, so in any other environment a flagged bundle
        // update still finishes the activities but leaves the process alive.
        if ((SwitchConfig.getInstance().exitOnShutdown || bundleUpdateSuccess || isDeleteBundles)
                && AccountService.get().getConfigManager().getEnvironment() == ITMConfigurationManager.AppEnvironment.PRODUCT) {
            try {
                closeDatabases();
            } catch (Exception e) {
                TaoLog.Loge("shutdownDB error", e.getMessage());
            }

            try {
                Mtop.instance(TMApplication.getInstance()
                        .getApplicationContext()).unInit();
                ApiRequestMgr.getInstance().destroy();
                TBS.uninit();
            } catch (Exception e) {
                TaoLog.Loge("mtop destory error", e.getMessage());
            }

            try {
                TMNetworkUtil.unregister(AppContext.get());
                ConfigCenter.getInstance().unregister();
                SocialConfigManager.getInstance().release();
            } catch (Exception e) {
                TaoLog.Loge("clientConfig destory error", e.getMessage());
            }

            try {
                final Intent intent = new Intent("tm_action_process_lifecycle_end");
                intent.setPackage(TMApplication.getInstance().getPackageName());
                TMApplication.getInstance().sendBroadcast(intent);
            } catch (Exception e) {
                TaoLog.Loge("sendBroadcast destory error", e.getMessage());
            }

            // 延迟结束进程
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            }, 800);
        }
    }

    /**
     * Acts only after a bundle update or deletion has been flagged; otherwise it does nothing, not
     * even finishing activities.
     */
    public static void exitIfNeeded(){
        if (bundleUpdateSuccess || isDeleteBundles) {
            exitApp();
        }
    }

    /**
     * Sleeps 200 ms on the calling thread before comparing. The argument order does not matter
     * because of Math.abs. For example, with shortTimeout on, start 1000 and end 6000 give a span
     * of 5000, which is over 4000, so the result is true; with the switch off the limit is 60000
     * and the result is false.
     */
    public static boolean isTimedOut(long windowStart, long windowEnd) {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        long timeOut;
        if(SwitchConfig.getInstance().shortTimeout){
            timeOut = 4000;
        } else {
            timeOut = 60 * 1000;
        }
        return Math.abs(windowEnd - windowStart) > timeOut;
    }
}
