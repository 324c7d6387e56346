/*
 * Reads a component's data-binding configuration, resolves its values against a page-wide data
 * pool, and sends network requests for that binding and shares their results. Configured strings
 * starting with "&" are read from the page extra adapter. Strings starting with "$" are read first
 * from the component's own view attributes, then from the engine's data pool after "[?]"
 * placeholders are filled with list and foreach indices. Other strings are returned as constants.
 * sendRequest uses a static SparseArray, shared by every instance, so that only the first
 * component asking for a given request type sends it and later ones wait; onSuccess and onError
 * then notify every waiting component and remove the entry.
 */
package com.taobao.weapp.data;

import android.text.TextUtils;
import android.util.SparseArray;

import com.alibaba.fastjson.JSONArray;
import com.taobao.weapp.adapter.WeAppImageQuality;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppActionDO;
import com.taobao.weapp.data.dataobject.WeAppDataBindingDO;
import com.taobao.weapp.data.network.WeAppRequest;
import com.taobao.weapp.data.network.WeAppRequestListener;
import com.taobao.weapp.data.network.WeAppResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AttributeUtil;
import unnamed.DebugUtil;
import unnamed.ExpressionEvaluator;
import unnamed.JsonFormatter;
import unnamed.Logger2;
import unnamed.RequestHandler;
import unnamed.StringUtil;
import unnamed.TimeFormatter;
import unnamed.WeAppPageController;

/**
 * WeAppDataBindingManager类主要用于处理控件DataBinding.
 */
public class WeAppDataBindingManager implements WeAppRequestListener {

    public static final String API_DATA_LIST_KEY = "list";

    /**
     * Shared by all instances: maps a request type to the components waiting on it. An entry
     * exists only from the first sendRequest for that type until callBackToComponents removes it.
     */
    protected static SparseArray<ArrayList<WeAppComponent>> mComponentListeners;

    protected WeAppComponent mComponent;
    protected WeAppDataBindingDO mDataBindingDO;
    /**
     * 当前应用运行环境.
     * <p/>
     * 可能会为null,请谨慎使用此参数
     */
    protected WeAppPageController mEngine;

    /**
     * 网络请求的实际执行者
     */
    protected RequestHandler mNetworkRequester;

    static {
        mComponentListeners = new SparseArray<>();
    }

    /**
     * @return mComponentListeners
     */
    public static SparseArray<ArrayList<WeAppComponent>> getComponentListeners() {
        return mComponentListeners;
    }

    /**
     * <构造函数,初始化变量>
     *
     * @param component
     */
    public WeAppDataBindingManager(WeAppComponent component) {
        // With a null component or config, every field stays null: string getters return "",
        // boolean getters return false, and sendRequest returns -1 because the api name is empty.
        if (component != null && component.getConfigurableViewDO() != null) {
            this.mComponent = component;
            mEngine = component.getEngine();
            mDataBindingDO = component.getConfigurableViewDO().dataBinding;

            if (mEngine != null) {
                // In the shown code this adapter only gates sendRequest; the request itself is
                // sent through mEngine.sendRequest.
                mNetworkRequester = mEngine.getNetworkRequestAdapter();
            }
        }
    }

    /**
     * 获取dataBinding
     */
    public WeAppDataBindingDO getDataBindingDO() {
        return mDataBindingDO;
    }

    /**
     * <销毁,释放资源>
     *
     */
    public void destroy() {
        // After this the manager behaves like one built from a null component. Any entry this
        // component left in mComponentListeners is not removed here.
        if (mDataBindingDO != null) {
            mDataBindingDO.clear();
            mDataBindingDO = null;
        }

        if (mComponent != null) {
            mComponent = null;
        }

        if (mEngine != null) {
            mEngine = null;
        }

        if (mNetworkRequester != null) {
            mNetworkRequester = null;
        }
    }

    /**
     * <获取dataBinding中的value值>
     *
     */
    public String getValueFromDataBinding() {
        // These getters go through getObjectFormDataBinding, so a "$..." or "&..." value is
        // resolved against the pool, and a missing key yields "".
        return getStringFromDataBinding("value");
    }

    /**
     * 获取 placeholderValue
     *
     */
    public String getPlaceholderValueromDataBinding() {
        return getStringFromDataBinding("placeholderValue");
    }

    /**
     * 获取网络请求ApiName
     *
     */
    public String getApiNameFromDataBinding() {
        return getStringFromDataBinding("apiName");
    }

    /**
     * 获取网络请求ApiVersion
     *
     */
    public String getApiVersionFromDataBinding() {
        return getStringFromDataBinding("apiVersion");
    }

    /**
     * 获取是否需要登录后方可请求该Api
     *
     */
    public boolean isNeedLogin() {
        return getBooleanFromDataBinding("needLogin");
    }

    /**
     * 获取是否强制刷新
     *
     * @description:forceRequest字段可以决定是否请求网络，true表示请求网络
     */
    public boolean isForceRequest() {
        return getBooleanFromDataBinding("forceRequest");
    }

    /**
     * 获取格式化类型
     */
    public String getFormatTypeFromDataBinding() {
        return getStringFromDataBinding("formatType");
    }

    public String getPageSizeNameFromDataBinding() {
        return getStringFromDataBinding("pageSizeName");
    }

    public String getCurPageNameFromDataBinding() {
        return getStringFromDataBinding("curPageName");
    }

    /**
     * 获取dataSource
     *
     */
    public String getDataSourceFromDataBinding() {
        // Unlike getStringFromDataBinding, reads the raw entry without data-pool resolution and
        // returns null, not "", when the key is absent.
        String dataSourceStr = null;

        if (mDataBindingDO != null) {
            Object valueObj = mDataBindingDO.get("dataSource");
            if (valueObj != null) {
                dataSourceStr = valueObj.toString();
            }
        }

        return dataSourceStr;
    }

    public String getApiAliasFromDataBinding() {
        String apiAlias = getStringFromDataBinding("apiAlias");
        // Falls back to apiName, so a binding without apiAlias stores its response, cache check
        // and "list" key under the api name.
        if (TextUtils.isEmpty(apiAlias)) {
            apiAlias = getApiNameFromDataBinding();
        }
        return apiAlias;
    }

    public boolean isShowErrorView() {
        return getBooleanFromDataBinding("showErrorView");
    }

    public boolean isEnableAutoScroll() {
        return getBooleanFromDataBinding("autoScrollEnabled");
    }

    public String getArrayFromDataBinding() {
        return getStringFromDataBinding("array");
    }

    public List<WeAppActionDO> getOnSuccessFromDataBinding() {
        return getListFromDataBinding("onSuccess", WeAppActionDO.class);
    }

    public List<WeAppActionDO> getOnErrorFromDataBinding() {
        return getListFromDataBinding("onError", WeAppActionDO.class);
    }

    /**
     * <获取图片清晰度参数>
     *
     */
    public WeAppImageQuality getImageQualityFromDataBinding() {
        // Mapping: 2 gives HIGH, 1 NORMAL, 0 LOW, -1 ORIGINAL. Any other number, an empty value,
        // or non-numeric text such as "abc" (the NumberFormatException is caught) gives LOW.
        Object valueObj = getObjectFormDataBinding("imageQuality");
        String quality;
        if (valueObj == null) {
            return WeAppImageQuality.LOW;
        } else {
            quality = valueObj.toString();
        }

        if (TextUtils.isEmpty(quality)) {
            return WeAppImageQuality.LOW;
        }

        WeAppImageQuality weappQuality = WeAppImageQuality.LOW;
        try {
            switch (Integer.valueOf(quality)) {
                case 2:
                    weappQuality = WeAppImageQuality.HIGH;
                    break;
                case -1:
                    weappQuality = WeAppImageQuality.ORIGINAL;
                    break;
                case 0:
                    weappQuality = WeAppImageQuality.LOW;
                    break;
                case 1:
                    weappQuality = WeAppImageQuality.NORMAL;
                    break;
                default:
                    weappQuality = WeAppImageQuality.LOW;
                    break;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return weappQuality;
    }

    /* <获取图片的最大高度>
	 *
	 */
    public String getImageMaxHeightFromDataBinding() {
        return getStringFromDataBinding("imageMaxHeight");
    }

    /* <获取图片的最小高度>
	 *
	 */
    public String getImageMinHeightFromDataBinding() {
        return getStringFromDataBinding("imageMinHeight");
    }

    /**
     * <获取imageView的实际高度>
     *
     */
    public String getImageRealHeightFromDataBinding() {
        return getStringFromDataBinding("imageRealHeight");
    }

    /**
     * 是否支持图片锐化
     *
     */
    public boolean isSharpening() {
        return getBooleanFromDataBinding("isSharpening");
    }

    public String getSelectedKey() {
        return getStringFromDataBinding("selectedKey");
    }

    public boolean isClipping() {
        return getBooleanFromDataBinding("isClipping");
    }

    /**
     * 获取懒加载的开关
     *
     */
    public boolean isLazyLoadOpen() {
        return getBooleanFromDataBinding("isLazyLoadOpen");
    }

    public String getExpressionValue() {
        String value = null;
        if (mDataBindingDO != null) {
            // The entry is read raw, without data-pool resolution. A Map is evaluated by
            // ExpressionEvaluator against this component; a non-null entry that is not a Map is
            // passed on as a null map. A null result gives null.
            Object valueObj = mDataBindingDO.get("expressionValue");
            if (valueObj != null) {
                Map<String, Object> expressionMap = null;
                if (valueObj != null && valueObj instanceof Map<?, ?>) {
                    expressionMap = (Map<String, Object>) valueObj;
                }
                Object resultValue = ExpressionEvaluator.evaluateMap(expressionMap, mComponent);

                if (resultValue != null) {
                    value = resultValue.toString();
                }
            }
        }

        return value;
    }

    public Map<String, Serializable> getParamFromDataBinding() {
        // Reads mDataBindingDO without a null check, so this needs a live binding. Each non-empty
        // param name's configured value is resolved through the data pool: "$x" reads the pool and
        // plain text stays as it is. Names whose value resolves to null are dropped.
        Object valueObj = mDataBindingDO.get("param");
        Map<String, Serializable> realParamMap = null;
        if (valueObj != null && valueObj instanceof Map<?, ?>) {
            Map<String, Object> paramMap = (Map<String, Object>) valueObj;

            realParamMap = new HashMap<String, Serializable>();

            String key;
            for (String paramName : paramMap.keySet()) {
                if (TextUtils.isEmpty(paramName)) {
                    continue;
                }
                Object keyObj = paramMap.get(paramName);
                if (keyObj != null) {
                    Object valueObjNew = getObjectFromDataPool(keyObj.toString());
                    if (valueObjNew != null) {
                        key = paramName;
                        if (key.equals("needLocationInfo")) {
                            // getBoolean reads the raw configured value, not the resolved one, so
                            // only the literal text "true" turns this on. It then stores the
                            // adapter's width and height ratios as latitude and longitude instead
                            // of the flag itself.
                            boolean needLocation = getBoolean(paramName, paramMap, false);
                            if (needLocation && mEngine != null && mEngine.getComponentAdapter() != null) {
                                realParamMap.put("latitude", mEngine.getComponentAdapter().getWidthRatio());
                                realParamMap.put("longitude",
                                        mEngine.getComponentAdapter().getHeightRatio());
                            }
                        } else if (valueObjNew instanceof Serializable) {
                            // Serializable values such as strings and boxed numbers are kept as
                            // they are; anything else is stored as its toString text.
                            realParamMap.put(key, (Serializable) valueObjNew);
                        } else {
                            realParamMap.put(key, valueObjNew.toString());
                        }
                    }
                }
            }
        }

        return realParamMap;
    }

    /**
     * @category 获取dataBinding中的变量并解析
     */
    public Object getObjectFormDataBinding(String key) {
        // An empty key gives "". String entries are resolved through the data pool; non-string
        // entries such as maps, arrays or booleans are returned unchanged.
        Object value = null;
        if (mDataBindingDO != null) {
            if (TextUtils.isEmpty(key)) {
                value = "";
            } else {
                Object configValue = mDataBindingDO.get(key);
                if (configValue != null) {
                    if (configValue instanceof String) {
                        value = getObjectFromDataPool((String) configValue);
                        // Only a resolved String or Number is considered for formatting. This path
                        // calls mEngine, so it requires an engine.
                        if (value instanceof String || value instanceof Number) {

                            String valueStr = null;

                            if (value != null) {
                                valueStr = value.toString();
                            }

                            // With no analytics adapter, "near" and "since" are computed against
                            // 0.
                            long currentServerTime = 0;
                            if (mEngine.getAnalyticsAdapter() != null) {
                                currentServerTime = mEngine.getAnalyticsAdapter().getTime();
                            }
                            // 数字类型的值按formatType进行格式化
                            if (!TextUtils.isEmpty(valueStr) && TextUtils.isDigitsOnly(valueStr)) {
                                if ("abbr".equals(getFormatTypeFromDataBinding())) {
                                    value = StringUtil.formatAbbr(Long.parseLong(valueStr), true);
                                } else if ("near".equals(getFormatTypeFromDataBinding())) {
                                    value = TimeFormatter.formatNear(Long.parseLong(valueStr),
                                            currentServerTime);
                                } else if ("since".equals(getFormatTypeFromDataBinding())) {
                                    value = TimeFormatter.formatSince(Long.parseLong(valueStr),
                                            currentServerTime);
                                }
                            }
                        }
                    } else {// 不需要从数据池获数据，直接获取原始值。
                        value = configValue;
                    }
                }
            }
        }
        return value;
    }

    /**
     * @category 获取dataBinding中的列表
     */
    public <T> List<T> getListFromDataBinding(String key, Class<T> T) {
        // Only a fastjson JSONArray entry is converted: it is serialized back to JSON text and
        // parsed into the given class. Any other type, including a plain List, gives null. The
        // value is not resolved against the pool.
        Object valueObj = mDataBindingDO != null ? mDataBindingDO.get(key) : null;
        List<T> valueList = null;
        if (valueObj != null && valueObj instanceof JSONArray) {
            JSONArray valueJSONArray = (JSONArray) valueObj;
            String value = valueJSONArray.toJSONString();
            valueList = JsonFormatter.parseArray(value, T);
        }
        return valueList;
    }

    /**
     * <获取String参数>
     *
     * @param key
     * @return String
     */
    public String getStringFromDataBinding(String key) {
        // A missing key or one resolving to null yields "" rather than null.
        String value = "";

        Object valueObj = getObjectFormDataBinding(key);
        if (valueObj != null) {
            value = valueObj.toString();
        }

        return value;
    }

    /**
     * True only for a Boolean true or the exact string "true"; "TRUE" or "1" give false.
     * Resolution applies, so "$flag" pointing to Boolean true counts.
     */
    public boolean getBooleanFromDataBinding(String key) {
        Object valueObj = getObjectFormDataBinding(key);

        boolean value = false;
        if (valueObj instanceof Boolean) {
            value = (Boolean) valueObj;
        } else if (valueObj instanceof String) {
            String valueStr = (String) valueObj;
            if ("true".equals(valueStr)) {
                value = true;
            }
        }

        return value;
    }

    public String getStringFromDataPool(String valueStr) {
        Object valueObj = getObjectFromDataPool(valueStr);
        String value = null;
        if (valueObj != null) {
            value = valueObj.toString();
        }

        return value;
    }

    /**
     * Empty input gives null. Anything that is neither an "&" key with an adapter present nor a
     * "$" key is returned as the literal text. For example, "&x" with no page extra adapter
     * returns "&x".
     */
    public Object getObjectFromDataPool(String valueStr) {
        Object value = null;

        if (TextUtils.isEmpty(valueStr)) {
            return null;
        }

        // The "&" test calls mEngine outside the try block, so an engine is required here.
        if (valueStr.startsWith("&") && mEngine.getPageExtraAdapter() != null) {
            value = mEngine.getPageExtraAdapter().getObject(valueStr);
        } else if (valueStr.startsWith("$")) {
            try {
                // 优先从运行时环境中获取
                value = getObjectFromRuntimeContext(valueStr);

                // On a miss in the component's attributes, placeholders are filled before the pool
                // lookup. For example, "$.sugar_list[?].title" in list item 3 becomes
                // "$.sugar_list[3].title". Any exception on this path yields null.
                if (value == null) {
                    valueStr = switchArrayKey(valueStr);
                    value = mEngine.getData(valueStr);

                    Logger2.debug("get from data pool ", valueStr, "=",
                            value == null ? "null" : value.toString());
                }
            } catch (Exception e) {
                value = null;
            }

        }
        // 与原始常量等同
        else {
            value = valueStr;
        }
        return value;
    }

    /**
     * @category 获取map数据
     */
    public Map<String, Object> getMapFromDataPool(String key) {
        Object valueObj = getObjectFromDataPool(key);
        Map<String, Object> paramMap = null;

        if (valueObj != null && valueObj instanceof Map<?, ?>) {
            paramMap = (Map<String, Object>) valueObj;
        }
        return paramMap;
    }

    /**
     * <从运行时环境中获取变量实例>
     *
     */
    protected Object getObjectFromRuntimeContext(String key) {
        Object value = null;

        if (!TextUtils.isEmpty(key)) {
            // "$_component_.a.b" resolves "a.b" against this component's configurable view through
            // AttributeUtil. Any other key gives null, so the caller falls back to the data pool.
            String attributePrefix = "$_component_.";
            // $_component_.xxx
            if (key.startsWith(attributePrefix)) {
                if (mComponent != null && mComponent.getConfigurableViewDO() != null) {
                    // xxx.yyy
                    String attributeRoute = StringUtil.substring(key, attributePrefix.length(),
                            key.length());
                    value = AttributeUtil.getAttributeValue(attributeRoute, mComponent.getConfigurableViewDO());
                    Logger2.debug("get from runtime context ", key, "=",
                            value == null ? "null" : value.toString());
                }
            }
        }

        return value;
    }

    /**
     * Only components produced by a foreach or a list get rewritten. The order matters because
     * each step uses replaceFirst on the first "[?]". With isListContainForeach, listIndex 2 and
     * foreachIndex 1, "$.a[?].b[?]" becomes "$.a[2].b[0]"; without that flag the foreach index
     * fills the first placeholder.
     */
    public String switchArrayKey(String inKey) {
        String key = inKey;
        if (!TextUtils.isEmpty(key) && mComponent != null
                && mComponent.getConfigurableViewDO() != null) {
            if (mComponent.getConfigurableViewDO().isFromForEach()
                    || mComponent.getConfigurableViewDO().isFromList()) {
                if (mComponent.getConfigurableViewDO().isListContainForeach) {
                    key = replaceListIndex(key); // 替换list索引值
                    key = replaceForeachIndex(key); // 替换foreach索引值
                } else {
                    key = replaceForeachIndex(key); // 替换foreach索引值
                    key = replaceListIndex(key); // 替换list索引值
                }
            }
        }
        return key;
    }

    /**
     * <用list索引替换原先的key>
     *
     */
    protected String replaceListIndex(String key) {
        // 如果当前的组件是从List生成的组件，则需要将key中的$.sugar_list[?]需要替换成为：$.sugar_list[index].
        if (!TextUtils.isEmpty(key) && mComponent != null
                && mComponent.getConfigurableViewDO() != null
                && mComponent.getConfigurableViewDO().isFromList()) {
            // The list index is inserted as it is, only into the first "[?]".
            key = key.replaceFirst("\\[\\?\\]",
                    "[" + mComponent.getConfigurableViewDO().getListIndex()
                            + "]");
        }

        return key;
    }

    /**
     * <用foreach索引替换原先的key（主要是为了适应多级循环的情况下，内部循环需要使用其父循环所产生的一个Item的情况）>
     *
     */
    protected String replaceForeachIndex(String key) {
        if (!TextUtils.isEmpty(key) && mComponent != null
                && mComponent.getConfigurableViewDO() != null
                && mComponent.getConfigurableViewDO().isFromForEach()) {
            // Subtracts one from the foreach index, so a foreachIndex of 1 fills "[0]".
            key = key.replaceFirst("\\[\\?\\]",
                    "["
                            + (mComponent.getConfigurableViewDO().getForeachIndex() - 1)
                            + "]");
        }

        return key;
    }

    /**
     * @category 将数据放入到数据池中
     */
    public boolean putToDataPool(String key, Object value) {
        // An empty key returns false without writing; any other key is trimmed and written, and
        // the method returns true. "$" keys get their placeholders filled, so a write from a list
        // item lands at that item's index. Requires mEngine.
        boolean isSuccess;
        if (TextUtils.isEmpty(key)) {
            isSuccess = false;
        } else {

            key = key.trim();

            // 如果key是未定义的表达式，则需要进行解析
            if (key.startsWith("$")) {
                key = switchArrayKey(key);
            }

            mEngine.putData(key, value);
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * @param list
     * @return boolean
     * @category 将数据放入到数据池中
     */
    public boolean putApiDataListToDataPool(List<?> list) {
        // A non-null dataSource is always a String, so this branch is taken whenever dataSource is
        // configured and the list is stored under its text. Otherwise it goes under
        // "${alias}.list"; for example, alias "search" gives "${search}.list".
        if (getDataSourceFromDataBinding() != null
                && getDataSourceFromDataBinding() instanceof String) {
            // 使用数据源名字作为key来保存对象
            return putToDataPool(getDataSourceFromDataBinding().toString(), list);
        } else {
            // 使用api中的list作为key来保存返回的list
            String key = "${" + getApiAliasFromDataBinding() + "}."
                    + API_DATA_LIST_KEY;

            return putToDataPool(key, list);
        }
    }

    /**
     * @return List<?>
     * @category 从数据池中获取数据
     */
    private List<?> getApiDataListFromDataPool() {
        // 使用api中的list作为key来保存返回的list
        String key = "${" + getApiAliasFromDataBinding() + "}."
                + API_DATA_LIST_KEY;
        // A value that is not a List at this key makes the cast throw; the catch inside
        // getObjectFromDataPool does not cover it.
        return (List<?>) getObjectFromDataPool(key);
    }

    /**
     * <增加数据到数据池>
     *
     */
    public boolean putToDataPool(Map<String, Object> paramsMap) {

        // Null keys and null values are skipped. Any non-empty map returns true even if every
        // entry was skipped; a null or empty map returns false.
        boolean isSuccess = false;
        if (paramsMap != null && paramsMap.size() != 0) {
            Set<String> keys = paramsMap.keySet();
            for (String key : keys) {
                if (key != null) {
                    Object object = paramsMap.get(key);
                    if (object != null) {
                        putToDataPool(key, object);
                    }
                }
            }

            isSuccess = true;
        }

        return isSuccess;
    }

    /**
     * Returns -1 when there is no api or requester, when a non-forced call finds data already
     * stored under the alias, or when another component has already sent the same request type.
     */
    public int sendRequest(boolean isForced, Map<String, Serializable> params) {
        int requestType = -1;

        String api = getApiNameFromDataBinding();
        if (TextUtils.isEmpty(api) || mNetworkRequester == null) {
            return requestType;
        }

        String apiAlias = getApiAliasFromDataBinding();
        if (!isForced) {
            // Data already stored under the alias counts as a cached result and suppresses the
            // request. Requires mEngine.
            Object resultObj = mEngine.getSharedDataPool().get(apiAlias);
            if (resultObj != null) {
                return -1;
            }
        }

        String version = getApiVersionFromDataBinding();
        boolean isEcode = isNeedLogin();
        // Every request built here asks for caching.
        boolean needCache = true;

        // A caller-supplied map is changed in place: binding params are added and overwrite caller
        // entries with the same name.
        if (params != null) {
            Map<String, Serializable> bindingParams = getParamFromDataBinding();
            if (bindingParams != null) {
                params.putAll(bindingParams);
            }
        } else {
            params = getParamFromDataBinding();
        }

        WeAppRequest request = new WeAppRequest();
        request.apiName = api;
        request.apiVersion = version;
        request.needCache = needCache;
        request.needLogin = isEcode;
        request.paramMap = params;
        request.apiAlias = apiAlias;
        request.requestContext = mComponent;

        // The type computed from the request's contents is the key used to find identical requests
        // from other components.
        requestType = StringUtil.getRequestType(request);
        request.requestType = requestType;

        if (DebugUtil.isDebuggable()) {
            Logger2.trace(mComponent, "sendRequest", true, "with ",
                    mDataBindingDO != null ? mDataBindingDO.toString() : "");
        }

        // 同一请求只发送一次，其余组件等待回调
        ArrayList<WeAppComponent> listeners = mComponentListeners.get(requestType);
        // The first component registers itself before sending, so a callback arriving
        // synchronously still finds the list.
        if (listeners == null) {
            listeners = new ArrayList<>();
            listeners.add(mComponent);
            mComponentListeners.put(requestType, listeners);

            requestType = sendRequest(this, request);

            return requestType;
        } else {
            // Later components only join the list and get -1; they receive the result through
            // callBackToComponents.
            listeners.add(mComponent);
            return -1;
        }
    }

    public int sendRequest(WeAppRequestListener requestListener,
                           WeAppRequest request) {
        // Without an engine, nothing is sent and no callback will come.
        if (mEngine == null) {
            return -1;
        }
        return mEngine.sendRequest(requestListener, request);
    }

    @Override
    public void onSuccess(int requestType, Object requestContext, WeAppResponse response) {
        // Ignores callbacks without a component context or response, and callbacks arriving after
        // destroy has cleared the engine or component.
        if (requestContext == null || !(requestContext instanceof WeAppComponent) || response == null
                || mEngine == null || mComponent == null) {
            return;
        }
        String apiAlias = getApiAliasFromDataBinding(); // 获取别名
        // 如果请求数据不为空，则为别名分配数据
        if (!TextUtils.isEmpty(apiAlias) && mEngine.getSharedDataPool() != null) {
            // Stored before the listeners are notified, so components reading "$alias..." in their
            // callbacks see the new data.
            mEngine.putData(apiAlias, (Object) response.getData());
        }

        if (DebugUtil.isDebuggable()) {
            Logger2.trace(mComponent, "onRequestSuccess", true, "apiAlias is " + apiAlias
                    + ",request type is " + requestType + ",response is " + response.getData());
            Logger2.trace(mComponent, "updateDataPool", true,
                    "dataPool is " + mEngine.getSharedDataPool());
        }

        callBackToComponents(requestType, requestContext, response, true);
        // Writes the response again after the callbacks and without the checks above, so the alias
        // holds this response even if a listener wrote to it.
        mEngine.putData(apiAlias, response.getData());
    }

    @Override
    public void onError(int requestType, Object requestContext, WeAppResponse response) {
        // Unlike onSuccess, this does not check for destroy and writes nothing to the pool.
        if (requestContext != null && requestContext instanceof WeAppComponent) {
            callBackToComponents(requestType, requestContext, response, false);
        }
    }

    /**
     * @return boolean
     * @see 是否有api
     */
    public boolean hasApi() {
        return !TextUtils.isEmpty(getApiNameFromDataBinding());
    }

    /**
     * @return void
     */
    public void callBackToComponents(int requestType, Object requestContext,
                                     WeAppResponse response, boolean isSuccess) {
        // The entry is removed before notifying, so a listener that calls sendRequest for the same
        // type starts a new request instead of adding itself to the list being iterated.
        ArrayList<WeAppComponent> listeners = mComponentListeners.get(requestType);
        mComponentListeners.remove(requestType);

        if (listeners != null) {
            if (isSuccess) {
                // Every waiting component, including the one that sent the request, gets the same
                // context and response.
                for (WeAppComponent component : listeners) {
                    component.onSuccess(requestType, requestContext, response);
                }
            }

            else {
                for (WeAppComponent component : listeners) {
                    component.onError(requestType, requestContext, response);
                }
            }

            listeners.clear();
        }
    }

    public List<?> getDataSourceList(Map<String, Object> map) {
        // 从dataSource中获取数据列表
        String dataSourceStr = getDataSourceFromDataBinding();
        List<?> list = null;
        // getDataSourceFromDataBinding returns a String or null, so this is a null and emptiness
        // test.
        if (dataSourceStr instanceof String && !StringUtil.isEmpty(dataSourceStr.toString())) {
            String key = dataSourceStr.toString();

            Object obj = null;
            if (key.startsWith("${") && map != null) {

                // With a map, the "${alias}" prefix is dropped. For "${search}.items", "}" is at
                // index 8, so the substring starts at index 10, the "i", and the key becomes
                // "$items", which is looked up in the supplied map.
                int index = key.indexOf("}");

                if (index > 0) {
                    key = "$"
                            + StringUtil.substring(key, index + 2, -1);
                }

                obj = WeAppDataParser.getObjectFromDataPool(key, map);
            } else {
                // Keys without the "${" prefix, or calls with no map, are read from the engine's
                // shared pool.
                obj = WeAppDataParser.getObjectFromDataPool(key, mEngine.getSharedDataPool());
            }

            if (obj instanceof List<?>) {
                list = (List<?>) obj;
            }
        }

        // A missing or non-List result falls back to the list stored under "${alias}.list".
        if (list == null) {
            list = getApiDataListFromDataPool();
        }

        return list;
    }

    public List<?> getDataSourceList(Object dataSourceObj, Map<String, Object> map) {
        List<?> list = null;
        // Same lookup as the overload above, but the dataSource comes from the caller. A
        // dataSource that is not a String goes straight to the API list fallback.
        if (dataSourceObj instanceof String && !StringUtil.isEmpty(dataSourceObj.toString())) {
            String key = dataSourceObj.toString();

            Object obj = null;
            if (key.startsWith("${") && map != null) {

                int index = key.indexOf("}");

                if (index > 0) {
                    key = "$"
                            + StringUtil.substring(key, index + 2, -1);
                }

                obj = WeAppDataParser.getObjectFromDataPool(key, map);
            } else {
                obj = WeAppDataParser.getObjectFromDataPool(key, mEngine.getSharedDataPool());
            }

            if (obj instanceof List<?>) {
                list = (List<?>) obj;
            }
        }

        if (list == null) {
            list = getApiDataListFromDataPool();
        }

        return list;
    }

    /**
     * @param clickKey
     * @param paramMap
     * @param default_value_boolean
     * @return Boolean
     * @see 从parmaMap取出对应的值，如果为空则取default值
     */
    public static Boolean getBoolean(String clickKey,
                                     Map<String, ?> paramMap, Boolean default_value_boolean) {

        // Returns TRUE only when the value's text is exactly "true"; "True" or "1" give FALSE. An
        // empty key, null map or absent value returns the default, which may itself be null.
        if (!TextUtils.isEmpty(clickKey) && paramMap != null
                && paramMap.get(clickKey) != null) {
            if (Boolean.TRUE.toString().equals(paramMap.get(clickKey).toString())
                    ) {
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        }
        return default_value_boolean;
    }

}
