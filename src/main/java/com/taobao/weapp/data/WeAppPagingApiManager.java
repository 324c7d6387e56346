/*
 * Loads further pages of a component's view list from a configured paging API and merges them into
 * that component. The component's configuration supplies the API name, version, flags and
 * parameters, and `$`-prefixed parameter values are resolved through the engine's data pool.
 * `sendRequest` builds the request and lets the engine send it with this object as the listener.
 * The engine then calls `onSuccess` or `onError`. `onSuccess` appends the returned page views to
 * the component's sub views and advances the page counters. A static listener list, shared by
 * every instance, is told when a paging-view request starts and finishes, and `mSendingRequest`
 * allows only one request in flight per instance.
 */
package com.taobao.weapp.data;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppActionDO;
import com.taobao.weapp.data.dataobject.WeAppPagingApiDO;
import com.taobao.weapp.data.network.WeAppRequest;
import com.taobao.weapp.data.network.WeAppRequestListener;
import com.taobao.weapp.data.network.WeAppResponse;
import com.taobao.weapp.protocol.WeAppPagingViewProtocol;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.DebugUtil;
import unnamed.JsonFormatter;
import unnamed.Logger2;
import unnamed.ReflectUtils2;
import unnamed.RenderVersion;
import unnamed.RequestHandler;
import unnamed.StringUtil;
import unnamed.WeAppPageController;

/**
 * 分页API的数据和请求管理
 */
public class WeAppPagingApiManager
        implements WeAppRequestListener {
    //分页请求的监听器
    protected static ArrayList<PagingViewRequestListener> sPagingViewListeners;

    /**
     * Key/value map read from the component's configurable view; every `get...FromPagingApi`
     * method reads from it.
     */
    protected WeAppPagingApiDO mPagingApiDO;//api依赖的数据
    protected WeAppPageController mEngine;
    protected WeAppComponent mComponent;

    /**
     * Page number sent as `pageNum`; starts at 1 and `mergeView` raises it by one for each merged
     * page.
     */
    protected int mCurPage = 1; //当前的paging页数
    /**
     * Start index returned by the last merged page; 0 means no `startIndex` parameter is sent.
     */
    protected int mNextPageStartIndex;
    protected boolean mSendingRequest;//正在发送加载分页数据请求，inner filter防止再次加载
    protected RequestHandler mNetworkRequester;

    /**
     * A null component or configuration leaves all fields null, so `hasApi` is false and
     * `sendRequest(WeAppRequestListener, WeAppRequest)` returns -1.
     */
    public WeAppPagingApiManager(WeAppComponent component) {
        if (component != null && component.getConfigurableViewDO() != null) {
            mComponent = component;
            mEngine = component.getEngine();
            mPagingApiDO = component.getConfigurableViewDO().pagingApi;
            if (mEngine != null) {
                mNetworkRequester = mEngine.getNetworkRequestAdapter();
            }
        }
    }

    public static ArrayList<PagingViewRequestListener> getPagingViewListeners() {
        return sPagingViewListeners;
    }

    /**
     * Duplicates are rejected by `contains`, which uses `equals`, so registering the same
     * component on every request adds it once.
     */
    public void registerPagingViewListener(PagingViewRequestListener listener) {
        if (listener != null) {
            if (sPagingViewListeners == null) {
                sPagingViewListeners = new ArrayList<>();
            }
            if (!sPagingViewListeners.contains(listener)) {
                sPagingViewListeners.add(listener);
            }
        }
    }

    private void notifyPagingViewRequestFinish() {
        if (sPagingViewListeners != null) {
            for (PagingViewRequestListener listener : sPagingViewListeners) {
                listener.onPagingViewRequestFinish();
            }
        }
    }

    private void notifyPagingViewRequestStart() {
        if (sPagingViewListeners != null) {
            for (PagingViewRequestListener listener : sPagingViewListeners) {
                listener.onPagingViewRequestStart();
            }
        }
    }

    public WeAppPagingApiDO getPagingApiDO() {
        return mPagingApiDO;
    }

    /**
     * Clears the API data and drops the engine, component and requester references; afterwards the
     * two-argument `sendRequest` returns -1 because the engine is null.
     */
    public void destroy() {
        if (null != mPagingApiDO) {
            mPagingApiDO.clear();
            mPagingApiDO = null;
        }
        if (null != mComponent) {
            mComponent = null;
        }
        if (null != mEngine) {
            mEngine = null;
        }
        if (null != mNetworkRequester) {
            mNetworkRequester = null;
        }
    }

    public String getApiNameFromPagingApi() {
        return getStringFromPagingApi("apiName");
    }

    public String getApiVersionFromPagingApi() {
        return getStringFromPagingApi("apiVersion");
    }

    public boolean isNeedLogin() {
        return getBooleanFromPagingApi("needLogin");
    }

    /**
     * Unlike `getStringFromPagingApi`, a missing value yields null rather than an empty string.
     */
    public String getDataSourceFromPagingApi() {
        String dataSource = null;
        if (mPagingApiDO != null) {
            Object obj = mPagingApiDO.get(
                    "dataSource");
            if (obj != null) {
                dataSource = obj.toString();
            }
        }
        return dataSource;
    }

    /**
     * An empty or missing alias falls back to the API name, so with no alias the shared-data-pool
     * check in `sendRequest` uses the API name.
     */
    public String getApiAliasFromPagingApi() {
        String apiAlias =
                getStringFromPagingApi("apiAlias");
        if (TextUtils.isEmpty(apiAlias)) {
            apiAlias = getApiNameFromPagingApi();
        }
        return apiAlias;
    }

    public boolean isShowErrorView() {
        return getBooleanFromPagingApi("showErrorView");
    }

    public List<WeAppActionDO> getOnSuccessFromPagingApi() {
        return getListFromPagingApi("onSuccess",
                WeAppActionDO.class);
    }

    public List<WeAppActionDO> getOnErrorFromPagingApi() {
        return getListFromPagingApi("onError",
                WeAppActionDO.class);
    }

    /**
     * Builds the request parameters from the configured `param` map and resolves each value
     * through `getObjectFromDataPool`. A plain value such as "10" is kept as "10", while "$x" is
     * replaced by the pool's value for x. Returns null when `param` is absent or not a map.
     */
    public Map<String, Serializable> getParamFromPagingApi() {
        Map<String, Serializable> paraMap = null;

        Object obj = mPagingApiDO.get("param");
        if (obj != null && obj instanceof Map) {
            Map<String, Object> srcParaMap = (Map<String, Object>) obj;
            paraMap = new HashMap<>();

            Iterator<String> iter = srcParaMap.keySet().iterator();
            while (iter.hasNext()) {
                String key = iter.next();
                // Empty keys and null or unresolved values are dropped from the result, so a `$`
                // reference that resolves to null sends no entry.
                if (!TextUtils.isEmpty(key)) {
                    obj = srcParaMap.get(key);
                    if (obj == null) {
                        continue;
                    }
                    Object value = getObjectFromDataPool(obj.toString());
                    if (value != null) {
                        // `needLocationInfo` is never sent itself; when it is "true", latitude and
                        // longitude entries taken from the component adapter are added instead.
                        if (key.equals("needLocationInfo")) {

                            boolean needLocation = getBoolean(key, srcParaMap,
                                    false);
                            if (needLocation && mEngine != null && mEngine.getComponentAdapter() != null) {

                                paraMap.put("latitude",
                                        mEngine.getComponentAdapter().getWidthRatio());
                                paraMap.put("longitude",
                                        mEngine.getComponentAdapter().getHeightRatio());
                            }
                            continue;
                        }

                        // Non-serializable values are sent as their `toString` text so every entry
                        // fits `Map<String, Serializable>`.
                        if (value instanceof Serializable) {
                            paraMap.put(key, (Serializable) value);
                        } else {
                            paraMap.put(key, value.toString());
                        }
                    }
                }
            }
        }

        return paraMap;
    }

    /**
     * Returns null when no API data exists, but an empty string for an empty key.
     */
    public Object getObjectFormPagingApi(String key) {
        if (mPagingApiDO == null) {
            return null;
        }

        if (TextUtils.isEmpty(key)) {
            return "";
        }
        return mPagingApiDO.get(key);
    }

    /**
     * Only a fastjson `JSONArray` is converted; it is re-serialized and parsed into `objClazz`
     * items. Any other value gives null.
     */
    public <T> List<T> getListFromPagingApi(String key, Class<T> objClazz) {
        List<T> list = null;
        Object obj = mPagingApiDO.get(key);
        if (obj != null && obj instanceof JSONArray) {
            JSONArray data = (JSONArray) obj;
            list = JsonFormatter.parseArray(
                    data.toJSONString(), objClazz);
        }
        return list;

    }

    public String getStringFromPagingApi(String key) {
        Object obj = getObjectFormPagingApi(key);
        return obj == null ? "" : obj.toString();
    }

    /**
     * Only a Boolean true or the exact string "true" gives true; "TRUE", "1" or a missing key give
     * false.
     */
    public boolean getBooleanFromPagingApi(String key) {
        boolean result = false;
        Object obj = getObjectFormPagingApi(key);

        if (obj instanceof Boolean) {
            result = (Boolean) obj;
        } else if (obj instanceof String) {
            String str = (String) obj;
            if ("true".equals(str)) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Unlike `getStringFromPagingApi`, an unresolved value stays null here.
     */
    public String getStringFromDataPool(String key) {
        Object obj = getObjectFromDataPool(key);

        return obj == null ? null : obj.toString();
    }

    /**
     * Resolves a key by its prefix. Empty gives null. "&..." is read from the page extra adapter
     * when one exists. Any other key without "$" is returned unchanged as a literal value. For
     * "$..." keys the runtime context is tried first, then the engine's data pool using the
     * index-substituted key.
     */
    public Object getObjectFromDataPool(String key) {

        if (TextUtils.isEmpty(key)) {
            return null;
        } else if (key.startsWith("&") && mEngine.getPageExtraAdapter() != null) {
            return mEngine.getPageExtraAdapter().getObject(key);
        } else if (!key.startsWith("$")) {
            return key;
        } else {
            Object obj;
            //从运行上下文中取值
            try {
                obj = getObjectFromRuntimeContext(key);
                if (obj == null) {
                    //从数据池中取值
                    String switchKey = switchArrayKey(key);
                    obj = mEngine.getData(switchKey);
                    if (DebugUtil.isDebuggable()) {
                        Logger2.debug("get from data pool " + switchKey + "="
                                + (obj == null ? "null" : obj.toString()));
                    }
                }
            } catch (Exception e) {
                obj = null;
            }

            return obj;
        }
    }

    public Map<String, Object> getMapFromDataPool(String key) {
        Object obj = getObjectFromDataPool(key);

        Map<String, Object> map = null;

        if (obj != null && obj instanceof Map) {
            map = (Map<String, Object>) obj;
        }

        return map;
    }

    /**
     * Reads a field of the component's configurable view by reflection. For example,
     * "$_component_.title" reads the field named "title". Keys without that prefix give null.
     */
    protected Object getObjectFromRuntimeContext(String key) {

        Object obj = null;

        if (!TextUtils.isEmpty(key)
                && key.startsWith(
                "$_component_.")
                && mComponent != null
                && mComponent.getConfigurableViewDO() != null) {
            String dataKey = StringUtil
                    .substring(key,
                            "$_component_."
                                    .length(), key.length());
            obj = ReflectUtils2.getFieldValue(dataKey,
                    mComponent.getConfigurableViewDO());

            Logger2.debugConcat("get from runtime context ", key, "=", (obj == null ? "null" : obj.toString()));
        }

        return obj;
    }

    /**
     * Inside a list or foreach item, fills the `[?]` placeholders with the item's indices. Each
     * replace call fills only the first remaining `[?]`, so the call order decides which index
     * goes where. Example: "$a[?].b[?]" with list index 4 and foreach index 3, in a list
     * containing the foreach, gives "$a[4].b[2]".
     */
    protected String switchArrayKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return key;
        }

        // Components not created from a list or foreach keep their keys unchanged.
        if (mComponent == null || mComponent.getConfigurableViewDO() == null
                || !(mComponent.getConfigurableViewDO().isFromForEach()
                || mComponent.getConfigurableViewDO().isFromList())) {
            return key;
        }

        if (mComponent.getConfigurableViewDO().isListContainForeach) {
            key = replaceForeachIndex(replaceListIndex(key));
        } else {
            key = replaceListIndex(replaceForeachIndex(key));
        }

        return key;
    }

    protected String replaceListIndex(String key) {
        if (TextUtils.isEmpty(key) || mComponent == null
                || mComponent.getConfigurableViewDO() == null
                || !mComponent.getConfigurableViewDO().isFromList()) {
            return key;
        }

        int listIndex = mComponent.getConfigurableViewDO().getListIndex();

        key = key.replaceFirst("\\[\\?\\]", "[" + listIndex + "]");

        return key;
    }

    protected String replaceForeachIndex(String key) {
        if (TextUtils.isEmpty(key) || mComponent == null
                || mComponent.getConfigurableViewDO() == null
                || !mComponent.getConfigurableViewDO().isFromForEach()) {
            return key;
        }

        // The foreach index is reduced by one before substitution, so a foreach index of 3 becomes
        // "[2]", while the list index is used as is.
        int foreachIndex = mComponent.getConfigurableViewDO()
                .getForeachIndex() - 1;

        key = key.replaceFirst("\\[\\?\\]", "[" + foreachIndex + "]");

        return key;
    }

    /**
     * Keys are trimmed first, and only "$" keys get index substitution. Returns true for any
     * non-empty key.
     */
    public boolean putToDataPool(String key, Object object) {
        if (TextUtils.isEmpty(key)) {
            return false;
        } else {
            key = key.trim();
            if (key.startsWith("$")) {
                key = switchArrayKey(key);
            }
            mEngine.putData(key, object);
        }
        return true;
    }

    /**
     * Null keys and null values are skipped silently; any non-empty map returns true even if every
     * entry was skipped.
     */
    public boolean putToDataPool(Map<String, Object> data) {
        if (data == null || data.size() == 0) {
            return false;
        }
        Iterator<String> iter = data.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            if (key != null) {
                Object obj = data.get(key);
                if (obj != null) {
                    putToDataPool(key, obj);
                }
            }
        }
        return true;
    }

    /**
     * Returns -1 when a request is already in flight, no API name or requester is configured, or
     * the call is not an auto-refresh and the shared data pool already holds a value under the API
     * alias. Otherwise returns the engine's result for the built request.
     */
    public int sendRequest(boolean autoRefresh,
                           Map<String, Serializable> param) {
        if (mSendingRequest) {
            return -1;
        }
        mSendingRequest = true;

        String apiName = getApiNameFromPagingApi();
        if (TextUtils.isEmpty(apiName) || null == mNetworkRequester) {
            return -1;
        }

        WeAppComponent rootComponent = mComponent;
        // The component is registered so it receives the start and finish notifications for this
        // request.
        registerPagingViewListener(rootComponent);
        String apiAlias = getApiAliasFromPagingApi();

        if (!autoRefresh) {
            Object object = mEngine.getSharedDataPool().get(apiAlias);
            if (object != null) {
                return -1;
            }
        }

        String apiVersion = getApiVersionFromPagingApi();

        boolean needLogin = isNeedLogin();
        boolean needCache = true;

        Map<String, Serializable> pagingParam = getParamFromPagingApi();
        // Configured parameters are copied into the caller's map and overwrite caller entries with
        // the same key; the caller's map itself is modified.
        if (param != null) {
            if (pagingParam != null) {
                param.putAll(pagingParam);
            }
        } else {
            param = pagingParam != null ? pagingParam : new HashMap<String, Serializable>();
        }
        // Only this API name gets the paging fields (render version, library verify value, page
        // number and, after a page with a positive start index, `startIndex`), and only this API
        // triggers the start notification.
        if (apiName.equals("mtop.geb.paging.getPagingView")) {
            param.put("clientRenderVersion",
                    RenderVersion.version);
            param.put("clientModuleLibVerify", mEngine.getComponentLibraryManager().getVerify());
            param.put("pageNum", mCurPage);

            if (mNextPageStartIndex > 0) {
                param.put("startIndex", mNextPageStartIndex);
            }
            notifyPagingViewRequestStart();
        }
        WeAppRequest getPaginViewApiRequest = new WeAppRequest();
        getPaginViewApiRequest.apiName = apiName;
        getPaginViewApiRequest.apiVersion = apiVersion;
        getPaginViewApiRequest.needCache = needCache;
        getPaginViewApiRequest.needLogin = needLogin;
        getPaginViewApiRequest.paramMap = param;
        getPaginViewApiRequest.apiAlias = apiAlias;
        // The component is passed as request context; `onSuccess` proceeds only when the returned
        // object is a `WeAppComponent`.
        getPaginViewApiRequest.requestContext = rootComponent;
        int requestType = StringUtil.getRequestType(getPaginViewApiRequest);
        getPaginViewApiRequest.requestType = requestType;
        return sendRequest(this, getPaginViewApiRequest);
    }

    public int sendRequest(WeAppRequestListener listener, WeAppRequest request) {
        return mEngine == null ? -1 : mEngine.sendRequest(listener, request);
    }

    /**
     * Merges the response into the component. The finish notification is sent only when
     * `mergeView` returns false, which happens when no next page is reported or the component has
     * no sub view list. The in-flight flag is cleared on every path.
     */
    @Override
    public void onSuccess(int id, Object object, WeAppResponse response) {
        if (object != null && object instanceof WeAppComponent && response != null) {
            if (mEngine != null && mComponent != null) {
                //成功
                String results = response.getJsonData();

                if (StringUtil.isEmpty(results)) {
                    mSendingRequest = false;
                    return;
                }

                //add list into root component
                boolean result = mergeView(results);

                if(!result) notifyPagingViewRequestFinish();

            }
        }
        mSendingRequest = false;
    }

    /**
     * Errors always clear the in-flight flag and notify finish, so listeners can leave their
     * loading state.
     */
    @Override
    public void onError(int id, Object object, WeAppResponse response) {
        mSendingRequest = false;

        notifyPagingViewRequestFinish();
    }

    public boolean hasApi() {
        return !TextUtils.isEmpty(getApiNameFromPagingApi());
    }

    /**
     * Returns `value` unchanged when the key is empty, the map is null or the entry is null.
     * Otherwise it returns TRUE only if the entry's text is exactly "true". For example, a String
     * "false" or an Integer 1 gives FALSE.
     */
    public static Boolean getBoolean(String key, Map<String, ?> paraMap, Boolean value) {
        if (!TextUtils.isEmpty(key) && paraMap != null && paraMap.get(key) != null) {
            if (Boolean.TRUE.toString().equals(paraMap.get(key).toString())) {
                value = Boolean.TRUE;
            } else {
                value = Boolean.FALSE;
            }

        }

        return value;
    }

    /**
     * Parses the response as a paging view. Its page views are appended to the component's sub
     * views, the next start index is stored, the page counter is advanced and its inner and public
     * refs are merged into the engine's protocol. On a key collision the new page's refs replace
     * existing ones. Returns the response's `hasNextPage`.
     */
    private boolean mergeView(String result) {

        WeAppPagingViewProtocol pagingViewDO = JsonFormatter
                .parseObject(result,
                        WeAppPagingViewProtocol.class);
        if (pagingViewDO == null) {
            // An unparsable response returns true, so `onSuccess` sends no finish notification for
            // it.
            return true;
        } else {
            if (mComponent != null
                    && mComponent.configurableViewDO != null
                    && mComponent.configurableViewDO.subViews != null) {
                mComponent.configurableViewDO.subViews.addAll(pagingViewDO.pageViews);
                mNextPageStartIndex = pagingViewDO.nextPageStartIndex;
                mCurPage++;
                if (mEngine != null && mEngine.getProtocol() != null) {
                    if (pagingViewDO.innerRefs != null) {
                        if (mEngine.getProtocol().innerRefs == null) {
                            mEngine.getProtocol().innerRefs = new HashMap<>();
                        }
                        mEngine.getProtocol().innerRefs.putAll(pagingViewDO.innerRefs);
                    }

                    if (pagingViewDO.publicRefs != null) {
                        if (mEngine.getProtocol().publicRefs == null) {
                            mEngine.getProtocol().publicRefs = new HashMap<>();
                        }
                        mEngine.getProtocol().publicRefs.putAll(pagingViewDO.publicRefs);
                    }
                }
            } else {
                return false;
            }
        }

        return pagingViewDO.hasNextPage;
    }

    /**
     * Implemented by the components passed to `registerPagingViewListener`; the start call
     * precedes each request to the paging-view API, and the finish call follows an error or a
     * merged page that reports no next page.
     */
    public interface PagingViewRequestListener {
        void onPagingViewRequestExecute();

        void onPagingViewRequestFinish();

        void onPagingViewRequestStart();
    }
}
