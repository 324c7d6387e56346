/*
 * Handles only "select": it looks up the current HybridDataHub payload and forwards the converted
 * params to that payload's message hub, then reports success.
 */
package unnamed;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

/**
 * JS plug-in "TBDetailTicketSkuView" of the hybrid SKU page for tickets: "select" hands the chosen
 * ticket (skuId, quantity, dates...) to the page as message 10 with the JSON object params as a
 * map of strings.
 */
public class TicketSkuPlugin extends WVApiPlugin {

    @Override
    public boolean execute(String action, String params, WVCallBackContext callback) {
        // Any other action returns false, so the bridge treats it as unhandled.
        if (!"select".equals(action)) {
            return false;
        }
        HybridDataHub.DataPayload payload = HybridDataHub.get();
        // Without a payload or hub the call still counts as handled, but the page gets an error
        // callback.
        if (payload == null || payload.messageHub == null) {
            callback.error();
            return true;
        }
        payload.messageHub.send(10, PageSkuPlugin.toMap(params));
        callback.success();
        return true;
    }
}
