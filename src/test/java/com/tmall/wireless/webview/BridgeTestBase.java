/*
 * Shared base for web-bridge tests. Before each test it starts GatewayStandIn from system
 * properties, then opens the common web screen through the app's internal navigation intent with
 * the page URL encoded into it. It keeps the controller, activity and web view for subclasses.
 * Tests send bridge calls through the chrome client's prompt hook and poll the shadow web view's
 * last loaded URL for the javascript: answer. Order matters: call() loads CLEARED first, so
 * answer() cannot mistake an earlier answer for the new one.
 */
package com.tmall.wireless.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.widget.TextView;

import com.tmall.wireless.webview.model.TMCommonWebViewModel;
import com.tmall.wireless.webview.view.TMWebView;

import java.io.File;
import java.net.URLEncoder;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Opens the web screen as the app opens it (tmall://page.tm/webview?url=...) and gives bridge calls
 * as a page's prompt gives them ("js-appcall.html?Service.action:args:ok:fail").
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BridgeTestBase {

    /** Loaded between two calls of one test, so that answer() waits for the second call's answer. */
    protected static final String CLEARED = "javascript:void(0)";

    protected String page;
    protected Intent intent;

    protected ActivityController<TMCommonWebViewActivity> controller;
    protected TMCommonWebViewActivity activity;
    protected TMWebView webView;

    @Before
    public void setUp() throws Exception {
        // The gateway stand-in answers the hybrid layer's config-URL call and serves the page.
        System.setProperty(GatewayStandIn.PROPERTY_DATA, "classpath:webview/gateway.json");
        // The served files folder is the parent of page.html on the test classpath, so that
        // resource must exist as a plain file rather than inside a jar.
        System.setProperty(GatewayStandIn.PROPERTY_FILES,
                new File(getClass().getResource("/webview/page.html").toURI()).getParent());
        GatewayStandIn.startFromSettings();
        // The gateway address is read only after startFromSettings has run.
        page = "http://" + System.getProperty(GatewayStandIn.PROPERTY_GATEWAY) + "/static/page.html";
        intent = new Intent("com.tmall.wireless.action.navigator.INTERNAL_NAVIGATION",
                Uri.parse("tmall://page.tm/webview?url=" + URLEncoder.encode(page, "UTF-8") + "&actionbar_title=Hello"));
        intent.addCategory("com.tmall.wireless.category.navigator.INTERNAL_NAVIGATION");
        controller = Robolectric.buildActivity(TMCommonWebViewActivity.class, intent).setup();
        activity = controller.get();
        // Subclasses reach the web view through the screen's model, so getModel() must return a
        // TMCommonWebViewModel for this cast to hold.
        webView = ((TMCommonWebViewModel) activity.getModel()).getWebView();
    }

    @After
    public void tearDown() {
        // A plug-in thread still waiting for a result the test did not give is let go.
        if (webView != null) {
            // notifyAll needs the monitor of the same lock object the plug-in waits on, hence the
            // synchronized block.
            synchronized (webView.getWebViewLock()) {
                webView.getWebViewLock().notifyAll();
            }
        }
        GatewayStandIn.stop();
        System.clearProperty(GatewayStandIn.PROPERTY_FILES);
        System.clearProperty(GatewayStandIn.PROPERTY_DATA);
    }

    protected boolean prompt(String service, String args) throws Exception {
        // The args are URL-encoded so colons inside the JSON cannot split the colon-separated
        // fields. For example, Audio.pause with ["s2"] becomes
        // js-appcall.html?Audio.pause:%5B%22s2%22%5D:ok:fail.
        String msg = "js-appcall.html?" + service + ":" + URLEncoder.encode(args, "UTF-8") + ":ok:fail";
        // The receiver ignores completion, because the test reads the answer from the web view
        // rather than from the prompt result.
        JsPromptResult result = new JsPromptResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult r) {
            }
        });
        // Returns whether the chrome client took the prompt; callers assert true to know the
        // bridge accepted the message.
        return webView.getWebChromeClient().onJsPrompt(webView, page, msg, "", result);
    }

    /** The javascript: URL the bridge loads back into the page, waiting for worker threads. */
    protected String answer() throws Exception {
        return answer(100);
    }

    /** The same, waiting at most tries x 50 ms. */
    protected String answer(int tries) throws Exception {
        for (int i = 0; i < tries; i++) {
            ShadowLooper.idleMainLooper();
            String last = shadowOf(webView).getLastLoadedUrl();
            // The first javascript: URL other than CLEARED counts as the answer. The default 100
            // tries wait up to about 5 s.
            if (last != null && last.startsWith("javascript:") && !last.equals(CLEARED)) {
                return last;
            }
            Thread.sleep(50);
        }
        // On timeout the last URL is returned anyway, often CLEARED, so the caller's own assertion
        // fails and shows it.
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** One call on a cleared page: the javascript: answer to it. */
    protected String call(String service, String args) throws Exception {
        // Clearing first means any answer found afterwards came from this call.
        webView.loadUrl(CLEARED);
        assertTrue(prompt(service, args));
        return answer();
    }
}
