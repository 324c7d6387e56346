/*
 * Process-wide registry of url patterns and scripts. The first time loadPatch parses, it registers
 * a listener that calls applyPatches whenever a web view finishes a page. applyPatches runs the
 * script of every pattern that matches the whole url, in load order. Both methods lock the
 * singleton, so a load cannot change the map while a page is being patched.
 */
package unnamed;

import android.taobao.windvane.webview.WVWebView;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Script patches for pages: a patch is a JSON object mapping a URL pattern (regular expression)
 * to a script, which runs in each WVWebView page whose URL matches once the page has finished.
 */
public final class JsPatchManager {

	private static final JsPatchManager INSTANCE = new JsPatchManager();

	/**
	 * Insertion order decides the order in which scripts run on a page that matches several
	 * patterns.
	 */
	private final Map<Pattern, String> patches = new LinkedHashMap<Pattern, String>();

	private boolean hooked = false;

	public static JsPatchManager getInstance() {
		return INSTANCE;
	}

	/** Adds the patches of the JSON text; a pattern that is not a valid expression is skipped. */
	public synchronized void loadPatch(String content) {
		try {
			JSONObject json = new JSONObject(content);
			Iterator<String> keys = json.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				try {
					patches.put(Pattern.compile(key), json.optString(key));
				} catch (PatternSyntaxException e) {
					LogUtil.e("JsPatchManager", "bad pattern " + key);
				}
			}
		} catch (JSONException e) {
			LogUtil.e("JsPatchManager", "bad patch " + e.getMessage());
			// Text that is not a JSON object adds nothing, and on a first call it registers no
			// listener.
			return;
		}
		if (!hooked) {
			// The flag makes sure the listener is added only once, however many patches are
			// loaded.
			hooked = true;
			MessageCenter.getInstance().addListener(new WebViewEventAdapter() {
				@Override
				public void onPageFinished(WebView webView, String url) {
					applyPatches(webView, url);
				}
			}, MessageCenter.backwardPriority);
		}
	}

	private synchronized void applyPatches(WebView webView, String url) {
		// Only WVWebView pages get scripts; other web views and null urls are ignored.
		if (!(webView instanceof WVWebView) || url == null) {
			return;
		}
		for (Map.Entry<Pattern, String> e : patches.entrySet()) {
			if (e.getKey().matcher(url).matches()) {
				((WVWebView) webView).evaluateJavascript(e.getValue(), null);
			}
		}
	}
}
