package com.tmall.wireless.module.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import com.tmall.wireless.core.impl.TMAlarmManager;
import com.tmall.wireless.module.ModulesTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import unnamed.ImageSaver;

/** The alarm list shows the alarms the app stored (alarm.dat) and removing one removes it. */
@RunWith(RobolectricTestRunner.class)
public class TMAlarmListActivityTest {

    @Test
    public void storedAlarmIsListedAndCanBeRemoved() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        long at = System.currentTimeMillis() + 3600000L;
        String stored = "[" + new TMAlarmManager.TMAlarmSetting("tmall://page.tm/cart", "秒杀开始", at,
                "秒杀已开始", "", TMAlarmManager.TYPE_THREE_MINI).toJSONData() + "]";
        ImageSaver.writeBytes(ctx, 1, "alarm.dat", stored.getBytes("UTF-8"), null);
        TMAlarmManager.loadFile(ctx, false);

        TMAlarmListActivity a = Robolectric.buildActivity(TMAlarmListActivity.class,
                ModulesTestSupport.page("alarmList")).setup().get();
        ListView list = (ListView) a.findViewById(com.jaldano.wireless.R.id.alarm_list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
        ArrayList<String> shown = new ArrayList<String>();
        ModulesTestSupport.texts(list.getAdapter().getView(0, null, list), shown);
        assertTrue(shown.toString(), shown.contains("秒杀开始"));

        // long click offers delete (item 0) and, for a future alarm, modify
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        AlertDialog dlg = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(2, dlg.getListView().getAdapter().getCount());
        shadowOf(dlg).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getCount());
    }
}
