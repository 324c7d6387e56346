/*
 * Starts the hot-patch manager. Constructing the loader copies the "hotpatch" config's enable
 * value into AppConfig4, which initHotpatch later checks through isHotPatchEnabled. load runs
 * initHotpatch at once. When no device id exists yet, load also registers a receiver that reruns
 * initHotpatch with both a local load and a remote query once the device-id broadcast arrives.
 */
package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.tmall.wireless.application.TMApplication;
import com.tmall.wireless.module.hotpatch.LoadType;

public class HotpatchLoader {
    private static HotpatchLoader instance;

    /**
     * Creates the shared instance on the first call, which is also when the constructor reads the
     * hot-patch config.
     */
    public static HotpatchLoader getInstance() {
        if (instance == null) {
            instance = new HotpatchLoader();
        }
        return instance;
    }

    public HotpatchLoader() {
        HotpatchConfig hotpatchConfig = (HotpatchConfig) ConfigCenter.getInstance().getConfigValue("hotpatch");
        if (hotpatchConfig != null) {
            AppConfig4.setHotpatchSwitch(hotpatchConfig.enable);
        }
    }

    public void load(LoadType loadType) {
        if (TextUtils.isEmpty(DeviceIdManager.getDeviceId())) {
            registerDeviceIdReceiver();
        }
        initHotpatch(AppContext.getApplication(), loadType);
    }

    /**
     * Does nothing before Gingerbread or when the switch is off.
     */
    public static void initHotpatch(Application application, LoadType loadType) {
        if (!AppConfig4.isGingerbreadOrLater()) {
            return;
        }
        if (AppConfig4.isHotPatchEnabled()) {
            try {
                LogUtils2.logDebug("AppHotpatch", "hotpatch XX1 instance init");
                HotpatchManager ins = HotpatchManager.getInstance();
                // init is given the current account's sid before either load step runs.
                ins.init(application, AccountService.get().getAccountManager().getAccountInfo().getSid(), null);

                // JUST_LOAD_LOCAL and JUST_QUERY_REMOTE each run one step. Any other type runs the
                // local load first and then the remote query.
                if (LoadType.JUST_LOAD_LOCAL == loadType) {
                    LogUtils2.logDebug("AppHotpatch", "hotpatch XX2 JUST_LOAD_LOCAL");
                    ins.loadLocal();
                } else if (LoadType.JUST_QUERY_REMOTE == loadType) {
                    LogUtils2.logDebug("AppHotpatch", "hotpatch XX2 JUST_QUERY_REMOTE");
                    ins.queryRemote("android_tmall_hotpatch");
                } else {
                    ins.loadLocal();
                    ins.queryRemote("android_tmall_hotpatch");
                    LogUtils2.logDebug("AppHotpatch", "hotpatch XX3 LOAD_LOCAL + QUERY_REMOTE");
                }
            } catch (Throwable e) {
                LogUtils2.logError("AppHotpatch", "hotpatch XX4 " + e.getMessage());
            }
        }
    }

    private void registerDeviceIdReceiver() {
        BroadcastReceiver bc = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Runs on every matching broadcast, using the application from TMApplication
                // rather than AppContext.
                initHotpatch(TMApplication.getInstance(), LoadType.BOTH_LOAD_AND_QUERY);
            }
        };

        AppContextHolder2.context.registerReceiver(bc, new IntentFilter("com.taobao.create.deviceid"));
    }
}
