/*
 * Extends WebView's page callbacks so that each load step is first sent to a shared MessageCenter,
 * whose handlers can take over the outcome. Otherwise it falls back to its own handling: logging,
 * timing reports to the registered monitors, external intents for mail and phone links, URL
 * filtering and serving resources from local caches. onPageStarted resets the per-page state
 * (manifest flag and page URL). shouldInterceptRequest fills that state in, and onPageFinished
 * reads it to refresh the application cache.
 */
package android.taobao.windvane.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pnf.this_.object.does.not.Exist;

import unnamed.CacheRules;
import unnamed.DebugConfig;
import unnamed.EventResult;
import unnamed.LogUtil;
import unnamed.MessageCenter;
import unnamed.MonitorRegistry;
import unnamed.RequestListener;
import unnamed.ResourceInterceptors;
import unnamed.UrlFilter;

public class WVWebViewClient extends WebViewClient {
    private static final String TAG = "WVWebViewClient";
    /**
     * Protected so subclasses can switch it on; when true, URLs judged SPDY-cacheable are also
     * routed to the resource loader, not just those already cached locally.
     */
    protected boolean openAllspdytake = false;
    protected Context mContext;
    /**
     * Per-page flag: cleared at each page start, set when a .manifest request is seen, and read at
     * page finish.
     */
    private boolean isAppcacheEnabled = false;
    /**
     * URL of the most recent page start, handed to the resource loader as the page a resource
     * belongs to.
     */
    private String currentUrl = null;

    public WVWebViewClient(Context context) {
        this.mContext = context;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        Exist.mark(Exist.check() ? 1 : 0);
        if (webView instanceof WVWebView) {
            ((WVWebView) webView).setCurrentUrl(url, "onPageStarted");
        }
        MessageCenter.getInstance().dispatchEvent(1001, webView, url, new Object[]{bitmap});
        if (LogUtil.isLogEnabled()) {
            LogUtil.d(TAG, "Page start: " + url);
        }
        this.isAppcacheEnabled = false;
        this.currentUrl = url;
        ((WVWebView) webView).onMessage(WVWebView.MSG_PAGE_START, null);
        if (MonitorRegistry.getPerformanceMonitor() != null) {
            MonitorRegistry.getPerformanceMonitor().onStart(url, System.currentTimeMillis());
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        Exist.mark(Exist.check() ? 1 : 0);
        if (webView instanceof WVWebView) {
            ((WVWebView) webView).setCurrentUrl(url, "onPageFinished");
        }
        MessageCenter.getInstance().dispatchEvent(1002, webView, url, new Object[0]);
        // Like the page-start message, the steps below assume a WVWebView without checking.
        WVWebView wVWebView = (WVWebView) webView;
        if (LogUtil.isLogEnabled()) {
            LogUtil.d(TAG, "Page finish: " + url);
        }
        if (MonitorRegistry.getPerformanceMonitor() != null) {
            MonitorRegistry.getPerformanceMonitor().onLoadFinished(url, System.currentTimeMillis());
        }
        wVWebView.onMessage(WVWebView.MSG_PAGE_FINISH, null);
        // Tells page scripts the bridge is ready, passing a small JSON-like payload with the
        // version string.
        wVWebView.getWVCallBackContext().fireEvent("WindVaneReady", String.format("{'version':'%s'}", "6.2.1"));
        // Only pages that requested a manifest during this load get their application cache
        // refreshed, keyed by the URL stored at page start.
        if (this.isAppcacheEnabled) {
            CacheRules.getInstance().updateAppCache(this.currentUrl);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Exist.mark(Exist.check() ? 1 : 0);
        if (LogUtil.isLogEnabled()) {
            LogUtil.d(TAG, "Receive error, code: " + errorCode + "; desc: " + description + "; url: " + failingUrl);
        }
        EventResult eventResult = MessageCenter.getInstance().dispatchEvent(1005, webView, failingUrl, new Object[]{Integer.valueOf(errorCode), description, failingUrl});
        // A handler that marks the event handled suppresses both the page error message and the
        // error report.
        if (!eventResult.handled) {
            String pageUrl = webView.getUrl();
            // Only a failure of the page itself, or one with no page URL yet, raises the page
            // error message; a failed subresource such as an image on another URL is only
            // reported.
            if (pageUrl == null || pageUrl.equals(failingUrl)) {
                ((WVWebView) webView).onMessage(WVWebView.MSG_PAGE_ERROR, failingUrl);
            }
            if (MonitorRegistry.getErrorMonitor() != null) {
                String reportUrl = failingUrl;
                // The report prefers the page URL, so subresource errors are grouped under the
                // page that loaded them.
                if (pageUrl != null) {
                    reportUrl = pageUrl;
                }
                MonitorRegistry.getErrorMonitor().onPageError(reportUrl, errorCode, description);
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Exist.mark(Exist.check() ? 1 : 0);
        boolean overridden = false;
        if (webView instanceof WVWebView) {
            ((WVWebView) webView).setCurrentUrl(url, "shouldOverrideUrlLoading");
        }
        if (LogUtil.isLogEnabled()) {
            LogUtil.d(TAG, "shouldOverrideUrlLoading: " + url);
        }
        // A handled event cancels the navigation before any built-in handling runs.
        if (MessageCenter.getInstance().dispatchEvent(1003, webView, url, new Object[0]).handled) {
            return true;
        }
        // mailto: and tel: links are passed to the system instead of being loaded in the WebView.
        if (url.startsWith("mailto:") || url.startsWith("tel:")) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // NEW_TASK lets the intent start from a non-Activity context such as the
                // application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.mContext.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                LogUtil.e(TAG, "shouldOverrideUrlLoading: ActivityNotFoundException, url=" + url);
                // Still returns true, so the WebView never tries to load the scheme itself even
                // when no app can handle it.
                return true;
            }
        }
        try {
            // Filter errors are only logged; overridden stays false and the WebView loads the URL
            // normally.
            if (UrlFilter.getInstance() != null && UrlFilter.getInstance().isEnabled()) {
                if (UrlFilter.getInstance().needsUpdate(false)) {
                    UrlFilter.getInstance().update();
                }
                overridden = UrlFilter.getInstance().doFilter(this.mContext, webView, url);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "shouldOverrideUrlLoading: doFilter error, " + e.getMessage());
        }
        return overridden;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        long start = 0;
        if (DebugConfig.isTimingEnabled()) {
            LogUtil.d(TAG, "Intercept Request start, " + url);
            start = System.currentTimeMillis();
        }
        EventResult eventResult = MessageCenter.getInstance().dispatchEvent(1004, webView, url, new Object[0]);
        if (eventResult.handled && eventResult.result != null && (eventResult.result instanceof WebResourceResponse)) {
            return (WebResourceResponse) eventResult.result;
        }
        // a requested manifest means the page uses the HTML5 application cache
        if (!(this.isAppcacheEnabled || !url.endsWith(".manifest") || this.isAppcacheEnabled)) {
            this.isAppcacheEnabled = true;
        }
        // An invalid config for this URL triggers a refresh but does not stop the request;
        // interception continues with the current rules.
        if (ResourceInterceptors.getConfigChecker() != null && !ResourceInterceptors.getConfigChecker().isConfigValid(url)) {
            ResourceInterceptors.getConfigChecker().refreshConfig();
        }
        if (!(ResourceInterceptors.getRequestListeners() == null || ResourceInterceptors.getRequestListeners().isEmpty())) {
            for (RequestListener listener : ResourceInterceptors.getRequestListeners()) {
                listener.onRequest(url);
            }
        }
        // With logging off, timing is switched off here, so later requests skip the timing log.
        if (!LogUtil.isLogEnabled()) {
            DebugConfig.setTimingEnabled(false);
        }
        WebResourceResponse response;
        long startCache = System.currentTimeMillis();
        // Either a forced intercept, or a URL that the cache rules allow and that is cached
        // locally or, with the SPDY flag on, SPDY-cacheable. For example, a cacheable URL that is
        // not cached locally, with the flag off, skips the loader.
        if (DebugConfig.isForceIntercept() || (CacheRules.getInstance().canCache(url) && (CacheRules.getInstance().isCachedLocally(url) || (this.openAllspdytake && CacheRules.getInstance().isSpdyCacheable(url))))) {
            response = ResourceInterceptors.getResourceLoader().loadResource(webView, url, this.currentUrl);
            if (!(response == null || ResourceInterceptors.getRequestListeners() == null || ResourceInterceptors.getRequestListeners().isEmpty())) {
                for (RequestListener listener : ResourceInterceptors.getRequestListeners()) {
                    listener.onResponse(url, response);
                }
            }
            // A null response from the loader falls through to the default path below rather than
            // being returned.
            if (response != null) {
                if (MonitorRegistry.getPerformanceMonitor() != null) {
                    long end = System.currentTimeMillis();
                    MonitorRegistry.getPerformanceMonitor().onMetric(url, "cacheLoadStart", startCache);
                    MonitorRegistry.getPerformanceMonitor().onMetric(url, "cacheLoadEnd", end);
                }
                return response;
            }
        }
        if (LogUtil.isLogEnabled()) {
            LogUtil.d(TAG, "Intercept Request ende, " + url);
        }
        if (MonitorRegistry.getPerformanceMonitor() != null) {
            MonitorRegistry.getPerformanceMonitor().onResourceLoaded(url, System.currentTimeMillis());
        }
        // The base WebViewClient returns null, which tells the WebView to fetch the resource from
        // the network itself.
        response = super.shouldInterceptRequest(webView, url);
        return response;
    }
}
