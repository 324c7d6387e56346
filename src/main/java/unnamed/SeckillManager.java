/*
 * A singleton that carries a seckill from the question to the order. init stores the application
 * and presenter and must come before openAnswerPage or any gateway call, since these use the
 * application. setQuestion supplies the sign, timk, timkn and sku sent with both the answer check
 * and the order. Both requests go through call, which runs them one at a time on a background
 * thread. It posts a data object, or null on any failure, back to the main thread, where the
 * object becomes an outcome code.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.sdk.seckill.DetailSecKillAnswerActivity;
import com.taobao.sdk.seckill.bean.DetailSecKillOrderBean;
import com.taobao.sdk.seckill.bean.SeckillQstBean;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;

/**
 * Runs a seckill: holds the question being answered, sends the typed answer to the gateway to be
 * checked, then places the order, and reports each outcome as a code: 2 answer right and stock
 * left, -1 answer wrong, -2 sold out, -3 this combination sold out, -5 busy or failed call, -6 too
 * many buyers (try again); after the order 3 means an order was made (getOrder tells it).
 */
public class SeckillManager {
    public static final ApiInfo CHECK_API = new ApiInfo("mtop.seckill.answer.check", "1.0");
    public static final ApiInfo ORDER_API = new ApiInfo("mtop.seckill.order.submit", "1.0");

    private static final SeckillManager INSTANCE = new SeckillManager();
    /**
     * A single-thread executor queues the calls, so a check and a submit never overlap and run in
     * the order made.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Application application;
    private SecKillPresenter presenter;
    private SeckillQstBean question;
    private DetailSecKillOrderBean order;
    private CaptchaListener imageLoader;

    public static SeckillManager getInstance() {
        return INSTANCE;
    }

    /** Sets the app and the presenter that is told the outcomes. */
    public void init(Application application, SecKillPresenter presenter) {
        this.application = application;
        this.presenter = presenter;
        // The presenter gets this manager back, linking the two both ways.
        if (presenter != null) {
            presenter.setSeckill(this);
        }
    }

    public Application getApplication() {
        return application;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public SecKillPresenter getCallback() {
        return presenter;
    }

    public void setQuestion(SeckillQstBean question) {
        this.question = question;
    }

    /** The loader of the question's picture that the answer page uses. */
    public void setImageLoader(CaptchaListener imageLoader) {
        this.imageLoader = imageLoader;
    }

    public CaptchaListener getImageLoader() {
        return imageLoader;
    }

    /** Opens the answer page for the current question. */
    public void openAnswerPage() {
        Intent intent = new Intent(application, DetailSecKillAnswerActivity.class);
        intent.putExtra("SEC_KILL_ANSWER", question);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    /** The order number of the last order, or null. */
    public String getOrder() {
        if (order == null) {
            return null;
        }
        // The business order id wins, and the payment order id is the fallback.
        return order.getBizOrderId() != null ? order.getBizOrderId() : order.getAlipayOrderId();
    }

    /** Checks the answer and the stock; callback gets 2, -1, -2, -3, -5 or -6. */
    public void checkStock(String answer, final ResultCallback callback) {
        // Each call builds a fresh map, so nothing from an earlier call lingers.
        Map<String, String> params = questionParams();
        params.put("answer", answer);
        call(CHECK_API, params, new ResponseCallback() {
            @Override
            public void onResponse(boolean success, Object result) {
                // A failed call gives -5; otherwise the server's code field decides, so "-2" gives
                // -2.
                callback.onResult(success ? codeOf((JSONObject) result) : -5);
            }
        });
    }

    /** Places the order with the checked answer; callback gets 3 on an order, else the code. */
    public void submitAnswer(String answer, final ResultCallback callback) {
        Map<String, String> params = questionParams();
        params.put("answer", answer);
        call(ORDER_API, params, new ResponseCallback() {
            @Override
            public void onResponse(boolean success, Object result) {
                if (!success) {
                    callback.onResult(-5);
                    return;
                }
                JSONObject data = (JSONObject) result;
                // The data object is serialised and parsed again into the order bean.
                DetailSecKillOrderBean bean = JSON.parseObject(data.toJSONString(), DetailSecKillOrderBean.class);
                // Either order id means an order was made; with neither, the data's code field is
                // the outcome.
                if (bean != null && (bean.getBizOrderId() != null || bean.getAlipayOrderId() != null)) {
                    // The order is stored before the presenter and callback run, so getOrder
                    // already answers inside them.
                    order = bean;
                    if (presenter != null) {
                        presenter.onOrder(bean);
                    }
                    callback.onResult(3);
                } else {
                    callback.onResult(codeOf(data));
                }
            }
        });
    }

    private Map<String, String> questionParams() {
        Map<String, String> params = new HashMap<String, String>();
        // Without a question the map stays empty. Null sign, timk or timkn are left out, while sku
        // is always sent as text when a question is set.
        if (question != null) {
            if (question.getSign() != null) {
                params.put("sign", question.getSign());
            }
            if (question.getTimk() != null) {
                params.put("timk", question.getTimk());
            }
            if (question.getTimkn() != null) {
                params.put("timkn", question.getTimkn());
            }
            params.put("sku", String.valueOf(question.getSku()));
        }
        return params;
    }

    private static int codeOf(JSONObject data) {
        // A missing code counts as a failed call. The code may be a number or a numeric string,
        // since both are read through String.valueOf: "-6" gives -6, and "abc" gives -5.
        if (data == null || data.get("code") == null) {
            return -5;
        }
        try {
            return Integer.parseInt(String.valueOf(data.get("code")));
        } catch (NumberFormatException e) {
            return -5;
        }
    }

    /** Calls the API off the main thread; the callback runs on the main thread. */
    private void call(final ApiInfo api, final Map<String, String> params, final ResponseCallback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                MtopResponse response = null;
                try {
                    MtopRequest request = new MtopRequest();
                    request.setApiName(api.apiName);
                    request.setVersion(api.version);
                    request.setData(JSON.toJSONString(params));
                    // The params go both as JSON text in data and as the data params map.
                    request.setDataParams(params);
                    response = Mtop.instance(application).build(request, null).syncRequest();
                } catch (RuntimeException e) {
                    response = null;
                }
                JSONObject data = null;
                if (response != null && response.isApiSuccess()) {
                    try {
                        // The raw bytes are decoded as UTF-8 and only the "data" member is kept;
                        // missing bytes or any parse error leave data null.
                        data = JSON.parseObject(new String(response.getBytedata(), "UTF-8")).getJSONObject("data");
                    } catch (Exception e) {
                        data = null;
                    }
                }
                final JSONObject result = data;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // success is simply whether a data object came back, so an answer without
                        // data counts as failed.
                        callback.onResponse(result != null, result);
                    }
                });
            }
        });
    }
}
