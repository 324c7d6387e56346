/*
 * Opens WeAppPageActivity with page URLs or a name extra and checks what the rendered page shows
 * and sends. The pages are served by a GatewayStandIn, which also records every call it gets. Each
 * test starts the gateway in setUp and stops it in tearDown. Rendering is asynchronous, so waitFor
 * and waitForCall poll, draining the main looper and sleeping until a component or a call appears.
 * The texts helper collects the visible texts of a view tree, and layout gives the content a 480
 * by 800 size so that list and pager children are made. gateway.getCalls() is read as a list of
 * maps with "api" and "data" keys in arrival order.
 */
package com.taobao.weapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.component.WeAppContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.ScreenMetrics;
import unnamed.WeAppPageController;

/**
 * The dynamic page screen, opened by its URL: the page description comes from the gateway
 * stand-in (weapp/gateway.json), its components show their data, the form's required rule and
 * the button actions run, and a type the component library lacks is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class WeAppPageActivityTest {
    /**
     * Set in setUp and replaced in the error-tip test, which starts its own gateway with no
     * entries.
     */
    private GatewayStandIn gateway;

    @Before
    public void setUp() throws Exception {
        // The property must be set before startFromSettings, which reads the data source it names.
        System.setProperty(GatewayStandIn.PROPERTY_DATA, "classpath:weapp/gateway.json");
        gateway = GatewayStandIn.startFromSettings();
        // The screen metrics, as the app's image init job makes them at start; in a test that job
        // may still run when an earlier test's application is gone.
        ScreenMetrics.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        GatewayStandIn.stop();
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about 5 seconds in all, and idles the main looper
     * first in each round so posted render steps run. The page counts as rendered once the
     * controller, its soft render manager and the component with the given id all exist; otherwise
     * an AssertionError names the id.
     */
    private static void waitFor(WeAppPageActivity a, String id) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            WeAppPageController c = a.getController();
            if (c != null && c.getSoftRenderManager() != null && c.findComponent(id) != null) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("page did not render " + id);
    }

    /**
     * Walks the tree depth first, so texts come in view order; Button and EditText count as
     * TextView. A hidden view's own text is skipped, but the children of a hidden group are still
     * visited, each checked by its own visibility.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Uses the same 200 by 25 ms budget as waitFor; the api name is compared, ignoring case,
     * against every recorded call and not only the newest one.
     */
    private void waitForCall(String api) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Map<String, String> call : gateway.getCalls()) {
                if (api.equalsIgnoreCase(call.get("api"))) {
                    return;
                }
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no call of " + api);
    }

    @Test
    public void pageFromTheGatewayShowsItsComponentsAndRunsItsActions() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/weapp?weapp_name=demo"));
        // visible() also attaches the window, unlike the other tests, which stop at setup().
        ActivityController<WeAppPageActivity> ac = Robolectric.buildActivity(WeAppPageActivity.class, intent).setup().visible();
        WeAppPageActivity a = ac.get();
        // "more" is the last id waited on, so the page is taken as fully built.
        waitFor(a, "more");
        View content = a.findViewById(android.R.id.content);
        // Measuring and laying out the content at 480 by 800 creates the list rows and other
        // laid-out children before their texts are read.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();

        // The first recorded call is the page fetch, and its data carries the weapp_name from the
        // URL under "page".
        assertTrue("mtop.geb.page.getPage".equalsIgnoreCase(gateway.getCalls().get(0).get("api")));
        assertTrue(gateway.getCalls().get(0).get("data").contains("\"page\":\"demo\""));
        WeAppPageController c = a.getController();
        List<String> shown = new ArrayList<String>();
        texts(content, shown);
        assertTrue(shown.toString(), shown.contains("周末特卖"));
        assertTrue(shown.toString(), shown.contains("茶杯") && shown.contains("59"));
        assertTrue(shown.toString(), shown.contains("99"));
        // The banner's image view holds its image URL as its content description; the port is read
        // from the gateway rather than fixed.
        assertEquals("http://127.0.0.1:" + gateway.getPort() + "/static/weapp_banner.png",
                ((ImageView) c.findComponent("banner").getView()).getContentDescription());
        // the library has no "magicCarpet": it is left out and the rest of the page stands
        assertNull(c.findComponent("unknown"));
        WeAppComponent root = c.getRootComponent();
        // The root keeps 7 children.
        assertEquals(7, root.getChildren().size());

        // the required nick is empty: the rule's message shows and nothing is sent
        Button submit = (Button) c.findComponent("submit").getView();
        submit.performClick();
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
        // Calls are counted after the refused submit; the later check that the count grew shows
        // that only the second submit sent something.
        int calls = gateway.getCalls().size();

        EditText nick = (EditText) c.findComponent("nickInput").getView();
        // Filling the required nick lets the same button send the signup call, and its data
        // carries the typed text.
        nick.setText("Tom");
        submit.performClick();
        waitForCall("mtop.weapp.demo.signup");
        assertTrue(gateway.getCalls().size() > calls);
        assertTrue(gateway.getCalls().get(gateway.getCalls().size() - 1).get("data").contains("Tom"));

        ((Button) c.findComponent("more").getView()).performClick();
        // The more button starts an activity instead of sending a call, and the next started
        // intent carries its URL.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("tmall://page.tm/webview?from=weapp", opened.getDataString());
        // The controller is run through pause, stop and destroy so the activity ends within the
        // test.
        ac.pause().stop().destroy();
    }

    @Test
    public void listKeepsItsRowsAfterAFormAnswerRefreshesThePage() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/weapp?weapp_name=demo"));
        WeAppPageActivity a = Robolectric.buildActivity(WeAppPageActivity.class, intent).setup().get();
        waitFor(a, "items");
        WeAppPageController c = a.getController();
        ((EditText) c.findComponent("nickInput").getView()).setText("Tom");
        c.findComponent("submit").getView().performClick();
        waitForCall("mtop.weapp.demo.signup");
        // Waits up to 40 rounds of 25 ms for the answer to land under the "signup" key of the page
        // data.
        for (int i = 0; i < 40 && c.getData("signup") == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list still holds 2 rows after that answer.
        assertEquals(2, ((com.taobao.weapp.component.defaults.WeAppListView) c.findComponent("items"))
                .getListAdapter().getCount());
    }

    /**
     * Repeats the 480 by 800 measure and layout and idles the looper, so pager children made after
     * a data change get laid out.
     */
    private static void layout(WeAppPageActivity a) {
        View content = a.findViewById(android.R.id.content);
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A form answer that brings other banners replaces the banner's pages with them. */
    @Test
    public void bannerShowsTheImagesOfAFormAnswer() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/weapp?weapp_name=banner"));
        WeAppPageActivity a = Robolectric.buildActivity(WeAppPageActivity.class, intent).setup().get();
        waitFor(a, "more");
        layout(a);
        WeAppPageController c = a.getController();
        c.findComponent("more").getView().performClick();
        waitForCall("mtop.weapp.demo.banners");
        // The banner is a container, and its real view is the pager that holds one child per
        // image.
        ViewGroup pager = ((WeAppContainer) c.findComponent("banner")).getRealView();
        String images = "http://127.0.0.1:" + gateway.getPort() + "/static/";
        Set<Object> shown = new HashSet<Object>();
        // Each round lays out again and rebuilds the set of child content descriptions, until
        // b1.png shows or 40 rounds pass. The set equality then proves that exactly the two new
        // images are shown and that no earlier page remains.
        for (int i = 0; i < 40 && !shown.contains(images + "b1.png"); i++) {
            Thread.sleep(25);
            layout(a);
            shown.clear();
            for (int k = 0; k < pager.getChildCount(); k++) {
                shown.add(String.valueOf(pager.getChildAt(k).getContentDescription()));
            }
        }
        assertEquals(new HashSet<Object>(Arrays.asList(images + "b1.png", images + "b2.png")), shown);
    }

    /** A nick typed into an input bound under the "$data." prefix is what the form sends. */
    @Test
    public void nickTypedUnderTheDataPrefixIsSent() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/weapp?weapp_name=nick"));
        WeAppPageActivity a = Robolectric.buildActivity(WeAppPageActivity.class, intent).setup().get();
        waitFor(a, "submit");
        WeAppPageController c = a.getController();
        ((EditText) c.findComponent("nickInput").getView()).setText("Tom");
        c.findComponent("submit").getView().performClick();
        waitForCall("mtop.weapp.demo.signup");
        assertTrue(gateway.getCalls().get(gateway.getCalls().size() - 1).get("data").contains("Tom"));
    }

    @Test
    public void pageTheGatewayCanNotServeShowsTheErrorTip() throws Exception {
        // The gateway started from the settings is stopped and replaced with one started with port
        // 0 and an empty entry object, so the page request finds no page.
        GatewayStandIn.stop();
        gateway = GatewayStandIn.start(0, new com.alibaba.fastjson.JSONObject());
        // The page is named by the EXTRA_NAME extra instead of a URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeAppPageActivity.class)
                .putExtra(WeAppPageActivity.EXTRA_NAME, "missing");
        WeAppPageActivity a = Robolectric.buildActivity(WeAppPageActivity.class, intent).setup().get();
        List<String> shown = new ArrayList<String>();
        // Polls up to 200 rounds, re-reading the visible texts each time, until the error tip
        // appears.
        for (int i = 0; i < 200 && !shown.contains("页面加载失败，请稍后再试"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            texts(a.findViewById(android.R.id.content), shown);
        }
        assertTrue(shown.toString(), shown.contains("页面加载失败，请稍后再试"));
        // No root component is built when the page fails to load.
        assertNull(a.getController().getRootComponent());
    }
}
