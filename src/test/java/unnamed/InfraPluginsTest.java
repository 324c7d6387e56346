/*
 * Calls four page plug-ins the way a page would: through execute with an action name, a JSON
 * parameter string and a callback context. It then checks what each plug-in answers and what it
 * passes on. Answers captures every success and error as strings so the test can parse them as
 * JSON. Trade pay reaches a handler on the main looper, and notifications go through MessageCenter
 * listeners. Page tracking is read back from log lines under the TBS tag, so the order of enter,
 * properties and leave entries is checked directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The page plug-ins as a page calls them: trade pay, canvas, the native notification and page
 * tracking.
 */
@RunWith(RobolectricTestRunner.class)
public class InfraPluginsTest {

    /** Records what a plug-in answers the page. */
    static class Answers extends WVCallBackContext {
        /**
         * Each call adds one entry. The no-argument forms add an empty string so those calls still
         * count.
         */
        final List<String> ok = new ArrayList<String>();
        final List<String> err = new ArrayList<String>();

        Answers() {
            // No web view is passed, and the overrides mean the base class never has to answer
            // through one.
            super(null);
        }

        @Override public void success() { ok.add(""); }
        @Override public void success(WVResult r) { ok.add(r.toJsonString()); }
        @Override public void success(String s) { ok.add(s); }
        @Override public void error() { err.add(""); }
        @Override public void error(WVResult r) { err.add(r.toJsonString()); }
        @Override public void error(String s) { err.add(s); }
    }

    @Test
    public void tradePayHandsTheOrderToThePageAndAnswersOnlyItsAction() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Message> got = new ArrayList<Message>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Copied because the looper recycles a message after handleMessage returns, which
                // would clear what and obj before the asserts read them.
                got.add(Message.obtain(msg));
            }
        };
        TradePayPlugin plugin = new TradePayPlugin(activity, handler);
        Answers answers = new Answers();
        assertTrue(plugin.execute("h5TradePay", "{\"orderId\":\"42\"}", answers));
        // The plug-in posts to the handler, so the main looper must run before got holds the
        // message.
        ShadowLooper.idleMainLooper();
        assertEquals(1, got.size());
        // The handler receives what 103, with the parameter string as obj, unparsed.
        assertEquals(103, got.get(0).what);
        assertEquals("{\"orderId\":\"42\"}", got.get(0).obj);
        JSONObject ok = new JSONObject(answers.ok.get(0));
        assertEquals("HY_SUCCESS", ok.getString("ret"));
        assertEquals("android", ok.getString("os"));

        Answers other = new Answers();
        // An action other than h5TradePay returns false and answers with a parameter error, never
        // a success.
        assertFalse(plugin.execute("pay", "{}", other));
        assertEquals("HY_PARAM_ERR", new JSONObject(other.err.get(0)).getString("ret"));
        assertTrue(other.ok.isEmpty());
    }

    @Test
    public void canvasWithoutEngineAnswersAnError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GCanvasPlugin plugin = new GCanvasPlugin();
        // With null as the second argument the plug-in has no canvas engine, so render has nothing
        // to draw into.
        plugin.initialize(activity, null);
        Answers answers = new Answers();
        // execute still returns true for a known action; the failure only arrives through the
        // callback once the main looper runs.
        assertTrue(plugin.execute("render", "[\"x\"]", answers));
        ShadowLooper.idleMainLooper();
        assertTrue(answers.ok.isEmpty());
        assertEquals(1, answers.err.size());
    }

    @Test
    public void notificationIsForwardedToNativeListeners() {
        final Object[][] seen = new Object[1][];
        // Registers on the shared MessageCenter and claims only event 3003, returning null for
        // every other event.
        MessageCenter.getInstance().addListener(new WebEventListener() {
            @Override
            public EventResult onEvent(int evt, EventContext ec, Object... args) {
                if (evt == 3003) {
                    seen[0] = args;
                    return new EventResult(true);
                }
                return null;
            }
        });
        NotificationPlugin plugin = new NotificationPlugin();
        Answers answers = new Answers();
        assertFalse(plugin.execute("other", "{}", answers));
        assertNull(seen[0]);
        assertTrue(plugin.execute("postNotificationToNative", "{\"name\":\"cartChanged\"}", answers));
        assertNotNull(seen[0]);
        // The event's arguments are the raw parameter string first and the same callback context
        // second, so a native listener can answer the page itself.
        assertEquals("{\"name\":\"cartChanged\"}", seen[0][0]);
        assertEquals(answers, seen[0][1]);
    }

    /**
     * Keeps only the page enter, leave and property-update lines from the TBS log, in logged
     * order.
     */
    private static List<String> tracked() {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TBS")) {
            if (item.msg.startsWith("Page.enter") || item.msg.startsWith("Page.leave")
                    || item.msg.startsWith("Page.updatePageProperties")) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    @Test
    public void userTrackPairsPageEnterWithLeaveAndFlagsGoingBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserTrackPlugin plugin = new UserTrackPlugin(activity);
        Answers answers = new Answers();
        assertFalse(plugin.execute("other", "{}", answers));
        // This page has no urlpagename, so its tracked name is h5_ plus the url without its query,
        // and the spm value from the query shows up in the properties.
        assertTrue(plugin.execute("toUT", "{\"functype\":\"2001\",\"url\":\"http://m.example/a/b?spm=1.2\"}", answers));
        // Entering a second page first leaves the first.
        assertTrue(plugin.execute("toUT", "{\"functype\":\"2001\",\"urlpagename\":\"cart\",\"url\":\"http://m.example/c\"}", answers));
        // Marks the next enter as coming back. Pause then resume leaves and re-enters cart, and
        // only that re-entry's properties carry isbk=1.
        plugin.onWebViewGoBack();
        plugin.onPause();
        plugin.onResume();
        // Both toUT calls answer success, while the back, pause and resume hooks answer nothing.
        assertEquals(2, answers.ok.size());

        List<String> lines = tracked();
        assertEquals("Page.enter [h5_http://m.example/a/b]", lines.get(0));
        assertTrue(lines.get(1).contains("spm-url=1.2"));
        assertEquals("Page.leave [h5_http://m.example/a/b]", lines.get(2));
        assertEquals("Page.enter [h5_cart]", lines.get(3));
        assertFalse(lines.get(4).contains("isbk"));
        assertEquals("Page.leave [h5_cart]", lines.get(5));
        assertEquals("Page.enter [h5_cart]", lines.get(6));
        assertTrue(lines.get(7).contains("isbk=1"));
        assertEquals(8, lines.size());
    }
}
