/*
 * Runs item detail, unit and buy-action requests through a shared DetailBusinessProvider, keeping
 * one engine per Activity, looked up by the Activity's hashCode. requestDetail merges caller
 * parameters into the engine's own map, which later unit requests reuse. On back navigation it can
 * answer from a small LRU cache of detail results that DetailApiListener fills. Callbacks pass
 * through CommonApiListener, which drops them once release has marked the engine inactive and
 * hides the loading view either way.
 */
package com.taobao.tao.detail.biz.api5;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.taobao.detail.clientDomain.TBDetailResultVO;
import com.taobao.detail.domain.base.Unit;
import com.taobao.mtop.api.ApiResponse;
import com.taobao.tao.detail.biz.adapter.DetailCacheAdapter;
import com.taobao.tao.detail.biz.adapter.DetailSwitcherAdapter;
import com.taobao.tao.detail.biz.adapter.LoginAdapter;
import com.taobao.tao.detail.biz.api5.common.ApiRequest;
import com.taobao.tao.detail.biz.api5.common.ApiRequestListener;
import com.taobao.tao.detail.uimodel.BuyActionVO;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

import mtopsdk.mtop.domain.MtopResponse;

import unnamed.DetailBusinessProvider;
import unnamed.EmptyChecks;
import unnamed.ValueUtils;
import unnamed.LruStringCache;

/**
 * 详情 API 引擎
 *
 */
public class DetailApiEngine {

    /** detail的api请求的单例. */
    public static final ApiRequest apiRequest = new ApiRequest();

    /** 异步api协议组件的单例. */
    private static DetailBusinessProvider apiProvider;

    /** 活动的API引擎. */
    private static Map<Integer, DetailApiEngine> engineByActivity = new HashMap<Integer, DetailApiEngine>();

    /** 返回结果缓存, 大小可配置, 默认2个. */
    private static LruStringCache<String, TBDetailResultVO> resultCache = new LruStringCache<String, TBDetailResultVO>(ValueUtils.parseIntOr(DetailSwitcherAdapter.getConfig("detailVOCache_size", "2"), 2));

    /** 请求参数. */
    private HashMap<String, String> requestParams;

    /* ----------------- api请求器 ------------- */

    /** 引擎是否激活, 否则请求结果不做回告. */
    public boolean active = true;

    /** loading动画. */
    private View loadingView;

    /* ----------------  引擎方法 ----------------- */


    public void setRequestParams(HashMap<String, String> params) {
        // Stores the map by reference, so later requestDetail calls merge into and change this
        // same map.
        this.requestParams = params;
    }

    public static DetailApiEngine getEngine(Activity activity) {
        if (activity == null) {
            return null;
        }
        // The provider is built once, from the first Activity's application context, and every
        // engine shares it.
        if (apiProvider == null) {
            apiProvider = new DetailBusinessProvider(activity.getApplicationContext());
        }
        // Entries are keyed by hashCode, so an engine stays mapped until release is called with
        // the same Activity.
        DetailApiEngine engine = engineByActivity.get(activity.hashCode());
        if (engine == null) {
            engine = new DetailApiEngine();
            engineByActivity.put(activity.hashCode(), engine);
        }
        return engine;
    }

    public static DetailApiEngine getEngine() {
        // When no DetailCacheAdapter cache is installed the activity is null, and
        // getEngine(Activity) then returns null.
        Activity activity = DetailCacheAdapter.getCurrentActivity();;
        return getEngine(activity);

    }
    /**
     * 首次获取缓存数据. 页面有缓存时没有请求, 否则直接请求网络并返回缓存起来的数据. 主要是Back处理.
     *
     * @param listener
     * @return
     */
    public Future requestDetail(Map<String, String> params, ApiRequestListener<TBDetailResultVO> listener) {
        if (!EmptyChecks.isEmptyMap(params)) {
            if (requestParams == null) {
                requestParams = new HashMap<String, String>();
            }
            requestParams.putAll(params);
        }
        // The _fromBack flag is removed before the lookup, so only this one call can be served
        // from cache. For example, params {id=42, _fromBack=1} hand the cached result for 42
        // straight to the listener, with no loading view and a null Future.
        if (requestParams.containsKey("_fromBack")) {
            requestParams.remove("_fromBack");
            String itemId = requestParams.get("id");
            TBDetailResultVO result = resultCache.get(itemId);
            if (result != null) {
                listener.onSuccess(result);
                return null;
            }
        }

        // The merged params go to the network, and on success DetailApiListener caches the result
        // under its item id.
        showLoading();
        return apiProvider.getDetailBusiness().request(apiRequest, requestParams, new DetailApiEngine.DetailApiListener(listener));
    }

    /**
     * 根据unit，请求局部更新.
     *
     * @param unit
     * @param listener
     */
    public void requestUnitApi(Unit unit, ApiRequestListener<ApiResponse> listener) {
        // Reuses the parameters stored by setRequestParams or requestDetail and sends them along
        // with the unit.
        apiProvider.getUnitBusiness().request(unit, requestParams, new DetailApiEngine.CommonApiListener(listener));
        showLoading();
    }

    /**
     * 按钮点击时的请求
     * @param buyActionVo
     * @param listener
     */
    public void requestBuyAction(BuyActionVO buyActionVo,ApiRequestListener<MtopResponse> listener){
    	// When a login is needed, the request is skipped and the listener gets a session error
    	// instead.
    	if(!handleSessionExpired(listener)){
    		apiProvider.getBuyActionBusiness().request(buyActionVo, listener);
    	}
    }

    private boolean handleSessionExpired(ApiRequestListener<MtopResponse> listener){
        // With a null listener nothing is reported, so the buy request is still sent even if a
        // login is needed.
        if(LoginAdapter.isLoginNeeded() && listener != null){
            // The error code ERR_SID_INVALID tells the listener the failure is a session one.
            MtopResponse mtopRsp = new MtopResponse("ERR_SID_INVALID", "SESSION\u8fc7\u671f");
            listener.onError(mtopRsp);
            return true;
        }
        return false;
    }

    /**
     * 删除该activity的引擎, 之后不再回告请求结果, 并清除该商品的缓存.
     *
     * @param activity
     */
    public static void release(Activity activity, String itemId) {
        if (activity != null) {
            Integer key = activity.hashCode();
            DetailApiEngine engine = engineByActivity.get(key);
            if (engine != null) {
                // Marking the engine inactive suppresses callbacks from requests still in flight,
                // because the listeners refer to the engine itself, not to the map entry.
                engine.active = false;
            }
            engineByActivity.remove(key);
        }
        if (!TextUtils.isEmpty(itemId)) {
            // Dropping the cached result makes the next back navigation for this item fetch from
            // the network again.
            resultCache.remove(itemId);
        }
    }

    /* ---------------- 内部工具类 ----------------*/

    /**
     * API请求监听器公共类.
     *
     * @param <T>
     */
    class CommonApiListener<T> implements ApiRequestListener<T> {
        protected ApiRequestListener<T> delegate;

        public CommonApiListener(ApiRequestListener<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onError(MtopResponse response) {
            // Results reach the delegate only while the owning engine is active, but the loading
            // view is hidden in every case.
            if (delegate != null && active) {
                delegate.onError(response);
            }
            hideLoading();
        }

        @Override
        public void onSuccess(T result) {
            if (delegate != null && active) {
                delegate.onSuccess(result);
            }
            hideLoading();
        }

        protected void hideLoading() {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 详情请求ApiListener.
     *
     */
    class DetailApiListener extends CommonApiListener<TBDetailResultVO> {

        public DetailApiListener(ApiRequestListener<TBDetailResultVO> delegate) {
            super(delegate);
        }

        @Override
        public void onSuccess(TBDetailResultVO result) {
            handleResult(result);
        }

        public void handleResult(TBDetailResultVO result) {
            super.onSuccess(result);
            // Only results that carry an item id are cached, under that id, which is the key
            // requestDetail looks up through the id parameter.
            if (result != null && result.itemInfoModel != null && result.itemInfoModel.itemId != null) {
                resultCache.put(result.itemInfoModel.itemId, result);
            }
        }
    }

    private void showLoading() {
        if (loadingView != null) {
            // bringToFront keeps the loading view above its sibling views before it is shown.
            loadingView.bringToFront();
            loadingView.setVisibility(View.VISIBLE);
        }

    }
}
