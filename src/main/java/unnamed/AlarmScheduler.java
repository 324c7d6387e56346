/*
 * Schedules one-shot or repeating system alarms and returns the PendingIntent, so the caller can
 * later pass it to cancelAlarm. scheduleAlarm works out the first trigger time, picks a broadcast
 * or service target from the request code, cancels any matching alarm and then registers the new
 * one.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.tmall.wireless.service.TMBackgroundPeriodNetService;

import java.util.Calendar;

public class AlarmScheduler {
	private AlarmManager alarmManager;
	private Context context;

	public AlarmScheduler(Context context) {
		this.context = context;
		alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	}

	/**
	 * A negative hour24 means start from now. Otherwise today's clock time is used, moved a day
	 * ahead if it has passed: 08:00 requested at 09:30 fires tomorrow at 08:00.
	 */
	public PendingIntent scheduleAlarm(boolean doItRightNow, int hour24, int minute, int second,
			int interval, String action,int requestCode) {
		long aday = 86400000L;
		
		long sysTic = System.currentTimeMillis();
		long when;
		
		if (hour24 < 0) {
			when = sysTic;
		}else {
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.HOUR_OF_DAY, hour24);
			calendar.set(Calendar.MINUTE, minute);
			calendar.set(Calendar.SECOND, second);
			calendar.set(Calendar.MILLISECOND, 0);

			when = calendar.getTimeInMillis();

			if (when < sysTic) {
				when += aday;
			}
		}
		
		// Setup the intent that will fire upon alarm trigger.
		Intent intent = new Intent(action);
		PendingIntent operation;
		int alarmType;
		
		// Request codes 10 and 11 use RTC_WAKEUP, and 11 targets the background service. Every
		// other code sends a broadcast with RTC, which does not wake the device.
		if(requestCode == 10) {	
		    /**闹铃唤醒，获取广播**/
			operation = PendingIntent.getBroadcast(context, requestCode, intent, 0);
			alarmType = AlarmManager.RTC_WAKEUP;
		} else if(requestCode == 11) {
		    /**闹铃唤醒后台服务，获取服务**/
	        intent.setClass(context, TMBackgroundPeriodNetService.class);
	        operation = PendingIntent.getService(context, requestCode, intent, 0);
	        alarmType = AlarmManager.RTC_WAKEUP;
		}else{
			operation = PendingIntent.getBroadcast(context, requestCode, intent, 0);
			alarmType = AlarmManager.RTC;
		}
		// Cancelling first replaces an alarm with a matching PendingIntent, so repeated calls do
		// not stack alarms.
		alarmManager.cancel(operation);

		// Interval is in milliseconds. At 0 or below the alarm fires once; otherwise the first
		// firing is delayed by one interval unless doItRightNow is set.
		if (interval <= 0) {
			alarmManager.set(alarmType, when, operation);
		} else {
			if (doItRightNow) {
				alarmManager.setRepeating(alarmType, when, interval, operation);
			} else {
				alarmManager.setRepeating(alarmType, when + interval,interval, operation);
			}
		}

		return operation;
	}

	public PendingIntent scheduleIntervalAlarm(boolean doItRightNow,int interval, String action,int requestCode) {
		return scheduleAlarm(doItRightNow, -1, -1, -1, interval, action,requestCode);
	}

	public void cancelAlarm(PendingIntent operation) {
		try {
			alarmManager.cancel(operation);
		} catch (Exception e) {

		}
	}

}
