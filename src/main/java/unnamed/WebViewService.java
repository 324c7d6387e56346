/*
 * Web view contract covering plugin registration, URL loading, back navigation, reload, forwarding
 * of lifecycle and activity results, and JavaScript evaluation. It takes optional listeners for
 * page load progress and URL interception.
 */
package unnamed;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;

@SuppressWarnings("unused")
@ImplementedBy(className = "com.tmall.wireless.webview.view.TMWebView")
public interface WebViewService {

    public void registerPlugin(String name, String plugin);

    public void setLoadStyle(int style);

    public void setSupportTitle(boolean support);

    public void superLoadUrl(String url);

    public boolean canGoBack();

    public void goBack();

    public void reload();

    public void onResume();

    public void onPause();

    public void onDestroy();

    public void onActivityResult(int requestCode, int resultCode, Intent data);

    interface PageLoadProgressListener {
        void onProgressChanged(WebView webView, int newProgress);
    }

    public void setPageLoadProgressListener(PageLoadProgressListener listener);

    interface H5InterceptorListener {
        boolean onH5Intercepted(WebView webView, String url);
    }

    public void setH5InterceptorListener(H5InterceptorListener mH5InterceptorListener);

    public void loadUrl(String url);

    /**
     * One overload passes the script's result to a ValueCallback; the other takes no callback.
     */
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback);

    public void evaluateJavascript(String script);

}
