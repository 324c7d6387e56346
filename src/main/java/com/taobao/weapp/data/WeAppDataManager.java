/*
 * Keeps a page's shared key-value data pool and routes network requests and their replies. Reads
 * first try a flat cache keyed by the whole key string, then fall back to the inherited path
 * lookup over the pool; writes to keys starting with "$" go into that cache as well. sendRequest
 * stores the caller's listener under a generated request type and hands the request to the
 * engine's adapter with this object as the callback, so onSuccess and onError can find that
 * listener by type and forward the reply.
 */
package com.taobao.weapp.data;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.network.WeAppRequest;
import com.taobao.weapp.data.network.WeAppRequestListener;
import com.taobao.weapp.data.network.WeAppResponse;

import java.util.HashMap;
import java.util.Map;

import unnamed.RequestHandler;
import unnamed.StringUtil;
import unnamed.WeAppPageController;

public class WeAppDataManager extends WeAppDataParser implements WeAppRequestListener {

	/**
	 * Set when a single-key write targets a key holding both "[" and "]", such as "list[0].name".
	 */
	public boolean isDataListChanged;

	protected Map<String, Object> mSharedDataPool;

	/**
	 * May hold null values, which getFromDataPool treats as a miss.
	 */
	protected Map<String, Object> mDataCache = new HashMap();

	/**
	 * Keyed by request type; a later request with the same type replaces the earlier listener.
	 */
	protected Map<Integer, WeAppRequestListener> mRequestListeners = new HashMap();

	protected WeAppPageController mEngine;

	public static final String API_DATA_LIST_KEY = "list";

	public static final int INVALIDE_REQUEST_TYPE = -1;

	/**
	 * With a null engine no pool is created, so both put methods do nothing and getFromDataPool
	 * returns null unless the cache has the key.
	 */
	public WeAppDataManager(WeAppPageController engine) {
		if (engine != null) {
			this.mEngine = engine;
			resetDataPool();
		}
	}

	public RequestHandler getNetworkAdapter() {
		return this.mEngine != null ? this.mEngine.getNetworkRequestAdapter() : null;
	}

	/**
	 * The protocol's data map becomes the pool by reference, so writes here change that map. The
	 * engine must be non-null.
	 */
	public void resetDataPool() {
		if ((this.mEngine.getProtocol() != null) && (this.mEngine.getProtocol().data != null))
			this.mSharedDataPool = this.mEngine.getProtocol().data;
		else
			this.mSharedDataPool = new HashMap();
	}

	public void destroy() {
		if (this.mSharedDataPool != null) {
			this.mSharedDataPool.clear();
		}

		if (this.mRequestListeners != null) {
			this.mRequestListeners.clear();
		}

		if (this.mRequestListeners != null)
			this.mRequestListeners.clear();
	}

	public void putToDataPool(Map<String, Object> newData) {
		if ((this.mSharedDataPool != null) && (newData != null))
			this.mSharedDataPool.putAll(newData);
	}

	public void putToDataPool(String key, Object value) {
		if (TextUtils.isEmpty(key)) {
			return;
		}
		if (isDataListKey(key)) {
			this.isDataListChanged = true;
		}
		if (this.mSharedDataPool != null) {
			putData(this.mSharedDataPool, key, value);
			// Caching "$" keys on write lets the next read of the same key skip the path walk.
			if (key.startsWith("$"))
				putToDataCache(key, value);
		}
	}

	public Object getFromDataPool(String key) {
		Object res = null;
		if (TextUtils.isEmpty(key)) {
			return res;
		}
		// A cached null counts as a miss, so the pool is walked again; the result, null included,
		// is then cached unless the key has a "[?]" placeholder.
		res = getFromDataCache(key);
		if (res == null) {
			if (this.mSharedDataPool != null) {
				res = getData(this.mSharedDataPool, key);
				putToDataCache(key, res);
			} else {
				res = null;
			}
		}
		return res;
	}

	public int sendRequest(WeAppRequestListener listener, WeAppRequest request) {
		if (getNetworkAdapter() == null) {
			return INVALIDE_REQUEST_TYPE;
		}
		// The request type ties a reply back to its listener; a listener equal to this object is
		// not stored, since replies arrive here anyway.
		int requestType = StringUtil.generateRequestType(request);
		if ((requestType != INVALIDE_REQUEST_TYPE) && (listener != null) && (listener != this)) {
			this.mRequestListeners.put(Integer.valueOf(requestType), listener);
		}
		request.requestType = requestType;
		if (getNetworkAdapter() != null) {
			// The adapter gets this manager, not the caller's listener, as callback.
			getNetworkAdapter().handleRequest(this, request);
		}
		if ((this.mEngine != null) && (this.mEngine.getDebugTool() != null)) {
			this.mEngine.getDebugTool().trackRequest(request);
		}
		return requestType;
	}

	@Override
	public void onSuccess(int requestType, Object userData, WeAppResponse response) {
		if (requestType == INVALIDE_REQUEST_TYPE) {
			return;
		}
		// A null response is handled as a failure.
		if (response == null) {
			onError(requestType, userData, response);
			return;
		}
		WeAppRequestListener listener = this.mRequestListeners.get(Integer.valueOf(requestType));
		if (listener != null) {
			// Listeners other than the page controller get the JSON body parsed into a HashMap;
			// the controller gets the response as it arrived.
			if ((response.getJsonData() != null) && (!(listener instanceof WeAppPageController))) {
				Map data = (Map) JSON.parseObject(response.getJsonData(), HashMap.class);
				response.setData(data);
			}
			listener.onSuccess(requestType, userData, response);
		}
		if ((this.mEngine != null) && (this.mEngine.getDebugTool() != null))
			this.mEngine.getDebugTool().trackResponse(true, response);
	}

	@Override
	public void onError(int requestType, Object userData, WeAppResponse response) {
		if (requestType == INVALIDE_REQUEST_TYPE) {
			return;
		}
		WeAppRequestListener listener = this.mRequestListeners.get(Integer.valueOf(requestType));
		if (listener != null) {
			listener.onError(requestType, userData, response);
		}
		if ((this.mEngine != null) && (this.mEngine.getDebugTool() != null))
			this.mEngine.getDebugTool().trackResponse(false, response);
	}

	public Map<String, Object> getSharedDataPool() {
		return this.mSharedDataPool;
	}

	public void putToDataCache(String key, Object value) {
		// keys with a "[?]" placeholder are not cached
		if (!key.contains("[?]")) {
			this.mDataCache.put(key, value);
		}
	}

	public void clearDataCache() {
		this.mDataCache.clear();
	}

	public Object getFromDataCache(String key) {
		return this.mDataCache.get(key);
	}

	/**
	 * The key is rewritten by the component's own data manager before the lookup.
	 */
	public boolean existKeyInCache(String key, WeAppComponent cv) {
		return this.mDataCache.containsKey(cv.getDataManager().switchArrayKey(key));
	}

	/**
	 * Only checks that both brackets occur somewhere, so "]x[" also counts.
	 */
	public static boolean isDataListKey(String key) {
		return (key != null) && (key.contains("[")) && (key.contains("]"));
	}
}
