/*
 * Arms heartbeat alarms through the system AlarmManager and relays each firing to the network
 * environment manager. One lazily created instance holds the context, alarm service and a reused
 * broadcast PendingIntent. Each scheduleHeartbeat call arms one alarm, and the nested Receiver
 * clears the shared scheduled flag and, for the command intent, calls onHeartbeat.
 */
package anet.channel.heartbeat;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import java.util.Calendar;

import pnf.this_.object.does.not.Exist;

import unnamed.NetworkEnvManager;
import unnamed.ALog;

public class HeartbeatManager {
    /**
     * Indexed by intervalIndex; with the index at its constructor value 0, getHeartbeatInterval
     * returns 20.
     */
    private static final int[] intervals = {20, 65, 70};
    private int[] retryCounts = {0, 0, 0};
    /**
     * Static so the nested Receiver can reach it; set after each scheduling call and cleared when
     * a broadcast arrives.
     */
    private static boolean scheduled = false;

    private static HeartbeatManager instance = null;
    private Context context = null;
    private int intervalIndex;
    private long startTime;
    private AlarmManager alarmManager = null;
    private PendingIntent pendingIntent = null;
    private boolean enabled = false;

    /**
     * If looking up the alarm service throws, it is only logged and alarmManager stays null, so
     * scheduleHeartbeat later returns without arming anything.
     */
    private HeartbeatManager(Context context) {
        try {
            this.context = context;
            this.intervalIndex = 0;
            this.startTime = System.currentTimeMillis();
            this.alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        } catch (Throwable e) {
            ALog.error("HeartbeatManager", e.toString());
        }
    }


    /**
     * Synchronized so concurrent first calls create one instance; later calls ignore their context
     * argument.
     */
    public synchronized static HeartbeatManager getInstance(Context context) {
        if (instance == null) {
            instance = new HeartbeatManager(context);
        }
        return instance;
    }


    public synchronized void scheduleHeartbeat(int interval) {
        if (alarmManager == null) {
            return;
        }
        if (startTime < 0) {
            startTime = System.currentTimeMillis();
        }
        // Built once and reused, so a new call replaces the pending alarm for this intent instead
        // of adding another.
        if (pendingIntent == null) {
            Intent alarmIntent = new Intent(context, Receiver.class);
            alarmIntent.setAction("anetwork.channel.intent.action.COMMAND");
            alarmIntent.putExtra("command", 1);
            pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
        }
        ALog.info("heartbeat interval:" + interval + " ms", null);
        // The interval is added as milliseconds to the elapsed-realtime clock, e.g.
        // elapsedRealtime 100000 with interval 20 triggers at 100020; the Calendar serves only as
        // arithmetic.
        Calendar alarmTime = Calendar.getInstance();
        alarmTime.setTimeInMillis(SystemClock.elapsedRealtime());
        alarmTime.add(Calendar.MILLISECOND, interval);
        // setExact exists only from KITKAT, so earlier versions go straight to set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            boolean schedualed = false;
            try {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, alarmTime.getTimeInMillis(), pendingIntent);
                schedualed = true;
            } catch (Exception e) {
                ALog.error(e.toString(), null);
                e.printStackTrace();
            } finally {
                // fall back to an inexact alarm if the exact one could not be set
                if (!schedualed) {
                    alarmManager.set(AlarmManager.ELAPSED_REALTIME, alarmTime.getTimeInMillis(), pendingIntent);
                }
            }
        } else {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, alarmTime.getTimeInMillis(), pendingIntent);
        }

        scheduled = true;
    }

    public int getHeartbeatInterval(){
        Exist.b(Exist.a() ? 1 : 0);
        return intervals[this.intervalIndex];
    }


    public static class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Exist.b(Exist.a() ? 1 : 0);
            ALog.onAlarmReceived();
            // Cleared before the action check, so any broadcast reaching this receiver resets it.
            scheduled = false;
            if ("anetwork.channel.intent.action.COMMAND".equals(intent.getAction()) && intent.getIntExtra("command", -1) == 1) {
                NetworkEnvManager.getInstance().onHeartbeat();
            }
        }
    }

}
