/*
 * Times page loads by their query-free URL, hands each page lifecycle callback on to the hosting
 * TMWebView, and routes navigation by scheme. Phone, SMS and mail links open system activities,
 * other non-web schemes become intents, and web links fall through to the superclass. Requests
 * whose path looks like a page or a directory are checked with the view's hasPermission2Access
 * before they load. Each callback casts the WebView to TMWebView, so the client works only with
 * that view type.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.taobao.util.TaoLog;
import android.taobao.windvane.webview.WVWebViewClient;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Toast;

import com.tmall.wireless.webview.view.TMWebView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class SchemeAwareWebViewClient extends WVWebViewClient {
	protected Context context;

	public SchemeAwareWebViewClient(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);

		// Ends the load-time track and opens a per-page track keyed by the query-free URL.
		// onPageFinished closes the same pair, so both callbacks must derive the name through
		// stripQuery.
		PageTracker2.endTrack(65189, "Page_H5", "LoadTime", "1");
		String pageName = stripQuery(url);
		if (!TextUtils.isEmpty(pageName)) {
			PageTracker2.startTrack(65182, "Page_H5", pageName, null);
		}

		TMWebView webView = (TMWebView) view;
		webView.onPageStartedDelegate(view, url, favicon);
	}

	private String stripQuery(String url) {
		try {
			if (!TextUtils.isEmpty(url) && url.contains("http")) {
				url = url.substring(0, url.lastIndexOf("?"));
				return url;
			}
		} catch (Exception e) {
		}

		return null;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		String pageName = stripQuery(url);
		if (!TextUtils.isEmpty(pageName)) {
			PageTracker2.endTrack(65182, "Page_H5", pageName, null);
		}

		TMWebView webView = (TMWebView) view;
		webView.onPageFinishedDelegate(view, url);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);

		TMWebView webView = (TMWebView) view;
		webView.onReceivedErrorDelegate(view, errorCode, description, failingUrl);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true stops the WebView from loading the URL. Every scheme branch except the
		// final else ends at that return true, even when no activity was found.
		if (url.startsWith("tel:")) {
			try {
				Intent sendIntent = new Intent("android.intent.action.DIAL", Uri.parse(url));
				context.startActivity(sendIntent);
			} catch (ActivityNotFoundException e) {
				TaoLog.Logd("TMALL", "Error dialing " + url + ": " + e.toString());
			}
		} else if (url.startsWith("sms://")) {
			try {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				intent.setType("vnd.android-dir/mms-sms");
				intent.putExtra("address", uri.getAuthority());
				context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				TaoLog.Logd("TMALL", "Error sending sms " + url + ":" + e.toString());
			}
		} else if (url.startsWith("geo:0,0?q=")) {
			// geo links are consumed without further handling
		} else if (url.startsWith("mailto:")) {
			try {
				Intent email = new Intent(Intent.ACTION_VIEW);
				email.setData(Uri.parse(url));
				context.startActivity(email);
			} catch (ActivityNotFoundException e) {
				// No installed packages successfully handled the intent.
				TaoLog.Logd("TMALL", "Error sending email " + url + ": " + e.toString());
			}
		} else {
			// Other URLs go first to the view's own handler, and they are tried as intent URIs
			// only when that handler declines them.
			TMWebView webView = (TMWebView) view;
			if (webView.shouldOverrideUrlLoadingDelegate(view, url)) {
				return true;
			}

			if (!TextUtils.isEmpty(url)) {
				try {
					Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
					if (intent != null) {
						// Adding BROWSABLE and clearing the component and selector means the
						// intent resolves only to activities whose filters accept browsable links,
						// not to a class named in the URL.
						intent.addCategory(Intent.CATEGORY_BROWSABLE);
						intent.setComponent(null);
						intent.setSelector(null);
						Uri data = intent.getData();
						if (data != null && data.getScheme() != null && !data.getScheme().equals("http") && !data.getScheme().equals("https")
								&& !"tmallclient".equals(data.getHost()) && !"tmall".equals(data.getScheme())) {
							context.startActivity(intent);
							return true;
						}
					}
				} catch (Exception e) {
					// Parse failures and missing handlers are only logged, and the URL then falls
					// to the superclass.
					TaoLog.Logd("TMALL", "Error opening: " + url + ": " + e.toString());
				}

			}

			return super.shouldOverrideUrlLoading(view, url);
		}

		return true;
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		// The superclass decides what happens to the handler, and debug builds also show a toast.
		super.onReceivedSslError(view, handler, error);

		if (AppConfig2.debug) {
			ToastMaker.makeToast(context, "ssl证书错误，请服务端check一下", Toast.LENGTH_SHORT).show();
		}
	}

    /**
     * 拦截.html请求, 检查是否有权限访问, 没有则不加载
     */
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		// WebView calls this off the main thread, so hasPermission2Access runs there, and debug
		// builds log how long it takes.
		if (isSpecialHtml(url)) {
			long start_Time = System.currentTimeMillis();
			TMWebView webView = (TMWebView) view;
			// A denied URL gets a plain-text response in place of the real one, so its content is
			// never fetched.
			if (!webView.hasPermission2Access(url)) {
				TaoLog.Loge("TMWebViewClient", "[shouldInterceptRequest] has no Permission Access url: " + url);
				final String msg = "";
				InputStream inputStream = new ByteArrayInputStream(msg.getBytes());
				return new WebResourceResponse("text/plain", "UTF-8", inputStream);
			}

			if (AppConfig2.debug) {
				TaoLog.Loge("TMWebViewClient", "[shouldInterceptRequest] hasPermission2Access cost: " + (System.currentTimeMillis() - start_Time) + "ms");
			}
		}
		// Unmatched or permitted requests load normally through the superclass.
		return super.shouldInterceptRequest(view, url);
	}

	/**
	 * 判断是否是有白名单控制的url
	 */
	public static boolean isSpecialHtml(String url) {
		// Combo URLs containing "??" are never checked.
		if (!TextUtils.isEmpty(url) && !url.contains("??")) { // 含有combo的不管
			Uri uri = Uri.parse(url);
			String path = uri.getPath();
			if (TextUtils.isEmpty(path) || "/".equals(path) || path.endsWith(".htm") || path.endsWith(".html") || path.endsWith(".php")) {
				return true;
			} else {
				// A last segment without a dot counts as a directory, so "/shop/list" matches and
				// "/js/app.js" does not. A path ending in "/" gives an empty tail and matches too.
				int pos = path.lastIndexOf("/");
				if (pos != -1) {
					String tail = path.substring(pos + 1);
					if (tail != null && !tail.contains(".")) {
						// 是目录
						TaoLog.Logd("TMWebViewClient", "special Html hit: " + url);
						return true;
					}
				}
			}
		}
		return false;
	}
}
