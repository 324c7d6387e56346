/*
 * Drives one page described by a JSON protocol, from loading that protocol to a rendered view
 * tree, and tears it down on destroy. A page is opened by name. requestPage either serves a fresh
 * cache entry or sends a network request, and the response, the cached text or a component-library
 * result is handed to the protocol manager and parsed on an AsyncTask. Each stage is posted
 * through one Handler as a state id. handleMessage fans each stage out to the engine state
 * listeners, and on parse finish builds the layout once: it fills the data pool, reports tracking
 * parameters, soft-renders the views and binds the hard renderer to the root. The last dispatched
 * state is kept in a field, and host activity lifecycle calls are forwarded to the registered page
 * listeners.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.taobao.weapp.WeAppRenderType;
import com.taobao.weapp.WeAppStateEnum;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.component.WeAppRecycleImageManager;
import com.taobao.weapp.component.defaults.WeAppScrollView;
import com.taobao.weapp.component.library.WeAppComponentLibraryManager;
import com.taobao.weapp.data.WeAppDataBindingManager;
import com.taobao.weapp.data.WeAppDataChangeListener;
import com.taobao.weapp.data.WeAppDataManager;
import com.taobao.weapp.data.WeAppPagingApiManager;
import com.taobao.weapp.data.cache.WeAppCacheVerify;
import com.taobao.weapp.data.cache.WeAppPageCacheManager;
import com.taobao.weapp.data.cache.WeAppPageCacheStrategyDO;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.data.network.WeAppRequest;
import com.taobao.weapp.data.network.WeAppRequestListener;
import com.taobao.weapp.data.network.WeAppResponse;
import com.taobao.weapp.protocol.WeAppPage;
import com.taobao.weapp.protocol.WeAppProtocol;
import com.taobao.weapp.protocol.WeAppProtocolManager;
import com.taobao.weapp.render.WeAppHardwareRenderManager;
import com.taobao.weapp.render.WeAppSoftRenderManager;
import com.taobao.weapp.view.WeBasicScrollView;
import com.taobao.weapp.view.ext.IWeAppCallBackListener;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The controller is its own Handler callback, its own request listener for page requests and its
 * own query listener for component-library lookups, so every result comes back in through the
 * methods below.
 */
public class WeAppPageController implements android.os.Handler.Callback,
        WeAppPageListener, WeAppComponentLibraryManager.WeAppComponentQueryListener, WeAppRequestListener {
    /**
     * Adapters supplied by the host; the ones with setters are injected after construction, and
     * destroy nulls all of them. requestPage does nothing without networkRequestAdapter, and
     * tracking calls are skipped while userTrackAdapter is null.
     */
    protected RequestHandler networkRequestAdapter; // 网络请求
    protected RatioProvider componentAdapter;
    protected KeyValueCache cacheAdapter;   // 缓存数据
    protected ActivityTracker userTrackAdapter; // 用户使用统计
    protected PageTracker performanceTracker; // 性能统计
    protected TimeSource analyticsAdapter;
    protected ReportListener pageMonitorAdapter;

    protected Activity activity; // 当前页面的Activity
    protected Handler handler; // 消息处理handler：所有的状态切换消息都是通过这里派发

    protected WeAppProtocolManager protocolManager;
    protected WeAppHardwareRenderManager hardRenderManager;
    protected WeAppSoftRenderManager softRenderManager;


    protected WeAppDataManager dataManager; // 数据管理，数据存储在datapool中
    protected WeAppComponentLibraryManager libraryManager; // 组件库
    protected WeAppPageCacheManager pageCacheManager;  // 页面请求的本地缓存
    /**
     * Created on the first addPagingListener call; notifyPagingRequest calls the listeners in the
     * order they were added.
     */
    private ArrayList<WeAppPagingApiManager.PagingViewRequestListener> pagingListeners;

    protected boolean started; // 标识当前页面是否已经开始加载
    protected boolean layoutBuilt; // 标识当前页面布局是否已经生成了
    protected FormValidator eventManager; // 响应事件的管理器
    public WeAppRenderType renderType;  // 渲染方式
    protected DebugPanel debugTool;
    protected boolean fromCache;    // 本次渲染的数据是否为缓存
    public boolean autoRefresh;
    public boolean autoLoad;

    public boolean debugEnabled;
    protected String pageName;
    protected Map<String, ?> pageParams; // 页面请求参数
    protected Map<String, Object> pageExtraParams; // 页面透传参数

    protected ImageLoadListener imageDownloadAdapter; // 图片加载接口

    protected Map<String, List<WeAppDataChangeListener>> dataListeners; // 异步数据更新的监听器

    // 页面监听器
    protected List<WeAppPageListener> pageListeners = new ArrayList<WeAppPageListener>();
    // 引擎状态监听器
    protected List<EngineStateListener> stageListeners = new ArrayList<EngineStateListener>();

    // 回调监听器
    protected Map<String, IWeAppCallBackListener> callbackListeners = new HashMap<String, IWeAppCallBackListener>();

    // 图片资源映射，提高资源获取效率
    protected SparseArray<Drawable> drawableCache = new SparseArray<Drawable>();
    /**
     * getRecycleImageManager recreates this on demand if it is ever null.
     */
    protected WeAppRecycleImageManager recycleImageManager = new WeAppRecycleImageManager();

    // 根节点的ScrollView容器
    protected WeAppScrollView scrollView;
    /**
     * Id of the page request currently awaited. sendRequest overwrites it, and onSuccess and
     * onError ignore callbacks that carry any other id or -1.
     */
    protected int requestType = 1;
    /**
     * Newest listener given to setStageListener. It also sits in stageListeners, and
     * buildPageLayout hands it the root view through onViewCreated.
     */
    protected EngineStateListener stageListener;
    /**
     * Last state passed to dispatchState. It is written before the message is posted, so
     * isDestroyed turns true as soon as destroy dispatches the destroy state, before that message
     * is handled.
     */
    protected WeAppStateEnum state;

    private boolean ready;

    protected ObjectProvider pageExtraAdapter;

    public String bizType;

    /**
     * All setup happens in init. With a null activity init does nothing, and every manager and the
     * handler stay null.
     */
    public WeAppPageController(Activity context) {
        this.activity = context;
        init();
    }

    public WeAppScrollView getScrollView() {
        return scrollView;
    }

    public void setScrollView(WeAppScrollView mScrollView) {
        this.scrollView = mScrollView;
    }

    /**
     * Managers are created before the handler, and the handler before the first dispatchState,
     * because dispatchState does nothing while handler is null. The performance tracker joins
     * stageListeners here, so it sees every stage from create onward.
     */
    protected void init() {
        if (activity != null) {
            protocolManager = new WeAppProtocolManager(this);
            initComponentLibrary();
            initDataManager();
            initEventManager();
            pageCacheManager = new WeAppPageCacheManager(this);
            performanceTracker = new PageTracker(this);
            stageListeners.add(performanceTracker);
            if (DebugUtil.isDebuggable()) {
                debugTool = new DebugPanel(this);
            }
            AppConfig.init(activity.getApplication());
            // new Handler(this) binds to the looper of the constructing thread. Every state
            // message, including those posted from the parsing AsyncTask, is therefore handled on
            // that thread.
            handler = new Handler(this);
            dispatchState(WeAppStateEnum.WEAPP_ONCREATE);
            PageSessionManager.get(this).start();
        }
    }

    public void refresh() {
        if (null != softRenderManager) {
            softRenderManager.refresh();
        }
    }

    /**
     * The destroy state is dispatched first, so isDestroyed is true from here on and handleMessage
     * ignores messages while that state stands. Then the view tree is emptied, the renderers and
     * managers are destroyed, shared registries and the data pool are cleared, and all references,
     * including the activity, are dropped. After that buildPageLayout returns null.
     */
    public void destroy() {
        //清理控件

        dispatchState(WeAppStateEnum.WEAPP_ONDESTROY);
        if (softRenderManager != null) {
            // The root is read from the soft renderer before softRenderManager.destroy runs.
            if (softRenderManager.getRootLayout() != null)
                clearViewTree(softRenderManager.getRootLayout());
            softRenderManager.destroy();
        }
        if (hardRenderManager != null) {
            hardRenderManager.destroy();
        }
        if (protocolManager != null) {
            protocolManager.destroy();
        }
        if (dataManager != null) {
            dataManager.destroy();
        }
        // These listener collections are reached through static accessors on the binding and
        // paging managers, not through this controller's own fields.
        if (WeAppDataBindingManager.getComponentListeners() != null) {
            WeAppDataBindingManager.getComponentListeners().clear();
        }
        if (WeAppPagingApiManager.getPagingViewListeners() != null) {
            WeAppPagingApiManager.getPagingViewListeners().clear();
        }
        if (pageListeners != null) {
            pageListeners.clear();
        }

        if (ImageRecycleHelper.getInstance() != null) {
            ImageRecycleHelper.getInstance().clearCache();
        }

        if (getSharedDataPool() != null) {
            getSharedDataPool().clear();
        }

        if (recycleImageManager != null) {
            recycleImageManager.destroy();
        }

        if (stageListeners != null) {
            stageListeners.clear();
        }

        if (callbackListeners != null) {
            callbackListeners.clear();
        }

        if (drawableCache != null) {
            drawableCache.clear();
        }


        if (eventManager != null) {
            eventManager.reset();
            eventManager = null;
        }

        // Pairs with the session start in init: the session is stopped, then released.
        if (PageSessionManager.get(this) != null) {
            PageSessionManager.get(this).stop();
            PageSessionManager.get(this).release();
        }

        if(pagingListeners != null){
            pagingListeners.clear();
        }
        scrollListener = null;
        scrollView = null;
        stageListener = null;
        imageDownloadAdapter = null;
        networkRequestAdapter = null;
        componentAdapter = null;
        cacheAdapter = null;
        userTrackAdapter = null;
        performanceTracker = null;
        analyticsAdapter = null;
        pageMonitorAdapter = null;
        activity = null;
    }

    /**
     * 清理控件
     *
     * @param rootView
     */
    protected void clearViewTree(View rootView) {
        // Recurses depth first, so each child group is emptied before its parent removes it.
        // removeViews then detaches every child at once, and the child count field is also set to
        // zero by reflection. Any exception is printed and ends the walk for that subtree without
        // reaching the caller.
        try {
            if (rootView instanceof ViewGroup) {
                ViewGroup cViewGroup = (ViewGroup) rootView;
                for (int index = 0; index < cViewGroup.getChildCount(); index++) {
                    clearViewTree(cViewGroup.getChildAt(index));
                }
                cViewGroup.removeViews(0, ((ViewGroup) rootView).getChildCount());
                ReflectUtils2.setField(rootView, "mChildrenCount", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * started is set before requestPage. This makes the later parse-finish message build the
     * layout by itself and pass the root view to stageListener. pageName and pageParams also key
     * the cache lookup and the request.
     */
    public void openPage(String name, Map<String, ?> requestParams, Map<String, Object> extraParams) {
        this.renderType = WeAppRenderType.RENDER_WITH_PAGE_NAME;
        this.started = true;
        this.pageName = name;
        this.pageParams = requestParams;
        this.pageExtraParams = extraParams;
        requestPage();

    }


    /**
     * Sets started so the parse-finish handler builds the layout, then parses on a new AsyncTask.
     * Each call starts its own task. A valid but expired cache followed by a network response is
     * therefore parsed twice.
     */
    protected void startAsyncLoad() {
        started = true;
        new PageLoadTask().execute();
    }

    /**
     * Runs parseProtocol off the handler thread and returns nothing; the parse outcome travels
     * back only as state messages through the handler.
     */
    class PageLoadTask extends AsyncTask<EngineStateListener, String, Void> {

        @Override
        protected Void doInBackground(EngineStateListener... params) {
            // 在后台线程解析protocol
            parseProtocol();
            return null;
        }
    }

    /**
     * 按照protocol全量构建页面
     * 1. 解析protocol
     * 2. 填充数据池
     * 3. 上报ut参数
     * 4. 渲染view树
     */
    protected View buildPageLayout() {
        // Returns null once the activity is gone or the destroy state has been dispatched.
        if (activity == null || isDestroyed()) {
            return null;
        }
        // layoutBuilt makes the build happen once, and later calls just return the existing root.
        // It is set before any step runs, so a build that stops early still leaves it true.
        if (layoutBuilt) {
            return softRenderManager != null ? softRenderManager.getRootLayout() : null;
        }
        layoutBuilt = true;

        // When no async load was started, the caller is on the synchronous path, so the protocol
        // is parsed here on the calling thread. On the async path, parsing has already finished
        // before parse-finish triggers this call.
        if (!started) {
            if (!parseProtocol()) { // 解析到完整的protocol
                return null;
            }
        }

        if (protocolManager.getProtocol() == null) {
            return null;
        }

        // The pool is filled before reporting and rendering, so both the tracking lookup and the
        // bound views see the pass-through params.
        fillDataPool(); // 处理静态数据
        reportUtParams();

        // The hard renderer is created before the soft render but bound only afterwards, because
        // softRender is what creates the root layout it needs.
        initHardwareRender(); // 初始化硬渲染器
        softRender(); // 初始化view树
        bindHardRenderRoot();
        startHardRender();

        // On the started path the host receives the view through onViewCreated, and the same root
        // is also returned.
        if (started) {
            if (stageListener != null && softRenderManager != null) {
                stageListener.onViewCreated(this, softRenderManager.getRootLayout()); // 回调消息给container装载view
                return softRenderManager.getRootLayout();
            }
        }

        // Reached on the synchronous path or when no stage listener is set; softRender has just
        // assigned softRenderManager.
        return softRenderManager.getRootLayout();
    }

    /**
     * Posts only the state id, so a handler-thread listener sees the stage after the current
     * message completes. With a null handler or state nothing is posted and state keeps its old
     * value. Example: a background parse posts PROTOCOL_PARSE_START and then
     * PROTOCOL_PARSE_FINISH, and both are handled later, in that order.
     */
    protected void dispatchState(WeAppStateEnum state) {
        if (handler != null && state != null) {
            this.state = state;
            handler.sendEmptyMessage(state.getStateId());
        }
    }

    /**
     * The message reuses the current state's id and carries the error text in obj. handleMessage
     * forwards the text, so notifyStageListeners calls onError instead of the stage callback.
     * Example: after a failed parse the state is PROTOCOL_PARSE_START, so the error carries that
     * id and the switch in handleMessage takes no action.
     */
    protected void reportError(String errMsg, boolean hasCache) {

        if (handler != null && state != null) {
            Message msg = new Message();
            msg.what = state.getStateId();
            msg.obj = errMsg;
            handler.sendMessage(msg);
        }
    }

    /**
     * 通过获取的JsonStr生成WeAppProtocol
     */
    protected boolean parseProtocol() {

        // Runs either on the AsyncTask thread or synchronously from buildPageLayout. A null parse
        // result reports an error instead of posting the finish state, so no layout is built from
        // it.
        dispatchState(WeAppStateEnum.PROTOCOL_PARSE_START);
        WeAppProtocol protocol = protocolManager.parse();
        if (protocol == null) {
            reportError("can not parse protocol with the json", false);
        } else {
            dispatchState(WeAppStateEnum.PROTOCOL_PARSE_FINISH);
        }
        return protocol != null;
    }

    /**
     * Builds a fresh soft render manager from the current protocol, renders into the activity and
     * sends the elapsed milliseconds to the performance tracker. It always returns true.
     */
    protected boolean softRender() {
        dispatchState(WeAppStateEnum.SOFT_RENDER_START);
        long startTime = System.currentTimeMillis();

        if (DebugUtil.isDebuggable()) {
            Logger2.log("performance test sof start time:" + startTime);
        }
        initSoftRender(); // 申请新的view树
        softRenderManager.render(activity, protocolManager.getProtocol().view, this); // 初始化view树
        if (performanceTracker != null) {
            performanceTracker.setRenderTime(System.currentTimeMillis() - startTime);
        }

        dispatchState(WeAppStateEnum.SOFT_RENDER_FINISH);
        return true;
    }

    /**
     * Called from handlePageUpdates when the parsed page asks for a component library update.
     */
    protected boolean updateLibrary() {
        // 更新组件库
        if (libraryManager != null) {
            libraryManager.updateLibrary();
        }

        return true;
    }

    /**
     * Only announces the hard render stage. Its finish state is posted only when
     * onHardRenderFinished is called.
     */
    protected boolean startHardRender() {
        dispatchState(WeAppStateEnum.HARD_RENDER_START);
        return true;
    }

    public void onHardRenderFinished() {
        dispatchState(WeAppStateEnum.HARD_RENDER_FINISH);
    }

    /**
     * 创建数据管理器
     */
    protected boolean initDataManager() {
        dataManager = new WeAppDataManager(this);
        return true;
    }

    /**
     * The pool is reset first and the pass-through params are added afterwards, so they are
     * present for rendering. With no protocol nothing changes and false is returned.
     */
    protected boolean fillDataPool() {
        if (protocolManager.getProtocol() == null) {
            return false;
        }
        dataManager.resetDataPool();
        if (pageExtraParams != null) {
            dataManager.putToDataPool(pageExtraParams);//放入透传数据
        }
        return true;
    }

    /**
     * Creates the hard renderer once; when one already exists it returns false and keeps the
     * existing one.
     */
    protected boolean initHardwareRender() {
        if (hardRenderManager == null) {
            hardRenderManager = new WeAppHardwareRenderManager(activity, this);
            return true;
        } else {
            return false;
        }
    }

    public WeAppHardwareRenderManager getHardwareRenderManager() {
        return hardRenderManager;
    }

    public WeAppSoftRenderManager getSoftRenderManager() {
        return softRenderManager;
    }

    public DebugPanel getDebugTool() {
        return debugTool;
    }

    /**
     * Needs softRender to have run first, since it reads the soft renderer's root layout.
     */
    protected void bindHardRenderRoot() {
        if (hardRenderManager != null)
            hardRenderManager.setRootView(softRenderManager.getRootLayout());
    }

    /**
     * 创建组件库管理器
     */
    protected boolean initComponentLibrary() {

        libraryManager = new WeAppComponentLibraryManager(this);
        return true;
    }

    public WeAppComponentLibraryManager getComponentLibraryManager() {
        return libraryManager;
    }

    /**
     * 初始化softRenderManager，负责启动view树的初始化
     */
    protected boolean initSoftRender() {
        // Each call replaces the previous soft render manager with one built from the current
        // protocol.
        softRenderManager = new WeAppSoftRenderManager(activity, protocolManager.getProtocol());
        return true;
    }

    /**
     * 初始化eventManager
     */
    protected boolean initEventManager() {
        eventManager = new FormValidator(this);
        return true;
    }

    /**
     * 解析Component
     *
     * @param component
     * @return
     */
    public WeAppComponentDO resolveComponent(WeAppComponentDO component) {
        // Without a library manager the component comes back unchanged.
        return libraryManager != null ? libraryManager.getFromLibrary(component) : component;
    }

    /**
     * 请求页面
     *
     * @return
     */
    protected int requestPage() {
        // Without a page name or a network adapter nothing happens and -1 is returned. A valid
        // cached page is loaded first, and if it is also not expired, 0 is returned and no request
        // is sent. Otherwise the request goes out even while cached content is loading. Example: a
        // valid but expired cache sets fromCache to true and starts an async load, then a request
        // is sent and its id becomes requestType.
        if (!TextUtils.isEmpty(pageName) && networkRequestAdapter != null) {
            fromCache = tryLoadFromCache();
            if (!pageCacheManager.isCacheExpired(pageName, pageParams) && fromCache) {
                return 0;
            }

            dispatchState(WeAppStateEnum.PROTOCOL_REQUEST_START);
            if (DebugUtil.isDebuggable()) {
                Logger2.log("WeAppPageCache get request!");
            }
            // Records that a page request went out; cachePage and handlePageUpdates act only when
            // this is set.
            requestPending = true;
            requestType = sendRequest(this, buildPageRequest());
            return requestType;
        }

        return -1;
    }

    //读缓存
    protected boolean tryLoadFromCache() {
        // Only a valid, non-empty cache entry is loaded. It is handed to the protocol manager and
        // parsed asynchronously, and the returned true tells requestPage that the cached page is
        // already on its way.
        if (pageCacheManager.isCacheValid(pageName, pageParams)) {
            String pageCache = pageCacheManager.getPageFromCache(pageName, pageParams);
            if (!TextUtils.isEmpty(pageCache)) {
                protocolManager.setPageJsonStr(pageCache);
                startAsyncLoad();
                fromCache = true;
                if (DebugUtil.isDebuggable()) {
                    Logger2.log("WeAppPageCache cache is valid!");
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 获取http请求参数
     *
     * @return
     */
    protected WeAppRequest buildPageRequest() {
        // Sends the page name, the params flattened by mapToParamString, the client version and
        // the client config string. pageVerify is added only when the cache holds a verify code
        // for this page and these params.
        WeAppRequest request = new WeAppRequest();
        request.apiName = AppConfig.getApiName();
        request.apiVersion =  AppConfig.getApiVersion();
        request.requestContext = this;
        request.paramMap = new HashMap<String, String>();
        request.paramMap.put("page", pageName);
        request.paramMap.put("extendParams", mapToParamString(pageParams));
        request.paramMap.put("clientVersion", AppConfig.clientVersion);//应用配置
        request.paramMap.put("clientConfigInfos",buildClientConfig());
        String verify = getCacheVerifyCode(pageName, pageParams);
        if (!TextUtils.isEmpty(verify)) {
            request.paramMap.put("pageVerify", verify);
        }
        return request;
    }

    /**
     * Writes each entry as key, colon, value, semicolon, in the map's iteration order. Null or
     * empty keys are skipped, and a null map gives an empty string. Example: {a=1, b=x} gives
     * "a:1;b:x;", and a null value is written as "null" by StringBuilder.
     */
    public static String mapToParamString(Map<String, ?> paramMap) {
        StringBuilder sb = new StringBuilder();
        if (paramMap != null) {
            for (String key : paramMap.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    sb.append(key).append(":").append(paramMap.get(key)).append(";");
                }
            }
        }
        return sb.toString();
    }

    /**
     * The cache config version and the library verify are added only when non-empty, while the
     * heap entry is always present. Example: cache config "3", an empty library verify and a max
     * memory of 268435456 give "pageCacheConfig:3;deviceInfo_maxHeapMemory:268435456;".
     */
    public String buildClientConfig(){
        StringBuilder sb = new StringBuilder();
        String pageCacheConfig = pageCacheManager.getPageConfigVersion();
        if(!TextUtils.isEmpty(pageCacheConfig)){
            sb.append("pageCacheConfig:").append(pageCacheConfig).append(";");
        }

        String libConfig = libraryManager.getVerify();
        if(!TextUtils.isEmpty(libConfig)){
            sb.append("moduleLib:").append(libConfig).append(";");
        }
        // 查看内存信息
        long maxMemory = MemoryUtil.getMaxMemory();
        sb.append("deviceInfo_maxHeapMemory:").append(maxMemory).append(";");

        return sb.toString();
    }

    /**
     * 发起http请求
     *
     * @param request
     * @return
     */
    public int sendRequest(WeAppRequestListener listener, WeAppRequest request) {
        // Returns -1 when there is no data manager. requestPage then stores -1 as requestType, and
        // onSuccess and onError ignore that id.
        return dataManager == null ? -1 : dataManager.sendRequest(listener, request);
    }

    @Override
    public void onSuccess(int requestType, Object object, WeAppResponse result) {
        // Late responses from earlier requests are dropped by comparing the callback id with the
        // id of the last page request.
        if (requestType == -1 || requestType != this.requestType) {
            return;
        }

        // With an async cache strategy and a protocol already parsed, for example from a valid but
        // expired cache, the response is only stored in the page cache and the shown page stays as
        // it is. Otherwise the response is parsed now.
        WeAppPageCacheStrategyDO wapcs = pageCacheManager.getPageCacheStrategy(pageName);
        // 需要异步Cache
        if (wapcs != null && wapcs.isAsyncCache() && this.getProtocol() != null) {
            // 只做缓存操作
            pageCacheManager.putPageToCache(result.getJsonData());
        } else { // 不需要异步Cache或protocol为空，直接做正常逻辑
            dispatchState(WeAppStateEnum.PROTOCOL_REQUEST_FINISH);
            this.protocolManager.setPageJsonStr(result.getJsonData());
            startAsyncLoad();
        }
    }

    @Override
    public void onError(int requestType, Object object, WeAppResponse result) {
        if (requestType == -1 || requestType != this.requestType) {
            return;
        }

        // Falls back to the cached page, which is null when caching is off, parses it
        // asynchronously and also reports the failure to the stage listeners.
        String cache = getCachedPage();
        protocolManager.setPageJsonStr(cache);
        startAsyncLoad();
        reportError("request failed", !TextUtils.isEmpty(cache));
    }

    public void trackEvent(String type, String name, Map<String, Serializable> args) {
        if (userTrackAdapter != null) {
            userTrackAdapter.trackEventWithParams(activity, type, name, args);
        }
    }

    /**
     * Each utParam value names an entry that is resolved through getObjectFromDataPool against the
     * shared pool. Entries whose name or resolved value is null are left out, and the rest are
     * sent as strings under the protocol's page name. Example: {shop=shopId}, with shopId
     * resolving to 42, sends {shop="42"}. trackPage is still called with an empty map when nothing
     * resolves.
     */
    protected void reportUtParams() {
        if (userTrackAdapter != null && protocolManager != null
                && protocolManager.getProtocol() != null) {
            //上报ut
            Map<String, Object> utParam = protocolManager.getProtocol().utParam;
            if (utParam != null && !utParam.isEmpty()) {
                Map<String, Serializable> realParam = new HashMap<String, Serializable>();
                for (String key : utParam.keySet()) {
                    Object realKey = utParam.get(key);
                    if (realKey != null) {
                        Object realValue = WeAppDataManager.getObjectFromDataPool(realKey.toString(), this.getSharedDataPool());
                        if (realValue != null) {
                            realParam.put(key, realValue.toString());
                        }
                    }
                }
                userTrackAdapter.trackPage(activity, protocolManager.getProtocol().page, realParam);
            }
        }
    }

    public Map<String, Object> getSharedDataPool() {
        return dataManager == null ? null : dataManager.getSharedDataPool();
    }

    /**
     * These calls delegate to the soft renderer, which exists only after the layout has been
     * rendered.
     */
    public void showErrorView() {
        softRenderManager.showErrorView();
    }

    public void hideErrorView() {
        softRenderManager.hideErrorView();
    }

    public void registerComponent(WeAppComponent view) {
        softRenderManager.registerComponent(view);
    }

    public WeAppComponent findComponent(Object id) {
        return softRenderManager.findViewById(id);
    }

    public void setImageDownloadAdapter(ImageLoadListener imageDownloadAdapter) {
        this.imageDownloadAdapter = imageDownloadAdapter;
    }

    public ImageLoadListener getImageDownloadAdapter() {
        return imageDownloadAdapter;
    }

    /*=======================  注入相关获取 =======================*/
    public void setNetworkRequestAdapter(RequestHandler networkRequestAdapter) {
        this.networkRequestAdapter = networkRequestAdapter;
    }

    public RequestHandler getNetworkRequestAdapter() {
        return networkRequestAdapter;
    }

    public RatioProvider getComponentAdapter() {
        return componentAdapter;
    }

    public ReportListener getPageMonitorAdapter() {
        return pageMonitorAdapter;
    }


    public WeAppDataManager getDataManager() {
        return dataManager;
    }

    public TimeSource getAnalyticsAdapter() {
        return analyticsAdapter;
    }

    /*=======================  注入相关获取 end =======================*/
    public FormValidator getEventManager() {
        return eventManager;
    }

    public KeyValueCache getCacheAdapter() {
        return cacheAdapter;
    }

    public void setCacheAdapter(KeyValueCache cacheAdapter) {
        this.cacheAdapter = cacheAdapter;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setUserTrackAdapter(ActivityTracker userTrackAdapter) {
        this.userTrackAdapter = userTrackAdapter;
    }


    public WeAppProtocol getProtocol() {
        return protocolManager == null ? null : protocolManager.getProtocol();
    }

    public String getPageName() {
        return protocolManager == null || protocolManager.getProtocol() == null ? null : protocolManager.getProtocol().page;
    }

    public int getComponentCount() {
        return softRenderManager == null ? 0 : softRenderManager.componentCount;
    }

    public int getMaxLevel() {
        return softRenderManager == null ? 0 : softRenderManager.maxLevel;
    }

    public WeAppComponent getRootComponent() {
        return softRenderManager == null ? null : softRenderManager.getRootComponent();
    }

    /**
     * Listeners are grouped by API name in insertion order, and null listeners or empty names are
     * ignored. The same listener can be added twice and is then notified twice.
     */
    public void addDataListener(String api, WeAppDataChangeListener listener) {
        if (!TextUtils.isEmpty(api) && listener != null) {
            if (dataListeners == null) {
                dataListeners = new HashMap<String, List<WeAppDataChangeListener>>();
            }
            List<WeAppDataChangeListener> listeners;
            if (dataListeners.containsKey(api)) {
                listeners = dataListeners.get(api);
            } else {
                listeners = new ArrayList<WeAppDataChangeListener>();
                dataListeners.put(api, listeners);
            }
            listeners.add(listener);
        }
    }

    /**
     * The old value is read from the shared pool under the API name at call time, so listeners get
     * the previous data only if this runs before the pool is updated. An old value that is not a
     * Map is passed as null.
     */
    public void notifyDataChange(String api, Map<String, Object> data) {
        if (!TextUtils.isEmpty(api) && dataListeners != null) {
            List<WeAppDataChangeListener> listeners = dataListeners.get(api);
            if (listeners != null) {
                Object obj = getSharedDataPool().get(api);
                Map<String, Object> oldData = null;
                if (obj != null && obj instanceof Map) {
                    oldData = (Map<String, Object>) obj;
                }
                for (WeAppDataChangeListener listener : listeners) {
                    if (listener != null) {
                        listener.onDataChange(oldData, data);
                    }
                }
            }
        }
    }

    /**
     * Returns false before initHardwareRender has run, and in that case the component is not
     * observed.
     */
    public boolean registerRenderObserver(WeAppComponent comp) {
        if (hardRenderManager != null) {
            hardRenderManager.registerRenderFinishObserver(comp);
            return true;
        }
        return false;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isDataListChanged() {
        return dataManager != null && dataManager.isDataListChanged;
    }

    protected boolean isDestroyed() {
        return WeAppStateEnum.WEAPP_ONDESTROY == state;
    }

    /**
     * 任何状态切换消息的派发，都是通过此方法
     *
     * @param state
     * @param arg
     * @return
     */
    protected boolean notifyStageListeners(WeAppStateEnum state, String arg) {
        // A non-empty arg marks an error, and each listener then gets onError with the state and
        // text instead of the stage callback. Soft render finish maps to onFinish, hard render
        // start to onPause and hard render finish to onDestroy. The request stages reach only
        // EngineListener instances. Returns true for any non-null state.
        boolean status = false;
        if (state != null) {
            for (EngineStateListener listener : stageListeners) {
                if (listener != null) {
                    if (!TextUtils.isEmpty(arg)) {
                        listener.onError(this, state, arg, false);
                        continue;
                    }
                    switch (state) {
                        case PROTOCOL_PARSE_START:
                            listener.onParseStart(this);
                            break;
                        case PROTOCOL_PARSE_FINISH:
                            listener.onParseEnd(this);
                            break;
                        case SOFT_RENDER_START:
                            listener.onRenderStart(this);
                            break;
                        case SOFT_RENDER_FINISH:
                            listener.onFinish(this);
                            break;
                        case HARD_RENDER_START:
                            listener.onPause(this);
                            break;
                        case HARD_RENDER_FINISH:
                            listener.onDestroy(this);
                            break;
                        case PROTOCOL_REQUEST_START:
                            if (listener instanceof EngineListener) {
                                ((EngineListener) listener).onRequestStart(this);
                            }
                            break;
                        case PROTOCOL_REQUEST_FINISH:
                            if (listener instanceof EngineListener) {
                                ((EngineListener) listener).onRequestEnd(this);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            status = true;
        }
        return status;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs on the handler thread for every posted state. Unknown ids, or a page in the destroy
        // state, return false without notifying anyone. Otherwise listeners are notified first,
        // and only PROTOCOL_PARSE_FINISH has further work.
        boolean status = true;
        WeAppStateEnum state = WeAppStateEnum.getStateById(msg.what);
        if (state != null && !isDestroyed()) {
            notifyStageListeners(state, msg.obj == null ? null : msg.obj.toString());
            switch (state) {
                case WEAPP_ONCREATE:
                    break;
                case PROTOCOL_PARSE_START:
                    break;
                case PROTOCOL_PARSE_FINISH:
                    // While no layout is built, it builds one if started and then runs
                    // handlePageUpdates. Once layoutBuilt is set, later parse-finish messages do
                    // nothing here.
                    if (!layoutBuilt) {
                        if (isStarted()) {
                            buildPageLayout();
                        }
                        handlePageUpdates();
                    }
                    break;
                case SOFT_RENDER_START:
                    break;
                case SOFT_RENDER_FINISH:
                    break;
                case HARD_RENDER_START:
                    break;
                case HARD_RENDER_FINISH:
                    break;
                case PROTOCOL_REQUEST_START:
                    break;
                case PROTOCOL_REQUEST_FINISH:
                    break;
                default:
                    break;
            }

        } else {
            status = false;
        }
        return status;
    }

    protected boolean requestPending; // 标识本次是否有一个页面的回调网络请求

    /**
     * 根据页面信息更新页面缓存配置和组件库
     */
    protected void handlePageUpdates() {
        // Acts only after a page request was sent and a page descriptor was parsed. The page's
        // flags decide whether the cache config and the component library are refreshed.
        if (!requestPending || this.protocolManager == null || this.protocolManager.getPage() == null) {
            return;
        }
        WeAppPage page = this.protocolManager.getPage();
        WeAppPageCacheManager pageCacheDataManager = this.pageCacheManager;
        if (page != null) {
            if (page.isUpdatePageCacheConfig()) {
                pageCacheDataManager.updatePageCache();
            }
            if (page.isUpdateComponentLibrary()) {
                updateLibrary();
            }
        }
    }

    /**
     * Null when there is no cache manager or caching is off.
     */
    public String getCachedPage() {
        return pageCacheManager == null || pageCacheManager.isNoCache() ? null
                : pageCacheManager.getPageFromCache(pageName, pageParams);
    }

    /**
     * Stores a page only when a request was sent, a page is given and caching is on.
     */
    public void cachePage(Object newPage) {
        // 仅在本次有页面请求时缓存
        if (requestPending && newPage != null && !pageCacheManager.isNoCache()) {
            pageCacheManager.putPageToCache(newPage);
        }
    }

    /**
     * 向数据池放入数据
     *
     * @param key
     * @param data
     */
    public void putData(String key, Object data) {
        if (dataManager != null) {
            dataManager.putToDataPool(key, data);
            dataManager.clearDataCache();
        }
    }

    public void putDataMap(Map<String, Object> dataMap) {
        if (dataManager != null) {
            dataManager.putToDataPool(dataMap);
            dataManager.clearDataCache();
        }
    }

    public Object getData(String key) {
        return dataManager != null ? dataManager.getFromDataPool(key) : null;
    }

    /**
     * Null when there is no cache manager or no verify entry for this page and these params.
     */
    public String getCacheVerifyCode(String pageName, Map<String, ?> params) {
        String verify = null;
        if (pageCacheManager != null) {
            WeAppCacheVerify cacheVerify = pageCacheManager.getCacheVerify(pageName, params);
            verify = cacheVerify == null ? verify : cacheVerify.verify;
        }

        return verify;
    }

    @Override
    public void querySuccess(WeAppComponentLibraryManager manager, String page) {
        // An empty result reports an error. Otherwise the component JSON goes to the protocol
        // manager and is parsed asynchronously, like a page response.
        if (TextUtils.isEmpty(page)) {
            reportError("can not find component", false);
        } else {
            if (protocolManager != null) {
                protocolManager.setComponentJsonStr(page);
            }
            startAsyncLoad();
        }
    }

    @Override
    public void queryFailed(WeAppComponentLibraryManager manager, String errMsg) {
        reportError(errMsg, false);
    }

    /**
     * The drawable is also bound to the view in ImageRecycleHelper. When no drawable could be
     * loaded, the view is left unchanged.
     */
    public void setImageResource(ImageView imageView, int resId) {
        Drawable drawable = getDrawable(resId);
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
            ImageRecycleHelper.getInstance().bindDrawable(drawable, imageView);
        }
    }

    public Drawable getDrawable(int resId) {
        // Ids of zero or below return null. Drawables are cached per resource id, so every later
        // call returns the same instance. If decoding runs out of memory, the error is printed,
        // nothing is cached and null is returned.
        if (resId <= 0) {
            return null;
        }
        Drawable res = drawableCache.get(resId);
        if (res == null) {
            try {
                Resources resources = activity.getResources();
                res = loadBitmapDrawable(resources, resId);
                drawableCache.put(resId, res);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        return drawableCache.get(resId);
    }

    private WeBasicScrollView.a_2 scrollListener;

    @Deprecated
    public void setScrollListener(WeBasicScrollView.a_2 listener) {
        this.scrollListener = listener;
    }

    /**
     * The field keeps only the newest listener, but stageListeners keeps each one added, so a
     * replaced listener still receives stage callbacks. contains prevents adding the same instance
     * twice.
     */
    public void setStageListener(EngineStateListener listener) {
        stageListener = listener;
        if (!stageListeners.contains(stageListener)) {
            stageListeners.add(stageListener);
        }
    }

    /**
     * Duplicates are not filtered, so a listener added twice receives each lifecycle call twice.
     */
    public void addPageListener(WeAppPageListener listener) {

        pageListeners.add(listener);
    }

    public WeAppRecycleImageManager getRecycleImageManager() {

        if (recycleImageManager == null) {
            recycleImageManager = new WeAppRecycleImageManager();
        }
        return recycleImageManager;
    }

    /**
     * Decodes with RGB_565, two bytes per pixel with no alpha, and marks the bitmap purgeable so
     * the platform may release its pixel memory under pressure.
     */
    private Drawable loadBitmapDrawable(Resources res, int id) {

        BitmapFactory.Options opt = new BitmapFactory.Options();

        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inInputShareable = true;
        opt.inPurgeable = true;
        InputStream is = activity.getResources().openRawResource(id);

        return new BitmapDrawable(res,
                BitmapFactory.decodeStream(is, null, opt));
    }

    public ObjectProvider getPageExtraAdapter() {
        return pageExtraAdapter;
    }

    public PageTracker getPerformanceTracker() {
        return performanceTracker;
    }

    /**
     * Has no effect until the performance tracker and its record exist, or after destroy has
     * nulled the tracker.
     */
    public void setModuleName(String moduleName) {
        if (null != performanceTracker && null != performanceTracker.record) {
            performanceTracker.record.moduleName = moduleName;
        }
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void addPagingListener(WeAppPagingApiManager.PagingViewRequestListener pagingLisneter) {
        if (pagingListeners == null) {
            pagingListeners = new ArrayList<WeAppPagingApiManager.PagingViewRequestListener>();
        }
        pagingListeners.add(pagingLisneter);
    }

    public void notifyPagingRequest() {
        if (pagingListeners != null) {
            for (WeAppPagingApiManager.PagingViewRequestListener pagingLisneter : pagingListeners) {
                pagingLisneter.onPagingViewRequestExecute();
            }
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void setAnalyticsAdapter(TimeSource analyticsAdapter) {
        this.analyticsAdapter = analyticsAdapter;
    }

    public WeAppProtocolManager getProtocolManager() {
        return protocolManager;
    }

    /*=======================  宿主页面生命周期，转给页面监听器 =======================*/
    @Override
    public void onActivityCreate() {
        // Iterates over a copy, so a listener can add or remove page listeners during its callback
        // without breaking the loop.
        for (WeAppPageListener listener : new ArrayList<WeAppPageListener>(pageListeners)) {
            listener.onActivityCreate();
        }
    }

    @Override
    public void onActivityStart() {
        for (WeAppPageListener listener : new ArrayList<WeAppPageListener>(pageListeners)) {
            listener.onActivityStart();
        }
    }

    @Override
    public void onActivityPause() {
        for (WeAppPageListener listener : new ArrayList<WeAppPageListener>(pageListeners)) {
            listener.onActivityPause();
        }
    }

    @Override
    public void onActivityResume() {
        for (WeAppPageListener listener : new ArrayList<WeAppPageListener>(pageListeners)) {
            listener.onActivityResume();
        }
    }

    @Override
    public void onActivityStop() {
        for (WeAppPageListener listener : new ArrayList<WeAppPageListener>(pageListeners)) {
            listener.onActivityStop();
        }
    }

    @Override
    public void onActivityDestroy() {
        for (WeAppPageListener listener : new ArrayList<WeAppPageListener>(pageListeners)) {
            listener.onActivityDestroy();
        }
    }

    /** True when a listener handled the back key. */
    @Override
    public boolean onActivityBack() {
        // Listeners are asked in the order they were added. The first one that returns true ends
        // the loop, so the later ones are not asked.
        for (WeAppPageListener listener : new ArrayList<WeAppPageListener>(pageListeners)) {
            if (listener.onActivityBack()) {
                return true;
            }
        }
        return false;
    }
}
