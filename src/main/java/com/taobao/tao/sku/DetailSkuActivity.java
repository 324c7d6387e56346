/*
 * Runs a SKU selection screen. It reads parameters from the launching intent, requests the item
 * detail, then adds a SKU fragment and reacts to that fragment's notifications: buy now, add to
 * cart, return the selection, or reload for a new area. Calls flow from onCreate to fetchDetail to
 * handleResult to showSkuFragment; after that, outsideNotifyListener drives everything. The shared
 * detailModel comes from the first detail response and is later changed in place by the area
 * reload and by before-API responses. Each outcome reaches the caller through finishWithResult as
 * an integer result code, sometimes with an intent.
 */
package com.taobao.tao.sku;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.taobao.detail.clientDomain.TBDetailResultVO;
import com.taobao.detail.domain.base.Unit;
import com.taobao.login4android.Login;
import com.taobao.login4android.broadcast.LoginAction;
import com.taobao.login4android.broadcast.LoginBroadcastHelper;
import com.taobao.mtop.api.ApiResponse;
import com.taobao.tao.detail.biz.api5.DetailApiEngine;
import com.taobao.tao.detail.biz.api5.common.ApiRequestListener;
import com.taobao.tao.detail.model.DetailModel;
import com.taobao.tao.detail.uimodel.BuyActionVO;
import com.taobao.tao.sku.hybrid.HybridSkuFragment;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

import mtopsdk.mtop.domain.MtopResponse;

import unnamed.DisplayUtils;
import unnamed.EmptyChecks;
import unnamed.ParameterModel;
import unnamed.SkuOutsideNotifyListener;
import unnamed.TaoskuResources;
import unnamed.TrackAdapterProvider;

public class DetailSkuActivity extends FragmentActivity {

    /**
     * Created once, in showSkuFragment, and released in onDestroy.
     */
    private SkuFragment skuFragment;
    /**
     * Stays null if parsing the intent throws, and fetchDetail then finishes with code 9.
     */
    private ParameterModel skuParams;
    /**
     * Holds the latest detail request so onDestroy can cancel it; reloadWithAreaId overwrites it.
     * The before-API and cart requests are not stored here.
     */
    private Future apiFuture;
    /**
     * Null when the extras are missing or show_loading is "false", so each use is null-checked.
     */
    private View loadingMask;

    /**
     * Set by the first successful detail response. checkBeforeApi, buyNow and the listener read it
     * without a null check; they rely on the fragment only being shown after this field is set.
     */
    protected DetailModel detailModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(TaoskuResources.Layout.taosku_activity_main);

        // 获取传入参数
        Intent intent = this.getIntent();
        // A parse failure is only logged, and the null skuParams is handled in fetchDetail.
        try {
            skuParams = ParameterModel.parseIntent(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(skuParams!=null && skuParams.getExtras()!=null){
            String showloading = skuParams.getExtras().get("show_loading");
            // Any value other than the exact string "false" inflates the mask, including a missing
            // key (null).
            if (!"false".equals(showloading)) {
                loadingMask = LayoutInflater.from(getApplicationContext()).inflate(
                        TaoskuResources.Layout.taosku_loading_mask, null);
            }
        }

        fetchDetail();
    }

    // 使用参数请求详情页API，获取到数据后展示SKUFragment
    private void fetchDetail() {
        // Requires a non-empty id and a non-empty query map. Otherwise it finishes with code 9
        // before any network call.
        if (skuParams == null || TextUtils.isEmpty(skuParams.getId()) || skuParams.getQuery() == null || skuParams.getQuery().isEmpty()) {
            finishWithResult(9, null); //缺少详情API请求参数
            return;
        }
        final HashMap<String, String> query = skuParams.getQuery();
        // 根据 query 发送 mtop 请求
        DetailApiEngine engine = DetailApiEngine.getEngine(this);
        engine.setRequestParams(query);
        // The future is kept for cancellation in onDestroy. onSuccess casts the delivered object
        // to TBDetailResultVO.
        apiFuture = engine.requestDetail(null, new ApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                handleResult((TBDetailResultVO) obj);
            }

            @Override
            public void onError(MtopResponse response) {
                if(loadingMask != null) {
                    loadingMask.setVisibility(View.GONE);
                }
                // Sets no result if the activity is already finishing, for example when the user
                // left while the request ran.
                if(!DetailSkuActivity.this.isFinishing()){
                    finishWithResult(8, null); // 详情API调用异常
                }
            }

            public void handleResult(TBDetailResultVO result) {
                // Both a null result and a non-empty errorMessage count as failure and finish with
                // code 8.
                if (result == null || !TextUtils.isEmpty(result.errorMessage)) {
                    finishWithResult(8, null); // 返回结果错误
                    return;
                }
                detailModel = new DetailModel(result, query);
                // A non-empty redirectUrl wins over showing the SKU UI: the caller gets code 11
                // with the URL in the "redirectUrl" extra.
                if(!TextUtils.isEmpty(result.redirectUrl)){ // 返回结果中含redirectUrl，直接跳转URL
                    Intent intent = new Intent();
                    intent.putExtra("redirectUrl", result.redirectUrl);
                    finishWithResult(11, intent); // 跳转至指定URL
                } else {
                    showSkuFragment();
                }
            }
        });
    }

	private void showSkuFragment() {
        // The fragment is created only on the first call: hybrid or native, depending on
        // detailModel.isSkuHybrid(). Its notify listener is wired in before it is added.
        if(skuFragment == null && detailModel !=null) {
            if (detailModel.isSkuHybrid()) {
                skuFragment = new HybridSkuFragment();
            } else {
                skuFragment = new SkuPageFragment();
            }
            skuFragment.setSkuOutsideNotifyListener(outsideNotifyListener);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(TaoskuResources.Id.taosku_main_container, skuFragment, "SkuPageFragment");
        // commitAllowingStateLoss lets the add go through even if the response arrives after state
        // was saved. executePendingTransactions then runs it at once, so the fragment is attached
        // before its data is bound and show() is called.
        ft.commitAllowingStateLoss();
        try {
            // An IllegalStateException here is only logged, and binding continues.
            fm.executePendingTransactions();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        skuFragment.setDetailData(detailModel, skuParams.getExtras());
        skuFragment.show();
	}

    /**
     * Triggered by listener case 6. A non-empty areaId is written into the model's options and the
     * detail is requested again with those options. An empty areaId still re-requests with the
     * existing options. The response refreshes detailModel in place through resetData and rebinds
     * it to the existing fragment; no new fragment is added.
     */
    public void reloadWithAreaId(String areaId) {
        if(!EmptyChecks.isEmptyString(areaId)){
            detailModel.getOptions().put("areaId", areaId);
        }
        DetailApiEngine engine = DetailApiEngine.getEngine(DetailSkuActivity.this);
        apiFuture = engine.requestDetail(detailModel.getOptions(), new ApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                handleResult((TBDetailResultVO) obj);
            }

            @Override
            public void onError(MtopResponse response) {
                if(!DetailSkuActivity.this.isFinishing()){
                    finishWithResult(8, null); // 详情API调用异常
                }
            }

            public void handleResult(TBDetailResultVO result) {
                if (detailModel == null) {
                    if(!DetailSkuActivity.this.isFinishing()){
                        finishWithResult(8, null); // 返回结果错误
                    }
                    return;
                }
                detailModel.resetData(result);
                if(skuFragment != null) {
                    // The extras fall back to null when skuParams is absent.
                    skuFragment.setDetailData(detailModel, skuParams != null ? skuParams.getExtras() : null);
                }
            }

        });
    }

    // 下单前调用beforeApi，没有beforeApi时直接下单
    private boolean checkBeforeApi(final int who) {
        // who is 1 for buy now and 2 for add to cart; any other value does nothing. Returns true
        // only when a before-API request was started, and the listener ignores the return value.
        // If the buy action or its controlVO is missing, nothing happens and false is returned.
        boolean callApi = false;
        BuyActionVO buyAction = detailModel.getBuyAction_2();
        if (buyAction != null && buyAction.controlVO != null) {
            Unit unit = null;
            if (who == 1) {
                unit = buyAction.controlVO.beforeBuyApi;
            } else if (who == 2) {
                unit = buyAction.controlVO.beforeCartApi;
            }
            if (unit == null) { // 没有beforeApi，直接下单
                if (who == 1) {
                    buyNow(null);
                } else if (who == 2) {
                    addToCart(null);
                }
            } else { // 请求beforeApi
                callApi = requestBeforeApi(unit, who);
            }
        }
        return callApi;
    }

    // 请求详情下单前刷新API
    private boolean requestBeforeApi(Unit unit, final int who) {
        // The result arrives asynchronously, and true is returned as soon as the request is
        // queued. A failure finishes with code 4 for buy or code 2 for cart.
        DetailApiEngine engine = DetailApiEngine.getEngine(DetailSkuActivity.this);
        engine.requestUnitApi(unit, new ApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                handleResult((ApiResponse) obj);
            }

            @Override
            public void onError(MtopResponse response) {
                if(loadingMask != null){
                    loadingMask.setVisibility(View.GONE);
                }
                int finishCode = who == 1 ? 4 : 2;
                finishWithResult(finishCode, null); // 请求BeforeApi失败
            }

            public void handleResult(ApiResponse response) {
                if(loadingMask != null){
                    loadingMask.setVisibility(View.GONE);
                }
                if(response!=null && response.params !=null){
                    // Returned params are merged into the model's options even when isSuccess is
                    // false, so later requests built from those options carry them.
                    detailModel.getOptions().putAll(response.params);
                }
                // For example, with who=2 and isSuccess true, addToCart(params) runs and the
                // method returns here, because addToCart reports its own result from its callback.
                // Every other path, including who=1 with success, reaches the finishWithResult
                // below with code 4 for buy or code 2 for cart.
                if (response != null && response.isSuccess) {
                    if (who == 1) {
                        buyNow(response.params);
                    } else if (who == 2) {
                        addToCart(response.params);
                        return;
                    }
                }
                int finishCode = who == 1 ? 4 : 2;
                finishWithResult(finishCode, null); // 返回结果给调用端
            }
        });
        return true;
    }

    /**
     * 加购物车操作
     * 
     * @param params
     *            beforeApi返回的参数，可为null
     */
    protected void addToCart(Map<String, String> params) {
        // Returns silently when there is no model. If the item does not support the cart, a toast
        // shows the error message and the activity stays open.
        if (detailModel == null) {
            return;
        }
        BuyActionVO buyActionVo = detailModel.getBuyAction_2();

        if (!buyActionVo.isCartSupport()) {
            DisplayUtils.showToast(buyActionVo.getErrorMsg());
            return;
        }

        // Falls back to getEngine(this) when the no-argument lookup returns null.
        DetailApiEngine engine = DetailApiEngine.getEngine();
        if(engine == null){
            engine = DetailApiEngine.getEngine(this);
        }

        if (engine != null) {
            engine.requestBuyAction(buyActionVo, new ApiRequestListener() {
                @Override
                public void onSuccess(Object obj) {
                    handleResult((MtopResponse) obj);
                }

                @Override
                public void onError(MtopResponse mtopResponse) {
                    if(loadingMask != null){
                        loadingMask.setVisibility(View.GONE);
                    }
                    // An invalid session starts a login instead of failing. A receiver holding
                    // only a weak reference to this activity is registered on the application
                    // context and retries addToCart(null) after a successful login. Any other
                    // error finishes with code 2.
                    if (mtopResponse != null && mtopResponse.isSessionInvalid()) {
                        LoginBroadcastHelper.registerLoginReceiver(DisplayUtils.getApplication(), new SessionInvalidBroadcastReceiver(DetailSkuActivity.this));
                        Login.login(true);
                    } else {
                        finishWithResult(2, null); // 加入购物车操作异常
                    }
                }

                public void handleResult(MtopResponse response) {
                    if(loadingMask != null){
                        loadingMask.setVisibility(View.GONE);
                    }
                    // Success requires isApiSuccess(), and then code 1 goes back to the caller.
                    if (response == null || !response.isApiSuccess()) {
                        finishWithResult(2, null); // 加入购物车失败
                        return;
                    }
                    finishWithResult(1, null);
                }
            });
        }
    }
    
    /**
     * 立即购买操作
     * 
     * @param params
     *            beforeApi返回的参数，可为null
     */
    protected void buyNow(Map<String, String> params) {
        // Builds the order parameters from the model's buy action, opens the purchase page with
        // them in a Bundle under "buildOrderParams", and finishes with code 3. If buying is not
        // supported, only a toast is shown and the activity stays open.
        String sid = Login.getSid();
        HashMap<String, String> intentParama = new HashMap<String, String>();
        Bundle bundle = new Bundle();
        bundle.putInt("purchase_from", 2);
        BuyActionVO buyActionVo = detailModel.getBuyAction_2();

        if (!buyActionVo.isBuySupport()) {
            DisplayUtils.showToast(buyActionVo.getErrorMsg());
            return;
        }
        intentParama.put("buyNow", "true");
        intentParama.put("sid", sid);
        intentParama.put("itemId", buyActionVo.itemId);
        intentParama.put("skuId", buyActionVo.skuId);
        intentParama.put("serviceId", buyActionVo.serviceIdValues);
        // The quantity is stored as its string form.
        intentParama.put("quantity", "" + buyActionVo.quantity);

        final String webUrl = "http://b.m.shop.example/buy.htm?sid=S_ID&amp;itemId=ITEM_NUM_ID&amp;skuId=SKU_ID";
        String url = webUrl;
        if (!TextUtils.isEmpty(url)) {
            // The placeholders are replaced one at a time, and a null skuId or sid leaves its
            // placeholder in place. For example, itemId "123", skuId null and sid "abc" give
            // sid=abc and itemId=123, but SKU_ID stays as literal text.
            url = url.replace("ITEM_NUM_ID", buyActionVo.itemId);
            if (buyActionVo.skuId != null) {
                url = url.replace("SKU_ID", buyActionVo.skuId);
            }
            if (sid != null) {
                url = url.replace("S_ID", sid);
            }
        }
        
        intentParama.put("buy_url", url);
        // exParams and the optional tgKey, bookingDate and entranceDate entries are copied only
        // when options exist. tgKey is URL-decoded first.
        if (buyActionVo.options != null) {
            intentParama.put("exParams", buyActionVo.getBuyExparams());
            if (buyActionVo.options.containsKey("tgKey")) {
                intentParama.put("tgKey", decodeUrl(buyActionVo.options.get("tgKey").toString()));
            }
            if (buyActionVo.options.containsKey("bookingDate")) {
                intentParama.put("bookingDate", buyActionVo.options.get("bookingDate"));
            }
            if (buyActionVo.options.containsKey("entranceDate")) {
                intentParama.put("entranceDate", buyActionVo.options.get("entranceDate"));
            }
        }
        bundle.putSerializable("buildOrderParams", intentParama);
        TrackAdapterProvider.getInstance().navigateTo(getApplicationContext(), "http://h5.m.shop.example/awp/base/buy.htm", bundle);
        finishWithResult(3, null);
    }

    /**
     * Returns the UTF-8 decoded string, or null for null input; the UnsupportedEncodingException
     * branch also yields null. URLDecoder throws IllegalArgumentException on malformed percent
     * sequences, and this method does not catch it.
     */
    private static String decodeUrl(String url) {
        String tmp = null;
        try {
            if (url != null)
                tmp = URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        return tmp;
    }

    /**
     * Every finish() call in this class goes through here. resultCode is the value the caller
     * receives, and intent may be null.
     */
    private void finishWithResult(int resultCode, Intent intent){
        setResult(resultCode, intent);
        finish();
    }

    private SkuOutsideNotifyListener outsideNotifyListener = new SkuOutsideNotifyListener() {
        @Override
        public void onNotify(int type, Object params) {
            // Types 1 and 2 are buy and add to cart. For a seckill item, both open the answer page
            // and finish with code 6 instead of running the before-API step.
            switch (type) { // type 为传递过来的消息
                case 1:
                    if (detailModel.isSecKill()) {
                        SkuSecKillPresenter.openAnswerPage(DetailSkuActivity.this, detailModel);
                        finishWithResult(6, null); // 秒杀商品，不走beforeApi
                    } else { // 点击购买按钮出发事件
                        checkBeforeApi(1);
                    }
                    break;
                case 2:
                    if (detailModel.isSecKill()) {
                        SkuSecKillPresenter.openAnswerPage(DetailSkuActivity.this, detailModel);
                        finishWithResult(6, null); // 秒杀商品，不走beforeApi
                    } else { // 点击加入购物车btn触发事件
                        checkBeforeApi(2);
                    }
                    break;
                case 3:
                    finishWithResult(7, null);
                    break;
                case 4:  // 回传商品id、skuId及数量
                    Intent intent = new Intent();
                    // The caller receives the item id, skuId and quantity as extras with code 5.
                    intent.putExtra("id", detailModel.getItemNumId());
                    intent.putExtra("skuId", detailModel.getBuyAction_2().skuId);
                    intent.putExtra("sku_quantity", detailModel.getBuyAction_2().quantity);
                    finishWithResult(5, intent);
                    break;
                case 6: // 接收回传的areaId
                    // params must be a Bundle that contains areaId; anything else is dropped.
                    if(params  instanceof Bundle){
                        Bundle bundle = (Bundle) params;
                        if(bundle.containsKey("areaId")){
                            String areaId = ((Bundle)params).getString("areaId");
                            reloadWithAreaId(areaId);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Releases the engine keyed by the item id and cancels the stored detail request, with
     * cancel(true) allowing interruption. It then destroys the fragment before the activity's own
     * teardown.
     */
    @Override
    public void onDestroy() {
        //释放API对象
        DetailApiEngine.release(this, skuParams == null ? null : skuParams.getId());
        //取消数据请求
        if (apiFuture != null && !apiFuture.isCancelled()) {
            apiFuture.cancel(true);
            apiFuture = null;
        }
        //释放SkuFragment
        if (skuFragment != null) {
            // Called directly, this clears the fragment's message hub.
            skuFragment.onDestroy();
            skuFragment = null;
        }
        super.onDestroy();
    }

    /**
     * 登录结果回调，登录成功后继续加入购物车.
     *
     */
    static class SessionInvalidBroadcastReceiver extends BroadcastReceiver {
        /**
         * Only a weak reference is held, so a pending login does not keep the activity alive.
         * addToCart is retried only if the activity is still reachable.
         */
        private final WeakReference<DetailSkuActivity> activityRef;

        public SessionInvalidBroadcastReceiver(DetailSkuActivity activity) {
            this.activityRef = new WeakReference<DetailSkuActivity>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are ignored.
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                return;
            }

            // valueOf throws IllegalArgumentException for any action string that is not a
            // LoginAction name.
            LoginAction action = LoginAction.valueOf(intent.getAction());
            switch (action) {
                case NOTIFY_LOGIN_SUCCESS:
                    // Every handled outcome unregisters the receiver, so one registration triggers
                    // at most one retry, and only on success.
                    LoginBroadcastHelper.unregisterLoginReceiver(DisplayUtils.getApplication(), this);
                    DetailSkuActivity tbActivity = activityRef.get();
                    if (tbActivity != null) {
                        tbActivity.addToCart(null);
                    }
                    break;
                case NOTIFY_LOGIN_FAILED:
                    LoginBroadcastHelper.unregisterLoginReceiver(DisplayUtils.getApplication(), this);
                    break;
                case NOTIFY_LOGIN_CANCEL:
                    LoginBroadcastHelper.unregisterLoginReceiver(DisplayUtils.getApplication(), this);
                    break;
            }
        }
    }
}
