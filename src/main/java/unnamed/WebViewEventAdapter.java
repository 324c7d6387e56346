/*
 * A base listener that turns event codes 1001 to 1005 into WebView-client-style hooks. Subclasses
 * override only the hooks they need, and the default hooks leave every event unhandled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public abstract class WebViewEventAdapter implements WebEventListener {

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return false;
	}

	public void onPageStarted(WebView view, String url, Bitmap favicon) {

	}

	public void onPageFinished(WebView view, String url) {

	}

	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		return null;
	}

	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {

	}

	@Override
	public EventResult onEvent(int evt, EventContext ec, Object... args) {
		EventResult er = new EventResult(false);
		// Only 1003, when the hook returns true, and 1004, when it returns a response, produce a
		// handled result. Other known codes return an unhandled result. Unknown codes return null,
		// which MessageCenter also treats as not handled.
		switch (evt) {
		case 1001: // page started
			// args[0] must be present and be a Bitmap or null. Otherwise the cast or index throws.
			onPageStarted(ec.webView, ec.url, (Bitmap) args[0]);
			break;
		case 1002: // page finished
			onPageFinished(ec.webView, ec.url);
			break;
		case 1003: // should override url loading
			boolean ret = shouldOverrideUrlLoading(ec.webView, ec.url);
			er.handled = ret;
			break;
		case 1004: // should intercept request
			WebResourceResponse rsp = shouldInterceptRequest(ec.webView,
					ec.url);
			if (rsp != null) {
				er.handled = true;
				er.result = rsp;
			}
			break;
		case 1005: // received error
			// Needs three args: an Integer code that is not null and two strings. Anything else
			// makes the cast, unboxing or index throw.
			onReceivedError(ec.webView, (Integer) args[0], (String) args[1],
					(String) args[2]);
			break;
		default:
			er = null;
			break;
		}
		return er;
	}

}
