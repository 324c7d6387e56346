/*
 * Hosts H5 pages in a configured WVWebView that gates JavaScript bridge calls by a URL whitelist
 * level, intercepts navigations for login, logout and native routing, and customizes back
 * navigation. Every load path (loadUrl, superLoadUrl, reload, goBack and the override delegate)
 * first passes the URL through checkLoginout. That method may start a login flow on a background
 * thread, which waits on WEBVIEW_LOCK until releaseWebViewLock is called and then posts the
 * follow-up navigation to the main thread. Decisions the view cannot make alone go out as integer
 * UI events through eventListener. hasPermission2Access sets currentWhiteListItem, which the level
 * checks, appkey, token key and permission cache all read; for level3 pages it also fills
 * authPermissionMap asynchronously.
 */
package com.tmall.wireless.webview.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.taobao.util.TaoLog;
import android.taobao.windvane.webview.WVWebView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tmall.wireless.common.ui.ITMUIEventListener;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.module.TMModel;
import com.tmall.wireless.util.TMStaUtil;
import com.tmall.wireless.webview.TMWebViewAgent;
import com.tmall.wireless.webview.jsbridge.TMJsBridge;
import com.tmall.wireless.webview.utils.TMFileChooseUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AccessTokenStore;
import unnamed.AccountManager;
import unnamed.AccountService;
import unnamed.AppConfig2;
import unnamed.AppInfo2;
import unnamed.AppProvider;
import unnamed.AuthPermissionInfo;
import unnamed.AuthPermissionTask;
import unnamed.ErrorCodeUtil;
import unnamed.HostRedirectItem;
import unnamed.PluginManager;
import unnamed.SchemeAwareWebViewClient;
import unnamed.SecurityPageLoader;
import unnamed.ToastMaker;
import unnamed.H5UrlInterceptor;
import unnamed.UIEventResult;
import unnamed.UserTrackPlugin;
import unnamed.WebCleaner;
import unnamed.WebConfigHelper;
import unnamed.WebEnvInit;
import unnamed.WebViewHelper;
import unnamed.WebViewService;
import unnamed.WhiteListHost;

/**
 * Every constructor ends in init, so the clients, plugin manager and JS bridge exist before any
 * public method of this view can run.
 */
public class TMWebView extends WVWebView implements WebViewService {
    public static final String TAG = TMWebView.class.getSimpleName();

    /**
     * Receives the UI_EVENT_* ids below through onTrigger. Wherever it is null, the routing code
     * treats the event as unhandled and falls through to the default behavior.
     */
    protected ITMUIEventListener eventListener;
    
    public boolean mForceWap;

    /**
     * Whitelist entry cached for the page being checked. Its level string ("level1", "level2" or
     * "level3") decides JS bridge access, and for "level3" its value serves as the appkey.
     * hasPermission2Access replaces it on every check, while the isLevelNApi methods only fill it
     * when it is null.
     */
    private WhiteListHost currentWhiteListItem;

    /**
     * Event ids sent through eventListener.onTrigger. The CHECK_NEW_WEB_INSTANCE and H5_INTERCEPT
     * results decide whether a navigation is consumed. CREATE_NEW_WEB_INSTANCE and
     * LAUNCH_LOGIN_UI_WITH_WEBLOCK are fired without looking at the result.
     */
    public static final int UI_EVENT_CHECK_NEW_WEB_INSTANCE = 9015;
    public static final int UI_EVENT_LAUNCH_LOGIN_UI_WITH_WEBLOCK = 9005;
    public static final int UI_EVENT_H5_INTERCEPT = 9014;
    public static final int UI_EVENT_CREATE_NEW_WEB_INSTANCE = 9020;

    /**
     * WebView 正常加载，默认为此模式
     */
    public final static int LOAD_STYLE_NORMAL = 10;

    /**
     * WebView 非重定向的再次加载会被拦截
     */
    public final static int LOAD_STYLE_ONCE = 11;

    /**
     * 非重定向的跳转在新的 WebView 中打开
     */
    public final static int LOAD_STYLE_LINKTO_NEW_WEBVIEW = 12;

    /**
     * Read only in shouldOverrideUrlLoadingDelegate, and only for navigations whose hit-test type
     * is known, meaning they are not treated as redirects.
     */
    private int loadStyle = LOAD_STYLE_NORMAL;

    /**
     * When true, hasPermission2Access grants a synthetic level1 entry without any whitelist
     * lookup, and isLevel1Api and checkWindvaneJsEnable both return true.
     */
    private boolean isSecUrl = false;

    /**
     * key 为 appkey，value 为权限包
     */
    private HashMap<String, AuthPermissionInfo> authPermissionMap = new HashMap<String, AuthPermissionInfo>();

    /**
     * Receives the prompt messages that pass the permission check in onJsPromptDelegate.
     */
    private TMJsBridge jsBridge;

    private TMWebViewChromeClient mWebViewChromeClient;
    private SchemeAwareWebViewClient mWebViewClient;
    private WebViewHelper mWebViewHelper;
    private TMFileChooseUtil mFileChooseUtil;

    /**
     * Created on the first registration. Listeners are only ever added, and they are notified in
     * insertion order.
     */
    private List<PageLoadProgressListener> mPageLoadProgressListeners;

    /**
     * Built in bindJsDelegate during init. onPause, onResume and onDestroy dereference it without
     * a null check, so they rely on init having run.
     */
    private PluginManager pluginManager;

    /**
     * Monitor shared by the login-wait thread in checkLoginout and by releaseWebViewLock. Because
     * it is built with new String, it is a distinct object for each view rather than the interned
     * literal, so views never wake each other's waiters.
     */
    private String WEBVIEW_LOCK = new String("WEBVIEW_LOCK");
    private boolean pluginEnableInSecLink = false;

    private TMModel pageModel;

    /**
     * Query substring that marks a URL as needing login when no configured interceptor host
     * matches it.
     */
    private static final String LOGIN_FLAG = "needClientLogin=true";

    protected static final String URL_BLANK_PAGE = "about:blank";

    /**
     * If the original URL of the current history entry contains any of these paths, handlerGoBack
     * returns false instead of navigating back.
     */
    private static final String[] FORBIDEN_BACK_LIST = {"/refund/apply.html", "/refund/detail.html"};

    /**
     * Static, so the 10000 ms login-intercept window is shared by every TMWebView instance. It is
     * reset to 0 after a failed login or a logout so that the next guarded URL is intercepted
     * immediately.
     */
    private static long lastInterceptLoginTime = 0;

    protected Context context;

    /**
     * 8 * 1024 * 1024 = 8388608 bytes, passed as the app cache size cap.
     */
    private static final int MAX_CACHE_SIZE = 8 * 1024 * 1024;

    /**
     * While true, every page finish asks mWebViewHelper to fetch the page's H5 meta.
     */
    private boolean mSupportTitle = true;


    /**
     * Gets the first say on both loadUrl and shouldOverrideUrlLoadingDelegate. When it returns
     * true, H5UrlInterceptor is never consulted.
     */
    private WebViewService.H5InterceptorListener mH5InterceptorListener;
    

    /**
     * Bound to the main looper so the background threads started in checkLoginout can post their
     * navigation back onto the UI thread.
     */
    Handler uiHandler;

    public TMWebView(Context context) {
        super(context);
        init(context);
    }

    public TMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TMWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The context field is assigned before bindJsDelegate, which builds PluginManager from that
     * field rather than from the parameter. The user agent is finished before the clients and the
     * bridge are attached.
     */
    private void init(Context context) {
        mWebViewHelper = new WebViewHelper(context, this);
        WebEnvInit.init();
        uiHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = getSettings();
        webSettings.setSaveFormData(false);                                            // 不保存表单数据
        webSettings.setSavePassword(false);                                            // 不保存密码
        webSettings.setSupportZoom(true);                                            // 支持缩放
        webSettings.setBuiltInZoomControls(false);                                    // 不使用内置缩放控件
        // JavaScript must be on for page scripts to reach the prompt-based bridge handled in
        // onJsPromptDelegate.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);          // 设置布局方式
        webSettings.setAppCacheMaxSize(MAX_CACHE_SIZE);
        webSettings.setDatabaseEnabled(true);                                         // 允许使用数据库
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        assembleWindvaneUA();
        mWebViewChromeClient = new TMWebViewChromeClient(context, this);
        setWebChromeClient(mWebViewChromeClient);
        mWebViewClient = new SchemeAwareWebViewClient(context);
        setWebViewClient(mWebViewClient);
        bindJsDelegate();
        // Together with overview mode, the wide viewport fits pages to the screen width. An
        // initial scale of 0 leaves the starting zoom to the WebView default.
        setUseWideViewPort(true);
        setInitialScale(0);
    }

    @Override
    public void setLoadStyle(int style) {
        loadStyle = style;
    }

    /**
     * The app marker "(tag/version) " is inserted just before the library token, but only when tag
     * and version are both non-empty, the marker is absent and the token is found. Example: tag
     * "x", version "1.0" turns "... WindVane/8 ..." into "... AliApp(x/1.0) WindVane/8 ...
     * JALDANO".
     */
    private void assembleWindvaneUA() {
        WebSettings webSettings = getSettings();
        String tag = AppInfo2.getInstance().getAppTag();
        String version = AppInfo2.getInstance().getAppVersion();
        if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(version)) {
            String ua = webSettings.getUserAgentString();
            // The presence check stops the marker from being inserted a second time when the user
            // agent already carries it.
            if (ua.indexOf("AliApp") == -1) {
                int indexV = ua.indexOf("WindVane");
                if (indexV != -1) {
                    String prefix = ua.substring(0, indexV);
                    String suffix = ua.substring(indexV);
                    ua = prefix + "AliApp(" + tag + "/" + version + ") " + suffix;
                    webSettings.setUserAgentString(ua);
                }
            }
        }

        // Unlike the marker above, this suffix is appended every time the method runs, with no
        // presence check.
        String WindvaneUA = webSettings.getUserAgentString();
        final String TMUA = WindvaneUA + " JALDANO";
        webSettings.setUserAgentString(TMUA);
    }

    /**
     * Passing false does nothing; this method never switches overview mode or the wide viewport
     * off.
     */
    public void setUseWideViewPort(boolean need) {
        if (need) {
            WebSettings setting = getSettings();
            setting.setLoadWithOverviewMode(true);
            setting.setUseWideViewPort(true);
        }
    }

    /**
     * 隐藏WebView中的视频全屏播放视图。<br>
     *
     * @return 如果是全屏视频播放模式返回true，否则返回false
     */
    private boolean hideCustomView() {
        // Returns true only when the chrome client reports a fullscreen custom view and it has
        // just been hidden. handlerGoBack then counts the back press as handled.
        boolean customView = false;
        if (mWebViewChromeClient != null && mWebViewChromeClient.isCustomViewShow) {
            mWebViewChromeClient.onHideCustomView();
            customView = true;
        }
        return customView;
    }

    /**
     * The bridge receives the same PluginManager that registerPlugin, the lifecycle overrides and
     * onActivityResult use. Content debugging is a static, process-wide switch, available from
     * KitKat (API 19).
     */
    private void bindJsDelegate() {
        pluginManager = new PluginManager(this, context);
        jsBridge = new TMJsBridge(this, pluginManager);

        if (AppConfig2.debug) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                TaoLog.Logd(TAG, "sdk = " + Build.VERSION.SDK_INT + " setWebContentsDebuggingEnabled");
                WebView.setWebContentsDebuggingEnabled(true);
            } else {
                TaoLog.Loge(TAG, "no support[setWebContentsDebuggingEnabled], SDK Version = " + Build.VERSION.SDK_INT);
            }
        }
    }


    @Override
    public void registerPlugin(String className, String action) {
        if (pluginManager != null) {
            pluginManager.registerPlugin(className, action);
        }
    }

    @Override
    public void onPause() {
        // Plugins are paused before the WebView itself, and onResume resumes them before super, in
        // the same order.
        pluginManager.pausePlugins();
        super.onPause();
    }

    @Override
    public void onResume() {
        pluginManager.resumePlugins();
        super.onResume();
    }

    @Override
    @Deprecated
    public void onDestroy() {
        // Teardown order is cleaner, helper, plugins, hide, detach. The catch swallows failures
        // from the cast or from a missing parent, so super.destroy always runs. destroy() routes
        // here, so either entry point does the full teardown, and super.destroy is called to avoid
        // recursion.
        WebCleaner.clean();
        mWebViewHelper.destroy();
        pluginManager.destroyPlugins();
        setVisibility(View.GONE);
        try {
            this.removeAllViews();
            ((ViewGroup) this.getParent()).removeView(this);
        } catch (Exception e) {
        }
        super.destroy();
    }

    @Override
    public void destroy() {
        onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (pluginManager != null) {
            pluginManager.dispatchActivityResult(requestCode, resultCode, intent);
        }
        if (mFileChooseUtil != null) {
            mFileChooseUtil.onActivityResult(requestCode, resultCode, intent);
        }
        if (mWebViewHelper != null) {
            mWebViewHelper.handleActivityResult(requestCode, resultCode, intent);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Returns true without touching the bridge when the URL is null or not permitted. Otherwise it
     * returns true when the bridge consumed the message, or when the page is neither a sec URL nor
     * level2. hasPermission2Access must run first because it refreshes the currentWhiteListItem
     * that checkWindvaneJsEnable reads.
     */
    protected boolean onJsPromptDelegate(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (url == null || !hasPermission2Access(url)) {
            return true;
        }
        return jsBridge.invokeJsInterface(message) || !checkWindvaneJsEnable(url);
    }

    /**
     * Decides from the state last set by hasPermission2Access or setSecUrl, not from the url
     * argument.
     */
    private boolean checkWindvaneJsEnable(String url) {
            return isSecUrl
                || (currentWhiteListItem != null && currentWhiteListItem.level.equals("level2"));
    }

    protected void onProgressChangedDelegate(WebView view, int progress) {
        if (mPageLoadProgressListeners != null) {
            for (int i = 0; i < mPageLoadProgressListeners.size(); i++) {
                mPageLoadProgressListeners.get(i).onProgressChanged(view, progress);
            }
        }
    }

    @Override
    public void setPageLoadProgressListener(PageLoadProgressListener pageLoadProgressListener) {
        if (mPageLoadProgressListeners == null) {
            mPageLoadProgressListeners = new ArrayList<PageLoadProgressListener>();
        }
        mPageLoadProgressListeners.add(pageLoadProgressListener);
    }

    /**
     * The chooser is created on the first request and reused afterwards. onActivityResult forwards
     * to it only after it exists.
     */
    protected void openFileChooserDelegate(ValueCallback<Uri> uploadFile) {
        if (mFileChooseUtil == null) {
            mFileChooseUtil = new TMFileChooseUtil(context);
        }
        mFileChooseUtil.selectFile(uploadFile);
    }

    /**
     * With no network it shows the UI model's error page. A failure on one of the two error pages
     * returns early, which stops an error-page loop. ERROR_FILE_NOT_FOUND loads the 404 page and
     * any other code loads the 500 page; for example, ERROR_HOST_LOOKUP with the network up leads
     * to 500.
     */
    public void onReceivedErrorDelegate(WebView view, int errorCode, String description, String failingUrl) {
        if (AppConfig2.debug)
            TaoLog.Logd(TAG, "errorCode = " + errorCode + " description = " + description);
        if (!ErrorCodeUtil.isNetworkAvailable(context)) {
            getWvUIModel().loadErrorPage();
            return;
        }
        if ("http://www.shop.example/go/market/main/2014/mobile/error/404.php".equals(failingUrl)
                || "http://www.shop.example/go/market/main/2014/mobile/error/500.php".equals(failingUrl)) return;
        if (errorCode == WebViewClient.ERROR_FILE_NOT_FOUND) {
            view.loadUrl("http://www.shop.example/go/market/main/2014/mobile/error/404.php");
        } else {
            view.loadUrl("http://www.shop.example/go/market/main/2014/mobile/error/500.php");
        }
    }

    public void setForceWap(Boolean forceWap) {
        mForceWap = forceWap;
    }


    /**
     * Returns the monitor that the login thread in checkLoginout waits on.
     */
    public String getWebViewLock() {
        return WEBVIEW_LOCK;
    }

    /**
     * notify wakes a single waiting thread. If nobody is waiting, the signal is lost, and a later
     * wait blocks until the next release.
     */
    public void releaseWebViewLock() {
        try {
            synchronized (WEBVIEW_LOCK) {
                WEBVIEW_LOCK.notify();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * set Windvane plugin enable in secLink
     *
     * @param enable
     */
    public void setPluginEnableInSecLink(boolean enable) {
        pluginEnableInSecLink = enable;
    }

    public boolean isPluginEnableInSecLink() {
        return pluginEnableInSecLink;
    }

    /**
     * 是否是空白页
     *
     * @return true 是，false 不是
     */
    public boolean isBlankPage() {
        // A null or empty URL also counts as blank.
        String url = getUrl();
        return TextUtils.isEmpty(url) || "about:blank".equals(url);
    }

    public boolean hasPermission2Access(String url) {
        if (url.equals(URL_BLANK_PAGE)) {
            return true;
        }

        try {
            final URI uri = new URI(url);
            String scheme = uri.getScheme();
            if (null != scheme && !scheme.equals("http") && !scheme.equals("https")) {
                return true;
            }
        } catch (URISyntaxException e) {
            // shouldn't happen
        }

        if(isSecUrl)
        {
            // Synthetic level1 entry whose value is the URL itself, so getAppkey returns null for
            // sec pages.
            this.currentWhiteListItem = new WhiteListHost("level1", url, null);
        }
        else
        {
            this.currentWhiteListItem = WebConfigHelper.getWhiteListItem(url);
            if (null != this.currentWhiteListItem) {
                if (AppConfig2.debug)
                    TaoLog.Logd(TAG, "ApiLevel = " + currentWhiteListItem.level);

                if(this.currentWhiteListItem.level.equals("level3"))
                {
                    // A level3 page whose appkey is missing from the map starts an async load, yet
                    // this method still returns true before the permissions arrive. The map is
                    // filled only in the callback, so repeated checks before then each start
                    // another load.
                    if(!TextUtils.isEmpty(currentWhiteListItem.value) && !authPermissionMap.containsKey(currentWhiteListItem.value)) {
                        loadAuthPermission(true, null);
                    }
                }
            }
            else
            {
                return false;
            }
        }

        return true;
    }

    /**
     * A sec URL short-circuits to true. Otherwise the lookup by getUrl happens only when nothing
     * is cached, and the cached entry stays until hasPermission2Access replaces it.
     */
    public boolean isLevel1Api()
    {
        boolean ret = false;
        if(isSecUrl)
            ret = true;
        else  {
            if (null == currentWhiteListItem)
                currentWhiteListItem = WebConfigHelper.getWhiteListItem(getUrl());

            ret = null != currentWhiteListItem && currentWhiteListItem.level.equals("level1");
        }

        return ret;
    }

    public boolean isLevel2Api()
    {
        if (null == currentWhiteListItem)
            currentWhiteListItem = WebConfigHelper.getWhiteListItem(getUrl());

        return null != currentWhiteListItem && currentWhiteListItem.level.equals("level2");
    }

    public boolean isLevel3Api()
    {
        if (null == currentWhiteListItem)
            currentWhiteListItem = WebConfigHelper.getWhiteListItem(getUrl());

        return null != currentWhiteListItem && currentWhiteListItem.level.equals("level3");
    }

    /**
     * Only level3 entries carry an appkey; for every other level this returns null.
     * authPermissionMap is keyed by this value.
     */
    public String getAppkey()
    {
        String appkey = null;
        if(null != currentWhiteListItem && currentWhiteListItem.level.equals("level3"))
        {
            appkey = currentWhiteListItem.value;
        }
        return appkey;
    }

    /**
     * Answers with AccountManager.trySilentLogin(true) rather than reading a plain logged-in flag.
     */
    private boolean hasLogin()
    {
        AppProvider accountService = AccountService.get();
        AccountManager accountManager = accountService.getAccountManager();
        return accountManager.trySilentLogin(true);
    }

    /**
     * Builds "appkey_uid", so appkey "k1" with uid "42" gives "k1_42". A null appkey concatenates
     * as "null_42". Returns null when hasLogin is false.
     */
    public String getTokenKey()
    {
        String tokenKey = null;
        String appkey = getAppkey();
        if(hasLogin())
        {
            String uid = AccountService.get().getAccountManager().getAccountInfo().getUserId();
            tokenKey = appkey + "_" + uid;
        }
        return tokenKey;
    }

    /**
     * The event is named "PV_" plus the title, or "PV_WebView" when the title is empty. The page
     * URL is attached.
     */
    protected void onReceivedTitleDelegate(WebView view, String title) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("url", view.getUrl());
        TMStaUtil.commitEvent(TextUtils.isEmpty(title) ? "PV_WebView" : "PV_" + title, map);
    }

    /**
     * Clears any error page at the start of every load and always reports the start as not
     * handled.
     */
    public boolean onPageStartedDelegate(WebView webView, String url, Bitmap bitmap) {
        getWvUIModel().hideErrorPage();
        return false;
    }

    /**
     * If a pre-web title was set, the page gets the light gray background once it finishes.
     */
    public boolean onPageFinishedDelegate(WebView webView, String url) {
        if (mSupportTitle) {
            mWebViewHelper.fetchH5Meta();
        }

        if (!TextUtils.isEmpty(preWebTitle)) {
            showBackground(true);
        }

        return true;
    }


    /**
     * Checks run in this order, and the first one that decides wins: the H5 listener, the
     * favorites prefix, login/logout, the atlasToH5 bypass, the native interceptor, then load
     * style. Returning true keeps the WebView on the current page.
     */
    public boolean shouldOverrideUrlLoadingDelegate(WebView view, String url) {
        boolean consumed = false;
        if (!TextUtils.isEmpty(preWebTitle)) {
            showBackground(true);
        }
        // When the listener intercepts, the method returns consumed, which is still false at this
        // point.
        if (mH5InterceptorListener != null && mH5InterceptorListener.onH5Intercepted(view, url)) {
            return consumed;
        }
        // An UNKNOWN_TYPE hit result means no tapped element, so the navigation counts as a
        // redirect (showFlag true) and skips the load-style rules below.
        HitTestResult hresult = getHitTestResult();
        // 类型未知时视为非点击触发的跳转（重定向）
        boolean showFlag = (hresult != null && hresult.getType() == HitTestResult.UNKNOWN_TYPE);

        // URLs with this prefix are swallowed, and nothing loads.
        if (url.startsWith("marketapp://h5.m.market.example/fav/index.htm?")) {
            consumed = true;
        } else if (checkLoginout(url)) {
            consumed = true;
        } else {
            try {
                // getQueryParameter returns null when the parameter is absent, so trim throws; the
                // catch then lets the code fall through to interception. The value "true", in any
                // case and trimmed, returns false so the WebView loads the URL itself.
                Uri uri = Uri.parse(url);
                String model = uri.getQueryParameter("atlasToH5");
                if ("true".equalsIgnoreCase(model.trim())) {
                    TaoLog.Logd(TAG, "atlasToH5 = true, shouldOverrideUrl = " + url);
                    return consumed;
                }
            } catch (Exception e) {
            }

            // intercept
            TMStaRecord staRecord = (pageModel != null ? pageModel.getStaDataV2(true) : null);
            // The interceptor receives the page statistics record only when a page model has been
            // set.
            TMBaseIntent intent = H5UrlInterceptor.getInstance().intercept(context, url, staRecord);
            // A routed intent with data counts only once the listener reports success; in that
            // case the WebView does not load the URL.
            if (intent != null && intent.getData() != null && eventListener != null) {
                UIEventResult result = eventListener.onTrigger(UI_EVENT_H5_INTERCEPT, intent);
                if (result.isSuccess()) {
                    // intercept
                    return true;
                }
            }
            
            // Example: with LOAD_STYLE_ONCE, a tapped link is consumed and the page stays put.
            // LINKTO_NEW_WEBVIEW sends the URL to a new instance and is consumed whatever the
            // result. Otherwise the CHECK event decides, and redirects always take that branch.
            if (!showFlag && loadStyle == TMWebView.LOAD_STYLE_ONCE) {
                consumed = true;
            } else if (!showFlag && loadStyle == TMWebView.LOAD_STYLE_LINKTO_NEW_WEBVIEW && eventListener != null) {
                eventListener.onTrigger(UI_EVENT_CREATE_NEW_WEB_INSTANCE, url);
                consumed = true;
            } else if (eventListener != null) {
                UIEventResult ret = eventListener.onTrigger(UI_EVENT_CHECK_NEW_WEB_INSTANCE, url);
                if (ret.isSuccess()) {
                    consumed = true;
                }
            }
        }

        return consumed;
    }

    private boolean checkLoginout(final String url) {
        boolean consumed = false;

        if (url != null && (url.startsWith("http") || url.startsWith("//"))) {
            final String normalUrl = url.startsWith("//")?"http:"+url:url;
            final LoginInfo loginInfo = checkLoginInfo(normalUrl);
            if (loginInfo != null) {
                final AccountManager am = AccountService.get()
                        .getAccountManager();
                if (am != null) {
                    if ((loginInfo.forceReload || loginInfo.needLogin
                            && !am.trySilentLogin(true))) {
                        // Interception needs at least 10000 ms since the last stamp, and a stamp
                        // of 0 always passes. Example: a check 3000 ms after a successful login
                        // returns false, so the guarded URL loads.
                        if (Math.abs(lastInterceptLoginTime
                                - System.currentTimeMillis()) >= 10000) {
                            if (eventListener != null) {
                                eventListener.onTrigger(
                                        UI_EVENT_LAUNCH_LOGIN_UI_WITH_WEBLOCK, null);
                            }
                            // 等待登录界面释放锁后再处理登录结果
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Blocks until releaseWebViewLock notifies. An interrupt or
                                    // other exception is only logged, and the login state is
                                    // checked anyway.
                                    try {
                                        synchronized (getWebViewLock()) {
                                            getWebViewLock().wait();
                                        }
                                    } catch (Exception e) {
                                        TaoLog.Logd("SHOP", e.toString());
                                    }
                                    // Once woken, the thread reads the actual login state. On
                                    // success it waits 500 ms before posting the follow-up to the
                                    // main thread.
                                    if (am.isLoggedIn()) {
                                        try {
                                            Thread.sleep(500);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        uiHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Stamping here means the reload or load below is
                                                // not intercepted again within 10 s, even though its
                                                // URL is still login-guarded.
                                                lastInterceptLoginTime = System
                                                        .currentTimeMillis();
                                                // With no redirect, forceReload reloads. Otherwise
                                                // it reloads when the current URL equals normalUrl
                                                // ignoring case, and loads normalUrl when it does
                                                // not. A redirect is loaded only if checkLoginout
                                                // does not itself intercept it.
                                                if(TextUtils.isEmpty(loginInfo.redirectUrl)) {
                                                    if(loginInfo.forceReload) {
                                                        TMWebView.this.reload();
                                                    } else {
                                                        if (normalUrl != null && normalUrl.equalsIgnoreCase(getUrl())) {
                                                            TMWebView.this.reload();
                                                        } else {
                                                            loadUrl(normalUrl);
                                                        }
                                                    }
                                                } else if (!checkLoginout(loginInfo.redirectUrl)) {
                                                    loadUrl(loginInfo.redirectUrl);
                                                }
                                            }
                                        });
                                    } else {
                                        uiHandler.post(new Runnable() {

                                            @Override
                                            public void run() {
                                                // After a failed login the stamp is cleared. A blank
                                                // or still-guarded page is left by handlerGoBack,
                                                // and the activity finishes when that cannot handle
                                                // it. This path requires the context to be a
                                                // TMActivity.
                                                lastInterceptLoginTime = 0;
                                                if (TextUtils.isEmpty(getUrl())
                                                        || checkLoginInfo(getUrl()) != null) {
                                                    if (!handlerGoBack()) {
                                                        ((TMActivity) context)
                                                                .finish();
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            }).start();
                            consumed = true;
                        }
                    }
                }
            } else {
                // Reached only when the URL has no login info. The account manager is dereferenced
                // without a null check here, unlike in the login branch.
                final LogoutInfo logoutInfo = checkLogoutInfo(normalUrl);
                if (logoutInfo != null && logoutInfo.intercepted) {
                    final AccountManager accMgr = AccountService.get()
                            .getAccountManager();
                    accMgr.setLoggingEnabled(true);
                    lastInterceptLoginTime = 0;
                    // With no redirect, it goes back only if the current page is login-guarded and
                    // history allows. With a redirect that is itself intercepted, it goes back
                    // only if the redirect is login-guarded; any other redirect is loaded.
                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (TextUtils.isEmpty(logoutInfo.redirectUrl)) {
                                if (checkLoginInfo(getUrl()) != null && canGoBack()) {
                                    TMWebView.this.goBack();
                                }
                            } else {
                                if (checkLoginout(logoutInfo.redirectUrl)) {
                                    if (checkLoginInfo(logoutInfo.redirectUrl) != null && canGoBack()) {
                                        TMWebView.this.goBack();
                                    }
                                } else {
                                    loadUrl(logoutInfo.redirectUrl);
                                }
                            }
                        }
                    };
                    // The follow-up is delayed by 500 ms on a background thread, then posted to
                    // the UI thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(500);
                            } catch (Exception e) {
                                TaoLog.Logd("SHOP", e.toString());
                            }
                            uiHandler.post(runnable);
                        }
                    }).start();
                    consumed = true;
                }
            }
        }
        return consumed;
    }

    @Override
    public void reload() {
        // When the current URL is intercepted for login or logout, the plain reload is skipped.
        if (!checkLoginout(getUrl())) {
            super.reload();
        }
    }

    private String formatUrlIfNeed(String url) {
        if (url == null) {
            return null;
        }
        if (!url.startsWith("http") && !url.startsWith("javascript:")) {
            if (url.startsWith("//")) {
                url = "http:" + url;
            } else {
                url = "http://" + url;
            }
        }
        return  url;
    }

    @Override
    public void superLoadUrl(String url) {
        url = formatUrlIfNeed(url);
        if (!checkLoginout(url)) {
            super.loadUrl(url);
        }
    }

    @Override
    public void loadUrl(String url) {
        url = formatUrlIfNeed(url);

        if (!checkLoginout(url)) {
            if (mH5InterceptorListener == null || !mH5InterceptorListener.onH5Intercepted(this, url)) {
                TMStaRecord staRecord = (pageModel != null ? pageModel.getStaDataV2(true) : null);
                TMBaseIntent intent = H5UrlInterceptor.getInstance().intercept(context, url, staRecord);
                if (intent != null && intent.getData() != null && eventListener != null) {
                    UIEventResult result = eventListener.onTrigger(UI_EVENT_H5_INTERCEPT, intent);
                    if (result != null && result.isSuccess()) {
                        return;
                    }
                }
            }
            super.loadUrl(url);
        }
    }

    /**
     * Does nothing unless the context is a TMActivity. It does not set isSecUrl itself.
     */
    public void loadSecUrl(String url) {
        url = formatUrlIfNeed(url);
        if (context instanceof TMActivity) {
            SecurityPageLoader secLoader = new SecurityPageLoader((TMActivity) context, this);
            secLoader.execute(url);
        }
    }

    @Override
    public void goBack() {
        if (canGoBack()) {
            WebBackForwardList forwards = copyBackForwardList();
            if (forwards != null) {
                int targetIndex = forwards.getCurrentIndex() - 1;
                if (forwards.getSize() > targetIndex) {
                    try {
                        WebHistoryItem item = forwards.getItemAtIndex(targetIndex);
                        String url = item.getOriginalUrl();
                        checkLoginout(url);
                    } catch (Exception e) {
                    }
                }
            }
        }
        super.goBack();
    }

    @Override
    public boolean canGoBack() {
        return super.canGoBack();
    }

    /**
     * 点击 back 时处理逻辑
     *
     * @return boolean
     */
    public boolean handlerGoBack() {
        // Returns true when the back press was consumed and false when the caller should handle
        // it, for example by closing the screen. Hiding a fullscreen video consumes it first.
        boolean handled = true;
        if (!hideCustomView()) {
            if (canGoBack()) {
                if (isInForbiddenBackList()) {
                    return false;
                }

                // 当前为空白页时后退两层
                if (isBlankPage()) {
                    WebBackForwardList list = copyBackForwardList();
                    if (list != null) {
                        //  <= 2 防止空白页退出。
                        if (list.getSize() <= 2) {
                            handled = false;
                        } else if (canGoBackOrForward(-2)) {
                            UserTrackPlugin wvUserTrack = (UserTrackPlugin) getJsObject("WVTBUserTrack");
                            if (null != wvUserTrack) wvUserTrack.onWebViewGoBack();
                            goBackOrForward(-2);
                        }
                    }
                } else {
                    UserTrackPlugin wvUserTrack = (UserTrackPlugin) getJsObject("WVTBUserTrack");
                    if (null != wvUserTrack) wvUserTrack.onWebViewGoBack();
                    goBack();
                    // The back event reaches the page only after goBack is issued, and only on
                    // this non-blank path.
                    getWVCallBackContext().fireEvent("WV.Event.Key.Back","{}");
                }
            } else {
                handled = false;
            }
        }
        return handled;
    }

    /**
     * Returns true when the current entry's original URL contains a FORBIDEN_BACK_LIST path, or
     * when the previous entry is "about:blank" or one of the listed proxy pages.
     */
    private boolean isInForbiddenBackList() {
        boolean forbidden = false;
        WebBackForwardList list = copyBackForwardList();
        if (list != null) {
            int currentIndex = list.getCurrentIndex();
            WebHistoryItem currentItem = list.getItemAtIndex(currentIndex);
            if (currentItem != null && currentItem.getOriginalUrl() != null) {
                String currentUrl = currentItem.getOriginalUrl();
                if (!TextUtils.isEmpty(currentUrl)) {
                    for (String forbiddenUrl : FORBIDEN_BACK_LIST) {
                        if (currentUrl.contains(forbiddenUrl)) {
                            forbidden = true;
                            break;
                        }
                    }
                }
            }
            int lastIndex = currentIndex - 1;
            if (lastIndex >= 0) {
                WebHistoryItem lastItem = list.getItemAtIndex(currentIndex - 1);
                if (lastItem != null && "about:blank".equals(lastItem.getOriginalUrl())) {
                    forbidden = true;
                } else if (lastItem != null && lastItem.getOriginalUrl() != null) {
                    String lastUrl = lastItem.getOriginalUrl();
                    if (lastUrl != null
                            && (lastUrl.contains("d.waptest.market.example/yao/proxy.htm")
                            || lastUrl.contains("d.wapa.market.example/yao/proxy.htm")
                            || lastUrl.contains("d.wap.market.example/yao/proxy.htm")
                            || lastUrl.contains("d.m.market.example/yao/proxy.htm"))) {
                        forbidden = true;
                    }
                }
            }
        }
        return forbidden;
    }

    /**
     * Built only by checkLoginInfo, whose non-null results always have needLogin set to true.
     */
    class LoginInfo {
        public String redirectUrl;
        public boolean forceReload;
        public boolean needLogin;

        private LoginInfo() {
        }
    }

    /**
     * A configured host prefix is checked first, and the first match wins. Its redirect key list
     * is split on '|', and the first non-empty query value becomes redirectUrl. Example: keys
     * "redirectURL|url" with "...?url=X" give X. Without a match, LOGIN_FLAG or a needLogin
     * fragment sets redirectUrl to the URL itself, without force.
     */
    private LoginInfo checkLoginInfo(String url) {
        if (url == null)
            return null;
        ArrayList<HostRedirectItem> items = WebConfigHelper.getLoginInterceptors();
        LoginInfo loginInfo = new LoginInfo();
        Uri uri = Uri.parse(url);
        if (items != null) {
            HostRedirectItem found = null;
            do {
                for (HostRedirectItem item : items) {
                    if (url.startsWith(item.host)) {
                        found = item;
                        break;
                    }
                }
            } while (false);

            if (found != null) {
                loginInfo.needLogin = true;
                loginInfo.forceReload = found.force;
                // A matched host with an empty redirect setting leaves redirectUrl null, so
                // checkLoginout falls back to reloading or loading the original URL.
                if (!TextUtils.isEmpty(found.redirect)) {
                    String[] keys = found.redirect.split("\\|");
                    for (int index = 0; index < keys.length; index++) {
                        String item = uri.getQueryParameter(keys[index]);
                        if (!TextUtils.isEmpty(item)) {
                            loginInfo.redirectUrl = item;
                            break;
                        }
                    }
                }
            } else if (url.contains(LOGIN_FLAG)) {
                loginInfo.redirectUrl = url;
                loginInfo.forceReload = false;
                loginInfo.needLogin = true;
            } else if (hasLoginFragment(url)) {
                loginInfo.redirectUrl = url;
                loginInfo.forceReload = false;
                loginInfo.needLogin = true;
            } else {
                loginInfo = null;
            }
        } else {
            if (url.contains(LOGIN_FLAG)) {
                loginInfo.redirectUrl = url;
                loginInfo.forceReload = false;
                loginInfo.needLogin = true;
            } else if (hasLoginFragment(url)) {
                loginInfo.redirectUrl = url;
                loginInfo.forceReload = false;
                loginInfo.needLogin = true;
            } else {
                loginInfo = null;
            }
        }
        return loginInfo;
    }

    /**
     * The fragment is split on ';' and needs an exact "needLogin" token: "#a;needLogin" matches
     * but "#needLogin=1" does not. A URI that URI.create cannot parse counts as false.
     */
    private boolean hasLoginFragment(String url){
        if(!TextUtils.isEmpty(url)) {
            try{
                URI uri = URI.create(url);
                String fragmentStr = uri.getFragment();
                if(!TextUtils.isEmpty(fragmentStr)) {
                    String[] fragments = fragmentStr.split(";");
                    for(String fragment : fragments) {
                        if(fragment.equals("needLogin"))
                            return true;
                    }
                }
            }catch(Exception e) {
                // ignore
            }
        }
        return false;
    }

    class LogoutInfo {
        public String redirectUrl;
        public boolean forceReload;
        public boolean intercepted;

        private LogoutInfo() {
        }
    }

    /**
     * Unlike checkLoginInfo, this has no fallback flag. It returns null when the interceptor list
     * is null or no host prefix matches.
     */
    private LogoutInfo checkLogoutInfo(String url) {
        if (url == null)
            return null;
        LogoutInfo loginInfo = new LogoutInfo();
        Uri uri = Uri.parse(url);
        ArrayList<HostRedirectItem> items = WebConfigHelper.getLogoutInterceptors();
        if (items != null) {
            HostRedirectItem found = null;
            do {
                for (HostRedirectItem item : items) {
                    if (url.startsWith(item.host)) {
                        found = item;
                        break;
                    }
                }
            } while (false);
            if (found != null) {
                loginInfo.intercepted = true;
                loginInfo.forceReload = found.force;
                if (!TextUtils.isEmpty(found.redirect)) {
                    String[] keys = found.redirect.split("\\|");
                    for (int index = 0; index < keys.length; index++) {
                        String item = uri.getQueryParameter(keys[index]);
                        if (!TextUtils.isEmpty(item)) {
                            loginInfo.redirectUrl = item;
                            break;
                        }
                    }
                }
            } else {
                loginInfo = null;
            }
        } else {
            loginInfo = null;
        }
        return loginInfo;
    }

    public void setPageModel(TMModel pageModel) {
        this.pageModel = pageModel;
    }

    public TMModel getPageModel() {
        return this.pageModel;
    }

    /**
     * @param eventListener
     *            The eventListener to set.
     */
    public void setUIEventListener(ITMUIEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * @return Returns the eventListener.
     */
    public ITMUIEventListener getUIEventListener() {
        return this.eventListener;

    }

    /**
     * Precondition: a page model must be set. URLs without the security rest path come back
     * unchanged. Otherwise it returns the "id" query value, so "...rest.do?a=1&id=77" gives "77".
     * An "id" pair with no '=' throws, and the caught exception leaves the full URL as the result.
     */
    public String getSecUrlId() {
        String secUrlId = (String) getPageModel().get("url");
        if (secUrlId == null || secUrlId.length() == 0) {
            return secUrlId;
        }

        int firstIndex = secUrlId.indexOf("ya.shop.example/security/rest.do");
        if (firstIndex >= 0) {
            try {
                URL url = new URL(secUrlId);
                String strParam = url.getQuery();
                if (strParam != null && strParam.length() > 0) {
                    String[] paramPairs = strParam.split("&");
                    for (String oneParamStr : paramPairs) {
                        if (oneParamStr == null) {
                            continue;
                        }

                        String[] oneParam = oneParamStr.split("=");
                        if ("id".equalsIgnoreCase(oneParam[0])) {
                            secUrlId = oneParam[1];
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return secUrlId;
    }

    public void setSecUrl(boolean isSec)
    {
        this.isSecUrl = isSec;
    }

    /**
     * The token is fetched only when logged in. The appKey captured here, not the one at callback
     * time, keys the stored package. On success an invalid token is removed and a filtered copy is
     * stored with the current time. The listener receives the raw result, which may be null.
     */
    public void loadAuthPermission(final boolean firstLoad, final AuthPermissionTask.AuthResultListener listener) {
        String appKey = getAppkey();
        String token = null;
        if(hasLogin())
            token = AccessTokenStore.getToken(context, getTokenKey());

        if (AppConfig2.debug)
            TaoLog.Loge(TAG, "loadAuthPermission appKey = " + appKey + " hasToken = " + (token != null));

        AuthPermissionTask task = new AuthPermissionTask();
        task.setListener(new AuthPermissionTask.AuthResultListener(){
            @Override
            public void onAuthResult(AuthPermissionInfo result) {
                if(result != null) {
                    if (AppConfig2.debug)
                        showToast("加载权限包成功！");

                    if(!result.isTokenValid()) {
                        AccessTokenStore.removeToken(context, getTokenKey());
                    }

                    AuthPermissionInfo permissionInfo = getValidPermission(result);
                    permissionInfo.setLastLoadTime(System.currentTimeMillis());
                    authPermissionMap.put(appKey, permissionInfo);
                } else if (AppConfig2.debug)
                    showToast("加载权限包失败！");

                if(firstLoad) {
                }

                if(null != listener) listener.onAuthResult(result);
            }
        });
        task.execute(appKey, token);
    }

    private void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastMaker.makeToast(context, msg, 2000).show();
        }
    }

    /**
     * Copies the expiry and token validity, and keeps only APIs whose names appear in the
     * configured level3 list. When that list is null, the stored package has no APIs at all.
     */
    private AuthPermissionInfo getValidPermission(AuthPermissionInfo permissionInfo) {
        AuthPermissionInfo validPermissionInfo = new AuthPermissionInfo();
        validPermissionInfo.setExpireTime(permissionInfo.getExpireTime());
        validPermissionInfo.setTokenValid(permissionInfo.isTokenValid());

        List<AuthPermissionInfo.ApiInfo> lstValidApi = new ArrayList<AuthPermissionInfo.ApiInfo>();
        ArrayList<String> lstLevel3ApiInPkg = WebConfigHelper.getApiList("level3");
        if(null != lstLevel3ApiInPkg) {
            List<AuthPermissionInfo.ApiInfo> lstApiInPkg = permissionInfo.getApiList();
            for(AuthPermissionInfo.ApiInfo tmpapi : lstApiInPkg) {
                if(lstLevel3ApiInPkg.contains(tmpapi.name))
                    lstValidApi.add(tmpapi);
                else
                    TaoLog.Logd(TAG, "[getValidPermission] exclude " + tmpapi.name);
            }
        }
        validPermissionInfo.setApiList(lstValidApi);

        return validPermissionInfo;
    }

    /**
     * A missing entry counts as out of date. The expire time is compared with the elapsed ms since
     * the load; for example, loaded at 1000 with expire 5000, at 7000 the elapsed 6000 is over
     * 5000, so it is out of date.
     */
    public boolean isPermissionOutOfDate() {
        boolean outofDate = false;
        String appkey = getAppkey();
        if(authPermissionMap.containsKey(appkey)) {
            AuthPermissionInfo authInfo = authPermissionMap.get(appkey);
            if(System.currentTimeMillis() - authInfo.getLastLoadTime() > authInfo.getExpireTime())
                outofDate = true;
        } else {
            outofDate = true;
        }
        return outofDate;
    }

    /**
     * The name is normalized before the comparison. Returns the first matching ApiInfo, or null
     * when no package is cached for the appkey or no API matches.
     */
    public AuthPermissionInfo.ApiInfo checkApiInPermission(String apiName) {
        String appkey = getAppkey();
        if(authPermissionMap.containsKey(appkey)) {
            String normalApiName = WebConfigHelper.normalizeApiName(apiName);
            AuthPermissionInfo authInfo = authPermissionMap.get(appkey);
            for(AuthPermissionInfo.ApiInfo apiInfo : authInfo.getApiList()){
                if(apiInfo.name.equals(normalApiName))
                    return apiInfo;
            }
        }

        return null;
    }

    public boolean isAlreadyAuth() {
        return (null != getAccessToken());
    }

    /**
     * Null when not logged in, because getTokenKey returns null and no lookup happens.
     */
    public String getAccessToken() {
        String token = null;

        String queryKey = getTokenKey();
        if(null != queryKey) {
            token = AccessTokenStore.getToken(context, queryKey);
        }
        return token;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Exceptions from the parent's handling are swallowed, and the event is reported as not
        // intercepted.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // do nothing
        } catch (Exception e) {
            // do nothing
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException ex) {
            // do nothing
        } catch (Exception e) {
            // do nothing
        }

        return false;
    }

    private void showBackground(boolean show) {
        if (show) {
            // 0xffeeeeee is an opaque light gray. Within this class only showBackground(true) is
            // ever called.
            setBackgroundColor(0xffeeeeee);
        } else {
            setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * When non-empty, page finishes and overridden navigations switch to the gray background.
     */
    String preWebTitle = null;

    public void setPreWebTitle(String title) {
        preWebTitle = title;
    }

    public void setErrorView(View view) {
        getWvUIModel().setErrorView(view);
    }

    /**
     * 获取windvaneCache目录
     */
    public static String getWVCacheDir(boolean isTmp) {
        return TMWebViewAgent.getInstance().getWVCacheDir(isTmp);
    }

    /**
     * 设置缩放
     *
     * @param supportZoom
     */
    public void setSupportZoom(boolean supportZoom) {
        if (supportZoom) {
            getSettings().setSupportZoom(true);
            getSettings().setBuiltInZoomControls(true);
        } else {
            getSettings().setSupportZoom(false);
            getSettings().setBuiltInZoomControls(false);
        }
    }

    /**
     * 设置 H5 拦截监听
     *
     * @param listener
     */
    @Override
    public void setH5InterceptorListener(WebViewService.H5InterceptorListener listener) {
        mH5InterceptorListener = listener;
    }

    @Override
    public void evaluateJavascript(String javascript){
        super.evaluateJavascript(javascript);
    }
    @Override
    public void evaluateJavascript(String javascript, ValueCallback<String> callback) {
        super.evaluateJavascript(javascript, callback);
    }

    /**
     * trigger webview event
     * @param eventId
     * @param param
     */
    public void fireEvent(String eventId, String param) {
        // Does nothing when the callback context is null, whereas handlerGoBack fires its event
        // without this check.
        if (super.getWVCallBackContext() != null) {
            super.getWVCallBackContext().fireEvent(eventId, param);
        }
    }
    @Override
    public void setSupportTitle(boolean supportTitle) {
        mSupportTitle = supportTitle;
    }
}
