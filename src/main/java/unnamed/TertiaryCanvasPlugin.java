/*
 * A WindVane plug-in that accepts no action: execute returns false for every action and params, so
 * each call is answered as unhandled and the callback is never used.
 */
package unnamed;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;

/**
 * A canvas plug-in PluginRegistrar registers beside GCanvasPlugin. Nothing in the app names an
 * action of it, so it handles none: a call gets the bridge's no-handler answer.
 */
public class TertiaryCanvasPlugin extends WVApiPlugin {
    public static final String PLUGIN_NAME = "TertiaryCanvas";

    @Override
    public boolean execute(String action, String params, WVCallBackContext callback) {
        return false;
    }
}
