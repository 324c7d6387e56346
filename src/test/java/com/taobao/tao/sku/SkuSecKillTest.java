/*
 * Follows a seckill purchase across two screens. DetailSkuActivity opens the gateway.json item
 * with a seckill feature added, red + M is bought, and the answer screen is then built from the
 * intent the SKU screen started. idleUntil is the shared wait, polling the main looper until a
 * condition holds. find locates views by exact text, which serves both the value chips and the
 * answer buttons. tearDown stops the gateway that the test starts.
 */
package com.taobao.tao.sku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.sdk.seckill.DetailSecKillAnswerActivity;
import com.taobao.sdk.seckill.bean.SeckillQstBean;

import java.io.InputStream;
import java.util.Scanner;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.TaoskuResources;

/**
 * Buying a seckill item on the SKU screen opens the answer page with the question of the item's
 * data; a right answer places the order, whose number the page shows as it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SkuSecKillTest {

    @After
    public void tearDown() {
        GatewayStandIn.stop();
    }

    /**
     * Checks the condition before each round, for up to 200 rounds of a 25 ms sleep plus a
     * main-looper drain. It returns silently on timeout, so callers assert afterwards.
     */
    private static void idleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first search for the first TextView, buttons included, whose text equals the given
     * text. The loop condition ends at once on views that are not ViewGroups.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void buyingASeckillItemAnswersItsQuestion() throws Exception {
        InputStream in = getClass().getClassLoader().getResourceAsStream("detail/gateway.json");
        JSONObject data = JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        // Adds features.seckill to the item answer. Of its fields the test checks only the sign
        // s1, which must reach the question object the answer page receives.
        data.getJSONObject("mtop.detail.item.get").put("features", JSON.parseObject(
                "{\"seckill\": {\"time\": \"1700000000000\", \"qst\": \"http://127.0.0.1/q.png\", \"len\": 2, \"tip\": \"ABCD\", \"sign\": \"s1\"}}"));
        GatewayStandIn.start(0, data);

        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("http://a.m.tmall.com/sku100.htm"))
                .setClass(RuntimeEnvironment.getApplication(), DetailSkuActivity.class);
        final Activity sku = Robolectric.buildActivity(DetailSkuActivity.class, open).setup().get();
        // Waits until the value chips have been rendered from the loaded item, since find would
        // return null before that.
        idleUntil(() -> find(sku.getWindow().getDecorView(), "红色") != null);
        find(sku.getWindow().getDecorView(), "红色").performClick();
        find(sku.getWindow().getDecorView(), "M").performClick();
        sku.findViewById(TaoskuResources.Id.buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Buying a seckill item sets result code 6, and the next started activity carries the
        // question instead of order params.
        assertEquals(6, shadowOf(sku).getResultCode());

        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SeckillQstBean question = (SeckillQstBean) answer.getSerializableExtra("SEC_KILL_ANSWER");
        assertEquals("s1", question.getSign());
        // The answer page is built from the very intent the SKU screen started. The decor view is
        // measured and laid out at 1080 x 1920 so the answer buttons have a size, and it is laid
        // out again after the idle so views changed by the queued tasks are laid out too.
        final DetailSecKillAnswerActivity page = Robolectric.buildActivity(DetailSecKillAnswerActivity.class, answer).setup().get();
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        root.layout(0, 0, 1080, 1920);
        ((CompoundButton) find(root, "C")).performClick();
        ((CompoundButton) find(root, "A")).performClick();
        // After C and A are clicked, the test waits until the latest toast reads 9001, then
        // asserts it and checks that the page is finishing.
        idleUntil(() -> "9001".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("9001", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }
}
