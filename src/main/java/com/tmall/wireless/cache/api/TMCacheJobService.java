/*
 * Preloads configured offline request data into a cache. On its intent it checks the tmCache
 * switch and the network config, then parses the config entries into CacheItem trees held in
 * pendingItems. Items fire when their trigger page is "startup", either at once or once the
 * network returns, or when it equals the simple class name of a newly created activity. Each
 * matching item is fetched on a cached thread pool. A fetch skips items that are not yet expired,
 * stores the body in CacheProxyFactory's cache, and fills child items' dynamic parameters from
 * that body or from the account's user id before fetching the children recursively.
 */
package com.tmall.wireless.cache.api;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tmall.wireless.common.util.TMNetworkUtil;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountManager;
import unnamed.AccountService;
import unnamed.AppContext;
import unnamed.CacheItem;
import unnamed.CacheManager2;
import unnamed.CacheProxyFactory;
import unnamed.ConfigCenter;
import unnamed.FetchResult;
import unnamed.JsonParserFactory;
import unnamed.JsonPathUtil;
import unnamed.ResourceFetcher;
import unnamed.TmCacheConfig;
import unnamed.UserSession2;
import unnamed.WebConfig;

/**
 * 页面加载完后离线接口的请求
 * 
 */
public class TMCacheJobService extends IntentService {

    /**
     * Every parsed top-level config item, appended by loadConfigs and scanned by
     * triggerPageRequests; Vector.add and the scan both hold this Vector's lock, so a scan never
     * runs while an item is being added.
     */
    private final Vector<CacheItem> pendingItems = new Vector<CacheItem>();

    /** Configured key of each child, before any dynamic value is appended. */
    private final Map<CacheItem, String> baseKeys = Collections
            .synchronizedMap(new IdentityHashMap<CacheItem, String>());

    /**
     * Created lazily on the first trigger; a cached pool, so the scan task and each fetch it
     * submits from inside it get their own threads as needed.
     */
    private ExecutorService executor             = null;

    private AccountManager accountService;
    /**
     * When true, loadConfigs reads the tm_cache_config.json asset instead of WebConfig's
     * configData.
     */
    private boolean loadFromAssets               = false;

    /**
     * Static, so the callback is registered at most once per process.
     */
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private TMNetworkUtil.NetworkStateListener networkListener;

    public TMCacheJobService() {
        super("tma_cache");
    }

    /**
     * Runs on the IntentService worker thread. The lifecycle callback, the network listener and
     * the executor set up here keep working after the intent has been handled. A null tmCache
     * config counts as switched on; only an explicit false status stops the service.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        TmCacheConfig config = (TmCacheConfig) ConfigCenter.getInstance()
                .getConfigValue("tmCache");

        if (CacheProxyFactory.debug) {
            Log.w("tma_cache", "cacheConfig=" + config);
        }

        if (null != config && !config.status) {
            if (CacheProxyFactory.debug) {
                Log.w("tma_cache", "TMCache turn off");
            }
            stopSelf();
        } else if (WebConfig.getInstance().configData == null) {
            if (CacheProxyFactory.debug) {
                Log.w("tma_cache", "no net cacheConfig, stop service!!!");
            }

            // With no network config data there is nothing to schedule, but the cache manager is
            // still set up before stopping.
            CacheManager2.getInstance().setUp(getApplication());

            stopSelf();
        } else {
            registerActivityCallbacks();

            if (null == accountService) {
                accountService = AccountService.get().getAccountManager();
            }

            CacheManager2.getInstance().setUp(getApplication());
            loadConfigs();
            // With a network, startup items fire at once; otherwise the listener waits and, on
            // each reported connection, redoes setup, config loading and startup triggering on a
            // new thread.
            if (TMNetworkUtil.isNetworkAvailable(AppContext.getContext())) {
                triggerPageRequests("startup");
            } else {
                if (networkListener == null) {
                    networkListener = new TMNetworkUtil.NetworkStateListener() {
                        @Override
                        public void onNetworkChanged(boolean isConnected) {
                            if (isConnected) {
                                // active connection
                                Thread networkThread = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CacheManager2.getInstance().setUp(getApplication());
                                        // Usually finds configData already cleared by the load
                                        // above, so it stops the service and returns, and the
                                        // startup trigger then scans the items already loaded.
                                        loadConfigs();
                                        triggerPageRequests("startup");
                                    }
                                }, "tma_cache_net");
                                networkThread.start();
                            }
                        }
                    };
                    TMNetworkUtil.addListener(networkListener);
                }
            }
        }

    }

    private void registerActivityCallbacks() {
        // The callback captures the service instance that registers it, so its triggers always
        // scan that instance's pendingItems.
        if (lifecycleCallbacks == null) {
            lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    String actName = activity.getClass().getSimpleName();

                    // The activity's simple class name is compared, ignoring case, with each
                    // item's triggerPage value.
                    triggerPageRequests(actName);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            };
            getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * Returns at once: the scan runs on the executor, and each matching item's fetch is submitted
     * as its own task, whose Future is kept in item.pendingTask.
     */
    private void triggerPageRequests(final String pageName) {
        if (null == executor) {
            executor = Executors.newCachedThreadPool();
        }

        long sT = System.currentTimeMillis();

        executor.submit(new Runnable() {
            @Override
            public void run() {
                synchronized (pendingItems) {
                    for (CacheItem item : pendingItems) {
                        // For example, triggerPage "mainactivity" matches pageName "MainActivity",
                        // and "startup" matches only the startup trigger.
                        if (!pageName.equalsIgnoreCase(item.name)) {
                            continue;
                        }

                        Callable<String> fetchTask = new Callable<String>() {
                            @Override
                            public String call() throws Exception {
                                return doFetch();
                            }

                            public String doFetch() throws Exception {
                                String result = fetchItemData(item);
                                // This is cleared only when fetchItemData returns normally.
                                item.pendingTask = null;
                                return result;
                            }
                        };

                        Future<String> fu = executor.submit(fetchTask);
                        item.pendingTask = fu;
                    }
                }
            }
        });

        // Measures only the time taken to submit the scan task, not the fetches.
        long time = System.currentTimeMillis() - sT;
        if (CacheProxyFactory.debug) {
            Log.e("tma_cache", "pageName=" + pageName + ",net loop use time = " + time);
        }
    }

    /**
     * Returns the response body, or null when the item is disabled, still fresh, failed or empty;
     * on success every child that names a dynamic parameter has been fetched and the body is
     * cached under item.key.
     */
    private String fetchItemData(CacheItem item) {

        // enabled holds the isExpired result taken when the config was parsed, so an item that was
        // not expired then is not fetched during this load.
        if (!item.enabled) {
            if (CacheProxyFactory.debug) {
                Log.w("tma_cache", "request not expire, skip " + item);
            }
            return null;
        }

        // Freshness example: expireSeconds 60 and cacheTime 1,000,000 ms give 1,060,000, so at now
        // 1,030,000 the item is skipped and at 1,070,000 it is fetched.
        if (item.expireSeconds > 0) {
            if (item.expireSeconds * 1000 + item.cacheTime > System.currentTimeMillis()) {
                if (CacheProxyFactory.debug) {
                    Log.w("tma_cache", "request not expire doNetRequest return," + item);
                }
                return null;
            }
        } else if (item.cacheTime > 0) {
            if (CacheProxyFactory.debug) {
                Log.w("tma_cache", "request not fetch doNetRequest return," + item);
            }
            return null;
        }

        ResourceFetcher request = new ResourceFetcher(item);
        FetchResult response = null;

        // Only UnsupportedEncodingException is caught here; other exceptions leave this method, so
        // a failing child also stops its parent before the parent's body is cached.
        try {
            response = request.fetch();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (response == null) {
            if (CacheProxyFactory.debug) {
                Log.w("tma_cache", "doNetRequest response=null," + item);
            }
            return null;
        }

        final String result = response.body;
        if (!response.success || isEmptyString(result)) {
            if (CacheProxyFactory.debug) {
                Log.w("tma_cache", "request get null data " + item);
            }
            // failure
            return null;
        }

        // The body is parsed once and shared by every child; a child whose dynamicParams name is
        // empty is neither updated nor fetched.
        if (item.children != null && item.children.size() > 0) {
            Object document = JsonParserFactory.getDefault().getParser().parse(result);
            for (CacheItem obj : item.children) {
                String dynamicPName = obj.extra;
                if (isEmptyString(dynamicPName)) {
                    continue;
                }

                String jsonPath = obj.params.optString(dynamicPName);
                // Only "#uid" is resolved, and only when the account has a user id; other "#"
                // values leave the parameter as configured, and in this branch the child's key is
                // not changed.
                if (jsonPath.startsWith("#")) {
                    // 从账号里获取
                    if ("#uid".equalsIgnoreCase(jsonPath) && this.accountService != null) {
                        UserSession2 ainfo = accountService.getAccountInfo();
                        if (ainfo != null && ainfo.getUserId() != null) {
                            try {
                                obj.params.put(dynamicPName, ainfo.getUserId());

                                if (CacheProxyFactory.debug) {
                                    Log.e("tma_cache", "change dynamicParams:" + dynamicPName
                                            + ",==>" + ainfo.getUserId());
                                }
                            } catch (JSONException e) {
                                if (CacheProxyFactory.debug) {
                                    Log.e("tma_cache", "get #uid has error");
                                }
                                e.printStackTrace();
                            }
                        }
                    }

                } else {
                    // 具体的JsonPath
                    String p = (String) JsonPathUtil.read(document, jsonPath);

                    try {
                        obj.params.put(dynamicPName, p);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (CacheProxyFactory.debug) {
                        Log.e("tma_cache", "parse json jsonPath=" + jsonPath + ",data=" + p);
                    }

                    // The key configured before the first suffix is remembered per child instance,
                    // so suffixes replace each other: base "shop_" with p "123" gives "shop_123",
                    // and a later run with "456" gives "shop_456", not "shop_123456".
                    String baseKey = baseKeys.get(obj);
                    if (baseKey == null) {
                        baseKey = obj.key;
                        baseKeys.put(obj, baseKey);
                    }
                    obj.key = baseKey + p;

                    if (CacheProxyFactory.debug) {
                        Log.e("tma_cache", "change key to dynamic key:" + obj.key);
                    }
                }

                // The returned body is unused here; the recursive call caches it under the child's
                // own key, which may now be dynamic.
                fetchItemData(obj);
            }
        }

        // Stores the body's bytes in the platform default charset; children are cached before
        // their parent.
        CacheProxyFactory.getCache().put(item.key, result.getBytes());
        return result;
    }

    /**
     * Adds every config entry to pendingItems and to CacheManager2's entries by key, then clears
     * WebConfig's configData, so a later call finds no data and stops the service instead of
     * adding the entries again.
     */
    private void loadConfigs() {
        try {
            JSONObject json = null;
            if (loadFromAssets) {
                InputStream in = this.getApplication().getAssets().open("tm_cache_config.json");
                StringBuilder sb = new StringBuilder();
                byte[] buf = new byte[512];
                for (int c = in.read(buf); c > 0; c = in.read(buf)) {
                    sb.append(new String(buf, 0, c));
                }
                if (CacheProxyFactory.debug)
                    Log.d("tma_cache", sb.toString());
                json = new JSONObject(sb.toString());
            } else {
                json = WebConfig.getInstance().configData;
            }

            if (json == null) {
                stopSelf();
                if (CacheProxyFactory.debug) {
                    Log.e("tma_cache", "config data is null,stopService!!!");
                }
                return;
            }

            JSONArray list = json.optJSONArray("configs");
            if (list != null && list.length() > 0) {
                CacheItem item = null;
                for (int i = 0; i < list.length(); i++) {
                    json = list.optJSONObject(i);

                    item = parseConfigItem(json);

                    CacheManager2.getInstance().entries.put(item.key, item);

                    pendingItems.add(item);
                }

                // Cleared only when at least one entry was read; an empty or missing configs array
                // leaves the data in place.
                WebConfig.getInstance().configData = null;
            }

        } catch (Exception e) {
            // Any failure, such as a malformed entry, ends the loop; items added before it stay in
            // pendingItems and entries.
            e.printStackTrace();
            if (CacheProxyFactory.debug) {
                Log.e("tma_cache", "extractRequests occur error!!!");
            }
        }
    }

    /**
     * Builds a CacheItem tree recursively from one config object; children are read with
     * getJSONObject, so a child that is not an object throws and aborts the whole load.
     */
    private CacheItem parseConfigItem(JSONObject json) throws JSONException {
        CacheItem item;
        JSONArray children;
        item = new CacheItem();
        item.key = json.optString("key");
        item.expireSeconds = json.optInt("expireSeconds");
        item.needSession = json.optBoolean("needSession");
        // isExpired sees the item with only key, expireSeconds and needSession filled, so those
        // must be set before this call.
        boolean thisKeyExpired = CacheManager2.getInstance().isExpired(item);
        if (CacheProxyFactory.debug) {
            Log.w("tma_cache", "key=" + item.key + ",expire status=" + thisKeyExpired);
        }
        item.enabled = thisKeyExpired;
        item.url = json.optString("url");
        item.source = json.optString("type");
        item.api = json.optString("api");
        item.version = json.optString("api_v");
        // triggerPage becomes the name compared with page names in triggerPageRequests, and
        // dynamicParams names the parameter filled from the parent's body.
        item.name = json.optString("triggerPage");
        item.extra = json.optString("dynamicParams");
        item.needSession = json.optBoolean("needSession");
        item.syncFlag = json.optBoolean("needEcode");
        item.needLogin = json.optBoolean("needSM");
        item.params = json.optJSONObject("params");

        children = json.optJSONArray("children");
        if (children != null && children.length() > 0) {
            item.children = new ArrayList<CacheItem>(2);
            for (int p = 0; p < children.length(); p++) {
                item.children.add(parseConfigItem(children.getJSONObject(p)));
            }
        }
        return item;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (CacheProxyFactory.debug) {
            Log.d("tma_cache", "onCreate");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (CacheProxyFactory.debug) {
            Log.d("tma_cache", "onDestroy");
        }
    }

    /**
     * True for null or a zero-length string; a string of spaces counts as non-empty.
     */
    public static boolean isEmptyString(String str) {
        return str == null || str.length() == 0;
    }

}
