/*
 * Shows the launch splash screen, picking either the bundled default image or a server-provided
 * splash (static image, GIF, or swipeable guide pages) read from the local splash folder, while
 * app initialization finishes on a background thread. Several scheduled tasks can each call
 * launchMainActivity: the maximum-time guard on maxTimeHandler, display timers on
 * timeControlHandler, the GIF play-end listener and the skip and masker buttons. onCreate runs
 * init, then checkSplashLogic, then starts InitJobComplete, which waits for
 * AppLifecycle.initialize and then runs runAfterInited on the main thread for push, device id, hot
 * patch, login and download setup. splashStartTimeStamp is shared so later steps can subtract the
 * elapsed time from their limits.
 */
package com.tmall.wireless.module.splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.jaldano.wireless.R;
import com.taobao.statistic.TBS;
import com.taobao.uikit.component.GifView;
import com.tmall.wireless.module.hotpatch.LoadType;
import com.tmall.wireless.module.splash.adapter.GuideSplashAdapter;
import com.tmall.wireless.module.splash.constant.SplashConstants;
import com.tmall.wireless.module.splash.constant.SplashType;
import com.tmall.wireless.module.splash.controller.SplashConfigManager;
import com.tmall.wireless.module.splash.controller.TMLoginWithAlipayController;
import com.tmall.wireless.module.splash.controller.TMSplashController;
import com.tmall.wireless.module.splash.listener.GuideSplashPageOnChangeListener;
import com.tmall.wireless.module.splash.listener.SplashOnclickListener;
import com.tmall.wireless.module.splash.network.pojo.SortPOJO;
import com.tmall.wireless.module.splash.network.pojo.TMSplashInfo;
import com.tmall.wireless.module.splash.util.TMSplashUtil;
import com.tmall.wireless.util.TMStaUtil;

import java.io.File;
import java.util.ArrayList;

import mtopsdk.mtop.features.MtopFeatureManager;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopSetting;

import unnamed.AppLifecycle;
import unnamed.SocialConfigManager;
import unnamed.DeviceIdManager;
import unnamed.AccountService;
import unnamed.ImageSaver;
import unnamed.BitmapLoader;
import unnamed.LogUtils2;
import unnamed.HotpatchLoader;
import unnamed.PageTracker2;
import unnamed.SellerBindHelper;
import unnamed.MediaUtils;
import unnamed.AppConfig4;
import unnamed.PushRegistrar;

/**
 * 开屏页
 */
public class TMSplashActivity extends Activity {
    // GIF加载类
    private GifView gifSplash;
    // 引导页
    private ViewPager guideSplash;
    // 引导页Adapter
    private GuideSplashAdapter guideSplashAdapter;
    // 引导页切换事件监听(包含统计项)
    private GuideSplashPageOnChangeListener guideSplashPageChangeListener;
    // 引导页页面大小
    private int mPageSize = 1;
    // 服务器开屏
    private boolean isServerSplashNeedShow = false;
    // 开屏图片
    private ImageView staticSplash;
    // 跳过按钮
    private Button btnSplshSkip;
    // 开屏数据
    private TMSplashInfo splashConfigInfo;
    // 开屏蒙板
    private Button btnSplshMasker;
    // 闪屏时间控制
    private Handler timeControlHandler = new Handler();
    // 开屏时间控制
    private long splashStartTimeStamp = 0;
    // 按钮事件绑定标志位
    private boolean isViewClickListenerStateAttached = false;
    //from liuliangbao
    private boolean bFromLiuLiangBao = false;

    /**
     * Set only in onDestroy and read only by the maximum-time guard, so that guard does not launch
     * the main page once this activity has been destroyed.
     */
    private boolean isLeaveSplashActivity = false;

    /**
     * Kept apart from timeControlHandler so that removeCallbacksAndMessages(null) on that handler,
     * called in several places, never cancels the maximum-time guard.
     */
    Handler maxTimeHandler = new Handler();


    /**
     * The order matters: init must record the start time, find the views and read splashConfigInfo
     * before checkSplashLogic uses them, and the background job starts last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tm_activity_splash);
        //初始化数据
        init();
        // 开屏逻辑
        checkSplashLogic();
        // Runs off the main thread because InitJobComplete may block in a sleep loop until
        // initialization is done.
        new Thread(new InitJobComplete()).start();
    }

    private void init() {
        try {
            // Analytics failures are logged and swallowed so they cannot stop the splash from
            // being set up.
            TBS.Page.create(SplashConstants.PAGE_NAME_FOR_SPLASH);
        } catch (Exception e1) {
            TaoLog.Loge("TMALL", e1.getMessage());
        }
        // Reference point for every elapsed-time calculation, in loadGuideResFolder and in
        // InitJobComplete.
        splashStartTimeStamp = System.currentTimeMillis();
        //静态开屏
        staticSplash = (ImageView) findViewById(R.id.static_splash);
        //跳过按钮
        btnSplshSkip = (Button) findViewById(R.id.btn_guide_splash_skip);
        //蒙板按钮
        btnSplshMasker = (Button) findViewById(R.id.btn_guide_splash_click_masker);
        //获取开屏视图数据
        splashConfigInfo = TMSplashController.getIns().getSplashInfo();
        // Armed before any splash type is chosen, so it covers every path, including GIF and guide
        // splashes that set no display timer.
        addTimeLimitControl();

    }

    private void addTimeLimitControl() {
        maxTimeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the activity is still alive after MAX_SPLASH_TIME_LIMIT, a timeout event is
                // recorded and the main page is launched, whatever splash is showing.
                if (!isLeaveSplashActivity) {
                    TMStaUtil.commitEvent(SplashConstants.KEY_UT_SPLASH_TIMEOUT, null);
                    TMSplashUtil.launchMainActivity(TMSplashActivity.this, null);
                }
            }
        }, SplashConstants.MAX_SPLASH_TIME_LIMIT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the maximum-time guard, which is never removed from its handler, from launching
        // after this point.
        this.isLeaveSplashActivity = true;
    }

    /**
     * Chooses what to show and schedules the normal exit; the skip and masker buttons start hidden
     * and get their listeners later, in attachViewClickListenerState.
     */
    private void checkSplashLogic() {
        // 更新时间控制
        updateTimeOutControl(TMSplashUtil.getMaxTimeLimit(splashConfigInfo), bFromLiuLiangBao);
        staticSplash = (ImageView) findViewById(R.id.static_splash);
        btnSplshSkip.setVisibility(View.GONE);// 隐藏
        btnSplshMasker.setVisibility(View.GONE);// 隐藏
        // When false, the bundled default image is shown instead of anything from the server.
        isServerSplashNeedShow = TMSplashUtil.isServerSplashNeedShow(bFromLiuLiangBao);
        if (isServerSplashNeedShow) {
            showOperationalSplashFromDisk();
        } else {
            staticSplash.setVisibility(View.VISIBLE);
            staticSplash.setImageBitmap(BitmapLoader.loadRawBitmap(this, com.jaldano.wireless.R.drawable.tm_splash_bg));
        }
        // updateTimeOutControl above may have just posted the maximum-time launch. Clearing here
        // replaces it, so the launch follows SPLASH_DISPLAY_TIME unless it is rescheduled later.
        // GIF and guide server splashes control leaving themselves, so no timer is set for them.
        if (!isServerSplashNeedShow || (splashConfigInfo.fshType != SplashType.GIF && splashConfigInfo.fshType != SplashType.GUIDE)) {
            timeControlHandler.removeCallbacksAndMessages(null);
            // With the removal above, at most one display timer is pending on timeControlHandler
            // when this method returns.
            timeControlHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TMSplashUtil.launchMainActivity(TMSplashActivity.this, null);
                }
            }, SplashConstants.SPLASH_DISPLAY_TIME);
        }
    }

    /**
     * 显示APP运营闪屏,分三个类型
     * <p>1.静态闪屏</p>
     * <p>2.GIF类型闪屏,播放结束即进入主页</p>
     * <p>3.引导页,分多张图,独立的滑动控制</p>
     */
    private void showOperationalSplashFromDisk() {
        // Listeners are attached after SPLASH_DISPLAY_TIME at the latest; runAfterInited may
        // attach them earlier, and the flag in attachViewClickListenerState makes the later call
        // do nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                attachViewClickListenerState(); // 绑定按钮
            }
        }, SplashConstants.SPLASH_DISPLAY_TIME);
        // The event key carries the splash id, e.g. the show key, a dash, then the id, so each
        // campaign is counted separately; a type matching none of the three branches below shows
        // nothing extra.
        TMStaUtil.commitEvent(SplashConstants.KEY_UT_SPLASH_SHOW + "-" + TMSplashController.getIns().getSplashInfo().id, null);
        // 开屏类型
        int flashType = TMSplashController.getIns().getSplashInfo().fshType;
        // 1.静态闪屏 || 2.GIF开屏 || 3.引导页
        if (SplashType.STATIC == flashType) {
            loadStaticSplashTask();
        } else if (SplashType.GIF == flashType) {
            loadGifSplashTask();
        } else if (SplashType.GUIDE == flashType) {
            loadGuideSplashTask();
        }
    }

    //绑定蒙板和跳过按钮事件
    private void attachViewClickListenerState() {
        // Guards against attaching twice, since both the delayed task in
        // showOperationalSplashFromDisk and runAfterInited call this.
        if (!isViewClickListenerStateAttached) {
            btnSplshSkip.setOnClickListener(new SplashOnclickListener(TMSplashActivity.this, SplashConstants.KEY_JUMP_TYPE_SKIP));
            // The masker listener gets the configured action, the splash info and
            // timeControlHandler, so a tap can act on the pending display timer.
            btnSplshMasker.setOnClickListener(new SplashOnclickListener(TMSplashActivity.this, SplashConfigManager.getInstance().action, splashConfigInfo, timeControlHandler));
            isViewClickListenerStateAttached = true;
        }
    }

    /**
     * 加载静态闪屏图片,取排序列表中的第一张,无图片时显示默认开屏图
     */
    private void loadStaticSplashTask() {
        // Only the first entry of the sort list is drawn; with no sort config or an empty list the
        // default image is used.
        ArrayList<String> array = null;
        SortPOJO sortPOJO = SplashConfigManager.getInstance().getSort();
        if (sortPOJO != null) {
            array = sortPOJO.fileNames;
        }
        Bitmap bm = null;
        if (array != null && array.size() > 0) {
            // Path is the unzip folder, a separator and the first file name, e.g. folder + "/" +
            // fileNames.get(0).
            bm = TMSplashUtil.getPicFromBytes(AppConfig4.getSplashUnzipFolder() + File.separator + SplashConfigManager.getInstance().getSort().fileNames.get(0), null);
        } else {
            btnSplshSkip.setVisibility(View.GONE);// 无开屏图片, 隐藏跳过按钮
            bm = BitmapLoader.loadRawBitmap(this, com.jaldano.wireless.R.drawable.tm_splash_bg);
        }
        staticSplash.setVisibility(View.VISIBLE);
        staticSplash.setImageBitmap(bm);
    }


    /**
     * Runs on the main thread once AppLifecycle.initialize has returned true, so every step below
     * can rely on the app being initialized.
     */
    private void runAfterInited() {
        attachViewClickListenerState();
        // 加载社交配置
        SocialConfigManager.getInstance().loadConfig();
        // 启动消息Job Service
        startTMcacheJobService();
        // 初始化设备号信息
        initFetchDevicedId();
        // 从服务端查询补丁包配置
        initHotPatch();
        // 检测流量宝
        checkLiuLiangBao();
        // 支付宝登录
        startAlipayLogin();
        // 下载开屏资源
        TMSplashController.getIns().downloadRemoteSplash();
        // https 相关的 Mtop 特性开关
        initHttpsXfeature();
    }

    private void initHttpsXfeature() {
        // Relative-URL support in Mtop follows the HTTPS switch in AppConfig4.
        MtopSetting.setMtopFeatureFlag(MtopFeatureManager.MtopFeatureEnum.SUPPORT_RELATIVE_URL, AppConfig4.isHttpsEnabled());
    }

    private void startTMcacheJobService() {
        try {
            // The service class is looked up by name; if it is not on the classpath the exception
            // is printed and the service is simply not started.
            Intent i = new Intent(this, Class.forName("com.tmall.wireless.cache.api.TMCacheJobService"));
            startService(i);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initFetchDevicedId() {
        // Push registration runs before the device id is registered with Mtop.
        PushRegistrar.registerPush();
        // 向 MTOP 注册 DeviceId
        String deviceIdFromOldAppkey = DeviceIdManager.getDeviceId();
        // An empty or null device id is skipped rather than registered.
        if (!TextUtils.isEmpty(deviceIdFromOldAppkey)) {
            Mtop.instance(AccountService.get().getContext()).registerDeviceId(deviceIdFromOldAppkey);
        }
    }

    /**
     * 检测流量宝
     */
    private void checkLiuLiangBao() {
        // Acts only when the launch intent carries a data URI with a non-empty string form.
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            final String uri = intent.getData().toString();
            if (!TextUtils.isEmpty(uri)) {
                try {
                    // handleBindUrl runs on the AsyncTask's background thread and its result is
                    // ignored; the catch covers only creating and starting the task, not errors
                    // inside doInBackground.
                    new AsyncTask<Void, Void, Boolean>() {

                        @Override
                        protected Boolean doInBackground(Void... params) {
                            SellerBindHelper.handleBindUrl(TMSplashActivity.this, uri);
                            return true;
                        }

                    }.execute();
                } catch (Exception e) {
                    TaoLog.Loge("SellerBind", e.toString());
                }

            }
        }
    }

    /**
     * Replaces any pending task on timeControlHandler with a main-page launch after delayTime, but
     * only when there is no splash info, the type is LOCAL or STATIC, or the flag is set;
     * otherwise pending tasks are left as they are. It is also called from the background thread,
     * and the Runnable still runs on the main thread because the handler was created there.
     */
    private void updateTimeOutControl(final long delayTime, final boolean bFromLiuLiangBao) {
        LogUtils2.logDebug("#splash#", " #splash# maintab contrl: " + delayTime);
        if (splashConfigInfo == null || splashConfigInfo != null && (splashConfigInfo.fshType == SplashType.LOCAL || splashConfigInfo.fshType == SplashType.STATIC) || bFromLiuLiangBao) {
            timeControlHandler.removeCallbacksAndMessages(null);
            timeControlHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtils2.logDebug("#splash#", " #splash# maintab handler: " + delayTime);
                    TMSplashUtil.launchMainActivity(TMSplashActivity.this, null);
                }
            }, delayTime);
        }
    }

    private void initHotPatch() {
        LogUtils2.logDebug("TmallHotpatch", "TMSplashActivity initHotPatch called: query");
        // The remote patch query runs on its own thread; any exception is printed and launch is
        // not affected.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    HotpatchLoader.getInstance().load(LoadType.JUST_QUERY_REMOTE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    private void startAlipayLogin() {
        TMLoginWithAlipayController.loginWithAlipay(getIntent());
    }

    /**
     * Every finish, whichever path triggered it, uses the fast fade animations.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(com.jaldano.wireless.R.anim.fast_fade_in, com.jaldano.wireless.R.anim.fast_fade_out);

    }

    @Override
    protected void onResume() {
        // Unlike init, analytics errors here are swallowed without logging.
        try {
            TBS.Page.enter(SplashConstants.PAGE_NAME_FOR_SPLASH);
        } catch (Exception e1) {
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        try {
            TBS.Page.leave(SplashConstants.PAGE_NAME_FOR_SPLASH);
        } catch (Exception e1) {
        }

        super.onPause();

    }

    //--------------------------------@覆写系统方法----------------------------------------------------
    @Override
    public void onBackPressed() {
        // 不允许返回
    }


    /**
     * 加载GIF
     * <li>加载排序列表中的第一个文件,无文件时使用默认开屏图</li>
     */
    public void loadGifSplashTask() {
        // The first sorted file is played from the unzip folder; with no sort config or an empty
        // list the bundled drawable is used instead.
        gifSplash = (GifView) findViewById(R.id.gif_splash);
        ArrayList<String> array = SplashConfigManager.getInstance().getSort() != null ? SplashConfigManager.getInstance().getSort().fileNames : null;
        if (array != null && array.size() > 0) {
            gifSplash.setGifFilePath(AppConfig4.getSplashUnzipFolder() + File.separator + array.get(0));
        } else {
            gifSplash.setGifResource(R.drawable.tm_splash_bg);
        }
        gifSplash.setVisibility(View.VISIBLE);
        // The same timestamp goes into both the start and end event keys, so the two events for
        // one playback can be matched.
        final long sTimeTag = System.currentTimeMillis();
        TMStaUtil.commitEvent(SplashConstants.KEY_UT_SPLASH_GIF_EXCEPTION + "- start -" + sTimeTag, null);
        gifSplash.a();
        // checkSplashLogic sets no display timer for GIF splashes, so leaving depends on this
        // listener, the maximum-time guard or the buttons.
        gifSplash.setPlayEndListener(new GifView.a_2() {
            @Override
            public void OnPlayEnd() {
                TMSplashUtil.launchMainActivity(TMSplashActivity.this, null);
                TMStaUtil.commitEvent(SplashConstants.KEY_UT_SPLASH_GIF_EXCEPTION + "- end -" + sTimeTag, null);
            }
        });
    }

    /**
     * 引导页加载
     */
    private void loadGuideSplashTask() {
        // Pages are built from the folder given by ImageSaver for this type plus the splash
        // resource folder name; mPageSize becomes the number of pages built, which is zero if that
        // folder does not exist.
        ArrayList<ImageView> imgViews = new ArrayList<ImageView>();
        MediaUtils.decodeBitmap(AppConfig4.getSplashZipFile(), null);
        guideSplash = (ViewPager) findViewById(R.id.vp_guid_splash_viewpager);
        //拼接引导页数据并尝试加载
        String guideResRootFolder = ImageSaver.getDirByType(this,
                6) + File.separator + TMSplashUtil.getSplashResFolderName();
        //加载数据
        loadGuideResFolder(guideResRootFolder, imgViews);
        //设置总页面
        mPageSize = imgViews.size();
        guideSplash.setVisibility(View.VISIBLE);
        guideSplashAdapter = new GuideSplashAdapter(imgViews);
        // 页面切换监听,在此进行统计项的添加
        guideSplashPageChangeListener = new GuideSplashPageOnChangeListener(TMSplashActivity.this, mPageSize, btnSplshMasker);
        // The page-change listener receives the page count and the masker button, so it can react
        // when the user moves between pages.
        guideSplash.setOnPageChangeListener(guideSplashPageChangeListener);
        guideSplash.setAdapter(guideSplashAdapter);
    }


    /**
     * Adds nothing when the path is not a directory. Without a sort config it adds one
     * default-image page and schedules the exit for the rest of the minimum display time: with a
     * display time of 3000 ms and 800 ms elapsed, the launch is posted 2200 ms later; past the
     * limit it launches at once.
     */
    private void loadGuideResFolder(String guideResRootFolder,
                                    ArrayList<ImageView> imgViews) {
        File file = new File(guideResRootFolder);
        if (file.isDirectory()) {
            if (SplashConfigManager.getInstance().getSort() == null) {
                ImageView imgItem = (ImageView) LayoutInflater.from(this)
                        .inflate(R.layout.tm_guid_splash_layout_item, null);
                imgItem.setImageBitmap(BitmapLoader.loadRawBitmap(
                        TMSplashActivity.this, com.jaldano.wireless.R.drawable.tm_splash_bg));
                imgViews.add(imgItem);
                //显示 并检测是否达到了最小显示时间,是则直接进入主页
                long loadSplashConfigExceptionTime = System
                        .currentTimeMillis() - splashStartTimeStamp;
                // This post does not clear earlier tasks on timeControlHandler, so it runs
                // alongside any timer already pending there.
                if (loadSplashConfigExceptionTime <= SplashConstants.SPLASH_DISPLAY_TIME) {
                    //在最小显示时间内则继续展示
                    timeControlHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TMSplashUtil.launchMainActivity(TMSplashActivity.this, null);
                        }
                    }, SplashConstants.SPLASH_DISPLAY_TIME - loadSplashConfigExceptionTime);
                } else {
                    TMSplashUtil.launchMainActivity(TMSplashActivity.this, null);
                }
            } else {
                try {
                    ArrayList<String> fileNames = SplashConfigManager
                            .getInstance().getSort().fileNames;
                    // One page per listed file name, in sort order; an exception while decoding
                    // stops the loop but keeps the pages already added.
                    for (int i = 0; i < fileNames.size(); i++) {
                        ImageView imgItem = (ImageView) LayoutInflater.from(
                                this).inflate(R.layout.tm_guid_splash_layout_item,
                                null);
                        imgItem.setImageBitmap(TMSplashUtil.getPicFromBytes(
                                guideResRootFolder + File.separator
                                        + fileNames.get(i), null));
                        imgViews.add(imgItem);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * If initialization is already done, runAfterInited is posted to the main thread with a 150 ms
     * delay. Otherwise it clears pending display timers, polls every 100 ms until initialization
     * succeeds, posts runAfterInited, and reschedules the exit using the remaining maximum time.
     */
    class InitJobComplete implements Runnable {
        public void run() {
            boolean init = AppLifecycle.initialize(getApplication());

            if (init) {
                PageTracker2.endLaunchTrack(21028, "Page_Launch", "Launch", null);

                new android.os.Handler(getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runAfterInited();
                    }
                }, 150);
            } else {
                // Cancels any display timer set by checkSplashLogic or loadGuideResFolder; only
                // updateTimeOutControl below can reschedule one, and it does so only for the
                // splash types it accepts.
                timeControlHandler.removeCallbacksAndMessages(null);
                // 等待应用初始化完成
                while (!AppLifecycle.initialize(getApplication())) {
                    try {
                        // An interrupt is printed and the loop keeps polling.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                PageTracker2.endLaunchTrack(21028, "Page_Launch", "Launch", null);

                new android.os.Handler(getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        runAfterInited();
                    }
                });

                // Remaining time is the limit minus elapsed time: with a limit of 5000 ms and 3200
                // ms used, the exit is set for 1800 ms; with 6000 ms used, it is set for 0 ms.
                long appJobsinitTimeUsed = System.currentTimeMillis() - splashStartTimeStamp;
                if (appJobsinitTimeUsed <= TMSplashUtil.getMaxTimeLimit(splashConfigInfo)) {
                    updateTimeOutControl(TMSplashUtil.getMaxTimeLimit(splashConfigInfo) - appJobsinitTimeUsed, bFromLiuLiangBao);
                } else {
                    updateTimeOutControl(0, bFromLiuLiangBao);
                }
            }
            // Runs in both branches, on this background thread, after runAfterInited has been
            // posted.
            TMSplashUtil.setTraceData();
        }
    }
}
