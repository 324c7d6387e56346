/*
 * Starts a payment and reports its outcome. pay and payWithOrders fill a PayInfo for payWithInfo.
 * In degraded mode payWithInfo opens a web checkout and finishes the activity. Otherwise it builds
 * an order-info string, registers a one-shot local receiver for the success and failure
 * broadcasts, and fires the payment intent. The receiver feeds onPayResult, which hands off to
 * dispatchPayResult; that posts the status to the handler and, on status 9000, may open a callback
 * page.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;

import pnf.this_.object.does.not.Exist;

public class PaymentLauncher {
    /**
     * Inputs for one payment. A non-empty payOrderInfo is sent as is; otherwise the string is
     * built from payIds, payPhaseId and bizType. On success the flags choose the callback page:
     * primary gives pay type 0, secondary gives 1, and primary wins if both are set.
     */
    public static class PayInfo {
        public String payIds = "";
        public String tbOrderIds;
        public String payPhaseId = "";
        public String bizType = "";
        public String payOrderInfo = "";
        public boolean primaryUrlFlag = false;
        public boolean secondaryUrlFlag = false;
    }

    public static void onPayResult(Activity activity, Intent result, Handler handler, String orderIds, String payType, int msgType) {
        Exist.b(Exist.a() ? 1 : 0);
        dispatchPayResult(activity, result, handler, orderIds, payType, msgType);
    }

    public static void pay(TMActivity activity, Handler handler, String payIds, int msgType) {
        Exist.b(Exist.a() ? 1 : 0);
        PaymentLauncher.payWithOrders(activity, handler, payIds, null, 0, msgType);
    }

    public static void payWithOrders(TMActivity activity, Handler handler, String payIds, String orderIds, long phaseId, int msgType) {
        Exist.b(Exist.a() ? 1 : 0);
        PayInfo info = new PayInfo();

        info.payIds = payIds;
        info.tbOrderIds = orderIds;
        // Only a positive phase is kept; otherwise payPhaseId stays empty and no pay_phase_id
        // field is sent.
        if (phaseId > 0) {
            info.payPhaseId = String.valueOf(phaseId);
        }
        // With both flags false the pay type is empty, so a successful payment opens no callback
        // page.
        info.primaryUrlFlag = false;

        PaymentLauncher.payWithInfo(activity, handler, info, msgType);
    }

    public static void payWithInfo(final TMActivity activity, final Handler handler, final PayInfo info, final int msgType) {
        // Degraded mode skips the payment intent and dispatches no result. Ids like a;b become a,b
        // in a checkout URL that carries the session id, and the activity finishes with RESULT_OK.
        if (FeatureDegrade.getInstance().degradeMain) {
            // 降级
            AccountManager am = AccountService.get().getAccountManager();
            String sid = am.getAccountInfo().getSid();
            String trades = info.payIds.replace(";", ",");
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("url", String.format("https://maliprod.alipay.com/batch_payment.do?trade_nos=%s&sid=%s&refer=tbc", trades, sid));
            TMBaseIntent i = IntentUtils.createPageIntent(activity, "webview", map);
            activity.startActivity(i);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            String payInfo = null;
            if (info != null && !TextUtils.isEmpty(info.payOrderInfo)) {
                payInfo = info.payOrderInfo;
            } else if (info != null && !TextUtils.isEmpty(info.payIds)) {
                // Here ids are joined by semicolons, so 1,2 becomes 1;2, and the session id is
                // sent as extern_token.
                String ids = info.payIds.replace(",", ";");
                AccountManager am = AccountService.get().getAccountManager();
                String fmt = "trade_no=\"%s\"&extern_token=\"%s\"&partner=\"PARTNER_TAOBAO_ORDER\"&app_name=\"tb\"&appenv=\"appid=YOUR_APP_ID^system=android^version=3.5.0\"";
                payInfo = String.format(fmt, ids, am.getAccountInfo().getSid());

                // A phase of 42 appends pay_phase_id="42"; an empty phase or the string 0 adds
                // nothing.
                if (!TextUtils.isEmpty(info.payPhaseId) && !info.payPhaseId.equals("0")) {
                    payInfo += "&pay_phase_id=\"" + info.payPhaseId + "\"";
                }

                if (!TextUtils.isEmpty(info.bizType)) {
                    payInfo += "&biz_type=\"" + info.bizType + "\"";
                }
            }

            // If neither field gave a string, nothing launches and no receiver is registered.
            if (!TextUtils.isEmpty(payInfo)) {
                // the order info carries the session token, so it is not logged
                TaoLog.Logd("TMALL", "alipay info prepared");

                PageTracker2.startTrackAt(65176, "Page_Pay", "load", null, 1);
                Intent intent = new Intent();
                intent.setPackage(activity.getPackageName());
                intent.setAction("com.alipay.mobilepay.android");
                intent.putExtra("order_info", payInfo);

                final LocalBroadcastHelper lbh = LocalBroadcastHelper.getInstance(activity);
                IntentFilter filter = new IntentFilter("com.alipay.android.app.pay.ACTION_PAY_SUCCESS");
                filter.addAction("com.alipay.android.app.pay.ACTION_PAY_FAILED");

                lbh.registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        Exist.b(Exist.a() ? 1 : 0);
                        // Unregistering on the first broadcast makes each receiver deliver at most
                        // one result.
                        lbh.unregisterReceiver(this);
                        String payType = "";
                        if (info.primaryUrlFlag) {
                            payType = "0";
                        } else if (info.secondaryUrlFlag) {
                            payType = "1";
                        }
                        PaymentLauncher.onPayResult(activity, intent, handler, info.tbOrderIds, payType, msgType);
                    }
                }, filter);
                // Registering before starting the activity means an early result broadcast is not
                // lost.
                activity.startActivity(intent);
            }
        }
    }

    private static void dispatchPayResult(final Activity activity, final Intent intent, final Handler handler, final String orderIds, String payType, final int msgType) {
        // Without an intent or handler nothing is reported: no timing end and no callback page.
        if (intent == null || handler == null) {
            return;
        }

        String resultStatus = intent.getStringExtra("resultStatus");
        // A missing or non-numeric openTime throws here and is ignored, and a non-positive one is
        // skipped, so only a positive openTime ends the page timing started in payWithInfo.
        try {
            String openTime = intent.getStringExtra("openTime");
            long startTime = Long.parseLong(openTime);
            if (startTime > 0) {
                PageTracker2.endTrackAt(65176, "Page_Pay", "load", null, startTime);
            }
        } catch (Exception e) {
        }

        Message msg = handler.obtainMessage();
        msg.what = msgType;

        // Stays -1 when resultStatus is null or not an integer; 9000 parses to 9000.
        int resultCode = -1;
        try {
            resultCode = Integer.parseInt(resultStatus);
        } catch (Exception ex) {
        }

        // The handler gets the status in arg1, the order ids in obj and all result extras as its
        // data bundle.
        msg.arg1 = resultCode;
        msg.obj = orderIds;
        msg.setData(intent.getExtras());

        handler.sendMessage(msg);

        OrderConfig oc = (OrderConfig)ConfigCenter.getInstance().getConfigValue("order");
        // Type 0 opens the pay callback URL and records a click, and type 1 opens the confirm URL.
        // Ids are appended with semicolons turned into commas, so base u with ids 1;2 gives u1,2.
        // An empty type or URL opens nothing.
        if (oc != null && !TextUtils.isEmpty(orderIds) && resultCode == 9000) {
            String url = null;
            if ("0".equals(payType) && !TextUtils.isEmpty(oc.getPayCallbackUrl())) {
                TMStaUtil.commitButtonClick("PaySuccessJump", null);
                url = oc.getPayCallbackUrl() + orderIds.replace(";", ",");
            } else if ("1".equals(payType) && !TextUtils.isEmpty(oc.confirmCallbackUrl)) {
                url = oc.confirmCallbackUrl + orderIds.replace(";", ",");
            }

            if (!TextUtils.isEmpty(url)) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("url", url);
                TMBaseIntent i = IntentUtils.createPageIntent(activity, "webview", map);
                activity.startActivity(i);
            }
        }
    }
}
