package com.tmall.wireless.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaldano.wireless.R;
import com.tmall.wireless.module.floatdialog.TMFloatDialogActivity;

import java.time.Duration;
import java.util.Map;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig3;

/**
 * The update check of the two background services through the gateway stand-in: an answer that
 * names a newer version offers it (the update dialog, or one notification per version pair), an
 * answer for the installed version offers nothing but the "latest" note, a failed check says so.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopGateway() {
        GatewayStandIn.stop();
    }

    /**
     * Returns a map from API name to its data: hasAvailableUpdate as a string flag, plus
     * updateInfo with the version, a download URL built from it, a priority and notes.
     */
    private static JSONObject answer(String available, String version) {
        JSONObject info = new JSONObject();
        info.put("version", version);
        info.put("url", "http://127.0.0.1/tmall-" + version + ".apk");
        info.put("priority", "0");
        info.put("info", "fixes");
        JSONObject data = new JSONObject();
        data.put("hasAvailableUpdate", available);
        data.put("updateInfo", info);
        JSONObject entries = new JSONObject();
        // The key is the API the services call; a map without it serves below as the failed case.
        entries.put("mtop.atlas.getBaseUpdateList", data);
        return entries;
    }

    /** Runs the main looper until the service stops itself (at most ~20 s). */
    private static void untilStopped(Service service) throws InterruptedException {
        // Up to 150 rounds of 100 ms looper time plus a 30 ms real sleep: about 15 s of looper
        // time and 4.5 s of wall time.
        for (int i = 0; i < 150 && !shadowOf(service).isStoppedBySelf(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        assertTrue("the service did not finish its check", shadowOf(service).isStoppedBySelf());
    }

    /** Whether the toast's view shows the text (the app's toasts have a layout of their own). */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        // Walks the child views depth first; a view that is neither a TextView nor a ViewGroup
        // matches nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private TMBackgroundTriggerService triggerCheck() throws Exception {
        // The trigger service is started with type 0 for the check in these tests.
        Intent intent = new Intent(app, TMBackgroundTriggerService.class).putExtra("type", 0);
        TMBackgroundTriggerService service = Robolectric.buildService(TMBackgroundTriggerService.class, intent)
                .create().startCommand(0, 1).get();
        untilStopped(service);
        return service;
    }

    @Test
    public void newerVersionOffersTheUpdate() throws Exception {
        // The flag is true and the version differs from the installed one, so an update must be
        // offered.
        GatewayStandIn.start(0, answer("true", "99.1.0"));
        triggerCheck();
        // The update is offered as the float dialog activity, whose model extra carries the type,
        // version and URL.
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(TMFloatDialogActivity.class.getName(), dialog.getComponent().getClassName());
        Map<?, ?> model = (Map<?, ?>) dialog.getSerializableExtra("key_model_data");
        assertEquals(0, model.get("type"));
        assertEquals("99.1.0", model.get("ver"));
        assertEquals("http://127.0.0.1/tmall-99.1.0.apk", model.get("url"));
    }

    @Test
    public void installedVersionOffersNothing() throws Exception {
        // The flag is false and the version is the installed versionName, so no activity may
        // start.
        GatewayStandIn.start(0, answer("false", AppConfig3.versionName));
        triggerCheck();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue("no \"latest\" toast",
                shows(ShadowToast.getLatestToast().getView(), app.getString(R.string.tm_str_ver_is_latest)));
    }

    @Test
    public void failedCheckSaysSo() throws Exception {
        GatewayStandIn.start(0, new JSONObject()); // no entry for the update API: an error answer
        triggerCheck();
        assertTrue("no \"failed\" toast",
                shows(ShadowToast.getLatestToast().getView(), app.getString(R.string.tm_str_ver_check_fail)));
    }

    @Test
    public void periodicCheckAnnouncesAVersionOnce() throws Exception {
        GatewayStandIn.start(0, answer("true", "99.2.0"));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The expected title is the version placed between the two title strings.
        String title = app.getString(R.string.push_new_vesrion_title_left) + "99.2.0"
                + app.getString(R.string.push_msg_title_right);
        // Two rounds with the same answer: the first must post the notification and the second
        // must not add another, so the count stays at one.
        for (int round = 0; round < 2; round++) {
            Intent intent = new Intent(app, TMBackgroundPeriodNetService.class)
                    .setAction("com.tmall.wireless.action_check_new_version");
            TMBackgroundPeriodNetService service = Robolectric.buildService(TMBackgroundPeriodNetService.class, intent)
                    .create().startCommand(0, 1).get();
            untilStopped(service);
            // the service keeps a daily alarm that starts it again for the check
            AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
            boolean scheduled = false;
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
                // Alarms without a pending intent are skipped; for the rest, the intent saved in
                // the pending intent is read.
                Intent again = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
                scheduled |= again != null && again.getComponent() != null
                        && TMBackgroundPeriodNetService.class.getName().equals(again.getComponent().getClassName())
                        && "com.tmall.wireless.action_check_new_version".equals(again.getAction());
            }
            assertTrue("no alarm for the next check", scheduled);
            int announced = 0;
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                    announced++;
                }
            }
            // The count runs over all notifications, so a second post with the same title in round
            // 1 would make two and fail.
            assertEquals("round " + round, 1, announced);
        }
    }
}
