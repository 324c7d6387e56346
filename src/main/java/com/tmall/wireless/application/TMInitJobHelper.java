/*
 * Builds the startup work for the application as five InitJob objects, each holding Refreshable
 * tasks that pair a describe() label with a reset() body and a StringPairChecker that decides
 * where the task applies. createInitJobs adds the jobs in a fixed order. The first job maps
 * AppConfig4's environment to a string code in AppConfig3.env and pushes it into the configuration
 * manager. Later tasks read the same environment again to configure mtop and the network layer.
 * AppConfig3.printLog switches several loggers on or off. FeatureDegrade.wxDegrade is shared by
 * three WangxinServiceController.prepare() call sites, and the first failure turns all of them
 * off. A crash listener appends stored startup step data to crash messages, and a local-broadcast
 * receiver reacts to login and logout.
 */
package com.tmall.wireless.application;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.taobao.apirequest.ApiRequestMgr;
import android.taobao.apirequest.TaoApiRequest;
import android.taobao.common.TaoSDK;
import android.taobao.common.i.ISign;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import anet.channel.entity.ENV;

import com.taobao.statistic.Arg;
import com.taobao.statistic.TBS;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.util.TMNetworkUtil;
import com.tmall.wireless.core.TMPreLoadManager;
import com.tmall.wireless.core.impl.TMChannelManager;
import com.tmall.wireless.imagestrategy.TMImageQulityStrategy;
import com.tmall.wireless.module.hotpatch.LoadType;
import com.tmall.wireless.shopbind.TMShopBindManager;
import com.tmall.wireless.util.TMMuiImageQulityStrategy;

import java.util.AbstractMap;
import java.util.Properties;
import java.util.Vector;

import mtopsdk.common.util.TBSdkLog;

import unnamed.AccountManager;
import unnamed.AccountService;
import unnamed.AdClientManager;
import unnamed.AppConfig3;
import unnamed.AppConfig4;
import unnamed.AppContext;
import unnamed.AppInitializer;
import unnamed.AppKeysConfig;
import unnamed.BundleRollbackState;
import unnamed.CakeLoader;
import unnamed.ConfigCenter;
import unnamed.DebugLog3;
import unnamed.EventQueue;
import unnamed.FeatureDegrade;
import unnamed.HotpatchLoader;
import unnamed.ImageLoadInitializer;
import unnamed.ImageQualityStrategy;
import unnamed.ImplementerFactory;
import unnamed.InitJob;
import unnamed.LazyUploadRequest;
import unnamed.LifecycleBootstrap;
import unnamed.LocalBroadcastHelper;
import unnamed.LogUtils2;
import unnamed.MtopRequestSender;
import unnamed.NetworkEnvManager;
import unnamed.OomMonitor;
import unnamed.ProcessUtils;
import unnamed.PushRegistrar;
import unnamed.Refreshable;
import unnamed.ScreenUtil;
import unnamed.SignUtil;
import unnamed.SocialConfigManager;
import unnamed.StepInfoStore;
import unnamed.StringPairChecker;
import unnamed.SwitchConfig2;
import unnamed.UnbindReportRequest;
import unnamed.UserSession2;
import unnamed.WangxinAccountService;
import unnamed.WangxinServiceController;

/**
 * Holds only static members: three reusable checkers, the job factory and its helpers, and the
 * login receiver; there is no instance state.
 */
public class TMInitJobHelper {

    /**
     * Matches every pair unconditionally, so tasks given this checker are never filtered out.
     */
    public static final StringPairChecker allProcesses = new StringPairChecker() {
        @Override
        public boolean matches(String key, String value) {
            return true;
        }
    };
    /**
     * Matches when either argument is null or empty (TextUtils.isEmpty covers both), or when the
     * two are exactly equal, case-sensitive; for example ("a","a") matches and ("a","a:x") does
     * not.
     */
    public static final StringPairChecker mainProcess = new StringPairChecker() {
        @Override
        public boolean matches(String key, String value) {
            return (TextUtils.isEmpty(key) || TextUtils.isEmpty(value) || key.equals(value));
        }
    };
    /**
     * Same rule as mainProcess, plus one fixed literal key that matches whatever the value is.
     */
    public static final StringPairChecker mainOrQupaiProcess = new StringPairChecker() {
        @Override
        public boolean matches(String key, String value) {
            return (TextUtils.isEmpty(key) || TextUtils.isEmpty(value) || key.equals(value) || key.equals("com.duanqu.qupai"));
        }
    };
    /**
     * Each call builds a new Vector with new InitJob and task instances; the order of the add
     * calls is the order of the returned list.
     */
    public static Vector<InitJob> createInitJobs(final Application application) {
        final Vector<InitJob> bundles = new Vector<InitJob>();
        bundles.add(createCakeJob(application));
        bundles.add(createApiRequestJob(application));
        bundles.add(createNetJob(application));
        bundles.add(createPreloadJob(application));
        bundles.add(createAccountJob(application));
        return bundles;
    }

    private static InitJob createCakeJob(final Application application) {
        // The only job constructed with a third argument, 2147483647L (Integer.MAX_VALUE); the
        // other jobs use the two-argument constructor.
        InitJob bundle = new InitJob("loadUnsyncCakeJob", application, 2147483647L);
        bundle.addTask(new Refreshable() {
            @Override
            public String describe() {
                return "loadUnsyncCake";
            }

            @Override
            public void reset() {
                // A fresh CakeLoader is created on each run and given the application context
                // rather than the Application itself.
                CakeLoader loader = new CakeLoader();
                loader.loadUnSyncCake(application.getApplicationContext());
            }
        }, mainOrQupaiProcess, true);

        bundle.addTask(new Refreshable() {
            @Override
            public String describe() {
                return "config manager";
            }

            @Override
            public void reset() {
                ITMConfigurationManager cm = AccountService.get().getConfigurationManager();
                // Maps the environment to a code: TEST gives "2", STAGE "1", MOCK "3", PRODUCT
                // "0". Any other value calls no setter and leaves AppConfig3.env as it was.
                if (AppConfig4.getEnvironment() == ITMConfigurationManager.AppEnvironment.TEST)
                    AppConfig3.setEnv("2");
                else if (AppConfig4.getEnvironment() == ITMConfigurationManager.AppEnvironment.STAGE)
                    AppConfig3.setEnv("1");
                else if (AppConfig4.getEnvironment() == ITMConfigurationManager.AppEnvironment.MOCK)
                    AppConfig3.setEnv("3");
                else if (AppConfig4.getEnvironment() == ITMConfigurationManager.AppEnvironment.PRODUCT)
                    AppConfig3.setEnv("0");
                // parseEnv reads AppConfig3.env back, so the manager gets the code just written
                // or, if no branch matched, the earlier value.
                cm.setAppEnvironment(ITMConfigurationManager.AppEnvironment.parseEnv(AppConfig3.env));
                // The channel manager is initialized only after the environment has been settled
                // in the lines above.
                TMChannelManager.init(application.getApplicationContext());
            }
        }, allProcesses, true);
        return bundle;
    }

    private static InitJob createApiRequestJob(final Application application) {
        InitJob bundle = new InitJob("job1", application);
        bundle.addTask(new Refreshable() {
            @Override
            public void reset() {
                ApiRequestMgr.getInstance().init(application);
                // Three timeouts in milliseconds, 10 s, 5 s and 30 s, passed in the parameter
                // order that setTimeout defines.
                ApiRequestMgr.getInstance().setTimeout(10 * 1000, 5 * 1000, 30 * 1000);
                // Printed to standard output on every run, whatever printLog is.
                System.out.println("TMInitJobHelper ==> Config.printLog="+ AppConfig3.printLog+",BuildConfig.DEBUG=false");
                // TaoLog's switch ends up equal to printLog in both branches.
                if(AppConfig3.printLog){
                    TaoLog.setLogSwitcher(true);
                }else{
                    TaoLog.setLogSwitcher(false);
                }
            }

            @Override
            public String describe() {
                return "ApiRequestMgr";
            }
        }, allProcesses, true);

        bundle.addTask(new Refreshable() {

            @Override
            public void reset() {
                // AppInitializer runs first, before either environment setter below is called.
                AppInitializer.init(application);
                /*mtop init*/
                if (AppConfig4.getEnvironment() == ITMConfigurationManager.AppEnvironment.TEST) {
                    MtopRequestSender.setEnvMode("2");
                    NetworkEnvManager.getInstance().switchEnv(ENV.TEST);
                } else if (AppConfig4.getEnvironment() == ITMConfigurationManager.AppEnvironment.STAGE) {
                    MtopRequestSender.setEnvMode("1");
                    NetworkEnvManager.getInstance().switchEnv(ENV.PREPARE);
                } else if (AppConfig4.getEnvironment() == ITMConfigurationManager.AppEnvironment.MOCK) {
                    MtopRequestSender.setEnvMode("3");
                    NetworkEnvManager.getInstance().switchEnv(ENV.ONLINE);
                } else if (AppConfig4.getEnvironment() == ITMConfigurationManager.AppEnvironment.PRODUCT) {
                    MtopRequestSender.setEnvMode("0");
                    NetworkEnvManager.getInstance().switchEnv(ENV.ONLINE);
                }
            }

            @Override
            public String describe() {
                return "Init Net";
            }
        }, allProcesses, true);

        bundle.addTask(new Refreshable() {

            @Override
            public void reset() {
                TaoApiRequest.init(application);
                // The signer is asked for a signature per request, so it reads the configuration
                // manager each time instead of caching keys.
                TaoApiRequest.setISign(new ISign() {

                    @Override
                    public String getSign(AbstractMap<String, String> sendParams) {
                        // An empty or null app secret selects SecurityManager signing with index 0
                        // and the app key; otherwise SignUtil signs with the secret. Because the
                        // secret is re-read on each call, a secret set later changes the path on
                        // the next request.
                        return TextUtils.isEmpty(AccountService.get().getConfigurationManager().getAppSecret())
                                ? android.taobao.apirequest.SecurityManager.getInstance().getSign(0,
                                sendParams, AccountService.get().getConfigurationManager().getAppKey())
                                : SignUtil.sign(sendParams, AccountService.get().getConfigurationManager()
                                .getAppSecret());
                    }
                });
                // The local hotpatch load runs inside this task, after the signer is installed.
                initHotpatchLoadDex();
            }

            @Override
            public String describe() {
                return "TaoApiRequest";
            }
        }, allProcesses, true);
        bundle.addTask(new Refreshable() {
            @Override
            public void reset() {
                ITMConfigurationManager cm = AccountService.get().getConfigurationManager();
                // Environment, key, security support and channel are all set on TBS before
                // TBS.init() is called.
                TBS.setEnvironment(application);
                TBS.setKey(cm.getAppKey(), "fake");
                TBS.turnOnSecuritySDKSupport();
                TBS.setChannel(cm.getChannel());
                TBS.init();
                // In printLog mode TBS debug output is turned on and its crash handler is turned
                // off; the listener is still registered below.
                if(AppConfig3.printLog) {
                    TBS.turnDebug();
                    TBS.CrashHandler.turnOff();
                    TBS.Adv.turnOffLogFriendly();
                    TBSdkLog.setPrintLog(true);
                }
                //加入atlas历史操作记录
                TBS.CrashHandler.setOnCrashCaughtListener(new TBS.CrashHandler.OnCrashCaughtListener() {

                    @Override
                    public Arg OnCrashCaught(Thread thread, Throwable throwable, Arg arg) {
                        // An OutOfMemoryError only bumps the stored OOM count; the message
                        // rewriting below is skipped for it.
                        if (throwable instanceof OutOfMemoryError) {
                            OomMonitor.updateOomCount(AppContext.getApplication());
                        } else {
                            try {
                                // Builds the suffix from StepInfoStore: a placeholder if the
                                // stored text is empty, then "++ct_" plus the start count and
                                // "++firstTime_" plus the first time. For example, stored "s1",
                                // count 3 and time 100 give "s1++ct_3++firstTime_100".
                                String stepInfo = StepInfoStore.getInstance(AppContext.getApplication()).getStepInfoOrDefault();
                                if (TextUtils.isEmpty(stepInfo)) {
                                    stepInfo = "stepInfo";
                                }
                                stepInfo = stepInfo + "++" + "ct_" + StepInfoStore.getInstance(AppContext.getApplication()).getStartCountTime();
                                stepInfo = stepInfo + "++" + "firstTime_" + StepInfoStore.getInstance(AppContext.getApplication()).getFirstTime();

                                StackTraceElement[] trace = throwable.getStackTrace();
                                // The message is only rewritten when the stack trace array is
                                // non-null and arg has a non-empty first element.
                                if (trace != null) {
                                    final String UT_MSG_TAG = "OperatorHistory=====";
                                    String[] argsMsg = arg.getArgs();
                                    if (argsMsg != null && argsMsg.length > 0) {
                                        String msg = argsMsg[0];
                                        // When the first message contains the tag, it is split on
                                        // the tag, and the step info plus "++" is appended to the
                                        // leading part. The result is rebuilt as lead + tag + "++"
                                        // + second part. For example, "AOperatorHistory=====B"
                                        // becomes "A" + stepInfo + "++OperatorHistory=====++B".
                                        if (!TextUtils.isEmpty(msg) && msg.contains(UT_MSG_TAG)) {
                                            String[] msgArr = msg.split(UT_MSG_TAG);
                                            if (msgArr != null && msgArr.length > 0) {
                                                msgArr[0] = msgArr[0] + stepInfo + "++";
                                            }
                                            String newMsg = "";
                                            newMsg = newMsg + msgArr[0] + UT_MSG_TAG + "++";
                                            if (msgArr != null && msgArr.length > 1) {
                                                newMsg = newMsg + msgArr[1];
                                            }
                                            if (AppConfig3.printLog) {
                                                TaoLog.Logd("TMApplication", "atlas_setp_info="+stepInfo);
                                            }
                                            // The edited array element is written back and the
                                            // whole array passed to setArgs, so the change is
                                            // carried by arg.
                                            argsMsg[0] = newMsg;
                                            arg.setArgs(argsMsg);
                                        } else if (!TextUtils.isEmpty(msg)) {
                                            argsMsg[0] = msg + "----" + stepInfo;
                                            arg.setArgs(argsMsg[0]);
                                        }
                                    }
                                }
                                // 过滤旺信模块crash
                                if (throwable instanceof UnsatisfiedLinkError) {
                                    if (trace != null) {
                                        String WANGXIN_CRASH_TAG = "com.alibaba.mobileim.channel.service.InetIO.nsetAllotUrl";
                                        String[] argsMsg = arg.getArgs();
                                        if (argsMsg != null && argsMsg.length > 0) {
                                            String msg = argsMsg[0];
                                            if (!TextUtils.isEmpty(msg) && msg.contains(WANGXIN_CRASH_TAG)) {
                                                markWangxinDegrade();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                TaoLog.Loge("TMApplication", e.getMessage());
                            }
                        }
                        // Every branch returns null; changes to the crash report are made only
                        // through arg.setArgs.
                        return  null;
                    }
                });
                // After TBS is initialized, drains the EventQueue until isEmpty reports true. Each
                // non-null message is committed as a TBS event under its tag with one property,
                // "loadcake", holding its content.
                while (!EventQueue.getInstance().isEmpty()) {
                    EventQueue.EventMessage msg = EventQueue.getInstance().dequeue();
                    if (msg != null) {
                        TaoLog.Logd("Test", msg.content);
                        Properties prop = new Properties();
                        prop.setProperty("loadcake", msg.content);
                        TBS.Ext.commitEvent(msg.tag, prop);
                    }
                }
            }

            @Override
            public String describe() {
                return "Statistics";
            }
        }, allProcesses, true);
        return bundle;
    }

    private static void initHotpatchLoadDex() {
        LogUtils2.logDebug("TmallHotpatch", "TMInitJobHelper initHotpatchLoadDex called load_local");
        // Only patches already stored locally are loaded (LoadType.JUST_LOAD_LOCAL).
        HotpatchLoader.getInstance().load(LoadType.JUST_LOAD_LOCAL);
    }

    private static InitJob createNetJob(final Application application) {
        InitJob bundle = new InitJob("job 2", application);

        bundle.addTask(new Refreshable() {

            @Override
            public String describe() {
                return "taosdk init";
            }

            @Override
            public void reset() {
                ITMConfigurationManager cm = AccountService.get().getConfigurationManager();
                // TaoSDK gets the ttid and app key from the configuration manager and runs in
                // every process, unlike the network registration below.
                TaoSDK.init(application.getApplicationContext(), cm.getTtid(), cm.getAppKey());

            }
        }, allProcesses, false);

        bundle.addTask(new Refreshable() {

            @Override
            public void reset() {
                // Network status registration runs only where mainProcess matches.
                TMNetworkUtil.register(AppContext.getApplication());
            }

            @Override
            public String describe() {
                return "NetworkStatusMgr";
            }
        }, mainProcess, false);
        return bundle;
    }

    private static InitJob createPreloadJob(final Application application) {
        InitJob bundle = new InitJob("job3", application);

        bundle.addTask(new Refreshable() {

            @Override
            public void reset() {
                TMPreLoadManager.getInstance().startup();
            }

            @Override
            public String describe() {
                return "TMPreLoadManager";
            }
        }, mainProcess, false);

        bundle.addTask(new Refreshable() {
            @Override
            public void reset() {
                // DebugLog3's debug mode ends up equal to printLog in both branches.
                if(AppConfig3.printLog) {
                    DebugLog3.setDebugMode(true);
                }else{
                    DebugLog3.setDebugMode(false);
                }
                AdClientManager.getInstance().init(application, "adclient", "taobao");
                int anwser = ScreenUtil.getScreenHeight(AppContext.getApplication()) * ScreenUtil.getScreenWidth(AppContext.getApplication());
                SharedPreferences sp = application.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE);
                // The "pic_settings" preference defaults to 0 when missing. 0 selects auto, 1 high
                // and 2 save, applied identically to both image-quality strategies; any other
                // value leaves both modes unchanged.
                int imgFlag = sp.getInt("pic_settings", 0);
                ImageQualityStrategy imgQualityStrategy = TMImageQulityStrategy.getInstance(application);
                if (imgFlag == 0) {
                    imgQualityStrategy.setStrategyMode(ImageQualityStrategy.MODE_AUTO);
                    TMMuiImageQulityStrategy.getInstance(application).setQualityMode(TMMuiImageQulityStrategy.MODE_AUTO);
                } else if (imgFlag == 1) {
                    imgQualityStrategy.setStrategyMode(ImageQualityStrategy.MODE_HIGH);
                    TMMuiImageQulityStrategy.getInstance(application).setQualityMode(TMMuiImageQulityStrategy.MODE_HIGH);
                } else if (imgFlag == 2) {
                    imgQualityStrategy.setStrategyMode(ImageQualityStrategy.MODE_SAVE);
                    TMMuiImageQulityStrategy.getInstance(application).setQualityMode(TMMuiImageQulityStrategy.MODE_SAVE);
                }
                // The ad client receives the strategy only after its mode has been set, and image
                // loading is initialized last.
                AdClientManager.getInstance().setImageQualityStrategy(imgQualityStrategy);
                ImageLoadInitializer.init(application);
            }

            @Override
            public String describe() {
                return "ImageQuality";
            }

        }, mainProcess, false);

        bundle.addTask(new Refreshable() {

            @Override
            public void reset() {
                // Shop binding starts only when the switch in SwitchConfig2 is on.
                if (SwitchConfig2.getInstance().shopBindEnabled) {
                    TMShopBindManager.startBinding();
                }
            }

            @Override
            public String describe() {
                return "DeviceID";
            }
        }, mainProcess, false);

        bundle.addTask(new Refreshable() {
            @Override
            public void reset() {
                // Polls every 20 ms until BundleRollbackState's bundleRollback flag is true,
                // blocking whatever thread runs this task until then. An interrupt is printed and
                // the loop keeps polling.
                int dis = 20;
                while (true) {
                    if (BundleRollbackState
                            .getInstance(AppContext.getApplication()).bundleRollback) {
                        break;
                    } else {
                        try {
                            Thread.sleep(dis);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public String describe() {
                return "AtlasLoad";
            }
        }, mainProcess, true);
        bundle.addTask(new Refreshable() {

            @Override
            public void reset() {
                // The app-key listener is added to ConfigCenter before ConfigCenter.register() is
                // called, so it is in place from registration onward.
                registerAppKeyListener();
                ConfigCenter.getInstance().register();
                SocialConfigManager.getInstance().register();
            }

            @Override
            public String describe() {
                return "ConfigCenter";
            }

        }, mainProcess, true);

        return bundle;
    }

    private static InitJob createAccountJob(final Application application) {
        InitJob bundle = new InitJob("job4", application);

        bundle.addTask(new Refreshable() {
            @Override
            public void reset() {
                // The process and package names are compared further down to decide whether the
                // login receiver is registered.
                String processName = ProcessUtils.getProcessName(application);
                String packageName = application.getPackageName();
                // Skipped once wxDegrade is set. ImplementerFactory may return null, and any
                // Throwable from prepare() sets wxDegrade, so later prepare() call sites in this
                // file skip as well.
                if (!FeatureDegrade.getInstance().wxDegrade) {
                    WangxinServiceController wxctrl = ImplementerFactory.create(WangxinServiceController.class);
                    if (wxctrl != null) {
                        try {
                            wxctrl.prepare();
                        } catch (Throwable t) {
                            t.printStackTrace();
                            FeatureDegrade.getInstance().wxDegrade = true;
                        }

                    }
                }

                // The receiver is registered only when the process name equals the package name,
                // ignoring case; a null on either side skips registration. It listens through the
                // local broadcast helper for the fail, success and logout actions.
                if (processName != null && packageName != null && processName.equalsIgnoreCase(packageName)) {
                    LoginBroadCastReceiver lbcr = new LoginBroadCastReceiver();
                    IntentFilter iFilter = new IntentFilter();
                    iFilter.addAction("broadcast_action_onfail");
                    iFilter.addAction("broadcast_action_onsuccess");
                    iFilter.addAction("broadcast_action_onlogout");
                    LocalBroadcastHelper.getInstance(application).registerReceiver(lbcr, iFilter);
                    TaoLog.Logd("tm_login", "register global AccountListener!!!");
                }
                AccountManager accountManager = AccountService.get().getAccountManager();
                // The account session is cleared in every process this task runs in, regardless of
                // the registration above.
                accountManager.clearSession();
                TaoLog.Logd("tm_login", "accountManager.startup!!!");
            }

            @Override
            public String describe() {
                return "AccountManager";
            }

        }, allProcesses, true);

        bundle.addTask(new Refreshable() {

            @Override
            public void reset() {
                // Sends the initialization broadcast before the guarded prepare() below.
                Intent intent = new Intent("com.tmall.wireless.alarm.action.INITIALIZATION");
                application.sendBroadcast(intent);

                // The same guarded prepare() as in the AccountManager task; if that call
                // succeeded, prepare() is called again here.
                if (!FeatureDegrade.getInstance().wxDegrade) {
                    WangxinServiceController wxctrl = ImplementerFactory.create(WangxinServiceController.class);
                    if (wxctrl != null) {
                        try {
                            wxctrl.prepare();
                        } catch (Throwable t) {
                            t.printStackTrace();
                            FeatureDegrade.getInstance().wxDegrade = true;
                        }
                    }
                }
            }

            @Override
            public String describe() {
                return "Wangxin";
            }
        }, mainProcess, false);

        bundle.addTask(new Refreshable() {

            @Override
            public String describe() {
                return "LIFE_CYCLE_DETECT";
            }

            @Override
            public void reset() {
                // Lifecycle detection is initialized with the launch info. A broadcast restricted
                // to this package by setPackage is then posted on the main looper 2000 ms later.
                LifecycleBootstrap.init(application, AppContext.getLaunchInfo());
                Handler h = new Handler(Looper.getMainLooper());
                h.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Intent intent = new Intent("tm_action_process_lifecycle_start");
                        intent.setPackage(application.getPackageName());
                        application.sendBroadcast(intent);
                    }
                }, 2 * 1000);

            }
        }, mainProcess, false);
        return bundle;
    }

    private static void registerAppKeyListener() {

        // On each config change, the presence of "appKeysConfig" is checked through the passed cc,
        // but the value is read again from the ConfigCenter singleton and cast. Its app key is
        // then copied into AppConfig4; a failed cast or any other exception is caught and printed.
        ConfigCenter.getInstance().addListener(new ConfigCenter.ConfigListener() {

            @Override
            public void onConfigChanged(ConfigCenter cc) {

                try {
                    Object obj = cc.getConfigValue("appKeysConfig");
                    if (obj != null) {
                        AppKeysConfig appkeyConfig = (AppKeysConfig) ConfigCenter.getInstance().getConfigValue("appKeysConfig");
                        LogUtils2.logDebug("", "current mtopappkey 1:" + appkeyConfig.getAppKey());
                        AppConfig4.setAppKey(appkeyConfig.getAppKey());
                        LogUtils2.logDebug("", "current mtopappkey 2:" + appkeyConfig.getAppKey());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Writes true under "WangxinDegradeSwitch" plus AppConfig3.versionName in the "WangxinDegrade"
     * preferences with a synchronous commit. A version name "X" gives the key
     * "WangxinDegradeSwitchX", so a different version name starts without the flag.
     */
    private static void markWangxinDegrade() {
        try {
            Application application = AppContext.getApplication();
            String appVersion = AppConfig3.versionName;
            application.getSharedPreferences("WangxinDegrade", Context.MODE_PRIVATE)
                    .edit().putBoolean("WangxinDegradeSwitch" + appVersion, true).commit();
        } catch (Exception e) {
            TaoLog.Loge("Wangxin Crash", e.toString());
        }
    }

    /**
     * Registered only by the AccountManager task. It handles the logout and success actions; the
     * fail action is only logged.
     */
    static class LoginBroadCastReceiver extends BroadcastReceiver {

        private LoginBroadCastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            // A null intent is ignored before getAction() is called.
            if (intent == null) {
                return;
            }
            final String action = intent.getAction();
            TaoLog.Logd("tm_login", "action = " + action);
            if ("broadcast_action_onlogout".equals(action) || "broadcast_action_onsuccess".equals(action)) {
                if ("broadcast_action_onlogout".equals(action)) {
                    // Logout sends the unbind report on a separate thread named "send_pushunbind"
                    // so onReceive does not wait for it; exceptions are printed inside that
                    // thread.
                    Thread thread = new Thread("send_pushunbind") {
                        @Override
                        public void run() {
                            try {
                                UnbindReportRequest unbindReportRequest = new UnbindReportRequest();
                                unbindReportRequest.sendRequest();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            super.run();
                        }
                    };
                    thread.start();
                } else if ("broadcast_action_onsuccess".equals(action)) {
                    // Success copies sid, ecode and user id into MtopRequestSender only when
                    // session info exists and its sid is non-empty.
                    UserSession2 sessionInfo = AccountService.get().getAccountManager().getAccountInfo();
                    if (null != sessionInfo
                            && !TextUtils.isEmpty(sessionInfo.getSid())
                            && !TextUtils.isEmpty(sessionInfo.getSid())
                            && !TextUtils.isEmpty(sessionInfo.getSid())) {
                        MtopRequestSender.setSession(sessionInfo.getSid(), sessionInfo.getEcode(), sessionInfo.getUserId());
                    }

                    // The same wxDegrade-guarded prepare() as in the startup tasks; a failure here
                    // also disables later attempts.
                    if (!FeatureDegrade.getInstance().wxDegrade) {
                        WangxinServiceController wxctrl = ImplementerFactory.create(WangxinServiceController.class);
                        if (wxctrl != null) {
                            try {
                                wxctrl.prepare();
                            } catch (Throwable t) {
                                t.printStackTrace();
                                FeatureDegrade.getInstance().wxDegrade = true;
                            }
                        }
                    }

                    // Device info is reported after every successful login, whether or not a uid
                    // extra is present.
                    PushRegistrar.reportDeviceInfo(false);

                    String uid = intent.getStringExtra("broadcast_extra_userid");
                    TaoLog.Logd("tm_login", "BROADCAST_ACTION_ONSUCCESS uid=" + uid);
                    // With a non-empty uid, calls ssoLogin when the service exists, then flushes a
                    // pending share key. The key is wrapped in brackets ("k" becomes "[k]"), sent,
                    // and the whole preference file is cleared. Any Throwable in this block also
                    // sets wxDegrade.
                    if (uid != null && uid.length() > 0) {
                        try {
                            WangxinAccountService wxas = ImplementerFactory.create(WangxinAccountService.class);
                            if (wxas != null) {
                                wxas.ssoLogin();
                            }

                            SharedPreferences sp = context.getSharedPreferences("share_url_cache_pref",
                                            Context.MODE_PRIVATE);
                            String lastSharedPrefKey = sp.getString("SHARE_URL_LAZY_UPDATE_PREF_KEY", "");
                            if (!TextUtils.isEmpty(lastSharedPrefKey)) {
                                LazyUploadRequest request = new LazyUploadRequest();
                                request.addParam("[" + lastSharedPrefKey + "]");
                                request.sendRequest();
                                sp.edit().clear().commit();
                            }
                        } catch (Throwable t) {
                            t.printStackTrace();
                            FeatureDegrade.getInstance().wxDegrade = true;
                        }
                    }

                }
            }
        }
    }
}
