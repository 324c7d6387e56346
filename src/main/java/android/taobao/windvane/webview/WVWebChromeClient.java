/*
 * Answers each windvane prompt with an empty string and returns true, so the page's prompt() gets
 * "" while the bridge runs the call synchronously inside this method; any other prompt falls
 * through to WebChromeClient.
 */
package android.taobao.windvane.webview;

import android.content.Context;
import android.net.Uri;
import android.taobao.windvane.jsbridge.WVJsBridge;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Takes the windvane calls that a page makes through prompt(); other prompts go on as usual. */
public class WVWebChromeClient extends WebChromeClient {

	protected Context mContext;

	public WVWebChromeClient(Context context) {
		this.mContext = context;
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		if (view instanceof WVWebView && message != null && message.startsWith(WVJsBridge.SCHEME)) {
			WVJsBridge.getInstance().callMethod((WVWebView) view, message);
			result.confirm("");
			return true;
		}
		return super.onJsPrompt(view, url, message, defaultValue, result);
	}

	/** File input of older web views; this client offers none. */
	public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
		// Passes null so the page's file request ends with no file instead of waiting.
		uploadFile.onReceiveValue(null);
	}
}
