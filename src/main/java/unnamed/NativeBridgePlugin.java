/*
 * Windvane bridge plug-in that refuses every action: execute returns false whatever the action or
 * parameters, so each call is treated as unhandled.
 */
package unnamed;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

/**
 * Windvane plug-in "NativeBridge" that WebViewHelper registers for every page. Nothing in the app names an
 * action of it, so it handles none: a call gets the bridge's no-handler answer.
 */
public class NativeBridgePlugin extends WVApiPlugin {
    /**
     * The name pages use to address this plug-in through the bridge.
     */
    public static final String PLUGIN_NAME = "NativeBridge";

    @Override
    public boolean execute(String action, String params, WVCallBackContext callback) {
        return false;
    }
}
