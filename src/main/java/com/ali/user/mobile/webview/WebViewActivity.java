/*
 * Shows a web page in an embedded WebView and reports the outcome to the caller through the
 * activity result. onCreate reads the token, URL and securityId from the intent, appends the
 * bridge callback parameter to the URL and builds the WebView. init configures settings, installs
 * the chrome and navigation clients and loads the URL; it needs the title bar and container fields
 * set first by a subclass. Navigating to the bridge address ends the screen with OPEN_WEB_RESCODE
 * and the query parameters as extras, while the back key and the title-bar buttons end it
 * cancelled.
 */
package com.ali.user.mobile.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.ali.user.mobile.appid.AppIdDef;
import com.ali.user.mobile.base.BaseActivity;
import com.ali.user.mobile.log.AliUserLog;
import com.ali.user.mobile.ui.widget.AUTitleBar;
import com.ali.user.mobile.utils.BundleUtil;

import java.lang.reflect.Method;

import unnamed.ComponentMarker;

@ComponentMarker
public class WebViewActivity extends BaseActivity {

	private String Tag = "WebViewActivity";
	protected AUTitleBar mAPTitleBar;
	protected RelativeLayout mAPRelativeLayout;
	protected WebView mWebView;
	protected String mUrl;
	protected String mToken;
	/**
	 * Public switch: while false, page titles never reach the title bar.
	 */
	public boolean allowReadTitle = true;
	protected String mSecurityId;
	protected WebUrlHelper urlHelper;
	/**
	 * Only read in onReceivedTitle: while false and the app id matches the checked literal, titles
	 * go to the back button text instead of the title.
	 */
	protected boolean mNick = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToken = getIntent().getStringExtra("token");
		mUrl = getIntent().getStringExtra(WebConstant.WEBURL);
		// Appended before the WebView exists, so the first load already carries the callback
		// parameter.
		mUrl = addCallBack(mUrl);
		mSecurityId = getIntent().getExtras().getString("securityId");
		urlHelper = new WebUrlHelper();
		// Only builds the view; it is attached and loaded later by init, which must run after the
		// title bar and container fields are set.
		createWebView();
	}

	// Bridge address the page navigates to in order to hand results back to the app
	protected static final String CALLBACK = "https://www.wallet.example/webviewbridge";

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed and ends the screen as cancelled instead of stepping back
		// through page history.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			cancleOperation();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	protected void cancleOperation() {
		setResult(RESULT_CANCELED);
		finish();
	}

	private boolean isProtocalUrl(String url) {
		return "http://ab.wallet.example/agreement/contract.htm".equals(url)
				|| "http://www.shop.example/go/chn/member/agreement.php".equals(url);
	}

	/**
	 * Adds callback=CALLBACK unless the URL already contains the bridge address anywhere; null
	 * passes through unchanged. Example: a URL ending in ?x=1 becomes ?x=1&callback=..., while a
	 * URL with no '?' gets ?callback=... instead.
	 */
	public String addCallBack(String url) {
		if (url != null && url.indexOf(CALLBACK) < 0) {
			if (url.indexOf("?") > -1) {
				url = url + "&callback=" + CALLBACK;
			} else {
				url = url + "?callback=" + CALLBACK;
			}
		}
		return url;
	}

	protected void createWebView() {
		mWebView = new WebView(this) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				// A press reports a scroll whose old and new positions are equal, so
				// onScrollChanged runs without any movement.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					onScrollChanged(mWebView.getScrollX(), mWebView.getScrollY(), mWebView.getScrollX(), mWebView.getScrollY());
				}
				return super.onTouchEvent(event);
			}
		};
		RelativeLayout.LayoutParams lpWebView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		mWebView.setLayoutParams(lpWebView);
	}

	protected void init() {
		// mAPRelativeLayout must already be assigned here; the subclass sets it from the layout
		// before calling init.
		mAPRelativeLayout.addView(mWebView);
		mWebView.setVerticalScrollbarOverlay(true);
		initTitleBar(mUrl);
		WebSettings settings = mWebView.getSettings();
		settings.setSupportMultipleWindows(false);
		settings.setJavaScriptEnabled(true);
		settings.setSavePassword(false);
		settings.setJavaScriptCanOpenWindowsAutomatically(false);
		settings.setDomStorageEnabled(true);
		String appCacheDir = getApplicationContext()
				.getDir("cache", Context.MODE_PRIVATE).getPath();
		settings.setAppCachePath(appCacheDir);
		settings.setAllowFileAccess(true);
		settings.setAppCacheEnabled(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		settings.setBuiltInZoomControls(false);
		// On SDK levels from ECLAIR_MR1 up, DOM storage is also enabled through reflection, and
		// any failure there is only logged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
			try {
				Method method = mWebView.getSettings().getClass().getMethod("setDomStorageEnabled", new Class[] { Boolean.TYPE });
				if (method != null) {
					method.invoke(mWebView.getSettings(), new Object[] { Boolean.valueOf(true) });
				}
			} catch (Exception ex) {
				AliUserLog.e(Tag, "2.2 setDomStorageEnabled Failed!");
			}
		}
		// Clients are installed before loading so that callbacks from the first page already reach
		// them.
		setWebChromClient();
		setWebViewClient();
		webViewLoadUrl(mUrl);
	}

	protected void initBackButton() {
		mAPTitleBar.setBackButtonListener(new android.view.View.OnClickListener() {
					@Override
					public void onClick(View v) {
						cancleOperation();
					}
				});
	}

	private void initTitleBar(String mUrl) {
		// The close button is kept only when the app id differs from the checked literal and the
		// ShowCloseButton extra is true, which is its default; it finishes without setResult, so
		// the caller sees RESULT_CANCELED.
		if (!AppIdDef.currentAppId().equals("TAOBAO") && getIntent().getExtras().getBoolean("ShowCloseButton", true)) {
			mAPTitleBar.setGenericButtonListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		} else {
			mAPTitleBar.setGenericButtonVisiable(false);
		}
	}

	private void webViewLoadUrl(String url) {
		// A null or empty URL leaves the WebView blank.
		if (!TextUtils.isEmpty(url))
			mWebView.loadUrl(url);
	}

	private void setWebChromClient() {
		mWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				if (allowReadTitle) {
					if(AppIdDef.currentAppId().equals("TAOBAO") && !mNick){
						mAPTitleBar.setBackButtonText(title);
					}else{
						mAPTitleBar.setTitleText(title);
					}

				}
				super.onReceivedTitle(view, title);
			}
		});
	}

	private void setWebViewClient() {
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean result = false;
				super.shouldOverrideUrlLoading(view, url);
				// An exception from overrideUrlLoading is logged and yields false, so the WebView
				// loads the URL itself.
				try {
					result = overrideUrlLoading(view, url);
				} catch (Exception e) {
					AliUserLog.e(Tag, "webview内跳转地址有问题" + url);
				}
				return result;
			}

			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				AliUserLog.e(Tag, "证书校验错误，已取消加载！");
				// Every certificate error cancels the load; there is no path that proceeds past
				// it.
				handler.cancel();
			}
		});
	}


	/**
	 * Returns true when the app handled the URL. For a bridge URL whose action is empty or quit,
	 * the query parameters plus any securityId go onto the launching intent, which is returned
	 * with OPEN_WEB_RESCODE before finishing. For a bridge URL with any other action it returns
	 * false, so the WebView loads it. An agreement URL opens HtmlActivity and leaves this page
	 * unchanged. Any other URL is loaded explicitly into the same WebView.
	 */
	public boolean overrideUrlLoading(WebView view, String url) {
		boolean result = true;
		if (urlHelper.checkWebviewBridge(url)) {
			Uri uri = Uri.parse(url);
			Bundle extras = BundleUtil.serialBundle(uri.getQuery());
			// serialBundle may yield null; an empty Bundle keeps the securityId and action steps
			// working.
			if (extras == null) {
				extras = new Bundle();
			}
			if (!TextUtils.isEmpty(mSecurityId)) {
				extras.putString("securityId", mSecurityId);
			}

			String action = extras.getString("action");
			if (TextUtils.isEmpty(action) || "quit".equals(action)) {
				setResult(WebConstant.OPEN_WEB_RESCODE, getIntent().putExtras(extras));
				finish();
			} else {
				result = false;
			}
		} else if (isProtocalUrl(url)) {
			Intent intentHtmlActivity = new Intent();
			intentHtmlActivity.setClass(this, HtmlActivity.class);
			intentHtmlActivity.putExtra(HtmlActivity.URL, url);
			startActivity(intentHtmlActivity);
		} else {
			view.loadUrl(url);
		}

		return result;
	}

	public class WebUrlHelper {
		// True when host and path of the url match the bridge address
		public boolean checkWebviewBridge(String checkUrl) {
			Uri uri = Uri.parse(checkUrl);
			Uri bridge = Uri.parse(CALLBACK);
			return TextUtils.equals(bridge.getAuthority(), uri.getAuthority())
					&& TextUtils.equals(bridge.getPath(), uri.getPath());
		}
	}
}
