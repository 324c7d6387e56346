/*
 * Tests the seckill answer page. It is opened on a question of length 2 with options A to D. Each
 * option tapped fills the next answer box. Once every box is full, the typed answer is sent to the
 * check call. A code of 2 leads to an order submit whose id SeckillManager keeps, and the page
 * closes. A code of -1 closes the page without any submit. setUp initialises the manager, and
 * tearDown stops the gateway so that no answer leaks into another test.
 */
package com.taobao.sdk.seckill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.taobao.sdk.seckill.bean.SeckillQstBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.SeckillManager;

/**
 * The seckill answer page: it shows the question's option characters, sends nothing while a box
 * is empty, sends the typed answer to be checked when all boxes are full, places the order when
 * the gateway says the answer is right and closes without an order when it says it is wrong.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailSecKillAnswerActivityTest {

    @Before
    public void setUp() {
        SeckillManager.getInstance().init(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void tearDown() {
        GatewayStandIn.stop();
    }

    private ActivityController<DetailSecKillAnswerActivity> open() {
        SeckillQstBean q = new SeckillQstBean();
        // Len sets how many answer boxes the page shows (the test expects 2), and tip supplies the
        // option characters.
        q.setQst("http://127.0.0.1/q.png");
        q.setLen(2);
        q.setTip("ABCD");
        q.setSign("s1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailSecKillAnswerActivity.class);
        intent.putExtra("SEC_KILL_ANSWER", q);
        ActivityController<DetailSecKillAnswerActivity> c = Robolectric.buildActivity(DetailSecKillAnswerActivity.class, intent).setup();
        // The window is measured and laid out at a fixed 1080 × 1920 so that the boxes and option
        // buttons have real sizes.
        c.get().getWindow().getDecorView().measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        c.get().getWindow().getDecorView().layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        // Layout runs a second time after idling, so views that posted work added or changed are
        // placed too.
        c.get().getWindow().getDecorView().layout(0, 0, 1080, 1920);
        return c;
    }

    private static <T extends View> void find(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /**
     * Returns the first compound button whose text is exactly the option character. Otherwise it
     * fails with the number of buttons it did see.
     */
    private static CompoundButton option(DetailSecKillAnswerActivity a, String text) {
        List<CompoundButton> all = new ArrayList<CompoundButton>();
        find(a.getWindow().getDecorView(), CompoundButton.class, all);
        for (CompoundButton b : all) {
            if (text.equals(b.getText().toString())) {
                return b;
            }
        }
        throw new AssertionError("no option " + text + " among " + all.size());
    }

    /** Runs the main looper (the answers come back on it) until the gateway has had n calls and the last answer is taken. */
    private static void waitForCalls(GatewayStandIn gw, int n, Callable<Boolean> answered) throws Exception {
        // Waits up to 200 rounds of 25 ms, about 5 seconds. It does not fail by itself when the
        // time runs out, so the assertions that follow report a timeout.
        for (int i = 0; i < 200 && (gw.getCalls().size() < n || !answered.call()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One last idle delivers anything posted by the final answer before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JSONObject data(int code) {
        JSONObject d = new JSONObject();
        // Every call to the check api gets the same code. The tests use 2 for a right answer and
        // -1 for a wrong one.
        d.put("mtop.seckill.answer.check", new JSONObject().fluentPut("code", code));
        d.put("mtop.seckill.order.submit", new JSONObject().fluentPut("bizOrderId", "9001"));
        return d;
    }

    @Test
    public void rightAnswerPlacesTheOrder() throws Exception {
        GatewayStandIn gw = GatewayStandIn.start(0, data(2));
        DetailSecKillAnswerActivity a = open().get();
        List<EditText> boxes = new ArrayList<EditText>();
        find(a.getWindow().getDecorView(), EditText.class, boxes);
        assertEquals(2, boxes.size());

        option(a, "C").performClick();
        // The pause gives a send the time it would need to happen. An empty call list afterwards
        // then shows that a half-filled answer is not sent.
        Thread.sleep(200);
        assertEquals("C", boxes.get(0).getText().toString());
        assertTrue("an incomplete answer is not sent", gw.getCalls().isEmpty());

        option(a, "A").performClick();
        waitForCalls(gw, 2, () -> "9001".equals(SeckillManager.getInstance().getOrder()));
        List<Map<String, String>> calls = gw.getCalls();
        assertEquals("mtop.seckill.answer.check", calls.get(0).get("api"));
        // The answer follows the order of the taps: C then A gives "CA".
        assertTrue(calls.get(0).get("data").contains("\"answer\":\"CA\""));
        assertEquals("mtop.seckill.order.submit", calls.get(1).get("api"));
        assertEquals("9001", SeckillManager.getInstance().getOrder());
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrongAnswerClosesWithoutOrder() throws Exception {
        GatewayStandIn gw = GatewayStandIn.start(0, data(-1));
        DetailSecKillAnswerActivity a = open().get();
        option(a, "B").performClick();
        option(a, "D").performClick();
        // The wait ends as soon as the page is finishing after one call, and the count of exactly
        // 1 then shows that no submit followed.
        waitForCalls(gw, 1, a::isFinishing);
        assertEquals(1, gw.getCalls().size());
        assertEquals("mtop.seckill.answer.check", gw.getCalls().get(0).get("api"));
        assertTrue(a.isFinishing());
    }
}
