/*
 * Creates its web view in the constructor and adds it to fill the layout, so the view exists as
 * soon as the controller does; loadUrl picks a POST or a plain load by whether post data is
 * present.
 */
package android.taobao.windvane.view;

import android.content.Context;
import android.taobao.windvane.webview.WVWebView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/** The content of a hybrid screen: a layout holding its WVWebView, filling it. */
public class WVViewController extends RelativeLayout {

	private final WVWebView webView;

	public WVViewController(Context context) {
		super(context);
		webView = new WVWebView(context);
		addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public WVWebView getWebview() {
		return webView;
	}

	/** Loads the URL, posting the data when there is any. */
	public void loadUrl(String url, byte[] postData) {
		if (url == null) {
			// A null URL is ignored.
			return;
		}
		if (postData != null && postData.length > 0) {
			webView.postUrl(url, postData);
		} else {
			webView.loadUrl(url);
		}
	}
}
