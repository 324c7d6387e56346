package com.tmall.wireless.module.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alipay.aliusergw.standin.SignInStandIn;
import com.jaldano.wireless.R;
import com.taobao.login4android.Login;
import com.tmall.wireless.cache.api.TMCacheJobService;
import com.tmall.wireless.module.ModulesTestSupport;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import unnamed.AccountService;
import unnamed.AppContextHolder;
import unnamed.CacheManager2;
import unnamed.WebConfig;

/**
 * Feedback, opened as the app opens it (tmall://page.tm/feedback): the two tabs, the form sent
 * through the gateway stand-in, the form's checks, and the call tab's number.
 */
@RunWith(RobolectricTestRunner.class)
public class TMNewFeedbackActivityTest {
    /**
     * The gateway API name used for submissions; calls are matched against it without regard to
     * case.
     */
    private static final String API = "mtop.taobao.kelude.aps.feedback.save";
    private SignInStandIn signIn;
    private TMNewFeedbackActivity activity;
    private ServiceController<TMCacheJobService> cacheJob;

    @Before
    public void setUp() throws Exception {
        // Both properties must be set before startFromSettings, which reads them to find its
        // answers and its served files.
        System.setProperty(GatewayStandIn.PROPERTY_DATA, "classpath:modules/gateway.json");
        System.setProperty(GatewayStandIn.PROPERTY_FILES, "src/test/resources/modules");
        GatewayStandIn.startFromSettings();
        // The accounts file holds the users that the sign-ins in these tests use.
        signIn = SignInStandIn.start(new File("src/test/resources/login/accounts.json"));
        ModulesTestSupport.signIn();
        // The form reads its categories from the cache entry "feedback", which the app's cache job
        // (started at launch) fetches from the URL its config names: here the stand-in's file.
        Application app = RuntimeEnvironment.getApplication();
        // One config entry: key "feedback", fetched from the gateway's static file at startup and
        // kept for 600 s.
        WebConfig.getInstance().configData = new JSONObject("{\"configs\":[{\"key\":\"feedback\","
                + "\"type\":\"external\",\"url\":\"http://" + System.getProperty(GatewayStandIn.PROPERTY_GATEWAY)
                + "/static/fb_categories.json\",\"triggerPage\":\"startup\",\"expireSeconds\":600}]}");
        // Starting the command runs the cache job now rather than waiting for launch; the
        // controller is kept so tearDown can destroy it.
        cacheJob = Robolectric.buildService(TMCacheJobService.class, new Intent(app, TMCacheJobService.class))
                .create().startCommand(0, 1);
        // The screen must not be built before the entry is cached, or it would find no categories.
        ModulesTestSupport.waitFor(() -> CacheManager2.getInstance().get("feedback") != null);
        activity = Robolectric.buildActivity(TMNewFeedbackActivity.class,
                ModulesTestSupport.page("feedback")).setup().get();
        // Waits for both the text field and at least one category button, since they may arrive at
        // different times.
        ModulesTestSupport.waitFor(() -> activity.findViewById(R.id.et_feeback) != null
                && categories().getChildCount() > 0);
    }

    @After
    public void tearDown() {
        if (cacheJob != null) {
            cacheJob.destroy(); // ends the job's worker thread
        }
        GatewayStandIn.stop();
        System.clearProperty(GatewayStandIn.PROPERTY_DATA);
        System.clearProperty(GatewayStandIn.PROPERTY_FILES);
        signIn.stop();
    }

    /**
     * The container of category rows; each child is a row whose children are the buttons.
     */
    private LinearLayout categories() {
        return (LinearLayout) activity.findViewById(R.id.fb_ll_cat_btns);
    }

    private void fill(String text, boolean pickCategory) {
        if (pickCategory) {
            ((ViewGroup) categories().getChildAt(0)).getChildAt(0).performClick();
        }
        ((EditText) activity.findViewById(R.id.et_feeback)).setText(text);
        // Submits whatever was set, so the checks run on exactly the text and category given.
        activity.findViewById(R.id.btn_submit_fb).performClick();
    }

    private int sent() {
        int n = 0;
        // Counts only submissions, so other gateway calls made during setUp do not change the
        // result.
        for (Map<String, String> call : GatewayStandIn.get().getCalls()) {
            if (API.equalsIgnoreCase(call.get("api"))) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void feedbackWithTextIsSentAndTheScreenSaysSo() throws Exception {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_main);
        // Two tabs: the form and the call tab.
        assertEquals(2, pager.getAdapter().getCount());
        fill("搜索结果太少", true);
        // On success the screen finishes, which marks the end of the send.
        ModulesTestSupport.waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.fb_toast_success), ModulesTestSupport.toast());
        List<Map<String, String>> calls = GatewayStandIn.get().getCalls();
        // The last call is taken to be the submission, since finishing comes right after it.
        String data = String.valueOf(calls.get(calls.size() - 1).get("data"));
        // The data must contain both the text and "功能建议", the category the test expects from the
        // first button.
        assertTrue(data, data.contains("搜索结果太少") && data.contains("功能建议"));
    }

    /** Opened signed out, the page asks for login; feedback sent after it carries the signed-in user's id. */
    @Test
    public void feedbackAfterLoginOnTheWayIsSentForTheSignedInUser() throws Exception {
        // the app makes its account manager once per process: make it on this test's Application,
        // whose broadcasts tell it the login
        Field made = AppContextHolder.class.getDeclaredField("environment");
        made.setAccessible(true);
        // Clearing the field makes the next getAccountManager build a manager on this test's
        // Application.
        made.set(AccountService.get(), null);
        AccountService.get().getAccountManager().clearSession();
        Login.logout();
        ActivityController<TMNewFeedbackActivity> page = Robolectric.buildActivity(TMNewFeedbackActivity.class,
                ModulesTestSupport.page("feedback")).setup();
        activity = page.get();
        // Opened while signed out, the screen starts the login page for a result with request code
        // 100.
        assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        try {
            page.pause().stop(); // the login page covers it
            ModulesTestSupport.signIn("13900000001", "phone-pass");
            // Delivers the login result as the login page would return it, after the phone account
            // has signed in.
            shadowOf(activity).callOnActivityResult(100, Activity.RESULT_OK, null);
            // Brings the screen back through restart and resume, the way it would return once the
            // login page closes.
            page.restart().resume();
            ModulesTestSupport.waitFor(() -> activity.findViewById(R.id.et_feeback) != null
                    && categories().getChildCount() > 0);
            fill("搜索结果太少", true);
            ModulesTestSupport.waitFor(activity::isFinishing);
            String data = null;
            for (Map<String, String> call : GatewayStandIn.get().getCalls()) {
                if (API.equalsIgnoreCase(call.get("api"))) {
                    data = call.get("data");
                }
            }
            // "20002" is the user id expected for the phone account, which shows the send used the
            // new session and not the earlier one.
            assertTrue(data, data.contains("\"tbUserId\":\"20002\""));
        } finally {
            // buyer01 again, as the other cases expect; a logout and a login each report from a
            // thread of their own (the login's one at a time, 3 s late): they end here, not in a
            // later case
            Login.logout();
            ModulesTestSupport.signIn();
            shadowOf(Looper.getMainLooper()).idle();
            // Waits up to 60 s for each push thread, matched by name or by "PushRegistrar" on its
            // stack, so their late reports do not land in the next test.
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if ("send_pushunbind".equals(t.getName()) || Arrays.toString(t.getStackTrace()).contains("PushRegistrar")) {
                    t.join(60000);
                }
            }
        }
    }

    @Test
    public void formRefusesEmptyTextNoCategoryAndTooLongText() throws Exception {
        // Text without a category is refused with the empty-subject message.
        fill("有内容", false);
        assertEquals(activity.getString(R.string.fb_toast_empty_subject), ModulesTestSupport.toast());
        // A category without text is refused with the empty-content message.
        fill("", true);
        assertEquals(activity.getString(R.string.fb_toast_empty_content), ModulesTestSupport.toast());
        // Builds 51 '\0' chars and replaces each with '字', a text the form must reject as too
        // long.
        fill(new String(new char[51]).replace('\0', '字'), true);
        assertEquals(activity.getString(R.string.fb_toast_exceeded_maxlength), ModulesTestSupport.toast());
        // Runs any posted work first, so a send started by mistake would be counted below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, sent());
        // The screen stays open after every refused form.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void callTabDialsTheNumber() throws Exception {
        // Opening the second tab is what creates the call button, so the test waits for it before
        // clicking.
        activity.findViewById(R.id.tm_fb_tv2).performClick();
        ModulesTestSupport.waitFor(() -> activity.findViewById(R.id.tm_fb_btn_call) != null);
        activity.findViewById(R.id.tm_fb_btn_call).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is the fb_btn_call string behind "tel:", and ACTION_DIAL only fills in the
        // dialer.
        assertEquals("tel:" + activity.getString(R.string.fb_btn_call), dial.getDataString());
    }
}
