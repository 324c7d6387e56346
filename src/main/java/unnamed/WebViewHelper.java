/*
 * Binds one TMActivity to one TMWebView. The constructor attaches JS bridge objects and plugins,
 * becomes the view's UI-event listener and joins a process-wide list of live web views. Bridges
 * post numbered messages to one lazily built handler, which sets titles, opens login or finishes
 * the activity with a result. onTrigger sends intercepted navigation to native pages or to new web
 * pages, and handleActivityResult reacts by request code. Once more than three views are tracked,
 * older ones are unloaded to about:blank and restored by goBack on resume. Page text and meta tags
 * are read by script.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.taobao.util.TaoLog;
import android.taobao.windvane.jsbridge.WVPluginManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.widget.TextView;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.mui.TMIconFontTextView;
import com.tmall.wireless.webview.TMWebViewAgent;
import com.tmall.wireless.webview.view.TMWebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import pnf.this_.object.does.not.Exist;

public final class WebViewHelper implements ITMUIEventListener{
    /**
     * Built once by getMessageHandler and shared by every bridge object that posts messages, so
     * all message codes meet in one switch.
     */
    private SafeHandler2 messageHandler;
    private TMActivity activity;
    private TMWebView webView;

    /**
     * Static, so it spans every helper in the process, in creation order. Entries hold weak
     * references, so a tracked web view can still be collected; dead entries are pruned before
     * each insert.
     */
    private static List<WebViewWrapper> webViewWrappers = new ArrayList<>();

    /**
     * Throws unless the context is a TMActivity. The activity field must be set before
     * initBridges, because getMessageHandler builds the shared handler only when an activity is
     * present.
     */
    public WebViewHelper(Context context, TMWebView webView) {
        if (!(context instanceof TMActivity)) {
            throw new RuntimeException("Context must be instance of TMActivity");
        }
        this.activity = (TMActivity) context;
        this.webView = webView;
        this.webView.setUIEventListener(this);
        TMWebViewAgent.getInstance().initWindvaneSDK(activity.getApplicationContext());
        initBridges();
        trackWebView();
        registerLifecycle();
    }


    /**
     * The five JS objects share one try block, so an exception from any addJsObject skips the ones
     * after it and is only logged. The three plugin registrations below sit outside that block and
     * always run.
     */
    public void initBridges(){
        Exist.b(Exist.a() ? 1 : 0);
        WebEnvInit.init();
        try {
            webView.addJsObject("WebAppInterface", new WebAppInterface(getMessageHandler()));
            webView.addJsObject("TBSharedModule", new SharedModule(activity));
            webView.addJsObject("Ali", new TradePayPlugin(activity, getMessageHandler()));
            webView.addJsObject("WVTBUserTrack", new UserTrackPlugin(activity));
            webView.addJsObject("TMAddressListBridgeComponent", new AddressListBridgeComponent(getMessageHandler()));
        }catch (Exception e){
            TaoLog.Loge("initWindvaneBridge", e.getMessage());
        }
        WVPluginManager.registerPlugin(NativeBridgePlugin.PLUGIN_NAME, NativeBridgePlugin.class, true);
        WVPluginManager.registerPlugin(NativeApiPlugin.PLUGIN_NAME, NativeApiPlugin.class, true);
        WVPluginManager.registerPlugin(CanvasPlugin.PLUGIN_NAME, CanvasPlugin.class, true);
    }

    /**
     * Returns the cached handler, or builds it on the first call. If destroy has cleared the
     * activity before any handler was made, it returns null. Codes: 101 finishes with a station
     * result, 102 sets the title, 103 opens login, 104 finishes with a site result; any other code
     * is ignored.
     */
    public SafeHandler2 getMessageHandler(){
        Exist.b(Exist.a() ? 1 : 0);
        if(messageHandler == null && activity != null ) {
            messageHandler = new SafeHandler2(activity) {

                @Override
            public void handleMessage(Message msg) {
                Exist.b(Exist.a() ? 1 : 0);
                switch (msg.what) {
                    case 101:
                        finishWithStation(msg);
                        break;
                    case 102:
                        // The string goes to the action bar and, when the layout has one, to the
                        // top_title view as well.
                        activity.getActionBar().setTitle((String)msg.obj);
                        TextView titleBar = (TextView) activity.findViewById(R.id.top_title);
                        if (null != titleBar){
                            titleBar.setText((String) msg.obj);
                        }
                        break;
                    case 103:
                        // 103 is the code TradePayPlugin posts for h5TradePay. Request code 7
                        // makes handleActivityResult reload the page when login returns.
                        TMBaseIntent intent = IntentUtils.createPageIntent(activity, "login", null);
                        activity.startActivityForResult(intent, 7);
                        break;
                    case 104:
                       finishWithSite(msg);
                        break;
                }
            }
        };}
        return messageHandler;
    }

    /**
     * Always finishes. A String payload is parsed as JSON, and its deliveryAddressId is returned
     * under station_pick_address_id; for example {"deliveryAddressId":"42"} gives "42" with
     * RESULT_OK. A payload that is not a String still returns RESULT_OK, with a null id.
     * Unparsable JSON gives RESULT_CANCELED.
     */
    private void finishWithStation(Message msg){
        Exist.b(Exist.a() ? 1 : 0);
        String currentSelectedStationId = null;
        try {
            if(msg.obj instanceof String){
                currentSelectedStationId = new JSONObject((String)msg.obj).optString("deliveryAddressId");
            }
            Intent stationPickerResult = new Intent();
            stationPickerResult.putExtra("station_pick_address_id", currentSelectedStationId);
            activity.setResult(Activity.RESULT_OK, stationPickerResult);
        }catch (Exception e){
            activity.setResult(Activity.RESULT_CANCELED);
        }
        activity.finish();
    }

    /**
     * Always finishes. A String payload is returned unparsed under extra_site with RESULT_OK. For
     * any other payload no result is set here, so the activity finishes with whatever result it
     * already had.
     */
    private void finishWithSite(Message msg){
        Exist.b(Exist.a() ? 1 : 0);
        try {
            if (msg.obj instanceof String) {
                Intent data = new Intent();
                data.putExtra("extra_site", (String) msg.obj);
                activity.setResult(Activity.RESULT_OK, data);
            }
        } catch (Exception e) {
            if (AppConfig2.debugMode)
                Log.e("TMWebViewHelper", Log.getStackTraceString(e));
            activity.setResult(Activity.RESULT_CANCELED);
        }
        activity.finish();
    }

    /**
     * With forced WAP on, an intercepted itemDetail intent is declined before the switch, so no
     * native page starts for it. Login under the web lock uses request code 6, and the launch of a
     * new web instance ignores any failure.
     */
    @Override
    public UIEventResult onTrigger(int eventId, Object data) {
        Exist.b(Exist.a() ? 1 : 0);
        if(webView.mForceWap
                && TMWebView.UI_EVENT_H5_INTERCEPT == eventId
                && IntentUtils.matchesPage((TMBaseIntent)data, "itemDetail")) {
            TaoLog.Logd("TMH5UrlInterceptor", "forceWap schema:" + ((TMBaseIntent) data).getData());
            return new UIEventResult(false);
        }
        // Never changed, so every case that breaks out of the switch reports false.
        boolean result = false;
        switch (eventId) {
            case TMWebView.UI_EVENT_LAUNCH_LOGIN_UI_WITH_WEBLOCK:
                TMBaseIntent intent = IntentUtils.createPageIntent(activity, "login", null);
                activity.startActivityForResult(intent, 6);
                break;
            case TMWebView.UI_EVENT_H5_INTERCEPT:
                if (data != null) {
                    boolean ret = startInterceptedIntent(data);
                    // Runs whether or not an activity was started, so a page left blank by the
                    // redirect closes.
                    checkAndFinishIfBlank();
                    return new UIEventResult(ret);
                }
                break;
            case TMWebView.UI_EVENT_CHECK_NEW_WEB_INSTANCE:
                return new UIEventResult(tryOpenInTab((String) data));
            case TMWebView.UI_EVENT_CREATE_NEW_WEB_INSTANCE:
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("url", (String) data);
                TMBaseIntent newIntent = IntentUtils.createPageIntent(activity, "webview", params);
                try {
                    activity.startActivity(newIntent);
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
        return new UIEventResult(result);
    }

    /**
     * Returns true only when the package manager resolves the intent and it is started with
     * request code 8. An intent flagged __flag_ut_empty__ first gets a clone of the model's
     * statistics record; any failure there is ignored.
     */
    private boolean startInterceptedIntent(Object data) {
        Exist.b(Exist.a() ? 1 : 0);
        boolean result = false;
        TMBaseIntent intent = (TMBaseIntent) data;
        try {
            if (intent.getBooleanExtra("__flag_ut_empty__", false)) {
                TMModel model = (TMModel) activity.getModel();
                TMStaRecord record = model.getStaDataV2();
                TMStaRecord record1 = (TMStaRecord) record.clone();
                intent.setStaData(record1);
            }
        } catch (Exception e) {
        }
        ResolveInfo rInfo = activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (null != rInfo && null != rInfo.activityInfo) {
            // Statistics data is stripped when the resolved activity belongs to another package.
            if (null != rInfo.activityInfo.packageName
                    && !rInfo.activityInfo.packageName.equals(activity.getPackageName())) {
                intent.setStaData(null);
            }
            activity.startActivityForResult(intent, 8);
            // A finish_flag extra on the intercepted intent closes this activity right after the
            // target starts.
            boolean finishFlag = intent.getBooleanExtra("finish_flag", false);
            if(finishFlag) {
                activity.finish();
            }
            result = true;
        } else {
            TaoLog.Loge("TMH5UrlInterceptor", "no activity can response the intent: " + intent.getData());
        }
        return result;
    }

    /**
     * Returns true only after starting a new webview page for url. That needs all of these: the
     * simple config enables tabWeb, url starts with http or //, the current page passes the host
     * pattern or the prefix list, the activity count stays within the limit, and the history is
     * not empty.
     */
    private boolean tryOpenInTab(String url) {
        JSONObject simpleConfig = WebConfigHelper.getSimpleConfig();
        if(simpleConfig != null
                && simpleConfig.optBoolean("tabWeb", false)) {
            if(url.startsWith("http") || url.startsWith("//")){
                // go new activity route
                int max;
                // The limit comes from tabWebMaxLowMem on small-memory devices and from tabWebMax
                // otherwise; a missing key gives 0 through optInt.
                if(OomMonitor.isSmallMemory()){
                    max = simpleConfig.optInt("tabWebMaxLowMem");
                }else{
                    max = simpleConfig.optInt("tabWebMax");
                }
                boolean result = false;
                try {
                    String whiteHost = simpleConfig.optString("tabWebWhiteHost");
                    // The host pattern must match the whole current URL. A bad pattern or a null
                    // current URL throws, and the catch returns false.
                    Pattern pattern = Pattern.compile(whiteHost);
                    Matcher matcher = pattern.matcher(webView.getUrl());
                    if (matcher.matches()) {
                        TaoLog.Logd("TMWebViewHelper", "match white host " + webView.getUrl() + whiteHost);
                        result = true;
                    }
                    if(!result) {
                        // the current url matches when it starts with a listed prefix and has no further path
                        String whiteList = simpleConfig.optString("tabWebWhiteList");
                        // Prefixes are separated by '*'. With the list A*B, a current URL of A
                        // followed by x.htm matches because the rest has no slash, while A
                        // followed by x/y does not. Empty pieces are skipped.
                        String[] whitelistArray = whiteList.split("\\*");
                        if(whitelistArray != null && whitelistArray.length > 0) {
                            String currentUrl = webView.getUrl();
                            for (String pre : whitelistArray) {
                                if(!TextUtils.isEmpty(pre) && currentUrl.startsWith(pre)) {
                                    String subUrl = currentUrl.substring(pre.length());
                                    if (!subUrl.contains("/")) {
                                        TaoLog.Logd("TMWebViewHelper", "match white list " + pre);
                                        result = true;
                                    }
                                }
                            }
                        }
                    }
                    if(!result) return result;
                } catch (Exception e) {
                    return false;
                }
                if(!AppStatusUtils.isActivityCountExceeded(activity, max)){
                    WebBackForwardList webBackForwardList = webView.copyBackForwardList();
                    int currentIndex = webBackForwardList.getCurrentIndex();
                    // An empty history reports index -1, so a web view that has loaded nothing
                    // never hands off.
                    if(currentIndex >= 0){
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("url", url);
                        params.put("forcewap", String.valueOf(webView.mForceWap));
                        TMBaseIntent intent = IntentUtils.createPageIntent(activity, "webview", params);
                        try {
                            intent.putExtra("preTitle", activity.getActionBar().getTitle());
                        } catch (Exception e) {
                        }
                        activity.startActivity(intent);
                        activity.overridePendingTransition(0, 0);
                        checkAndFinishIfBlank();
                        return true;
                    }
                }
            }}

        return false;
    }

    /**
     * Only the first branch returns true. The scan-page and download-page branches call finish but
     * still run checkPageFinish and return false. Because isQrCodeUrl treats an empty URL as a
     * match, a page with no URL and no history also finishes.
     */
    public boolean checkAndFinishIfBlank() {
        Exist.b(Exist.a() ? 1 : 0);
        if(webView.isBlankPage()
                && !webView.canGoBack()
                && !webView.isPluginEnableInSecLink()) {
            activity.finish();
            return true;
        }
        //扫一扫，二次扫描，关闭自己
        if(!webView.canGoBack() && isQrCodeUrl(webView.getUrl())) {
            activity.finish();
        }
        //地址为laiwangurl，关闭自己
        if(!webView.canGoBack() && webView.getUrl() != null && webView.getUrl().contains("//m.selrovel.com/market/selrovel/tmall/app-download.php")) {
            activity.finish();
        }
        // Runs on every path that reaches it, even after finish, and may call finish again when
        // its script result arrives.
        checkPageFinish();
        return false;
    }

    /**
     * Asks the page for document.body.innerText, or '' when there is none. The result reaches the
     * callback as text, so an empty page can arrive as two quote characters, which the check
     * treats as empty. Script failures are logged and leave the page open.
     */
    private void checkPageFinish() {
        Exist.b(Exist.a() ? 1 : 0);
        String formatJs = "(function() {if(!!document.body.innerText){ return document.body.innerText } else return '';})()";
        try {
            webView.evaluateJavascript(formatJs, new ValueCallback() {
                @Override
                public void onReceiveValue(Object result) {
                    Exist.b(Exist.a() ? 1 : 0);
                    onPageTextReceived((String)result);
                }

                public void onPageTextReceived(String value){
                    Exist.b(Exist.a() ? 1 : 0);
                    // a page without any text is closed
                    if(TextUtils.isEmpty(value) || "\"\"".equals(value)){
                        activity.finish();
                    }
                }
            });
        } catch (Exception e) {
            TaoLog.Loge("checkWebCanFinish", e.getMessage());
        }
    }

    /**
     * A null or empty URL counts as a scan URL. Any other URL must match a fixed http-only host
     * pattern in full, so https never matches.
     */
    private boolean isQrCodeUrl(String url){
        Exist.b(Exist.a() ? 1 : 0);
        if (TextUtils.isEmpty(url)) return true;
        Pattern pattern = Pattern.compile("^http://(m.tmall.com/qr|ma.m.taobao.com|(q.)?ma.taobao.com)/.*");
        Matcher matcher = pattern.matcher(url);
        return  matcher.matches();
    }

    /**
     * Handles the request codes this class starts with: 6 for login under the web lock, 7 for
     * login from message 103, and 8 for intercepted intents.
     */
    public void handleActivityResult(int requestCode, final int resultCode, final Intent data){
        Exist.b(Exist.a() ? 1 : 0);
        switch (requestCode){
            case 6:
                // The lock is released whatever the login result; a cancelled login also closes
                // the page if it is blank.
                webView.releaseWebViewLock();
                final TMActivity ctx = activity;
                if(resultCode != Activity.RESULT_OK) {
                    checkAndFinishIfBlank();
                }
                break;
            case 7:
                webView.reload();
                break;
            case 8:
                final TMActivity ctx2 = activity;
                if (resultCode == Activity.RESULT_OK && null != data) {
                    try{
                        // The target asks for a reload by returning result_code_need_refresh_h5;
                        // if the extra is missing, there is no reload.
                        if (data.getBooleanExtra("result_code_need_refresh_h5", false)){
                              webView.reload();
                        }
                    } catch (Exception e) {
                        LogUtils2.logError("TMWebViewHelper",e.getMessage());
                    }

                }
            default:
                break;
        }
    }


    /**
     * Prunes collected views, then appends this view with state 0. When three or more entries were
     * already present, the entry now fourth from the end is unloaded. For example, with A,B,C,D
     * where A is already unloaded, appending E gives size 5 and recycleIndex 5-1-3 = 1, so B is
     * unloaded. If B's view was collected instead, its entry is removed.
     */
    private void trackWebView(){
        Exist.b(Exist.a() ? 1 : 0);
        pruneWrappers();
        WebViewWrapper wrapper = new WebViewWrapper();
        wrapper.state = 0;
        wrapper.webViewRef = new WeakReference<>(webView);
        if(webViewWrappers.size()<3){
            webViewWrappers.add(wrapper);
        }else{
            // beyond three tracked web views, the one that falls out of the limit is unloaded and marked
            webViewWrappers.add(wrapper);
            int recycleIndex = webViewWrappers.size() - 1 - 3;
            WebViewWrapper recycleWrapper = webViewWrappers.get(recycleIndex);
            if(recycleWrapper!=null){
                // This local is the older entry's view, not this helper's webView field.
                TMWebView webView = recycleWrapper.webViewRef.get();
                if(webView!=null){
                    // The URL is kept on the entry, and state -1 tells onActivityResumed to step
                    // back off about:blank.
                    recycleWrapper.url = webView.getCurrentUrl();
                    webView.loadUrl("about:blank");
                    recycleWrapper.state = -1;
                }else{
                    webViewWrappers.remove(recycleIndex);
                }
            }
        }
    }

    /**
     * Iterator.remove keeps the loop valid while entries with collected views are dropped.
     */
    private void pruneWrappers(){
        Exist.b(Exist.a() ? 1 : 0);
        Iterator<WebViewWrapper> iterator = webViewWrappers.iterator();
        while (iterator.hasNext()){
            WebViewWrapper wrapper = iterator.next();
            if(wrapper.webViewRef.get()==null){
                iterator.remove();
            }
        }
    }


    /**
     * Drops the first entry that holds this helper's view, compared by reference. Nothing happens
     * if the view was never tracked or was already pruned.
     */
    private void removeWrapper(){
        Exist.b(Exist.a() ? 1 : 0);
        for(int i=0; i<webViewWrappers.size(); i++){
            WebViewWrapper wrapper = webViewWrappers.get(i);
            if(wrapper.webViewRef.get() == webView){
                webViewWrappers.remove(i);
                break;
            }
        }

    }

    /**
     * One tracked view: state is 0 while loaded and -1 after trackWebView unloaded it, and url
     * holds the address it showed.
     */
    static class WebViewWrapper{
        WeakReference<TMWebView> webViewRef;
        int state;
        String url;
    }

    /**
     * Registered on the Application, so it hears every activity. Only onActivityResumed acts, and
     * it filters for this helper's own activity.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Exist.b(Exist.a() ? 1 : 0);

        }

        @Override
        public void onActivityStarted(Activity activity) {
            Exist.b(Exist.a() ? 1 : 0);

        }

        @Override
        public void onActivityResumed(Activity activity) {
            Exist.b(Exist.a() ? 1 : 0);
            // a web view unloaded to about:blank goes back when its activity returns
            if(activity instanceof TMActivity
                    && WebViewHelper.this.activity == activity) {
                // Restores only this helper's view, and only if it was unloaded, then marks it
                // loaded so later resumes leave it alone.
                for (int i=0; i<webViewWrappers.size(); i++){
                    WebViewWrapper wrapper = webViewWrappers.get(i);
                    TMWebView webView = wrapper.webViewRef.get();
                    if(webView == WebViewHelper.this.webView) {
                        if(wrapper.state == -1) {
                            WebViewHelper.this.webView.goBack();
                            wrapper.state = 0;
                        }
                    }
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Exist.b(Exist.a() ? 1 : 0);

        }

        @Override
        public void onActivityStopped(Activity activity) {
            Exist.b(Exist.a() ? 1 : 0);

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Exist.b(Exist.a() ? 1 : 0);

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Exist.b(Exist.a() ? 1 : 0);

        }
    };

    /**
     * The application context must be an Application for this cast. Registration lasts until
     * destroy calls unregisterLifecycle.
     */
    private void registerLifecycle(){
        Exist.b(Exist.a() ? 1 : 0);
        ((Application)activity.getApplicationContext()).registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private void unregisterLifecycle(){
        Exist.b(Exist.a() ? 1 : 0);
        ((Application)activity.getApplicationContext()).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        lifecycleCallbacks = null;
    }

    /**
     * Unregisters the callbacks, removes this view from the shared list and clears the activity,
     * in that order. removeWrapper still reads the webView field, which is kept. After this,
     * getMessageHandler builds no new handler.
     */
    public void destroy(){
        Exist.b(Exist.a() ? 1 : 0);
        unregisterLifecycle();
        removeWrapper();
        activity = null;
    }

    /**
     * A script maps each meta tag's name to its content and returns the map as a JSON string. When
     * the result mentions ali-app-title-content, updateTitle draws the icon title; otherwise,
     * including a null result, the web view's own title is shown.
     */
    public void fetchH5Meta(){
        Exist.b(Exist.a() ? 1 : 0);
        String js = "(function() { var res = {}; var elements = document.getElementsByTagName('meta'); if (elements.length > 0) { for (var i = 0; i < elements.length; i++) { if (elements[i].name && elements[i].name) { res[elements[i].name] = elements[i].content; } } } console.log(res); return JSON.stringify(res); })();";
        webView.evaluateJavascript(js, new ValueCallback() {
            @Override
            public void onReceiveValue(Object result) {
                Exist.b(Exist.a() ? 1 : 0);
                onMetaReceived((String)result);
            }

            public void onMetaReceived(final String value){
                Exist.b(Exist.a() ? 1 : 0);
                if (AppConfig2.debugMode)
                    TaoLog.Logd("getMetaFromH5", "getMetaFromH5! value: " + value);
                if(null != value && value.contains("ali-app-title-content")){
                    updateTitle(value);
                } else {
                    setActionBarTitle(webView.getTitle());
                }
            }
        });


    }

    /**
     * ali-app-title-content is a hex character code for the icon font; for example e61a becomes
     * the entity &#xe61a;, one glyph. The color falls back to #000000 when it is absent or empty.
     * Any failure, such as malformed JSON or a color that Color.parseColor rejects, is logged and
     * leaves the title unchanged.
     */
    private void updateTitle(String value) {
        Exist.b(Exist.a() ? 1 : 0);
        try{
            // strip the surrounding quotes and escapes of the script result
            String formatStr = value.substring(1, value.length() - 1).replace("\\", "");
            if (AppConfig2.debugMode)
                TaoLog.Logd("updateTitle", "formatStr: " + formatStr);
            JSONObject metadata = new JSONObject(formatStr);

            String barTitle = metadata.optString("ali-app-title-content", "");
            if (!TextUtils.isEmpty(barTitle) && null != activity.getActionBar()){
                String barColor = metadata.optString("ali-app-title-color", "#000000");
                if(TextUtils.isEmpty(barColor)){
                    barColor = "#000000";
                }

                if (!SmartbarUtil.hasSmartBar()){
                    setLogoTitle(barTitle, barColor);
                } else {
                    setCustomTitleView(barTitle, barColor);
                }

            }

        }catch (Exception e){
            TaoLog.Loge("updateTitle", "Exception: " + e.getMessage());
        }

    }

    /**
     * Sizes the glyph as the action bar height times a density factor: 0.8 up to density 2, 1
     * above 2 and up to 3, and 1.5 above 3. For example, density 3 with a 168-pixel bar gives 168
     * px text. The view is drawn off-screen into its cache, and that bitmap replaces the logo
     * while the title text is hidden.
     */
    void setLogoTitle(String barTitle, String barColor) {
        Exist.b(Exist.a() ? 1 : 0);
        float d = activity.getResources().getDisplayMetrics().density;
        float size = 1.5f;
        if (d <= 2) {
            size = 0.8f;
        } else if (d > 2 && d <= 3) {
            size = 1f;
        } else {
            size = 1.5f;
        }

        if(AppConfig2.debugMode){
            float s = activity.getActionBar().getHeight()*size;
            TaoLog.Logd("setActionBarLogo", "actionBar: " + activity.getActionBar().getHeight() + " size: " + s);
        }
        TMIconFontTextView textView = new TMIconFontTextView(activity.getApplicationContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getActionBar().getHeight()*size);
        textView.setText(Html.fromHtml("&#x" + barTitle + ";"));
        textView.setTextColor(Color.parseColor(barColor));
        textView.setDrawingCacheEnabled(true);
        // Unspecified specs give the text's natural size; layout must follow so the drawing cache
        // has bounds to render into.
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        textView.buildDrawingCache(false);
        if (textView.getDrawingCache() != null){
            activity.getActionBar().setDisplayShowHomeEnabled(true);
            activity.getActionBar().setDisplayShowTitleEnabled(false);
            activity.getActionBar().setDisplayUseLogoEnabled(true);
            Drawable d2 = new BitmapDrawable(textView.getDrawingCache());

            activity.getActionBar().setLogo(d2);
        }
    }

    /**
     * A fixed 20dp glyph fills the action bar as a custom view, with home and title hidden; no
     * bitmap is made.
     */
    void setCustomTitleView(String barTitle, String barColor){
        Exist.b(Exist.a() ? 1 : 0);
        TMIconFontTextView textView = new TMIconFontTextView(activity.getApplicationContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
        textView.setText(Html.fromHtml("&#x" + barTitle + ";"));
        textView.setTextColor(Color.parseColor(barColor));
        activity.getActionBar().setDisplayShowHomeEnabled(false);
        activity.getActionBar().setDisplayShowTitleEnabled(false);
        activity.getActionBar().setDisplayShowCustomEnabled(true);
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        activity.getActionBar().setCustomView(textView, lp);
    }

    /**
     * Skips empty titles and an activity that is missing, destroyed or has no action bar. Switches
     * the bar back to plain title mode, undoing the logo settings of setLogoTitle, and copies the
     * text into top_title when that view exists.
     */
    void setActionBarTitle(String title){
        Exist.b(Exist.a() ? 1 : 0);
        if (!TextUtils.isEmpty(title)) {
            if(null != activity && !activity.isDestroy() && null != activity.getActionBar()){
                activity.getActionBar().setDisplayShowHomeEnabled(false);
                activity.getActionBar().setDisplayShowTitleEnabled(true);
                activity.getActionBar().setDisplayUseLogoEnabled(false);
                activity.getActionBar().setTitle(title);
                TextView titleBar = (TextView) activity.findViewById(R.id.top_title);
                if (null != titleBar){
                    titleBar.setText(title);
                }
            }
        }
    }

}
