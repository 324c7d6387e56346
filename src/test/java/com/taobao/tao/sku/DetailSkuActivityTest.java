/*
 * Each test loads an item's SKU screen under Robolectric, drives it as a user would, and then
 * checks texts, toasts, the result code and the intent the screen starts. GatewayStandIn is static
 * shared state. setUp starts it from the bundled JSON, tests that need other answers stop it and
 * start it again with an edited copy from data(), and tearDown stops whichever one is running.
 * Loading is asynchronous, so each wait is a bounded loop that sleeps and idles the main looper
 * until a view or a result appears. Values are found by label with a recursive search of the decor
 * view and then clicked, and the looper is idled afterwards so the screen's posted updates land
 * before the asserts.
 */
package com.taobao.tao.sku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVPluginManager;
import android.taobao.windvane.webview.WVWebView;

import com.taobao.tao.sku.ui.SkuItemView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Scanner;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.SkuScalePopup;
import unnamed.TaoskuResources;

/**
 * The SKU screen opened by its url: the item comes from the gateway stand-in (detail/gateway.json:
 * colour x size, red + L out of stock, limit 5); choosing values updates price, stock and the
 * chosen text, the out-of-stock value cannot be chosen, the quantity stops at the limit, buy opens
 * the order page with the choice, confirm hands the choice back, and an expired session on add to
 * cart waits for the login broadcast (SessionInvalidBroadcastReceiver) and then adds again, add to
 * cart after a successful before-cart API ends with the cart's result; an item
 * whose SKU is chosen on an HTML page shows that page (HybridSkuFragment), whose plug-in hands the
 * choice back for buying.
 * (Skipped while the screen is not in the build.)
 */
@RunWith(RobolectricTestRunner.class)
public class DetailSkuActivityTest {
    /**
     * The component name set on each intent. It must name DetailSkuActivity, the class Robolectric
     * builds, so both point to the same screen.
     */
    private static final String SCREEN = "com.taobao.tao.sku.DetailSkuActivity";

    /**
     * The property must be set before startFromSettings, which takes the data location from it.
     * Swapping the two lines would start the gateway without the item JSON.
     */
    @Before
    public void setUp() throws Exception {
        System.setProperty(GatewayStandIn.PROPERTY_DATA, "classpath:detail/gateway.json");
        GatewayStandIn.startFromSettings();
    }

    /**
     * Stops either setUp's gateway or the one a test started in its place, so the next test's
     * setUp can start a fresh one.
     */
    @After
    public void tearDown() {
        GatewayStandIn.stop();
    }

    /**
     * Opens the screen on the item url with optional extras and returns it once the item has
     * loaded. The price text stays empty until the gateway's answer is shown, so the loop polls it
     * for at most 200 rounds of 25 ms (about 5 s), idling the main looper each round. The closing
     * assert is also the load check: "￥59-79" is the price range over all SKUs, so a timeout or
     * wrong data fails here rather than in a later step.
     */
    private static Activity open(Bundle extras) throws Exception {
        Class<? extends Activity> screen = DetailSkuActivity.class;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://a.m.tmall.com/sku100.htm"));
        intent.setClassName(RuntimeEnvironment.getApplication(), SCREEN);
        if (extras != null) {
            intent.putExtras(extras);
        }
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        for (int i = 0; i < 200 && text(a, TaoskuResources.Id.tv_skucard_price).isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("￥59-79", text(a, TaoskuResources.Id.tv_skucard_price));
        return a;
    }

    /**
     * Returns an empty string when the id is not found or the view is not a TextView. Polling
     * loops therefore treat a missing view the same as an empty one.
     */
    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    /**
     * Depth-first search from v in child order. It returns the first SkuItemView whose label
     * equals name, or null when none matches. click() dereferences the result, so an unknown label
     * ends in a NullPointerException there.
     */
    private static SkuItemView value(View v, String name) {
        if (v instanceof SkuItemView && name.equals(((SkuItemView) v).getLabel())) {
            return (SkuItemView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SkuItemView found = value(((ViewGroup) v).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Idling after the click runs what the screen posted, so the price, stock and toast asserts
     * that follow see the new state.
     */
    private static void click(Activity a, String name) {
        value(a.getWindow().getDecorView(), name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingValuesUpdatesPriceStockAndChoiceThenBuys() throws Exception {
        Activity a = open(null);
        // Before any choice the stock is the item's total and the prompt names both properties.
        // After red is chosen, only size is still asked for.
        assertEquals("库存20件", text(a, TaoskuResources.Id.tv_skucard_quantity));
        assertEquals("请选择 颜色 尺码", text(a, TaoskuResources.Id.tv_sku_choosed));

        click(a, "红色");
        assertEquals("请选择 尺码", text(a, TaoskuResources.Id.tv_sku_choosed));
        View root = a.getWindow().getDecorView();
        // Red with L has no stock in the data. L is disabled once red is chosen, and a click on it
        // only raises the toast and leaves it unselected.
        assertFalse("red + L is out of stock", value(root, "L").isCanSelect());
        assertTrue(value(root, "M").isCanSelect());
        click(a, "L");
        assertEquals("该属性产品库存为0，无法选择。", ShadowToast.getTextOfLatestToast());
        assertFalse(value(root, "L").isSelected());

        click(a, "M");
        // Red + M is a single SKU: the range narrows to its price 59 and its stock 8, and the
        // chosen text quotes both values.
        assertEquals("￥59", text(a, TaoskuResources.Id.tv_skucard_price));
        assertEquals("库存8件", text(a, TaoskuResources.Id.tv_skucard_quantity));
        assertEquals("\"红色\" \"M\"", text(a, TaoskuResources.Id.tv_sku_choosed));

        View plus = a.findViewById(TaoskuResources.Id.detail_sku_sn_plus);
        // The quantity starts at 1, so six taps would ask for 7. With the item's limit of 5 the
        // count stops at 5, and the extra taps raise the out-of-range toast.
        for (int i = 0; i < 6; i++) {
            plus.performClick();
        }
        assertEquals("5", text(a, TaoskuResources.Id.detail_sku_sn_numtv));
        assertEquals("超出数量范围", ShadowToast.getTextOfLatestToast());

        a.findViewById(TaoskuResources.Id.buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity sa = shadowOf(a);
        // Buying finishes the screen with result code 3 and starts the order page. The page's url
        // is carried in the url query parameter, and its order parameters carry SKU 5001 (red M),
        // the capped quantity 5 and item 100.
        assertEquals(3, sa.getResultCode());
        assertTrue(a.isFinishing());
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://h5.m.shop.example/awp/base/buy.htm", order.getData().getQueryParameter("url"));
        @SuppressWarnings("unchecked")
        HashMap<String, String> params = (HashMap<String, String>) order.getSerializableExtra("buildOrderParams");
        assertEquals("5001", params.get("skuId"));
        assertEquals("5", params.get("quantity"));
        assertEquals("100", params.get("itemId"));
    }

    @Test
    public void confirmNeedsAFullChoiceAndHandsItBack() throws Exception {
        // The bottom_bar_style extra switches the bar to its confirm button.
        Bundle extras = new Bundle();
        extras.putString("bottom_bar_style", "bottombar_style_confirm");
        Activity a = open(extras);
        View confirm = a.findViewById(TaoskuResources.Id.confirm);
        assertEquals(View.VISIBLE, confirm.getVisibility());

        // With only the colour chosen, confirm refuses with a toast and leaves the screen open.
        click(a, "蓝色");
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择产品属性", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        // Blue + L completes the choice (price 79). Confirm then finishes with result code 5 and
        // hands back item 100, SKU 5004 and the untouched quantity 1.
        click(a, "L");
        assertEquals("￥79", text(a, TaoskuResources.Id.tv_skucard_price));
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity sa = shadowOf(a);
        assertEquals(5, sa.getResultCode());
        assertEquals("100", sa.getResultIntent().getStringExtra("id"));
        assertEquals("5004", sa.getResultIntent().getStringExtra("skuId"));
        assertEquals(1, sa.getResultIntent().getIntExtra("sku_quantity", 0));
    }

    @Test
    public void hiddenTitleBuysWithTheItemsDefaultService() throws Exception {
        // Adds serviceInfo to the item: the same service unit list under key "0" and under SKU
        // 5001, holding service 1 already selected, plus that service's display name.
        JSONObject served = data();
        String units = "[[{\"serId\":1,\"selected\":true,\"price\":\"10\"}]]";
        served.getJSONObject("mtop.detail.item.get").put("serviceInfo", JSON.parseObject(
                "{\"skuServiceUnit\":{\"0\":" + units + ",\"5001\":" + units + "},\"serIdMap\":{\"1\":\"Gift wrap\"}}"));
        // The gateway from setUp must be stopped before another is started with the edited data.
        GatewayStandIn.stop();
        GatewayStandIn.start(0, served);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://a.m.tmall.com/sku100.htm"));
        intent.setClassName(RuntimeEnvironment.getApplication(), SCREEN);
        // With show_sku_title set to "false", the screen is not waited on through its price text
        // as in open(). The loop instead polls for the red value, up to 200 rounds of 25 ms.
        intent.putExtra("show_sku_title", "false");
        Activity a = Robolectric.buildActivity(DetailSkuActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && value(a.getWindow().getDecorView(), "红色") == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        click(a, "红色");
        click(a, "M");
        a.findViewById(TaoskuResources.Id.buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        HashMap<String, String> params = (HashMap<String, String>) order.getSerializableExtra("buildOrderParams");
        assertEquals("5001", params.get("skuId"));
        // Red M is SKU 5001, so its service unit applies, and the order carries "1|0" for service
        // 1 without any service being tapped.
        assertEquals("1|0", params.get("serviceId"));
    }

    /**
     * Reads the bundled gateway JSON fresh on each call, so a test can edit its copy without
     * touching what other tests read. The \A delimiter matches only at the start of input, so
     * next() returns the whole stream as one token; an empty file makes next() throw.
     */
    private static JSONObject data() {
        InputStream in = DetailSkuActivityTest.class.getClassLoader().getResourceAsStream("detail/gateway.json");
        return JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
    }

    @Test
    public void expiredSessionOnCartWaitsForLoginThenAddsAgain() throws Exception {
        JSONObject expired = data();
        // The cart-add answer becomes a failed envelope whose ret holds the session-expired code
        // and whose data is empty. The item answer stays as bundled.
        JSONObject envelope = new JSONObject();
        JSONArray ret = new JSONArray();
        ret.add("FAIL_SYS_SESSION_EXPIRED::expired");
        envelope.put("ret", ret);
        envelope.put("data", new JSONObject());
        expired.put("mtop.detail.cart.add", envelope);
        GatewayStandIn.stop();
        GatewayStandIn.start(0, expired);

        Activity a = open(null);
        click(a, "蓝色");
        click(a, "M");
        a.findViewById(TaoskuResources.Id.cart).performClick();
        // Two recorded calls means both the item load and the cart add have reached the gateway.
        // The extra 100 ms and idle let the screen handle the failure before the check that it is
        // still open, waiting for a login.
        for (int i = 0; i < 200 && GatewayStandIn.get().getCalls().size() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("waits for the login", a.isFinishing());

        // The login broadcast makes the screen add again. The gateway is swapped first, so that
        // retry gets the bundled successful answer.
        GatewayStandIn.stop();
        GatewayStandIn gw = GatewayStandIn.start(0, data());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("NOTIFY_LOGIN_SUCCESS"));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && !a.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Index 0 of the new gateway is the repeated cart add, so nothing else was called before
        // it. Its data carries 5003, the SKU of blue M, and result code 1 shows the screen closed
        // as an added cart.
        assertEquals("mtop.detail.cart.add", gw.getCalls().get(0).get("api"));
        assertTrue(gw.getCalls().get(0).get("data").contains("5003"));
        assertEquals(1, shadowOf(a).getResultCode());
    }

    @Test
    public void cartAfterABeforeCartApiEndsWithTheCartResult() throws Exception {
        JSONObject checked = data();
        // itemControl.beforeCartApi names an API to call ahead of the cart add. The gateway
        // answers it with isSuccess true and empty params.
        JSONObject unit = new JSONObject();
        unit.put("name", "mtop.detail.cart.check");
        unit.put("value", "1.0");
        checked.getJSONObject("mtop.detail.item.get").getJSONObject("itemControl").put("beforeCartApi", unit);
        JSONObject answer = new JSONObject();
        answer.put("isSuccess", true);
        answer.put("params", new JSONObject());
        checked.put("mtop.detail.cart.check", answer);
        GatewayStandIn.stop();
        GatewayStandIn gw = GatewayStandIn.start(0, checked);

        Activity a = open(null);
        click(a, "蓝色");
        click(a, "M");
        a.findViewById(TaoskuResources.Id.cart).performClick();
        for (int i = 0; i < 200 && !a.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The last call recorded is the cart add, so the add came after the check. The screen ends
        // with the cart's result code 1, the same as after a plain add.
        assertEquals("the cart was added", 1, shadowOf(a).getResultCode());
        assertEquals("mtop.detail.cart.add", gw.getCalls().get(gw.getCalls().size() - 1).get("api"));
    }

    @Test
    public void htmlSkuPageHandsTheChoiceToBuy() throws Exception {
        JSONObject hybrid = data();
        // skuModel.h5Url makes the screen show the choice on a web page instead of native values.
        // The "from" extra marks the open as coming from buy.
        JSONObject unit = new JSONObject();
        unit.put("name", "h5");
        unit.put("value", "http://127.0.0.1:9/sku.html");
        hybrid.getJSONObject("mtop.detail.item.get").getJSONObject("skuModel").put("h5Url", unit);
        GatewayStandIn.stop();
        GatewayStandIn.start(0, hybrid);
        Bundle extras = new Bundle();
        extras.putString("from", "click_from_buy");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://a.m.tmall.com/sku100.htm"));
        intent.setClassName(RuntimeEnvironment.getApplication(), SCREEN);
        intent.putExtras(extras);
        Activity a = Robolectric.buildActivity(DetailSkuActivity.class, intent).setup().get();
        WVWebView web = null;
        // Looks the web view up under the skucard_content id, up to 200 rounds of 25 ms. If it
        // never appears, web stays null and the shadow call below fails.
        for (int i = 0; i < 200 && web == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            View v = a.findViewById(TaoskuResources.Id.skucard_content);
            web = v instanceof WVWebView ? (WVWebView) v : null;
        }
        // ShadowWebView records the url it was asked to load, so nothing has to serve the page for
        // this check.
        assertEquals("http://127.0.0.1:9/sku.html", shadowOf(web).getLastLoadedUrl());

        // The page's plug-in is called directly, as page script would call it: setOptions with SKU
        // 5004 and quantity 2, then buy. The result is code 3 with those order parameters, the
        // same outcome as the native buy button.
        WVApiPlugin page = WVPluginManager.createPlugin("Page_Sku", a, web);
        page.execute("setOptions", "{\"skuId\":\"5004\",\"quantity\":\"2\"}", new WVCallBackContext(web));
        page.execute("buy", "{}", new WVCallBackContext(web));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, shadowOf(a).getResultCode());
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        HashMap<String, String> params = (HashMap<String, String>) order.getSerializableExtra("buildOrderParams");
        assertEquals("5004", params.get("skuId"));
        assertEquals("2", params.get("quantity"));
    }

    @Test
    public void imagePopupShownAgainAfterDismissIsFocusable() throws Exception {
        Activity a = open(null);
        // The popup is shown, dismissed and shown again on the decor view. The window shown last
        // must not carry FLAG_NOT_FOCUSABLE; masking its root view's flags gives 0 only when that
        // bit is clear.
        SkuScalePopup popup = new SkuScalePopup(a.getApplication(), a.getWindow().getDecorView(), null);
        popup.show();
        popup.dismiss();
        popup.show();
        PopupWindow window = shadowOf(a.getApplication()).getLatestPopupWindow();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getContentView().getRootView().getLayoutParams();
        assertEquals(0, params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
