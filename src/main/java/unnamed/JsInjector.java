/*
 * Holds one script that runs in WVWebView pages after they finish loading. Loading the class
 * registers the page-finished hook with MessageCenter, so the hook is in place from the first
 * inject or clear. inject replaces the script, and clear stops later runs.
 */
package unnamed;

import android.taobao.windvane.webview.WVWebView;
import android.text.TextUtils;
import android.webkit.WebView;

public class JsInjector {
    private static boolean injected = false;
    private static String script = null;

    static {
        MessageCenter.getInstance().addListener(new PageFinishedHook(), MessageCenter.backwardPriority);
    }

    public static void inject(String js) {
        // Empty input is ignored and any earlier script is kept.
        if(!TextUtils.isEmpty(js)){
            injected = true;
            script = js;
        }
    }

    public static void clear() {
        injected = false;
        script = null;
    }

    public static class PageFinishedHook extends WebViewEventAdapter {
        @Override
        public void onPageFinished(WebView webView, String url) {
            if(injected && !TextUtils.isEmpty(script)) {
                // Other WebView types are skipped.
                if(webView instanceof WVWebView) {
                    ((WVWebView)webView).evaluateJavascript(script, null);
                }
            }
        }
    }
}
