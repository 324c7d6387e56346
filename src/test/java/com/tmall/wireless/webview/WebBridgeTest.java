/*
 * Drives the web screen through helpers of its base class, as the calls here use them: prompt()
 * hands a bridge call to the web view the way a page's prompt would, answer() gives the
 * javascript: URL the bridge loaded back, and loadUrl(CLEARED) resets that URL between two calls
 * in one test. Most tests first call setSecUrl(true) on the view. The level2 test leaves it off
 * and swaps the shared WebConfigManager white list instead, so the list decides. A status of 1
 * goes to the ok callback and 9 to the fail callback.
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
 * The web screen opened as the app opens it (tmall://page.tm/webview?url=...), and bridge calls
 * given as a page's prompt gives them ("js-appcall.html?Service.action:args:ok:fail"): the
 * plug-in's result goes back to the page's callback, errors to its fail callback.
 */
public class WebBridgeTest extends BridgeTestBase {

    @Test
    public void screenOpensForUrlWithTitleAndPage() {
        // The app's navigation intent for the URL resolves to this screen (manifest).
        assertEquals(TMCommonWebViewActivity.class.getName(),
                activity.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        assertNotNull(webView);
        // startsWith accepts a loaded URL that carries more after the page address.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(page));
        assertEquals("Hello", ((TextView) activity.findViewById(unnamed.R.id.top_title)).getText().toString());
    }

    @Test
    public void pluginResultGoesToSuccessCallback() throws Exception {
        webView.setSecUrl(true);
        // The arguments are a JSON array whose second element is the event object; a complete
        // array takes the success path.
        assertTrue(prompt("TBSExt.commitEvent", "[1,{\"list_type\":\"x\"}]"));
        String js = answer();
        // The whole reply is the assertion message, so a failure shows what the bridge actually
        // sent.
        assertTrue(js, js.startsWith("javascript:try{ok({status:1,"));
    }

    @Test
    public void missingArgumentTakesThePluginsErrorPath() throws Exception {
        webView.setSecUrl(true);
        // Without the object as the second element the plug-in reports status 9 through fail
        // rather than throwing.
        assertTrue(prompt("TBSExt.commitEvent", "[1]"));
        String js = answer();
        assertTrue(js, js.startsWith("javascript:try{fail({status:9,"));
    }

    @Test
    public void unknownActionGetsErrorAndBadJsonGetsJsonError() throws Exception {
        webView.setSecUrl(true);
        // An action the Logic service does not have is still answered, through the fail callback.
        assertTrue(prompt("Logic.noSuchAction", "[]"));
        assertTrue(answer().startsWith("javascript:try{fail({status:9,"));
        // Resets the last loaded URL so the next answer() is the new reply and not the previous
        // fail call.
        webView.loadUrl(CLEARED);
        // A string where goBackOrForward reads its argument makes parsing fail, and the reply
        // carries "JSON error".
        assertTrue(prompt("TMWebViewUtil.goBackOrForward", "[\"x\"]"));
        assertTrue(answer().contains("JSON error"));
    }

    @Test
    public void apiOutsideLevel2ListGetsNotFoundError() throws Exception {
        // A page whose host is a level2 white-list host, with an empty level2 API list.
        unnamed.WhiteListLevel level = new unnamed.WhiteListLevel();
        level.level = "level2";
        level.hosts = new java.util.ArrayList<unnamed.WhiteListHost>();
        unnamed.WhiteListHost host = new unnamed.WhiteListHost();
        host.level = "level2";
        host.host = "127.0.0.1";
        level.hosts.add(host);
        // The singleton is shared by every test, so its list is saved here and restored in finally
        // even when an assertion fails.
        java.util.ArrayList<unnamed.WhiteListLevel> before = unnamed.WebConfigManager.getInstance().whiteList;
        unnamed.WebConfigManager.getInstance().whiteList = new java.util.ArrayList<unnamed.WhiteListLevel>();
        unnamed.WebConfigManager.getInstance().whiteList.add(level);
        try {
            assertTrue(prompt("TBSExt.commitEvent", "[1,{}]"));
            String js = answer();
            // Refusal by the API list is a fail reply with code 1 in its body.
            assertTrue(js, js.startsWith("javascript:try{fail({status:9,") && js.contains("\"code\":1"));
        } finally {
            unnamed.WebConfigManager.getInstance().whiteList = before;
        }
    }

    @Test
    public void windowToastShowsTextAndWithoutArgumentsIsAnError() throws Exception {
        webView.setSecUrl(true);
        assertTrue(prompt("Window.toast", "[{\"text\":\"saved\"}]"));
        assertTrue(answer().startsWith("javascript:try{ok({status:1,"));
        // The toast is shown through the main looper, so the queue is run before the toast is
        // read.
        ShadowLooper.idleMainLooper();
        // The toast uses its own layout, so the text is read from its toast_msg view.
        android.view.View toast = org.robolectric.shadows.ShadowToast.getLatestToast().getView();
        assertEquals("saved", ((TextView) toast.findViewById(unnamed.R.id.toast_msg)).getText().toString());
        webView.loadUrl(CLEARED);
        // With an empty argument array there is no text, and the call fails with status 9.
        assertTrue(prompt("Window.toast", "[]"));
        assertTrue(answer().startsWith("javascript:try{fail({status:9,"));
    }

    @Test
    public void windowBackClosesTheScreenWhenThePageHasNoHistory() throws Exception {
        webView.setSecUrl(true);
        assertTrue(prompt("Window.back", "[]"));
        // The reply is consumed but not checked; only the closing of the screen is tested.
        answer();
        // The finish happens on the main looper, so the queue is run before isFinishing is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void motionWatchReportsTheAccelerometer() throws Exception {
        // The accelerometer is added to the shadow SensorManager so the watch has a sensor to
        // register with.
        android.hardware.SensorManager sm = (android.hardware.SensorManager) activity.getSystemService(android.content.Context.SENSOR_SERVICE);
        android.hardware.Sensor sensor = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER);
        shadowOf(sm).addSensor(sensor);
        webView.setSecUrl(true);
        // "w1" and 50 are passed as the page would pass them.
        assertTrue(prompt("Motion.watchAcceleration", "[\"w1\",50]"));
        android.hardware.SensorEvent ev = org.robolectric.shadows.SensorEventBuilder.newBuilder(sensor,
                new float[] {1.5f, 2.5f, 9.5f}).build();
        String js = "";
        for (int i = 0; i < 100 && !js.contains("9.5"); i++) { // the event is sent again until the watch has registered
            shadowOf(sm).sendSensorEventToListeners(ev);
            // answer(1) waits briefly on each pass; with the 50 ms sleep the loop gives up after
            // about 100 tries.
            js = answer(1);
            Thread.sleep(50);
        }
        assertTrue(js, js.startsWith("javascript:try{ok(") && js.contains("1.5") && js.contains("9.5"));
        // Ends the watch the test started; only the prompt's acceptance is checked.
        assertTrue(prompt("Motion.clearWatch", "[]"));
    }

    @Test
    public void smsLinkOpensTheMessagesWithItsNumber() {
        // true means the client handles the sms: link itself instead of loading it, by starting
        // another activity.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "sms://10086"));
        assertEquals("10086", shadowOf(activity).getNextStartedActivity().getStringExtra("address"));
    }

    @Test
    public void pageUnloadedForNewerScreensComesBackOnlyOnItsFirstReturn() {
        // The history gets the shown page so that a later resume has an entry to return to.
        shadowOf(webView).pushEntryToHistory(page); // the engine's history of the shown page
        for (int i = 0; i < 3; i++) {
            // Three more screens opened with the same intent make four web screens in all.
            Robolectric.buildActivity(TMCommonWebViewActivity.class, intent).setup();
        }
        String blank = shadowOf(webView).getLastLoadedUrl();
        assertTrue(blank, blank.endsWith("about:blank")); // the oldest of four is unloaded
        shadowOf(webView).pushEntryToHistory(blank);
        // The last history entry is the blank page, so resuming the first screen brings its page
        // back.
        controller.pause().resume();
        assertEquals(page, webView.getUrl());
        // After a new entry the next resume leaves the URL alone, which shows the page comes back
        // only on the first return.
        shadowOf(webView).pushEntryToHistory(page + "?next"); // the user follows a link
        controller.pause().resume();
        assertEquals(page + "?next", webView.getUrl());
    }
}
