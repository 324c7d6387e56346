/*
 * Lets the user set a reminder for a timed event and keeps reminders across restarts.
 * setAlertChoose shows a dialog of lead times on the main thread; picking one adds a
 * TMAlarmSetting to the static list alarms, writes the list as a JSON array to alarm.dat, and
 * schedules a wake-up alarm that starts TMBackgroundTriggerService with the action and reminder
 * text. loadFile rebuilds the list from the file and can re-arm future alarms, while removeAlarm
 * and the size cap cancel system alarms by rebuilding the same PendingIntent. The list is static
 * and shared by all callers; the listener belongs to the singleton.
 */
package com.tmall.wireless.core.impl;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.jaldano.wireless.R;
import com.tmall.wireless.core.TMIntent;
import com.tmall.wireless.service.TMBackgroundTriggerService;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountService;
import unnamed.AlarmListener;
import unnamed.AlarmService;
import unnamed.DataBase;
import unnamed.ImageSaver;
import unnamed.ToastMaker;

public class TMAlarmManager implements AlarmService
{

	/**
	 * Newest first; null until loadFile parses a non-empty file or addAlarm runs for the first
	 * time.
	 */
	private static ArrayList<TMAlarmSetting> alarms;
	private AlarmListener listener;
	static String FILE_NAME_ALARM = "alarm.dat";
	/**
	 * Cap on stored reminders; addAlarm cancels and drops entries beyond this many.
	 */
	private static int MAX_ALARM_COUNT = 30;

	/**
	 * Lead-time types equal the dialog item positions: 0 fires one minute early, 1 three minutes,
	 * 2 five minutes.
	 */
	public static final int TYPE_ONE_MINI = 0;
	public static final int TYPE_THREE_MINI = 1;
	public static final int TYPE_FIVE_MINI = 2;

	public static final int SET_SUCCESS = 0;
	public static final int SET_CANCEL = 1;
	public static final int SET_FAIL = -1;

	/**
	 * Returns the same instance as getInstance.
	 */
	public static TMAlarmManager create()
	{
		return TMAlarmManager.SingletonHolder.INSTANCE;
	}

	public static synchronized TMAlarmManager getInstance()
	{
		return TMAlarmManager.SingletonHolder.INSTANCE;
	}

	static final class SingletonHolder
	{
		public static final TMAlarmManager INSTANCE = new TMAlarmManager();

		private SingletonHolder()
		{
		}
	}

	@Override
	public void setAlertChoose(final Context context, final long time, final String action, final String desc, final String message, final String pic)
	{
		// Dialogs are built on the main thread, so the work is posted to the main looper; the
		// context must be able to show a dialog.
		Handler handleler = new Handler(Looper.getMainLooper());
		handleler.post(new Runnable() {

			@Override
			public void run()
			{
				final String[] items = context.getResources().getStringArray(R.array.alarm_time);

				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				try
				{
					builder.setTitle(context.getString(R.string.tm_str_alarm_time)).setItems(items, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							// The list is updated before saveFile so the new entry is written, and
							// remind gets the same action and time as the stored setting so later
							// cancels match it.
							int type = getTypeByPostion(which);
							// 保存数据到内存
							addAlarm(context, new TMAlarmSetting(action, desc, time, message, pic, type));
							saveFile();
							remind(context, time, type, action, constuctHitMsg(desc, message));
							ToastMaker.makeToast(context, context.getString(R.string.tm_str_set_alarm_success), Toast.LENGTH_LONG).show();

							// The listener hears SET_SUCCESS after a pick and SET_CANCEL from the
							// cancel button or from dismissing the dialog.
							if (listener != null)
							{
								listener.onAlarmSetting(SET_SUCCESS);
							}
						}
					}).setNegativeButton(R.string.tm_str_cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							if (listener != null)
							{
								listener.onAlarmSetting(SET_CANCEL);
							}
						}
					}).setOnCancelListener(new DialogInterface.OnCancelListener() {

						@Override
						public void onCancel(DialogInterface dialogInterface)
						{
							if (listener != null)
							{
								listener.onAlarmSetting(SET_CANCEL);
							}
						}
					}).show();
				}
				catch (Exception e)
				{
					// If building or showing the dialog throws, the error is printed and the
					// listener is not called.
					e.printStackTrace();
				}
			}
		});

	}

	// 列表位置即提前提醒的类型
	private int getTypeByPostion(int position)
	{
		// A position above 2 matches no case in remind, so that alarm fires at the original time.
		return position;
	}

	private static void remind(Context context, long time, int timeType, String action, String message)
	{
		PendingIntent pi = constructIntent(context, time, timeType, action, message);

		AlarmManager aManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Clears any alarm already set for the same action and time before setting the new one.
		aManager.cancel(pi);

		long ellapsedTime = time;
		// Example: time T with TYPE_THREE_MINI fires at T minus 180000 ms; an unknown type leaves
		// the trigger at T.
		switch (timeType)
		{
			case TYPE_ONE_MINI:
				ellapsedTime = time -  1 * 60 * 1000;
				break;
			case TYPE_THREE_MINI:
				ellapsedTime = time -  3 * 60 * 1000;
				break;
			case TYPE_FIVE_MINI:
				ellapsedTime = time -  5 * 60 * 1000;
				break;
		}

		// RTC_WAKEUP uses wall-clock time and wakes the device; a trigger time already past fires
		// right away.
		aManager.set(AlarmManager.RTC_WAKEUP, ellapsedTime, pi);
	}

	private static PendingIntent constructIntent(Context context, long oriTime, int timeType, String action, String title)
	{
		TMIntent intent = new TMIntent(context, TMBackgroundTriggerService.class);
		// Android ignores extras when matching PendingIntents and all share request code 0, so
		// this action-plus-time category is what tells reminders apart; earlyType is not in it, so
		// changing the lead time replaces the same alarm.
		String mix = action + oriTime;
		intent.addCategory(mix);
		intent.putExtra("key_intent_action", action);
		intent.putExtra("key_intent_remind_title", title);

		// FLAG_CANCEL_CURRENT replaces an earlier PendingIntent for an equal intent, so the new
		// title extra takes effect.
		return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
	}

	@Override
	public void setListener(AlarmListener listener)
	{
		this.listener = listener;
	}

	/**
	 * One saved reminder; its JSON keys are action, message, pic, time, type and desc.
	 */
	public static class TMAlarmSetting extends DataBase implements Comparable<TMAlarmSetting>
	{
		public String action;
		public String overdueMessage;
		public String pic;
		public long oriTime;
		public int earlyType;
		public String desc;

		public TMAlarmSetting(JSONObject jd)
		{
			if (jd != null)
			{
				// The opt getters give an empty string or 0 for missing keys; a null object leaves
				// every field null or 0.
				action = jd.optString("action");
				oriTime = jd.optLong("time");
				overdueMessage = jd.optString("message");
				pic = jd.optString("pic");
				earlyType = jd.optInt("type");
				desc = jd.optString("desc");
			}
		}

		public TMAlarmSetting(String action, String desc, long oriTime, String overdueMessage, String pic, int earlyType)
		{
			super();
			this.action = action;
			this.oriTime = oriTime;
			this.overdueMessage = overdueMessage;
			this.pic = pic;
			this.desc = desc;
			this.earlyType = earlyType;
		}

		@Override
		public boolean equals(Object boj)
		{
			boolean ret = false;
			if (boj != null && boj instanceof TMAlarmSetting)
			{
				TMAlarmSetting alarm = (TMAlarmSetting) boj;

				// Two settings match on action ignoring case plus the same original time; a null
				// action on the other setting never matches.
				if (alarm.action != null && alarm.action.equalsIgnoreCase(action) && alarm.oriTime == oriTime)
				{
					ret = true;
				}
			}

			return ret;
		}

		public JSONObject toJSONData()
		{
			JSONObject data = new JSONObject();
			try
			{
				data.put("action", action);
				data.put("message", overdueMessage);
				data.put("pic", pic);
				data.put("time", oriTime);
				data.put("type", earlyType);
				data.put("desc", desc);
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}

			return data;
		}

		public static ArrayList<TMAlarmSetting> createWithJSONArray(JSONArray jsonArray)
		{
			ArrayList<TMAlarmSetting> result = new ArrayList<TMAlarmSetting>();
			if (jsonArray != null && jsonArray.length() > 0)
			{
				for (int i = 0; i < jsonArray.length(); i++)
				{
					// A non-object element yields null from optJSONObject and so a setting with
					// default fields.
					result.add(new TMAlarmSetting(jsonArray.optJSONObject(i)));
				}
			}

			return result;
		}

		@Override
		public int compareTo(TMAlarmSetting other)
		{
			// Orders by original time ascending; a null other compares as equal.
			if (other != null)
			{
				long current = System.currentTimeMillis();
				if (oriTime > other.oriTime)
				{
					return 1;
				}
				else if (oriTime == other.oriTime)
				{
					return 0;
				}
				else
				{
					return -1;
				}
			}
			else
			{
				return 0;
			}
		}

	}

	/**
	 * Returns the live list, not a copy; it may be null.
	 */
	public static ArrayList<TMAlarmSetting> getAlarmList()
	{
		return alarms;
	}

	private static void saveFile()
	{
		// Writes only while isLoggedIn() returns false; otherwise the file keeps its earlier
		// content.
		if (!AccountService.get().getAccountManager().isLoggedIn())
		{
			final Context context = AccountService.get().getContext();
			if (alarms != null && alarms.size() > 0)
			{
                JSONArray array = new JSONArray();
                try {
                    for (int i = 0; i < alarms.size(); ++i) {
                        array.put(i, alarms.get(i).toJSONData());
                    }
                    try {
						ImageSaver.writeBytes(context, 1, FILE_NAME_ALARM, array.toString().getBytes("UTF-8"), null);
					} catch (UnsupportedEncodingException e) {
					}
                } catch (JSONException e) {
                        // A JSONException returns without writing, so the file keeps its previous
                        // content.
                        return;
                }
			}
			else
			{
				try {
					// An empty or null list writes an empty file, which loadFile skips without
					// parsing.
					ImageSaver.writeBytes(context, 1, FILE_NAME_ALARM, "".getBytes("UTF-8"), null);
				} catch (UnsupportedEncodingException e) {
				}
					
			}
		}
	}

	public static void loadFile(Context context, boolean reRegisterAlarm)
	{
		if(context != null){
			byte[] data = ImageSaver.readBytes(context, 1, FILE_NAME_ALARM, null);
			if(data != null){
				try {
					String strData = new String(data, "UTF-8");
					// An empty file, a read failure or bad JSON leaves alarms holding its previous
					// value.
					if(strData != null && !strData.equals(""))
					{
						JSONArray jsonArray = new JSONArray(strData);
						alarms = TMAlarmSetting.createWithJSONArray(jsonArray);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
			if (alarms != null)
			{
			}
	
			if (reRegisterAlarm && alarms != null)
			{
				for (TMAlarmSetting temp : alarms)
				{
					// Only reminders whose original time is still ahead are re-armed.
					if (System.currentTimeMillis() <= temp.oriTime)
					{
						remind(context, temp.oriTime, temp.earlyType, temp.action, constuctHitMsg(temp.desc, temp.overdueMessage));
					}
				}
			}
		}
	}

	/**
	 * Returns the stored instance matching the probe by action and time, or null.
	 */
	public static TMAlarmSetting hasAlarmSetted(TMAlarmSetting alerm)
	{
		if (alarms != null)
		{
			for (TMAlarmSetting temp : alarms)
			{
				if (temp != null && temp.equals(alerm))
				{
					return temp;
				}
			}
		}
		return null;
	}

	private static void addAlarm(Context context, TMAlarmSetting item)
	{
		if (alarms != null)
		{
			for (int i = 0; i < alarms.size(); i++)
			{
				TMAlarmSetting temp = alarms.get(i);
				// An equal entry is replaced in place, keeping its position, and the size cap is
				// not checked.
				if (temp != null && temp.equals(item))
				{
					alarms.set(i, item);
					return;
				}
			}

			// New entries go to the front, so the oldest sit at the end and are the ones dropped.
			alarms.add(0, item);

			// Example: with 30 stored, a new one makes 31; index 30, the oldest, has its system
			// alarm cancelled and the list is rebuilt from the first 30.
			if (alarms.size() > MAX_ALARM_COUNT)
			{
				for (int i = MAX_ALARM_COUNT; i < alarms.size(); i++)
				{
					TMAlarmSetting temp = alarms.get(i);

					AlarmManager aManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
					PendingIntent pi = constructIntent(context, temp.oriTime, temp.earlyType, temp.action, constuctHitMsg(temp.desc, temp.overdueMessage));
					aManager.cancel(pi);
				}

				List<TMAlarmSetting> temps = alarms.subList(0, MAX_ALARM_COUNT);
				// subList is only a view of the old list, so its elements are copied into a fresh
				// list.
				alarms = new ArrayList<TMAlarmSetting>();
				for (TMAlarmSetting temp : temps)
				{
					alarms.add(temp);
				}
			}
		}
		else
		{
			alarms = new ArrayList<TMAlarmSetting>();
			alarms.add(item);
		}
	}

	public static void removeAlarm(Context context, TMAlarmSetting item)
	{
		if (alarms != null)
		{
			for (int i = 0; i < alarms.size(); i++)
			{
				TMAlarmSetting temp = alarms.get(i);
				// Matching entries are removed and their system alarms cancelled; the file is
				// saved even when nothing matched.
				if (temp != null && temp.equals(item))
				{
					alarms.remove(i);
					AlarmManager aManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
					PendingIntent pi = constructIntent(context, temp.oriTime, temp.earlyType, temp.action, constuctHitMsg(temp.desc, temp.overdueMessage));
					aManager.cancel(pi);
				}

			}

			saveFile();
		}
	}

	/**
	 * Example: message "A" and desc "B" give "A\nB"; a desc equal to the message ignoring case
	 * gives "A"; both empty give "".
	 */
	private static String constuctHitMsg(String desc, String message)
	{
		String re = "";
		if (!TextUtils.isEmpty(message))
		{
			re = message;
		}

		if (!TextUtils.isEmpty(desc) && !desc.equalsIgnoreCase(message))
		{
			if (TextUtils.isEmpty(re))
			{
				re = desc;
			}
			else
			{
				re = re + "\n" + desc;
			}
		}
		return re;
	}

}
