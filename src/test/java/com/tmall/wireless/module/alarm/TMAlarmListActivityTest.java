/*
 * Tests the alarm list screen against alarms put into alarm.dat the same way the app writes them.
 * A helper writes the file, makes TMAlarmManager reload it, and then builds the screen. The tests
 * then check the row it shows, removal through the long-click dialog, the tip shown when nothing
 * is stored, and that a tap starts the web view for a stored link. The manager must be reloaded
 * before the activity is built, or the screen would list whatever was loaded earlier.
 */
package com.tmall.wireless.module.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.tmall.wireless.core.impl.TMAlarmManager;
import com.tmall.wireless.module.ModulesTestSupport;
import com.tmall.wireless.webview.TMCommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import unnamed.ImageSaver;

/** The alarm list shows the alarms the app stored (alarm.dat); removing one removes it, tapping one opens its page. */
@RunWith(RobolectricTestRunner.class)
public class TMAlarmListActivityTest {

    /** Stores one alarm for the given page, as the app stores it (alarm.dat), and opens the list. */
    private static TMAlarmListActivity openListWith(String action) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // A JSON array holding one setting, due 3600000 ms (one hour) from now; being in the
        // future is what makes the long-click menu offer modify as well as delete.
        String stored = "[" + new TMAlarmManager.TMAlarmSetting(action, "秒杀开始", System.currentTimeMillis() + 3600000L,
                "秒杀已开始", "", TMAlarmManager.TYPE_THREE_MINI).toJSONData() + "]";
        ImageSaver.writeBytes(ctx, 1, "alarm.dat", stored.getBytes("UTF-8"), null);
        // Reloads the manager from the file just written, so the screen reads this test's alarms
        // and not those left by an earlier test.
        TMAlarmManager.loadFile(ctx, false);
        TMAlarmListActivity a = Robolectric.buildActivity(TMAlarmListActivity.class,
                ModulesTestSupport.page("alarmList")).setup().get();
        // Runs posted work so the list adapter is filled before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void storedAlarmIsListedAndCanBeRemoved() throws Exception {
        ListView list = (ListView) openListWith("tmall://page.tm/cart").findViewById(com.jaldano.wireless.R.id.alarm_list);
        // Exactly one row, matching the one stored setting.
        assertEquals(1, list.getAdapter().getCount());
        ArrayList<String> shown = new ArrayList<String>();
        // Collects every text in row 0's view, so the title can be found wherever the row layout
        // puts it.
        ModulesTestSupport.texts(list.getAdapter().getView(0, null, list), shown);
        assertTrue(shown.toString(), shown.contains("秒杀开始"));

        // long click offers delete (item 0) and, for a future alarm, modify
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        AlertDialog dlg = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Two entries, delete and modify, because the stored alarm is still in the future.
        assertEquals(2, dlg.getListView().getAdapter().getCount());
        // Item 0 is delete; idling afterwards lets the removal reach the adapter.
        shadowOf(dlg).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getCount());
    }

    /** With no alarm stored, the list screen shows the no-alarm tip. */
    @Test
    public void noStoredAlarmShowsTheTip() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // An empty JSON array, so the manager loads no alarms after the reload below.
        ImageSaver.writeBytes(ctx, 1, "alarm.dat", "[]".getBytes("UTF-8"), null);
        TMAlarmManager.loadFile(ctx, false);
        TMAlarmListActivity a = Robolectric.buildActivity(TMAlarmListActivity.class,
                ModulesTestSupport.page("alarmList")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<String> shown = new ArrayList<String>();
        // Gathers text from the whole content view, since the tip's own view id is not used here.
        ModulesTestSupport.texts(a.findViewById(android.R.id.content), shown);
        assertTrue(shown.toString(), shown.contains(a.getString(com.jaldano.wireless.R.string.tm_str_no_alarm)));
    }

    /** An alarm that a web page set stores its page as "link:url=<http URL>"; tapping it opens that page in the web view. */
    @Test
    public void tappedAlarmOpensItsPage() throws Exception {
        // The action has the form "link:url=<http URL>", the form a web page stores.
        TMAlarmListActivity a = openListWith("link:url=http://127.0.0.1/seckill");
        ListView list = (ListView) a.findViewById(com.jaldano.wireless.R.id.alarm_list);
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The started intent is resolved through the package manager, so the check holds whether
        // the screen targets the web view by class or by action.
        assertEquals(TMCommonWebViewActivity.class.getName(),
                a.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        // The page travels as the "url" query parameter of the intent's data URI.
        assertEquals("http://127.0.0.1/seckill", next.getData().getQueryParameter("url"));
    }
}
