/*
 * Starts background preloading at launch. Two jobs posted to JobScheduler fetch the main tab
 * configuration and the wording configuration and write each as a JSON text file in app-private
 * storage. The saved alarm list is then loaded from disk without re-arming alarms, and a local
 * broadcast receiver is registered that starts an upgrade check when a manual or automatic check
 * action arrives. The jobs run asynchronously, so startup returns before either file is written.
 */
package com.tmall.wireless.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tmall.wireless.core.impl.TMAlarmManager;
import com.tmall.wireless.network.ya.TMTmsContentRequest;

import java.io.UnsupportedEncodingException;

import unnamed.AppConfig2;
import unnamed.AppContext;
import unnamed.AppStatusUtils;
import unnamed.CharCounter;
import unnamed.ContentResponse2;
import unnamed.GzipCodec;
import unnamed.ImageSaver;
import unnamed.Job;
import unnamed.JobScheduler;
import unnamed.LocalBroadcastHelper;
import unnamed.LogUtils2;
import unnamed.MtopRequestSender;
import unnamed.SwitchConfig2;
import unnamed.TabBarRequest;
import unnamed.TabBarResponse;
import unnamed.UpgradeManager;

/**
 * 预加载服务类
 */
public class TMPreLoadManager {

    private static final String TAG = TMPreLoadManager.class.getSimpleName();

    public static synchronized TMPreLoadManager getInstance() {
        return TMPreLoadManager.SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is initialised on the first getInstance call, which creates the single
     * instance lazily.
     */
    static final class SingletonHolder {

        public static final TMPreLoadManager INSTANCE = new TMPreLoadManager();

        private SingletonHolder() {
        }
    }

    /**
     * 开始预加载服务.
     */
    public void startup() {

        loadMainTabConfig();
        loadWordingConfig();
        // Passing false only loads the saved alarms into memory; system alarms are not registered
        // again here.
        TMAlarmManager.loadFile(AppContext.getContext(), false);

        registerUpdateReceiver();
    }

    /**
     * 加载主Tab配置文件,缓存
     */
    private void loadMainTabConfig() {
        Job mainTabRequst = new Job("TMMainTabRequest") {
            @Override
            public void run() {
                TabBarRequest request = new TabBarRequest();
                // The request returns its response directly; a null or unsuccessful response
                // writes nothing and leaves the earlier file in place.
                TabBarResponse configData = (TabBarResponse) request.sendRequest_2();
                if (configData != null && configData.isSuccess()) {
                    String jsonStr = CharCounter.toText(configData.getBody());
                    writeJsonToInternalFile(jsonStr, "maintab_config.dat");
                }
            }
        };
        JobScheduler.post(mainTabRequst);
    }

    /**
     * 加载文案配置文件
     */
    private void loadWordingConfig() {
        Job wordJob = new Job("TMTmsContentRequest") {
            @Override
            public void run() {
                TMTmsContentRequest tmsReuqest = new TMTmsContentRequest();
                String jsonContent = (String) MtopRequestSender.send(tmsReuqest, null);
                // A null or empty reply writes nothing, so the previously saved wording file
                // stays.
                if (!CharCounter.isEmpty(jsonContent)) {
                    ContentResponse2 configData = new ContentResponse2(jsonContent);
                    String jsonStr = configData.getContent();
                    // Only the content extracted by ContentResponse2 is saved, not the whole
                    // reply.
                    writeJsonToInternalFile(jsonStr, "wording_config.dat");
                }
            }
        };
        JobScheduler.post(wordJob);
    }

    /**
     * 写json内容到私有目录文件.
     *
     * @param jsonStr json内容
     * @param fileName 文件名
     */
    private void writeJsonToInternalFile(String jsonStr, String fileName) {
        String text = CharCounter.toText(jsonStr);
        try {
            // UTF-8 is always supported by the Java platform, so this catch is not reached in
            // practice.
            byte[] data = text.getBytes("UTF-8");
            ImageSaver.writeBytes(AppContext.getContext(), 1, fileName, data, new GzipCodec());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册本地广播：启动升级检测广播
     */
    private void registerUpdateReceiver() {
        // Without an application context nothing is registered and later update broadcasts have no
        // receiver.
        if (AppContext.getContext() != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.tmall.wireless.action.check_update_manual");
            filter.addAction("com.tmall.wireless.action.check_update_auto");
            LocalBroadcastHelper.getInstance(AppContext.getContext()).registerReceiver(new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent != null) {
                        // An upgrade check needs a foreground activity; with none on top the
                        // broadcast is dropped.
                        Activity top = AppStatusUtils.getTopActivity();
                        if (top != null) {
                            String action = intent.getAction();
                            if (AppConfig2.debug) {
                                LogUtils2.logDebug("registerUpdateReceiver", "action = " + action);
                            }
                            // Manual checks are stopped only by updateBlocked; automatic checks
                            // below are also stopped by autoUpdateBlocked.
                            if ("com.tmall.wireless.action.check_update_manual".equals(action)) {
                                if (SwitchConfig2.get().updateBlocked) {
                                    return;
                                }
                                // The instance is built with the top activity before the static
                                // checkUpdate call that follows.
                                new UpgradeManager(top, true);
                                UpgradeManager.checkUpdate();
                            } else if ("com.tmall.wireless.action.check_update_auto".equals(action)) {
                                if (SwitchConfig2.get().updateBlocked) {
                                    return;
                                }
                                if (SwitchConfig2.get().autoUpdateBlocked) {
                                    return;
                                }
                                new UpgradeManager(top, true);
                                UpgradeManager.checkUpdate();
                            }
                        }
                    }
                }


            }, filter);
        }
    }



}
