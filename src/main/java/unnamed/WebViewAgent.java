/*
 * Factory contract that creates a WebViewService for a context and returns a web view cache
 * directory path chosen by a boolean flag.
 */
package unnamed;

import android.content.Context;

@ImplementedBy(className = "com.tmall.wireless.webview.TMWebViewAgent")
public interface WebViewAgent {

    WebViewService createWebView(Context context);

    String getWVCacheDir(boolean wv_UCCache);
}
