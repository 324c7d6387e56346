/*
 * Keeps one process-wide client config, loaded from a saved file or a bundled asset, and refreshes
 * it from the server on a single-thread scheduled executor. A refresh starts in one of three ways:
 * a local broadcast carrying a remote version schedules a versioned PreLoadTask after a random
 * delay; updateIfDue runs one at most once per config interval; and forceUpdate discards the saved
 * copy first. Each task sends the local config id. A newer response replaces config, is saved, and
 * is announced to listeners and by local broadcast. After construction, config is read and written
 * only under lock.
 */
package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@Deprecated
public class ConfigCenter {
    private final static String TAG = "TMConfigPreLoadManager";
    private Object lock = new Object();
    private ClientConfig config;
    /**
     * A concurrent queue, so listeners can be added or removed while notifyListeners iterates over
     * them.
     */
    private ConcurrentLinkedQueue<ConfigListener> listeners = new ConcurrentLinkedQueue<ConfigListener>();
    /**
     * One worker thread, so preload tasks run one after another, never in parallel.
     */
    private ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

    /**
     * Gates both receiver delivery and repeated registration; register and unregister flip it.
     */
    private boolean registered = false;

    /**
     * Static time in milliseconds of the last run started by updateIfDue. A value of 0 means none
     * yet, so the first call always runs.
     */
    private static long lastUpdateTime = 0L;


    /**
     * Handles a new-version broadcast. The "tmall-slow-start" extra must be a decimal number of
     * seconds, or Long.parseLong throws here. It is capped at 600, and the download is delayed by
     * a random share of it, so starts spread over that window.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!registered) {
                return;
            }
            if (intent.getAction().equals("com.tmall.wireless.module.config.action.new")) {

                String cornetinfo = intent.getStringExtra("tmall-config");
                String timemod = intent.getStringExtra("tmall-slow-start");
                long timeintervalintsec = Long.parseLong(timemod);

                // max not bigger than 10 min
                if (timeintervalintsec > (10 * 60)) {
                    timeintervalintsec = 10 * 60;
                }

                String uid = UUID.randomUUID().toString(); // 36 chars
                String uuid = uid.replace("-", "").substring(0, 13); // 13 chars, 52bits
                // The first 13 hex digits of a random UUID give a non-negative 52-bit long, so the
                // modulo below lands in 0 to interval-1 seconds. For example, an interval of 600
                // gives a delay of 0 to 599 s, and an interval of 0 gives no delay.
                long requestId = Long.parseLong(uuid, 16);
                requestId = timeintervalintsec != 0 ? requestId % timeintervalintsec : 0;

                PreLoadTask processThread = new PreLoadTask(cornetinfo);
                executor.schedule(processThread, requestId, TimeUnit.SECONDS);

                TaoLog.Logd(TAG, "-- new update flow will trigger in " + requestId + " seconds");

            }
        }
    };

    /**
     * The last remote version that isUpdateNeeded accepted, or -1 for none. A broadcast carrying
     * the same version is ignored until a run resets this value.
     */
    private long dropVersion = -1;

    public interface ConfigListener {
        void onConfigChanged(ConfigCenter cfc);
    }

    /**
     * Refresh job run on the executor. When built with a version string, it first asks
     * isUpdateNeeded and may stop there; when built without one, it always downloads.
     */
    public class PreLoadTask implements Runnable {

        private String version = "";
        private boolean hasVersion = false;

        public PreLoadTask() {
        }

        public PreLoadTask(String verStr) {
            super();
            this.version = verStr;
            this.hasVersion = true;
        }

        @Override
        public void run() {

            if (hasVersion) {
                // new update assemble flow
                // download config if: remote config id larger than local config id
                if (!TextUtils.isEmpty(version) && !isUpdateNeeded(version)) {
                    TaoLog.Logd(TAG, "-- download config task cancle");
                    return;
                }
            } else {
                // An unversioned run clears dropVersion, so a later broadcast of the recorded
                // version is no longer ignored.
                dropVersion = -1L;
            }

            // now we need to download config
            TaoLog.Logd(TAG, "--start download config");
            long id = 0;
            // Sends the local id only when the stored config's version prefix matches the running
            // app. Otherwise it sends 0, and with no local config it also sends 0.
            synchronized (lock) {
                if (config != null) {
                    id = config.id;
                    if (!isVersionMatched()) {
                        id = 0;
                    }
                }
            }

            ConfigRequest request = new ConfigRequest(id);
            ConfigResponse resp = (ConfigResponse) request.sendRequest();
            if (resp != null && resp.isSuccess()) {
                synchronized (lock) {
                    // There are three outcomes: a response flagged update=false is dropped when a
                    // local config exists; an identical id with a matching version is dropped;
                    // anything else replaces config. Both drop branches keep dropVersion, so that
                    // remote version is not fetched again by broadcast until a run resets it.
                    if (config != null && resp.clientConfig.update == false) {
                        //no update, do nothing
                        TaoLog.Logd(TAG, "-- drop remote config.update 1:" + resp.clientConfig.update + "|config.id:" + resp.clientConfig.id);
                    } else if (config != null && resp.clientConfig.id == config.id && isVersionMatched() == true) {
                        //version same, do nothing
                        TaoLog.Logd(TAG, "-- drop remote config.update 2:" + resp.clientConfig.update + "|config.id:" + resp.clientConfig.id);
                    } else {
                        TaoLog.Logd(TAG, "-- download config data success:" + resp.clientConfig.id);
                        // Replace, persist, then notify. Listeners run on the executor thread
                        // while lock is held, so calling this instance's locked getters from a
                        // listener re-enters the lock rather than blocking.
                        config = resp.clientConfig;
                        saveConfig(config);

                        TaoLog.Logd(TAG, "-- notify config data change");
                        notifyListeners();
                        LocalBroadcastHelper.getInstance(AppContextHolder2.application).sendBroadcast(new Intent("com.tmall.wireless.config.center.action.update"));
                        dropVersion = -1L;
                    }
                }
            } else {
                // A failed request clears dropVersion, so the same remote version can trigger
                // another attempt.
                dropVersion = -1L;
                TaoLog.Loge(TAG, "-- download config data fail!");
            }
        }
    }

    /**
     * Holder idiom: INSTANCE, and with it the first loadLocalConfig, is created on the first
     * access to this class.
     */
    static final class SingletonHolder {
        public static final ConfigCenter INSTANCE = new ConfigCenter();
    }

    private ConfigCenter() {
        config = loadLocalConfig();
    }

    public static ConfigCenter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void addListener(ConfigListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConfigListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        for (ConfigListener listener: listeners) {
            listener.onConfigChanged(this);
        }
    }

    /**
     * A second call returns at once. Starts receiving the new-version broadcast and, when a
     * network service is present, registers this instance with it.
     */
    public void register() {
        if (registered) {
            return;
        }
        registered = true;
        Application application = AccountService.get().getApplication();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.tmall.wireless.module.config.action.new");
        LocalBroadcastHelper.getInstance(application).registerReceiver(receiver, intentFilter);

        if (AccountService.get() != null && AccountService.get().getNetworkService() != null) {
            AccountService.get().getNetworkService().register(this);
        }
    }

    /**
     * Undoes register only when it is in effect; broadcasts arriving afterwards are also ignored
     * through registered.
     */
    public void unregister() {
        if (!registered) {
            return;
        }
        registered = false;
        Application application = AccountService.get().getApplication();
        LocalBroadcastHelper.getInstance(application).unregisterReceiver(receiver);

        if (AccountService.get() != null && AccountService.get().getNetworkService() != null) {
            AccountService.get().getNetworkService().unregister(this);
        }
    }

    /**
     * Lazily loads the local config when none is held; returns null when no config can be loaded.
     */
    public Object getConfigValue(String key) {
        synchronized (lock) {
            Object value = null;
            if (config != null) {
                value = config.getConfig(key);
            } else {
                config = loadLocalConfig();
                if (config != null) {
                    value = config.getConfig(key);
                }
            }
            return value;
        }
    }

    /**
     * The "data" of each config entry with the name (ignoring case), as JSON text; an array gives
     * one item per element. Null when there is no config. Read by WebConfigManager.
     */
    public java.util.ArrayList<String> getConfigList(String name) {
        JSONObject raw;
        synchronized (lock) {
            if (config == null) {
                config = loadLocalConfig();
            }
            if (config == null) {
                return null;
            }
            raw = config.getRawJson();
        }
        // Only the raw JSON reference is taken under lock; the scan runs outside it. Non-array
        // data is added as its text, so an object becomes its JSON string. An entry without data
        // adds nothing.
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        org.json.JSONArray entries = raw.optJSONArray("config");
        for (int i = 0; entries != null && i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            if (entry == null || !name.equalsIgnoreCase(entry.optString("name"))) continue;
            Object data = entry.opt("data");
            if (data instanceof org.json.JSONArray) {
                for (int k = 0; k < ((org.json.JSONArray) data).length(); k++) list.add(String.valueOf(((org.json.JSONArray) data).opt(k)));
            } else if (data != null) {
                list.add(data.toString());
            }
        }
        return list;
    }

    /**
     * Deletes the saved file and clears config, then runs an unversioned task. With config null,
     * that task sends id 0 and always takes a successful response. Without an application nothing
     * is cleared, but the task still runs.
     */
    public void forceUpdate() {
        synchronized (lock) {
            Application app = AppContextHolder2.application;
            if (app != null) {
                File localConfigFile = ImageSaver.getFileByType(app.getApplicationContext(), 1, "clientconfig.json");
                localConfigFile.delete();
                config = null;
            }
            PreLoadTask processThread = new PreLoadTask();
            executor.execute(processThread);
            TaoLog.Logd(TAG, "old updata flow triggered by force");
        }
    }

    /**
     * Returns true and starts an unversioned task when no run has happened yet or the interval has
     * passed. For example, a config.interval of 5 gives 300000 ms, while an unset or non-positive
     * interval keeps the 30-minute default.
     */
    public boolean updateIfDue() {
        long curTime = System.currentTimeMillis();
        long defaultTimeInterval = 1800000L;//default 30 minutes
        synchronized (lock) {
            if (config != null && config.interval > 0) {
                defaultTimeInterval = config.interval * 60L * 1000L;//from minute to miliseconds
            }
        }

        if (lastUpdateTime != 0L && curTime - lastUpdateTime < defaultTimeInterval) {
            return false;
        } else {
            lastUpdateTime = curTime;
            TaoLog.Logd(TAG, "old updata flow triggered ");
            PreLoadTask processThread = new PreLoadTask();
            executor.execute(processThread);
            return true;
        }
    }

    /**
     * Takes the android version from a ';'-separated list of platform:version pairs; for example,
     * "ios:7;android:12" gives 12. With fewer than two pairs or no usable android pair, the
     * version stays 0. A non-numeric version throws NumberFormatException.
     */
    private boolean isUpdateNeeded(String remoteConfigV) {
        boolean ret = false;

        // need update if remote version larger than local version
        // and remote version must differ from the dropped version
        TaoLog.Logd(TAG, "cornet version info: " + remoteConfigV);
        long version = 0L;

        String[] versionpairs = remoteConfigV.split(";");
        if (versionpairs != null && versionpairs.length >= 2) {
            for (int i = 0; i < versionpairs.length; i++) {
                String platformVersion = versionpairs[i];
                if (platformVersion.contains("android")) {
                    String[] versioninfo = platformVersion.split(":");
                    if (versioninfo != null && versioninfo.length >= 2) {
                        version = Long.parseLong(versioninfo[1]);
                        break;
                    }
                }
            }
        }

        synchronized (lock) {
            // Accepts only a version above the local id that differs from dropVersion, and records
            // it. With no local config, nothing is downloaded.
            if (config != null && version > config.id && version != dropVersion) {
                ret = true;
                TaoLog.Logd(TAG, "need update config, remote version: " + version + " local version: " + config.id + " dropVersion:" + dropVersion);
                dropVersion = version;
            } else {
                TaoLog.Logd(TAG, "no need update config, remote version: " + version + " local version: " + (config != null ? config.id : -1L) + " dropVersion:" + dropVersion);
            }
        }
        return ret;
    }

    /**
     * Matches when the part of config.version before the first '_' equals
     * ConfigKeys.getConfigKey(); for example, "5.0.1_20" compares "5.0.1". An empty version never
     * matches. Needs a non-null config and is only called under lock.
     */
    private boolean isVersionMatched() {
        boolean ret = false;
        if (!TextUtils.isEmpty(config.version)) {
            String[] arrV = config.version.split("_");
            if (arrV != null && arrV.length > 0) {
                String appVersion = ConfigKeys.getConfigKey();
                if (appVersion.equals(arrV[0])) {
                    ret = true;
                }
            }
        }
        return ret;
    }

    /**
     * Writes the config's raw JSON as UTF-8 to the same file that loadLocalConfig reads; any
     * exception is swallowed.
     */
    private void saveConfig(ClientConfig client) {
        if (client != null) {
            try {
                JSONObject jsonObject = client.getRawJson();
                String dataString = jsonObject.toString();
                if (!TextUtils.isEmpty(dataString)) {
                    Application app = AppContextHolder2.application;
                    if (app != null) {
                        byte[] data = dataString.getBytes("UTF-8");
                        ImageSaver.writeBytes(app.getApplicationContext(), 1, "clientconfig.json", data, null);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Prefers the saved file and falls back to the bundled asset when the file is missing or under
     * 2 bytes. Returns null without an application, without data, or when parsing fails.
     */
    private ClientConfig loadLocalConfig() {
        ClientConfig clientConfig = null;
        byte[] data;
        try {
            Application app = AppContextHolder2.application;
            if (app == null) {
                return clientConfig;
            }

            data = ImageSaver.readBytes(app.getApplicationContext(), 1, "clientconfig.json", null);
            if (data == null || data.length < 2) {
                TaoLog.Logd("TMALL", "read default clientconfig.json from assert.");
                data = ImageSaver.readAsset(app.getApplicationContext(), "clientconfig.json", null);
            }
            if (data == null) {
                return clientConfig;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return clientConfig;
        }

        try {
            String strData = new String(data, "UTF-8");
            if (!TextUtils.isEmpty(strData)) {
                JSONObject jsonObject = new JSONObject(strData);
                clientConfig = new ClientConfig(jsonObject);
            }
        } catch (Exception e) {
        }
        return clientConfig;
    }

}
