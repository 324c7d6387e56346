/*
 * An editable schedule row that adds an id, repeat, address, contacts, a reminder offset and an
 * alarm time to CalendarEvent. Two static option lists pair reminder offsets with labels, one for
 * timed and one for all-day events. getReminderText looks the current offset up in the list that
 * matches allDay. The constructor gives a new event a default slot, but on the main thread it
 * takes over the event parked in opening. It clears opening, so only one construction receives it.
 */
package unnamed;

import android.os.Looper;

import com.taobao.calendar.sdk.db.schedule.Address;
import com.taobao.calendar.sdk.db.schedule.Contacts;
import com.taobao.calendar.sdk.db.schedule.Repeat;
import com.taobao.calendar.sdk.scene.SceneEditor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A row of the "tsic_schedule" table. remind is the reminder in seconds before the start, -1 for
 * none; the picker's options carry these values as their keys.
 */
public class ScheduleEvent extends CalendarEvent {
	public static final List<KeyValue> timedItems = new ArrayList<KeyValue>();
	public static final List<KeyValue> allDayItems = new ArrayList<KeyValue>();

	static {
		// The keys are Long values in seconds; getReminderText compares them with equals against
		// the boxed remind, so they must stay Long.
		timedItems.add(new KeyValue(-1L, "不提醒"));
		timedItems.add(new KeyValue(0L, "准时"));
		timedItems.add(new KeyValue(5 * 60L, "5分钟前"));
		timedItems.add(new KeyValue(15 * 60L, "15分钟前"));
		timedItems.add(new KeyValue(30 * 60L, "30分钟前"));
		timedItems.add(new KeyValue(60 * 60L, "1小时前"));
		timedItems.add(new KeyValue(24 * 60 * 60L, "1天前"));
		// All-day events start at midnight, so these land on the evening, noon and morning before.
		allDayItems.add(new KeyValue(-1L, "不提醒"));
		allDayItems.add(new KeyValue((long) SceneEditor.threeHours, "前一天 21:00"));
		allDayItems.add(new KeyValue((long) SceneEditor.twelveHours, "前一天 12:00"));
		allDayItems.add(new KeyValue((long) SceneEditor.fifteenHours, "前一天 09:00"));
	}

	public String id;
	public Repeat repeat = new Repeat();
	public Address address = new Address();
	public Contacts contacts = new Contacts();
	public long lastUpdate;
	public long remind = -1;
	public long alarmTime;
	/**
	 * A saved event that the next event made on the main thread takes over: the editor's host sets
	 * it just before inflating the editor, so the editor draws the saved times and reminder.
	 */
	public static ScheduleEvent opening;

	/**
	 * A new event starts at the next full hour and lasts an hour, unless it takes over opening.
	 */
	public ScheduleEvent() {
		Calendar start = CalendarUtils.clearFields(Calendar.getInstance(), Calendar.HOUR_OF_DAY);
		// Example: at 14:20, with the fields below the hour cleared, the start becomes 15:00 and
		// the end 16:00.
		start.add(Calendar.HOUR_OF_DAY, 1);
		setStartTime(start.getTimeInMillis());
		endTime = startTime + 60 * 60 * 1000L;
		ScheduleEvent saved = opening;
		// Only the main thread takes over opening, so an event built on a background thread never
		// consumes it. It is cleared before copying, so the next event starts fresh.
		if (saved != null && Looper.myLooper() == Looper.getMainLooper()) {
			opening = null;
			eventId = saved.eventId;
			allDay = saved.allDay;
			setStartTime(saved.startTime);
			endTime = saved.endTime;
			remind = saved.remind;
			// repeat is shared with the saved event, not copied; id, address and contacts stay as
			// they were in the new event.
			repeat = saved.repeat;
		}
	}

	/**
	 * Moves a repeating event's start to its first occurrence at or after now. Units that give no
	 * calendar field leave the start as it is.
	 */
	public void updateRepeatTime(long now) {
		// A flag of 0 means the unit has no Calendar field, so there is nothing to step by.
		int field = repeat.getCalendarFlag();
		if (!repeat.isRepeat() || field == 0 || repeat.interval <= 0) {
			return;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(startTime);
		// Steps whole intervals until the start reaches now, so a start already in the future is
		// unchanged. Example: daily with interval 1, a start three days ago at 09:00 and now at
		// 12:00 today gives tomorrow at 09:00.
		while (cal.getTimeInMillis() < now) {
			cal.add(field, repeat.interval);
		}
		setStartTime(cal.getTimeInMillis());
	}

	public String getReminderText() {
		for (KeyValue item : allDay ? allDayItems : timedItems) {
			if (item.getKey().equals(remind)) {
				return item.getValue();
			}
		}
		// An offset missing from the list gets a minutes-before label from remind / 60, so 600
		// seconds shows 10.
		return remind == -1 ? "不提醒" : (remind / 60) + "分钟前";
	}

	/**
	 * A reminder whose time has already passed.
	 */
	public boolean isReminderExpired() {
		// remind is in seconds, so it is scaled by 1000 to compare with millisecond times; a
		// reminder of 0 expires once the start has passed.
		return remind != -1 && startTime - remind * 1000 < System.currentTimeMillis();
	}
}
