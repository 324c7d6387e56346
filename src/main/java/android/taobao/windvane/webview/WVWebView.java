/*
 * initWV, run by every constructor, turns JavaScript on, installs WVWebChromeClient for prompt
 * calls, and creates the UI model, a token-less callback context and a main-looper handler. Page
 * messages go through that handler, so the loading and error views change on the main thread
 * whatever thread posts them. Objects are kept by name in a map under its own lock. Life-cycle
 * calls walk a snapshot of the plug-ins in it, and destroy tells each plug-in, then empties the
 * map before the WebView itself is destroyed.
 */
package android.taobao.windvane.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The hybrid web view: it holds the page's windvane objects (plug-ins added by name or made on
 * first call), passes them the activity's life cycle and results, keeps the current URL and shows
 * loading and error views through its WVUIModel on the page messages 400 (start), 401 (finish)
 * and 402 (error).
 */
public class WVWebView extends WebView implements Handler.Callback {

	public static final int MSG_PAGE_START = 400;
	public static final int MSG_PAGE_FINISH = 401;
	public static final int MSG_PAGE_ERROR = 402;

	/**
	 * Holds objects of any type; only WVApiPlugin values get life-cycle calls and bridge calls.
	 */
	private final HashMap<String, Object> jsObjects = new HashMap<String, Object>();

	private WVUIModel wvUIModel;

	private WVCallBackContext callBackContext;

	private Handler wvHandler;

	private String currentUrl;

	public WVWebView(Context context) {
		super(context);
		initWV(context);
	}

	public WVWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWV(context);
	}

	public WVWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWV(context);
	}

	private void initWV(Context context) {
		wvUIModel = new WVUIModel(this);
		// Has no token, so only its fireEvent reaches the page.
		callBackContext = new WVCallBackContext(this);
		// Bound to the main looper, with this view as its callback, so handleMessage runs on the
		// main thread.
		wvHandler = new Handler(Looper.getMainLooper(), this);
		getSettings().setJavaScriptEnabled(true);
		setWebChromeClient(new WVWebChromeClient(context));
	}

	public WVUIModel getWvUIModel() {
		return wvUIModel;
	}

	public WVCallBackContext getWVCallBackContext() {
		return callBackContext;
	}

	public Handler getWVHandler() {
		return wvHandler;
	}

	public void addJsObject(String name, Object object) {
		synchronized (jsObjects) {
			jsObjects.put(name, object);
		}
		// A plug-in is initialised with this view and its context each time it is added.
		if (object instanceof WVApiPlugin) {
			((WVApiPlugin) object).initialize(getContext(), this);
		}
	}

	public Object getJsObject(String name) {
		synchronized (jsObjects) {
			return jsObjects.get(name);
		}
	}

	/**
	 * Takes the snapshot under the lock so plug-in hooks run without holding it.
	 */
	private ArrayList<WVApiPlugin> plugins() {
		ArrayList<WVApiPlugin> list = new ArrayList<WVApiPlugin>();
		synchronized (jsObjects) {
			for (Object o : jsObjects.values()) {
				if (o instanceof WVApiPlugin) {
					list.add((WVApiPlugin) o);
				}
			}
		}
		return list;
	}

	public void setCurrentUrl(String url, String from) {
		// from is not kept.
		currentUrl = url;
	}

	public String getCurrentUrl() {
		return currentUrl;
	}

	/** Posts a page message (400, 401, 402) to the view's handler. */
	public void onMessage(int what, Object obj) {
		// obj travels with the message, but handleMessage does not read it.
		Message msg = Message.obtain(wvHandler, what, obj);
		wvHandler.sendMessage(msg);
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_PAGE_START:
			// A new page start first hides any earlier error view, then shows loading if it is
			// enabled.
			wvUIModel.hideErrorPage();
			wvUIModel.showLoading();
			return true;
		case MSG_PAGE_FINISH:
			wvUIModel.hideLoading();
			return true;
		case MSG_PAGE_ERROR:
			// Hides loading before showing the error view.
			wvUIModel.loadErrorPage();
			return true;
		default:
			// Other codes are not handled here and report false.
			return false;
		}
	}

	public void superLoadUrl(String url) {
		// Calls WebView.loadUrl directly, so any override of loadUrl in a subclass is bypassed.
		super.loadUrl(url);
	}

	public void evaluateJavascript(String script) {
		// Runs the script with no result callback.
		evaluateJavascript(script, null);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		for (WVApiPlugin plugin : plugins()) {
			plugin.onActivityResult(requestCode, resultCode, intent);
		}
	}

	@Override
	public void onPause() {
		for (WVApiPlugin plugin : plugins()) {
			plugin.onPause();
		}
		// Plug-ins pause before the WebView itself does.
		super.onPause();
	}

	@Override
	public void onResume() {
		for (WVApiPlugin plugin : plugins()) {
			plugin.onResume();
		}
		super.onResume();
	}

	@Override
	public void destroy() {
		for (WVApiPlugin plugin : plugins()) {
			plugin.onDestroy();
		}
		synchronized (jsObjects) {
			// Plug-ins are told first, then dropped, so none outlives the destroyed view in this
			// map.
			jsObjects.clear();
		}
		super.destroy();
	}
}
