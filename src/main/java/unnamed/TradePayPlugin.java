/*
 * Lets web pages start payment through one JS action, h5TradePay. execute sends it to tradePay,
 * which posts the raw params string to the host Handler as message 103 and then at once reports
 * success with fixed os and version data. Every other action gets HY_PARAM_ERR. The Handler comes
 * from whoever creates the plugin and is released in onDestroy; after that, posts are skipped.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.taobao.util.SafeHandler;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.taobao.windvane.jsbridge.WindVaneInterface;

import pnf.this_.object.does.not.Exist;

public class TradePayPlugin extends WVApiPlugin {

    private Handler handler;
    private Activity activity;

    public TradePayPlugin(Activity activity, Handler handler) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void onDestroy() {
        Exist.b(Exist.a() ? 1 : 0);
        // Only a SafeHandler has a destroy step; any other Handler is just dropped.
        if (handler instanceof SafeHandler) {
            SafeHandler d = (SafeHandler) handler;
            d.destroy();
        }
        handler = null;
        super.onDestroy();
    }

    @WindVaneInterface
    public void tradePay(WVCallBackContext callbackContext, String params) {
        Exist.b(Exist.a() ? 1 : 0);
        Message message = Message.obtain();
        message.what = 103;
        message.obj = params;
        // After onDestroy the handler is null, so the message is skipped but the page is still
        // told it succeeded.
        if (handler != null) {
            handler.sendMessage(message);
        }
        // Success is sent right after posting, without waiting for the message to be handled.
        sendSuccessInfo(callbackContext);
    }

    @Override
    public boolean execute(String action, String params, WVCallBackContext callbackContext) {
        Exist.b(Exist.a() ? 1 : 0);
        boolean ret = false;
        if ("h5TradePay".equals(action)) {
            ret = true;
            tradePay(callbackContext, params);
        } else {
            sendParamError(callbackContext);
        }
        return ret;
    }

    private void sendParamError(WVCallBackContext callbackContext) {
        Exist.b(Exist.a() ? 1 : 0);
        WVResult result = new WVResult();
        result.setResult("HY_PARAM_ERR");
        callbackContext.error(result);
    }

    private void sendSuccessInfo(WVCallBackContext callbackContext) {
        Exist.b(Exist.a() ? 1 : 0);
        WVResult result = new WVResult();
        result.addData("os", "android");
        result.addData("version", "6.2.1");
        callbackContext.success(result);
    }
}
