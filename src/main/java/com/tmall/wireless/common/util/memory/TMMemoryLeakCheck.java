/*
 * Records when each activity was tracked, in a weak map keyed by activity. A screen broadcast
 * receiver stores the screen-off time and, on screen-on, resets that time and asks a handler to
 * run a check by sending message 1. No check runs until the handler is set.
 */
package com.tmall.wireless.common.util.memory;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.taobao.util.TaoLog;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import pnf.this_.object.does.not.Exist;

public final class TMMemoryLeakCheck
{
  private static Handler handler = null;
  private static List<String> logs;
  private static long screenOffTime;
  private static int threshold = 2;
  /**
   * Weak keys let tracked activities be collected; their entries then disappear.
   */
  private static WeakHashMap<Activity, Long> activityTimes = new WeakHashMap();
  static
  {
    logs = new ArrayList();
    // Long.MAX_VALUE marks that no screen-off time is pending.
    screenOffTime = 9223372036854775807L;
  }

  public static void trackActivity(Activity activity)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    activityTimes.put(activity, Long.valueOf(System.currentTimeMillis()));
  }

  public static void triggerCheck()
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    // The check runs only once a handler has been assigned.
    if (handler != null) {
      handler.sendEmptyMessage(1);
    }
  }

  public static class ScreenActionReceiver
    extends BroadcastReceiver
  {
    private boolean screenOn = false;

    public void onReceive(Context context, Intent intent)
    {
      Exist.mark(Exist.isActive() ? 1 : 0);
      String action = intent.getAction();
      TaoLog.Logd("TMMemoryLeakCheck", "action: " + action);
      if (action.equals("android.intent.action.SCREEN_ON"))
      {
        TMMemoryLeakCheck.screenOffTime = Long.MAX_VALUE;
        TMMemoryLeakCheck.triggerCheck();
      }
      // This loop acts as an if: any action other than SCREEN_OFF, SCREEN_ON included, returns
      // here.
      while (!action.equals("android.intent.action.SCREEN_OFF"))
        return;
      TMMemoryLeakCheck.screenOffTime = System.currentTimeMillis();
    }
  }
}
