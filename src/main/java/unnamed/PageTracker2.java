/*
 * Collects per-page timing samples and reports them through TBS.Ext.commitEvent. startTrack
 * methods store a TrackItem in a shared map under a method key. endTrack methods stamp the end
 * time and commit the cost if the page's cached, sampled tracker is still under its count limit.
 * Launch timing uses a separate map, which is flushed as Page_Launch events on the first Page_Home
 * end; launch status 1 is then saved per app version. initAll must run before launch tracking,
 * because reading and saving that status uses appContext.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.taobao.statistic.TBS;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 页面打点
 */
public final class PageTracker2 {

    /**
     * Created lazily by startLaunchTrack and cleared when endTrackAt flushes it on a Page_Home
     * end.
     */
    public static Map<String, TrackItem> launchItems;//过于复杂的启动流程使用的map
    private static Context appContext;
    private static boolean printLog = false;
    private static boolean masterSwitch = true;//总开关
    private static boolean childSwitch = true;//子开关
    /**
     * The default is 4 × 60 × 60 × 1000 = 14,400,000 ms. initAll and applyConfig overwrite it.
     */
    private static long configItemTime = 4 * 60 * 60 * 1000;//配置数据限制时间默认4小时配置
    private static int wifiCountLimit = 100;//配置Wifi下采集上限
    private static int wwanCountLimit = 1000;//配置移动网络下采集上限
    private static WifiState wifiState;
    private static String appVersion = "";//版本号
    /**
     * Per-page commit count and window start used by checkRecordLimit. An entry is created on the
     * page's first check or commit and is never removed.
     */
    private static Map<String, PageRecord> pageRecords = new HashMap<String, PageRecord>();
    /**
     * One tracker per page name. Its sampling decision is made once, when it is created, and kept
     * for every later call.
     */
    private static Map<String, PageTracker2> trackers = new HashMap<String, PageTracker2>();
    /**
     * Keyed by method and detail name only, not by page, so the same key started on two pages
     * shares one entry.
     */
    private static Map<String, TrackItem> methodItems;
    public static int launchStatus = 0;//启动状态 0是未初始化 1是非初次安装 2是初次安装
    public static long lastLaunchTime = 0;
    /**
     * Added to the end time in endLaunchTrack whenever launchStatus is not 1.
     */
    public static long launchTimeOffset = 0;//启动时间偏移量

    private boolean enabled = false;
    private int pageTrackId;
    private int eventId;
    public static Object lock = new Object();

    /**
     * RandomSampler keeps a sample when (int)(random × 100) % n == 0. So n = 10 keeps 10 of the
     * 100 possible values (about 10%), while n = 100 keeps only 0 (about 1%). With printLog on,
     * the tracker is always enabled. Page_Launch always uses 10, whatever rate is passed in.
     */
    private PageTracker2(int pageTrackId, String pageTrackName, int numberForPercent) {
        this.pageTrackId = pageTrackId;
        if (methodItems == null) {
            methodItems = new HashMap<String, TrackItem>();
        }
        if ("Page_Launch".equals(pageTrackName)) {
            enabled = RandomSampler.shouldSample(printLog, 10);
        } else {
            enabled = RandomSampler.shouldSample(printLog, numberForPercent);
        }
    }

    /**
     * @param context 上下文
     * @param appVersion 用户版本号
     * @param masterSwitch 主配置开关
     * @param childSwitch  子配置开关
     * @param printLog  log开关
     * @param configItemTime  子配置项 根据计时器刷新采集数据上限
     * @param configItemWifiCounts 子配置项 wifi下采集上限
     * @param configItemWwanCounts 子配置项 移动网络下采集数据上限
     */
    public static void initAll(Context context, String appVersion, boolean masterSwitch, boolean childSwitch,
                               boolean printLog, long configItemTime, int configItemWifiCounts, int configItemWwanCounts) {
        // The check throws before any state is assigned, so the earlier settings stay in place.
        if (context == null) {
            throw new IllegalArgumentException("传入的context不能为空");
        }
        appContext = context;
        PageTracker2.appVersion = appVersion;
        applyMasterSwitches(masterSwitch, childSwitch, printLog);
        applyItemLimits(configItemTime, configItemWifiCounts, configItemWwanCounts);
        StatusTracker.configure(PageTracker2.printLog, PageTracker2.masterSwitch);
    }

    public static void initWithDefaults(Context context, String appVersion, boolean masterSwitch, boolean childSwitch,
                                        boolean printLog) {
        // Passes the current static limits back in, so existing limits are kept (by default 4
        // hours, 100 on Wi-Fi and 1000 on mobile).
        initAll(context, appVersion, masterSwitch, childSwitch, printLog, configItemTime, wifiCountLimit, wwanCountLimit);
    }

    private static void applyMasterSwitches(boolean masterSwitch, boolean childSwitch, boolean printLog) {
        PageTracker2.masterSwitch = masterSwitch;
        PageTracker2.childSwitch = childSwitch;
        PageTracker2.printLog = printLog;
    }

    private static void applyItemLimits(long configItemTime, int configItemWifiCounts, int configItemWwanCounts) {
        PageTracker2.configItemTime = configItemTime;
        PageTracker2.wifiCountLimit = configItemWifiCounts;
        PageTracker2.wwanCountLimit = configItemWwanCounts;
    }

    /**
     * 以当前时间为开始时间开始打点
     */
    public static void startTrack(int eventId, String pageName, String methodName, String detailName) {
        long startTime = System.currentTimeMillis();
        startTrackAt(eventId, pageName, methodName, detailName, startTime);
    }

    public static void startTrackAt(int eventId, String pageName, String methodName, String detailName, long startTime) {
        startTrackWithRate(eventId, pageName, methodName, detailName, startTime, 100);
    }

    public static void startTrackWithRate(int eventId, String pageName, String methodName, String detailName, long startTime, int numberForPercent) {
        // This never returns null because isEnabled is always true. The first call for a page
        // fixes that page's sampling rate; later rates are ignored.
        PageTracker2 tracker = getOrCreateTracker(eventId, pageName, numberForPercent).setEventId(eventId);
        tracker.recordStart(methodName, startTime, detailName);
    }

    private PageTracker2 recordStart(String methodName, long startTime, String methodName2) {
        TrackItem item = new TrackItem();
        item.methodName = methodName;
        item.detailName = methodName2;
        item.startTime = startTime;
        item.costTime = 0L;
        // A later start with the same key replaces the earlier item, resetting its start time.
        String key = buildKey(methodName, methodName2);
        if (!TextUtils.isEmpty(key)) {
            methodItems.put(key, item);
        }
        return this;
    }

    private PageTracker2 setEventId(int eventId) {
        this.eventId = eventId;
        return this;
    }

    /**
     * Joins method and detail names; for example, ("load", "img") gives "load_img", and ("load",
     * "") gives "load". An empty method name gives null, so callers store nothing.
     */
    private static String buildKey(String methodName, String methodName2) {
        String key = null;
        if (TextUtils.isEmpty(methodName)) {
            return key;
        }
        key = methodName;
        if (TextUtils.isEmpty(methodName2)) {
            return key;
        }
        key += "_" + methodName2;
        return key;
    }

    public static void endTrackAt(int eventId, String pageName, String methodName, String methodName2, long endTime) {
        // The first Page_Home end after launch tracking commits every launch item as event 21028
        // on Page_Launch. This happens only through an existing, sampled Page_Home tracker that
        // passes shouldTrackPage. The map is cleared and status 1 is saved in either case, so
        // later launches of this version count as repeat launches.
        if (launchItems != null && launchItems.size() > 0 && "Page_Home".equals(pageName)) {
            for (Map.Entry<String, TrackItem> entry : launchItems.entrySet()) {
                PageTracker2 homeTracker = getTracker(eventId, pageName);
                if (homeTracker != null && homeTracker.enabled && shouldTrackPage(pageName)) {
                    TrackItem launchItem = entry.getValue();
                    if (launchItem != null) {
                        homeTracker.finishTrack(21028, "Page_Launch", launchItem.methodName, entry.getValue());
                    }
                }
            }
            launchItems.clear();
            launchStatus = 1;
            saveLaunchStatus(1);
        }
        PageTracker2 tracker = getTracker(eventId, pageName);
        // Pages with no tracker, unsampled trackers and pages over their limit stop here, and the
        // start item stays in the map.
        if (tracker == null || !tracker.enabled || !shouldTrackPage(pageName)) {
            return;
        }
        String key = buildKey(methodName, methodName2);
        TrackItem item = methodItems.get(key);
        if (item == null) {
            if (printLog) {
                Log.w("TMPerformanceTrack", pageName + " no Start Method " + key);
            }
        } else {
            item.endTime = endTime;
            tracker.finishTrack(eventId, pageName, methodName, item);
        }
    }

    public static void endTrack(int eventId, String pageName, String methodName, String methodName2) {
        long endTime = System.currentTimeMillis();
        endTrackAt(eventId, pageName, methodName, methodName2, endTime);
    }

    private PageTracker2 finishTrack(int eventId, String pageName, String methodName, TrackItem item) {
        // A cost above zero marks an item as already committed, so repeated end calls commit it
        // only once. For example, start 1000 and end 1250 give 250, which is committed. An end at
        // or before the start gives zero or less, which is not committed, and a later end can
        // recompute it.
        if (item.costTime <= 0L) {
            if (item.startTime > 0L) {
                item.costTime = item.endTime - item.startTime;
                if (item.costTime > 0L) {
                    commitItem(eventId, pageName, methodName, item);
                }
            } else {
                // An item without a start time is dropped. The removal uses methodName alone,
                // which matches the stored key only when no detail name was given.
                methodItems.remove(methodName);
            }
        }
        return this;
    }

    private void commitItem(int eventId, String pageName, String methodName, TrackItem item) {
        if (pageRecords.get(pageName) == null) {
            // The record is created here as well, so a page committed without a prior check (such
            // as Page_Launch, flushed through Page_Home) still gets a count.
            pageRecords.put(pageName, new PageRecord());
        }
        if (item != null && item.costTime > 0L) {
            // Each commit raises the count that checkRecordLimit compares against the Wi-Fi or
            // mobile limit.
            pageRecords.get(pageName).count++;
            if (printLog) {
                Log.d("TMPerformanceTrack", "pageName=" + pageName + "," + item.toString());
            }
            TBS.Ext.commitEvent(pageName, eventId, item.methodName, Long.valueOf(item.costTime), item.toString());
        }
    }

    private static PageTracker2 getOrCreateTracker(int pageTrackId, String pageTrackName, int numberForPercent) {
        PageTracker2 tracker = null;
        if (!isEnabled()) {
            return tracker;
        }
        tracker = trackers.get(pageTrackName);
        if (tracker != null) {
            return tracker;
        }
        tracker = new PageTracker2(pageTrackId, pageTrackName, numberForPercent);
        trackers.put(pageTrackName, tracker);
        return tracker;
    }

    private static PageTracker2 getTracker(int pageTrackId, String pageTrackName) {
        PageTracker2 tracker = null;
        if (!isEnabled()) {
            return tracker;
        }
        tracker = trackers.get(pageTrackName);
        return tracker;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void updateNetworkState(Context context) {
        // Until this method runs, shouldTrackPage returns true for every page and ignores
        // masterSwitch and the limits. A null context counts as not Wi-Fi, so the mobile limit
        // applies.
        if (wifiState == null) {
            wifiState = new WifiState();
        }
        if (context == null) {
            wifiState.wifi = false;
        } else {
            wifiState.wifi = isWifiConnected(context);
        }
    }

    private static boolean shouldTrackPage(String pageName) {
        boolean result = false;
        if (wifiState == null) {
            result = true;
            return result;
        } else if (!masterSwitch) {
            result = false;
            return result;
        }
        PageRecord record = pageRecords.get(pageName);
        if (record == null) {
            record = new PageRecord();
            pageRecords.put(pageName, record);
        }
        result = checkRecordLimit(record);
        return result;
    }

    /**
     * Each page has one window. The first check (windowStart 0) opens the window at the current
     * time with count 0. Inside configItemTime, the page passes while its count is below the limit
     * for the current network. Once the window has passed, the page is refused for good. For
     * example, with 4 hours and a Wi-Fi limit of 100, the check after the 100th commit fails, and
     * so does any check made 4 hours after the window opened.
     */
    private static boolean checkRecordLimit(PageRecord record) {
        boolean result = false;
        if (record == null || !childSwitch) {
            result = false;
            return result;
        }
        long curSystemTime = System.currentTimeMillis();
        long duration = curSystemTime - record.windowStart;
        if (duration < configItemTime) {// 还在时间窗口内
            // wifiState is non-null here because shouldTrackPage returns early when it is null.
            if (record.count >= (wifiState.wifi ? wifiCountLimit : wwanCountLimit)) {// 达到数量限制
                result = false;
                return result;
            }
        } else if (record.windowStart != 0) {// 时间窗口已过，后续不再记录
            result = false;
            return result;
        } else { // 第一次进来，开启时间窗口
            record.windowStart = curSystemTime;
            record.count = 0;
        }
        result = true;
        return result;
    }

    //读取启动状态。读本地文件
    private static int readLaunchStatus() {
        int defaultVaule = 2;
        // The key includes appVersion, so a new version finds nothing stored and reads the default
        // 2 (first launch).
        SharedPreferences sp = appContext.getSharedPreferences("launchStatusSharePreferences", Context.MODE_PRIVATE);
        if (sp != null) {
            defaultVaule = sp.getInt("launchStatus" + appVersion, defaultVaule);
        }
        return defaultVaule;
    }

    //设置启动状态。1、再次启动 2、初次启动
    private static void saveLaunchStatus(int launchStatus) {
        SharedPreferences sp = appContext.getSharedPreferences("launchStatusSharePreferences", Context.MODE_PRIVATE);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("launchStatus" + appVersion, launchStatus);
            // apply writes in the background, and the in-memory launchStatus has already been set
            // by the caller.
            editor.apply();
        }
    }

    /**
     * 启动打点
     */
    public static void startLaunchTrack(Context context, int eventId, String pageName, String methodName, String methodName2) {
        if (launchItems == null) {
            launchItems = new HashMap<String, TrackItem>();
        }
        long startTime = System.currentTimeMillis();
        if ("Page_Launch".equals(pageName)) {

            String methodName2Tmp = "";
            // Preferences are read only while launchStatus is 0, and the stored status (2 when
            // nothing is stored) becomes launchStatus.
            if (launchStatus == 0) {
                int readLaunchStatus = readLaunchStatus();
                if (2 == readLaunchStatus) {
                    methodName2Tmp = "2";
                    launchStatus = 2;
                } else {
                    launchStatus = readLaunchStatus;
                    methodName2Tmp = String.valueOf(launchStatus);
                }
            } else {
                // After the first read, the in-memory status is reused; for example, it is 1 after
                // the Page_Home flush.
                methodName2Tmp = String.valueOf(launchStatus);
            }
            TrackItem item = new TrackItem();
            item.methodName = methodName;
            item.detailName = methodName2Tmp;
            item.startTime = startTime;
            item.costTime = 0L;
            // The key ends with the status, for example "m_2" for method "m". endLaunchTrack
            // rebuilds the same key from launchStatus.
            String key = buildKey(methodName, methodName2Tmp);
            if (!TextUtils.isEmpty(key)) {
                launchItems.put(key, item);
            }
        } else {
            // Pages other than Page_Launch go through normal tracking at the current time.
            startTrack(eventId, pageName, methodName, methodName2);
        }
    }

    public static void endLaunchTrack(int eventId, String pageName, String methodName, String methodName2) {
        long endTime = System.currentTimeMillis();
        if ("Page_Launch".equals(pageName)) {
            // If launchStatus changed since the start (for instance, a flush set it to 1), the
            // rebuilt key does not match and no item is updated.
            String methodName2Tmp = String.valueOf(launchStatus);
            if (launchItems == null || launchItems.size() <= 0) {
                return;
            }
            String key = buildKey(methodName, methodName2Tmp);
            TrackItem item = launchItems.get(key);
            if (item != null) {
                item.detailName = methodName2Tmp;
                // Status 1 uses the raw end time. Any other status adds launchTimeOffset, which
                // lengthens the measured cost by that offset.
                if (launchStatus == 1) {
                    item.endTime = endTime;
                } else {
                    item.endTime = launchTimeOffset + endTime;
                }
                launchItems.put(key, item);
            }
        }
    }

    public static boolean isWifiConnected(Context context) {
        // The first network entry that is connected or connecting and has a type name decides the
        // result. It is true only when that name is "WIFI" in any letter case, and false when no
        // entry qualifies and "NO" remains.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] info = cm.getAllNetworkInfo();
        String networkType = "NO";
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                if (info[i] != null) {
                    NetworkInfo.State tem = info[i].getState();
                    if ((tem == NetworkInfo.State.CONNECTED || tem == NetworkInfo.State.CONNECTING) && info[i].getTypeName() != null) {
                        networkType = info[i].getTypeName();
                        break;
                    }
                }
            }
        }
        return networkType.equalsIgnoreCase("WIFI");
    }

    /**
     * 更新配置信息
     */
    private static void applyConfig(JSONObject json) {
        PerformanceConfig config = new PerformanceConfig(json);
        // Only the item config of type "pageType" feeds the limits. Its numberForPercent and
        // switchOn, and all other items, are not applied here.
        PerformanceConfig.ItemConfig defaultConfigItem = config.itemConfigs.get("pageType");
        //线程安全 全局变量
        synchronized (lock) {
            masterSwitch = config.masterConfig.masterSwitch;
            configItemTime = defaultConfigItem.timeMillis;
            wifiCountLimit = defaultConfigItem.countsViaWifi;
            wwanCountLimit = defaultConfigItem.countsViaWwan;
        }
        // StatusTracker receives the new master switch after the lock is released.
        StatusTracker.setMasterSwitch(PageTracker2.masterSwitch);
    }

    public static void updateConfig(JSONObject configData) {
        if (configData == null) {
            // The null check throws before any configuration changes.
            throw new IllegalArgumentException("传入的性能监测json对象不能为空");
        }
        PageTracker2.applyConfig(configData);
    }

    static final class PageRecord {
        public int count;
        public long windowStart;

        private PageRecord() {}
    }

    static final class WifiState {
        public boolean wifi;

        private WifiState() {}
    }

    static class TrackItem {
        String methodName;
        String detailName;
        long startTime;
        long endTime;
        long costTime;

        private TrackItem() {}

        @Override
        public String toString() {
            return new StringBuilder().append("MethodName=").append(methodName).append(",DetailName=").append(detailName)
                    .append(",CostTime=").append(costTime).toString();
        }
    }
}
