/*
 * Drives the windvane bridge the way a page would. Each test hands a prompt message to the web
 * view's chrome client, then reads the script the web view last evaluated, which calls the page's
 * callback for the call's token. setUp builds a fresh web view, starts the bridge, sets up the
 * base APIs and registers EchoPlugin under the name Echo. Every test therefore meets the same
 * plug-ins.
 */
package android.taobao.windvane.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.taobao.windvane.jsbridge.api.WVAPI;
import android.taobao.windvane.webview.WVWebView;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A page's windvane call, given as its prompt() gives it, through the web view's chrome client to
 * the plug-in registered for the object (and back to the page's handler for the call's token).
 */
@RunWith(RobolectricTestRunner.class)
public class WVBridgeTest {

	/** Echoes the action and parameters it got; "fail" is not handled. */
	public static class EchoPlugin extends WVApiPlugin {
		@Override
		public boolean execute(String action, String params, WVCallBackContext callback) {
			// Returning false tells the bridge the action was not handled; the no-handler test
			// expects that to reach the page as HY_NO_HANDLER.
			if ("fail".equals(action)) {
				return false;
			}
			WVResult r = new WVResult();
			r.addData("action", action);
			r.addData("params", params);
			// success answers the call's token with the result before true is returned.
			callback.success(r);
			return true;
		}
	}

	private WVWebView webView;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		webView = new WVWebView(activity);
		WVJsBridge.getInstance().init();
		WVAPI.setup();
		WVPluginManager.registerPlugin("Echo", EchoPlugin.class);
	}

	private boolean prompt(String message) {
		// The one-element array lets the anonymous receiver record confirmation. A prompt counts
		// as taken only when onJsPrompt returned true and the prompt result was also completed.
		final boolean[] confirmed = new boolean[1];
		JsPromptResult result = new JsPromptResult(new JsResult.ResultReceiver() {
			@Override
			public void onJsResultComplete(JsResult r) {
				confirmed[0] = true;
			}
		});
		// The page URL is a local address, and the prompt's default value is empty.
		boolean taken = webView.getWebChromeClient().onJsPrompt(webView, "http://127.0.0.1/page.html", message, "", result);
		return taken && confirmed[0];
	}

	private String lastScript() {
		// Robolectric's shadow records the last script handed to the web view for evaluation,
		// which is where the bridge's answer lands.
		return shadowOf(webView).getLastEvaluatedJavascript();
	}

	@Test
	public void callReachesPluginWithDecodedParamsAndAnswersItsToken() {
		assertTrue(prompt("hybrid://Echo:42/show?%7B%22a%22%3A1%7D"));
		String js = lastScript();
		// The answer calls the page's callback with the token as a string and true for success.
		assertTrue(js, js.contains("callback(\"42\",true,"));
		assertTrue(js, js.contains("\\\"action\\\":\\\"show\\\""));
		// The params text is JSON-escaped once inside the result and again inside the script,
		// hence the doubled escaping.
		assertTrue(js, js.contains("{\\\\\\\"a\\\\\\\":1}"));
	}

	@Test
	public void baseApiAndAliasAnswerWindVaneVersion() {
		assertTrue(prompt("hybrid://Base:1/isWindVaneSDK?{}"));
		// The Base object answers isWindVaneSDK with the SDK version string.
		assertTrue(lastScript().contains("6.2.1"));
		// The alias maps TBDeviceInfo.getInfo to Base.isWindVaneSDK, so token 2 gets the same
		// version through the other name.
		WVPluginManager.registerAlias("TBDeviceInfo", "getInfo", "Base", "isWindVaneSDK");
		assertTrue(prompt("hybrid://TBDeviceInfo:2/getInfo?{}"));
		assertTrue(lastScript(), lastScript().contains("callback(\"2\",true,") && lastScript().contains("6.2.1"));
	}

	@Test
	public void unknownObjectOrUnhandledActionGetsNoHandlerError() {
		// An unknown object and an action the plug-in declines both get false plus HY_NO_HANDLER
		// for their own token.
		assertTrue(prompt("hybrid://Nobody:3/anything?{}"));
		assertTrue(lastScript(), lastScript().contains("callback(\"3\",false,") && lastScript().contains("HY_NO_HANDLER"));
		assertTrue(prompt("hybrid://Echo:4/fail?{}"));
		assertTrue(lastScript(), lastScript().contains("callback(\"4\",false,") && lastScript().contains("HY_NO_HANDLER"));
	}

	@Test
	public void otherPromptsAreLeftToThePage() {
		final boolean[] confirmed = new boolean[1];
		JsPromptResult result = new JsPromptResult(new JsResult.ResultReceiver() {
			@Override
			public void onJsResultComplete(JsResult r) {
				confirmed[0] = true;
			}
		});
		assertFalse(webView.getWebChromeClient().onJsPrompt(webView, "http://127.0.0.1/", "your name?", "", result));
		assertFalse(confirmed[0]);
	}

	@Test
	public void addedObjectIsUsedBeforeRegistryAndGetsLifecycle() {
		final int[] paused = new int[1];
		// An object added on this web view answers Echo's calls in place of the registered class.
		// onPause on the web view is passed on to that object.
		webView.addJsObject("Echo", new EchoPlugin() {
			@Override
			public void onPause() {
				paused[0]++;
			}
		});
		assertTrue(prompt("hybrid://Echo:5/ping?{}"));
		// A single ping in the script shows the call was answered exactly once.
		assertEquals(1, countOccurrences(lastScript(), "ping"));
		webView.onPause();
		assertEquals(1, paused[0]);
	}

	private static int countOccurrences(String s, String part) {
		int n = 0;
		// Each search restarts one character after the last match, so overlapping matches count;
		// "aaa" searched for "aa" gives 2.
		for (int i = s.indexOf(part); i >= 0; i = s.indexOf(part, i + 1)) {
			n++;
		}
		return n;
	}
}
