/*
 * Exposes the JavaScript bridge action postNotificationToNative, which forwards the raw params
 * string and callback to MessageCenter as event 3003 with no WebView or URL. It reports true
 * whether or not any listener handled it.
 */
package unnamed;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

public class NotificationPlugin extends WVApiPlugin{
    public void forwardToNative(String params,WVCallBackContext callback){
        MessageCenter.getInstance().dispatchEvent(3003, params,callback);
    }
    
    @Override
    public boolean execute(String action, String params, WVCallBackContext callback){
        if("postNotificationToNative".equals(action)){
            forwardToNative(params, callback);
            return true;
        }
        return false;
    }
}
