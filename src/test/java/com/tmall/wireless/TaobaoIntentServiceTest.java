/*
 * Drives TaobaoIntentService end to end under Robolectric. The test fakes the app's own process as
 * foreground and feeds a push body with view 1 to onUserMessage. It then checks the posted
 * notification, resolves the activity the service started through the manifest, and builds that
 * activity from the same intent. The shortTimeout switch lives on a shared singleton, so tearDown
 * resets it for later tests in the same JVM.
 */
package com.tmall.wireless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Process;
import android.widget.TextView;

import com.jaldano.wireless.R;
import com.taobao.agoo.TaobaoNotificationBaseIntentService;
import com.tmall.wireless.activity.TMMsgboxAlertDialogActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;

import unnamed.SwitchConfig;

/**
 * A push message (view 1, app in front) is shown as a notification and opens the message-box
 * alert through its page URL; the alert shows the pushed text and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class TaobaoIntentServiceTest {

    @After
    public void tearDown() {
        // Turns the shorter init wait back off, so the value set by the test does not leak into
        // other tests.
        SwitchConfig.getInstance().shortTimeout = false;
    }

    @Test
    public void pushMessageOpensTheMessageBox() {
        Application app = RuntimeEnvironment.getApplication();
        // Builds a process entry for this package and pid, so the service finds the app's own
        // process at foreground importance, the case this test covers.
        ActivityManager.RunningAppProcessInfo front = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), Process.myPid(), null);
        front.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(front));
        SwitchConfig.getInstance().shortTimeout = true; // onCreate waits at most 4 s for the app's init

        TaobaoIntentService service = Robolectric.buildService(TaobaoIntentService.class).create().get();
        service.onUserMessage(service, new Intent(TaobaoNotificationBaseIntentService.ACTION).putExtra("body",
                "{\"title\":\"发货通知\",\"message\":\"您的订单已发货\",\"action\":\"tmall://page.tm/orderList\",\"view\":1}"));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, Shadows.shadowOf(nm).size());
        assertEquals("发货通知", String.valueOf(Shadows.shadowOf(nm).getAllNotifications().get(0).tickerText));

        // The alert is never named by class. The started intent is resolved through the manifest,
        // so a wrong page URL or intent filter fails here instead of being hidden by a direct
        // class launch.
        Intent dialog = Shadows.shadowOf(app).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(dialog, 0);
        assertNotNull("tmall://page.tm/messageShowDialog has no screen", target);
        assertEquals(TMMsgboxAlertDialogActivity.class.getName(), target.activityInfo.name);
        // Pinning the intent to the resolved class lets Robolectric build the screen with the
        // exact data the service sent.
        TMMsgboxAlertDialogActivity box = Robolectric.buildActivity(TMMsgboxAlertDialogActivity.class,
                dialog.setClassName(app, target.activityInfo.name)).setup().get();
        assertEquals("您的订单已发货", ((TextView) box.findViewById(R.id.content)).getText().toString());
        // The open button keeps the push's action URL as its tag.
        assertEquals("tmall://page.tm/orderList", box.findViewById(R.id.open).getTag());
        // isFinishing is true once finish has been called, so the click must end the alert.
        box.findViewById(R.id.close).performClick();
        assertTrue(box.isFinishing());
    }
}
