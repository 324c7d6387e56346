package unnamed;

import android.content.Context;
import android.content.Intent;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.webview.plugins.CarService;
import com.tmall.wireless.webview.plugins.TMAccelerationPlugin;
import com.tmall.wireless.webview.plugins.TMAudioPlugin;
import com.tmall.wireless.webview.plugins.TMBlowPlugin;
import com.tmall.wireless.webview.plugins.TMCommonPlugin;
import com.tmall.wireless.webview.plugins.TMContactPlugin;
import com.tmall.wireless.webview.plugins.TMDetail;
import com.tmall.wireless.webview.plugins.TMFun;
import com.tmall.wireless.webview.plugins.TMLogic;
import com.tmall.wireless.webview.plugins.TMLottery;
import com.tmall.wireless.webview.plugins.TMNotification;
import com.tmall.wireless.webview.plugins.TMOrientationPlugin;
import com.tmall.wireless.webview.plugins.TMPage;
import com.tmall.wireless.webview.plugins.TMPageVisibility;
import com.tmall.wireless.webview.plugins.TMPugPlugin;
import com.tmall.wireless.webview.plugins.TMScanPlugin;
import com.tmall.wireless.webview.plugins.TMSearch;
import com.tmall.wireless.webview.plugins.TMSellBinderPlugin;
import com.tmall.wireless.webview.plugins.TMServer;
import com.tmall.wireless.webview.plugins.TMShare;
import com.tmall.wireless.webview.plugins.TMSonicPlugin;
import com.tmall.wireless.webview.plugins.TMStats;
import com.tmall.wireless.webview.plugins.TMTBSExt;
import com.tmall.wireless.webview.plugins.TMTBSPage;
import com.tmall.wireless.webview.plugins.TMWebViewUtilPlugin;
import com.tmall.wireless.webview.plugins.TMWindowPlugin;
import com.tmall.wireless.webview.plugins.isv.TMIsvAuth;
import com.tmall.wireless.webview.plugins.isv.TMSocialPlugin;
import com.tmall.wireless.webview.view.TMWebView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * PluginManager dispatches JavaScript calls from the WebView
 * to native plugins.
 */
public final class PluginManager {

    // Map of plugin names to plugin classes
    private HashMap<String, String> pluginClassNames = new HashMap<String, String>();

    // Cache of loaded plugins
    private HashMap<String, WebViewPlugin> pluginCache = new HashMap<String, WebViewPlugin>();

    // Plugin ctx
    private final Context context;

    // WebView object
    private final TMWebView webView;

    /**
     * Receives every result sent back to JavaScript. While it is null, sendResult drops results,
     * including those from worker threads.
     */
    private WebViewPlugin.JsCallback listener;

    /**
     * Only records service-to-class names. No plugin is instantiated until its service is first
     * called.
     */
    public PluginManager(TMWebView wv, Context ctx) {
        this.context = ctx;
        this.webView = wv;
        registerDefaultPlugins();
    }

    /**
     * Get the plugin object that implements the service.
     * If the plugin object does not already exist, then create it.
     * If the service doesn't exist, then return null.
     *
     * @param service       The name of the service.
     * @return              TMJsApiPlugin or null
     */
    private WebViewPlugin createPlugin(String service) {
        // Instances are cached by class name, so services registered to the same class share one
        // instance. A plugin gets the listener current at its creation; a later setListener does
        // not reach plugins already cached. Returns null for an unknown service or any load, cast
        // or init failure.
        String className = this.pluginClassNames.get(service);
        WebViewPlugin plugin = null;
        if (TextUtils.isEmpty(className)) {
           TaoLog.Loge("TMPluginManager", "createPlugin failed, plugin not register or empty" + service);
        }
        else {
            plugin = this.pluginCache.get(className);
            if (plugin == null) {
                try {
                    Class<?> c = AppContext.getClassLoader().loadClass(className);
                    // This only logs. The cast below then throws ClassCastException, which the
                    // catch turns into null.
                    if (!WebViewPlugin.class.isAssignableFrom(c)) {
                       TaoLog.Loge("TMPluginManager", "createPlugin failed, plugin not extends TMJsApiPlugin. " + service);
                    }
                    plugin = (WebViewPlugin) c.newInstance();
                    this.pluginCache.put(className, plugin);
                    plugin.initialize(this.context, webView);
                    plugin.registerJsCallback(listener);
                } catch (Exception e) {
                   TaoLog.Loge("TMPluginManager", "createPlugin Exception, " +  className + ". Exception = " + e.getMessage());
                   plugin = null;
                }    
            }
        }
        return plugin;
    }

    /**
     * Add a plugin class that implements a service to the service entry table.
     * This does not create the plugin object instance.
     *
     * @param service       The service name
     * @param className     The plugin class name
     */
    public void registerPlugin(String service, String className) {
        // Replaces any earlier class for this service. An instance already cached under the old
        // class name stays in the cache.
        this.pluginClassNames.put(service, className);
    }

    /**
     * Receives a request from JavaScript to execute a service
     * If async is true, then the JavaScript will not wait for a result, and the status of the plugin's execution
     * is indeterminate.
     *
     * If async is false, then the JavaScript will wait for the PluginResult, and the status is determinate.
     *
     * @param service           The name of the service to use
     * @param action            The name of the action to use
     * @param rawArgs           A JSON encoded string containing the arguments
     * @param async             Indicates whether to execute async or sync
     * @param callbackId        The callback id used when calling back into JavaScript
     */
    public boolean execute(String service, final String action, String rawArgs, boolean async, final String callbackId) {
        // The return value reports whether the call was dispatched, not the plugin's outcome. A
        // missing plugin or a refused secure action returns false without calling back. Exceptions
        // on the sync path also return false without calling back.
        boolean isSuccess = false;
        boolean runAsync = async;
        TMPluginResult cr = null;

    	try {
    		final WebViewPlugin plugin = createPlugin(service);
			if(plugin == null) {
				return isSuccess;
			}
			
			// A secure action runs only when the WebView allows plugins in a secure link.
			if(plugin.isSecAction(action)){
                if(!webView.isPluginEnableInSecLink()){
                    return isSuccess;
                }
			}
			
			// A plugin can force an action to run synchronously even when JavaScript asked for
			// async.
			runAsync = async && !plugin.isSynch(action);
			
			// Null rawArgs reaches the plugin as null args. Malformed JSON throws JSONException,
			// which is mapped to JSON_EXCEPTION below.
			final JSONArray args = (rawArgs!=null) ? new JSONArray(rawArgs) : null;

            isSuccess = true;
            if (runAsync) {
                // Run this on a different thread so that JavaScript doesn't hang while we wait for the result
                final JSONArray array = args;
                // The plugin then runs, and sendResult is called, on this new thread rather than
                // the caller's, so the listener must cope with that.
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        TMPluginResult cr = null; 
                        try {
                            cr = plugin.execute(action, array, callbackId);
                            int status = cr.getStatus();
                            // A NO_RESULT with keepCallback set is held back so the plugin can
                            // answer later on the same callbackId. Every other result is sent.
                            if (status != TMPluginResult.Status.NO_RESULT.ordinal() || !cr.getKeepCallback()) {
                                sendResult(status, cr.getJSONString(), callbackId);
                            }
                        }  catch (Exception e) {
                            cr = new TMPluginResult(TMPluginResult.Status.ERROR);
                            sendResult(cr.getStatus(), cr.getJSONString(), callbackId);
                        }
                    }
                });                 
                t.start();
                return isSuccess;
            }
            else {
                cr = plugin.execute(action, args, callbackId);
                int status = cr.getStatus();
                // Same hold-back rule as the async path.
                if (status == TMPluginResult.Status.NO_RESULT.ordinal() && cr.getKeepCallback()) {
                    return isSuccess;                        
                }
                sendResult(status, cr.getJSONString(), callbackId);              
            }
                        
        } catch (JSONException e) {
            isSuccess = false;
            cr = new TMPluginResult(TMPluginResult.Status.JSON_EXCEPTION);            
        } catch (Exception e) {
            isSuccess = false;
            cr = new TMPluginResult(TMPluginResult.Status.ERROR);            
        }

        // errors from create plugin or execute in async mode
        if (runAsync) {
            if (cr == null) {
                cr = new TMPluginResult(TMPluginResult.Status.ERROR);
            }
            sendResult(cr.getStatus(), cr.getJSONString(), callbackId);
        }

        return isSuccess;
    }

    private void sendResult(int status, String result, String callbackId) {
        if (this.listener != null) {
            this.listener.sendJavascript(status, result, callbackId);
        }
    }

    public void setListener(WebViewPlugin.JsCallback listener) {
        this.listener = listener;
    }    
   
    /**
     * Called when the system is about to start resuming a previous activity.
     */
    public void pausePlugins() {
    	// Only plugins already created receive lifecycle calls. HashMap iteration order is
    	// unspecified.
    	Set<Map.Entry<String, WebViewPlugin>> s = pluginCache.entrySet();
    	Iterator<Map.Entry<String, WebViewPlugin>> it = s.iterator();
    	while (it.hasNext()) {
    		final Map.Entry<String, WebViewPlugin> entry = it.next();
    		final WebViewPlugin plugin = entry.getValue();
    		plugin.onPause();
    	}
    }

    /**
     * Called when the activity will start interacting with the user.
     */
    public void resumePlugins() {
    	Set<Map.Entry<String, WebViewPlugin>> s = pluginCache.entrySet();
    	Iterator<Map.Entry<String, WebViewPlugin>> it = s.iterator();
    	while (it.hasNext()) {
    		final Map.Entry<String, WebViewPlugin> entry = it.next();
    		final WebViewPlugin plugin = entry.getValue();
    		plugin.onResume();
    	}
    }

    /**
     * The final call you receive before your activity is destroyed.
     */
    public void destroyPlugins() {
    	// Plugins remain cached after onDestroy.
    	Set<Map.Entry<String, WebViewPlugin>> s = pluginCache.entrySet();
    	Iterator<Map.Entry<String, WebViewPlugin>> it = s.iterator();
    	while (it.hasNext()) {
    		final Map.Entry<String, WebViewPlugin> entry = it.next();
    		final WebViewPlugin plugin = entry.getValue();
    		plugin.onDestroy();
    	}
    }

    /**
     * Called when an activity you launched exits, giving you the requestCode you started it with,
     * the resultCode it returned, and any additional data from it.
     *
     * @param requestCode       The request code originally supplied to startActivityForResult(),
     *                          allowing you to identify who this result came from.
     * @param resultCode        The integer result code returned by the child activity through its setResult().
     * @param data              An Intent, which can return result data to the caller (various data can be
     *                          attached to Intent "extras").
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
       	// Every cached plugin receives every result, so each must filter by its own requestCode.
       	Set<Map.Entry<String, WebViewPlugin>> s = pluginCache.entrySet();
    	Iterator<Map.Entry<String, WebViewPlugin>> it = s.iterator();
    	while (it.hasNext()) {
    		final Map.Entry<String, WebViewPlugin> entry = it.next();
    		final WebViewPlugin plugin = entry.getValue();
    		plugin.onActivityResult(requestCode, resultCode, data);
    	}
    }

    /**
     * A later registration of the same service replaces the earlier one.
     * PluginBootstrap.onPluginsRegistered runs only after the built-in table is complete.
     */
    private void registerDefaultPlugins() {
        // web view util plugin
        registerPlugin("TMWebViewUtil", TMWebViewUtilPlugin.class.getName());
        // lottery
        registerPlugin("Lottery", TMLottery.class.getName());
        // Common plugin.
        registerPlugin("Application", TMCommonPlugin.class.getName());
        // Window plugin.
        registerPlugin("Window", TMWindowPlugin.class.getName());
        registerPlugin("Page", TMPage.class.getName());
        registerPlugin("Logic", TMLogic.class.getName());
        // Share plugin.
        registerPlugin("Share", TMShare.class.getName());
        registerPlugin("Search", TMSearch.class.getName());
        registerPlugin("Detail", TMDetail.class.getName());
        registerPlugin("Server", TMServer.class.getName());
        registerPlugin("TBSExt", TMTBSExt.class.getName());
        registerPlugin("TBSPage", TMTBSPage.class.getName());
        registerPlugin("Stats", TMStats.class.getName());
        registerPlugin("Motion", TMAccelerationPlugin.class.getName());
        registerPlugin("Audio", TMAudioPlugin.class.getName());
        registerPlugin("PageVisibility", TMPageVisibility.class.getName());
        // Register Orientation Plugin
        registerPlugin("Orientation", TMOrientationPlugin.class.getName());
        // Register Blow Plugin
        registerPlugin("Blow", TMBlowPlugin.class.getName());
        registerPlugin("Isv", TMIsvAuth.class.getName());
        registerPlugin("Contact", TMContactPlugin.class.getName());
        registerPlugin("Notification", TMNotification.class.getName());
        //register sonic plugin.
        registerPlugin("Sonic", TMSonicPlugin.class.getName());
        //Scanbar code
        registerPlugin("Scancode", TMScanPlugin.class.getName());
        registerPlugin("socialPlugin", TMSocialPlugin.class.getName());

        registerPlugin("Fun", TMFun.class.getName());
        //Bind Seller
        registerPlugin("BindSeller", TMSellBinderPlugin.class.getName());
        registerPlugin("pug", TMPugPlugin.class.getName());
        registerPlugin("CarService", CarService.class.getName());
        PluginBootstrap.onPluginsRegistered();

    }
}
