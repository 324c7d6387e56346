package com.tmall.wireless.module.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import unnamed.ImageSaver;

/** An alarm that a web page set stores its page as "link:url=<http URL>"; tapping it opens that page in the web view. */
@RunWith(RobolectricTestRunner.class)
public class AlarmLinkTest {

    @Test
    public void tappedAlarmOpensItsPage() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        String stored = "[" + new TMAlarmManager.TMAlarmSetting("link:url=http://127.0.0.1/seckill", "秒杀开始",
                System.currentTimeMillis() + 3600000L, "秒杀已开始", "", TMAlarmManager.TYPE_THREE_MINI).toJSONData() + "]";
        ImageSaver.writeBytes(ctx, 1, "alarm.dat", stored.getBytes("UTF-8"), null);
        TMAlarmManager.loadFile(ctx, false);

        TMAlarmListActivity a = Robolectric.buildActivity(TMAlarmListActivity.class,
                ModulesTestSupport.page("alarmList")).setup().get();
        ListView list = (ListView) a.findViewById(com.jaldano.wireless.R.id.alarm_list);
        shadowOf(Looper.getMainLooper()).idle();
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TMCommonWebViewActivity.class.getName(),
                a.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertEquals("http://127.0.0.1/seckill", next.getData().getQueryParameter("url"));
    }
}
