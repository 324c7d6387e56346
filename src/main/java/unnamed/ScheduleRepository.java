/*
 * Static access to the tsic_schedule table for the current user, with UserSession.uid read at each
 * call. Each operation builds a Handler through createHandler on the calling thread and hands a
 * Runnable to DatabaseManager.execute. That Runnable posts one Message, which the Handler turns
 * into ResultCallback calls: type 0 for queries and types 1 to 3 for writes. init must run first
 * so that dbManager is set. Deletions and writes also refresh the widget after posting their
 * result.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class ScheduleRepository {
	private static DatabaseManager dbManager;
	public static int WHAT_SUCCESS = 0;
	public static int WHAT_FAILURE = 1;
	private static String TAG = "TableSchedule";
	
	/**
	 * Every method is an empty default, so callers override only what they need. Queries reach
	 * only onQueryResult, while writes reach onUpdateResult and then onComplete.
	 */
	public static class ResultCallback {
		public void onComplete(int operation) {}
		public void onUpdateResult(int operation, UpdateResult result) {}
		public void onQueryResult(int operation, List<ScheduleEvent> result) {}
	}
	
	public static void init(Context context) {
		dbManager = DatabaseManager.getInstance(context);
	}
	
	/**
	 * Marks the row deleted instead of removing it. Every query filters on deleted = 0.
	 */
	public static void markDeleted(final String eventId, final ResultCallback handler) {
		final String uid = UserSession.uid;
		// The no-argument Handler binds to the calling thread's Looper, so this has to be called
		// from a Looper thread such as the UI thread.
		final Handler asyncHandler = createHandler(handler, 2);
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				SQLiteDatabase db = dbManager.getWritableDatabase();
				ContentValues values = new ContentValues();				
				values.put("deleted", 1);
				Message msg = Message.obtain(asyncHandler);
				if (db.update("tsic_schedule", values, "uid = ? AND event_id = ?", new String[]{uid, eventId}) != -1) {
					msg.what = WHAT_SUCCESS;
				} else {
					msg.what = WHAT_FAILURE;
				}
				msg.sendToTarget();
				refreshWidget(uid);
			}
		};
		DatabaseManager.execute(runnable);
	}
	
	/**
	 * Adds the event as a new row of the current user under a new event id (type 1 reply, whose
	 * UpdateResult carries the id).
	 */
	public static void add(final ScheduleEvent event, final ResultCallback handler) {
		// The id is set on the caller's event object before the write, so the caller can read it
		// straight away.
		event.eventId = UUID.randomUUID().toString();
		write(event, handler, 1);
	}

	/**
	 * Writes the event's values over its row (type 3 reply).
	 */
	public static void update(final ScheduleEvent event, final ResultCallback handler) {
		write(event, handler, 3);
	}

	/**
	 * Type 1 inserts a new row, and any other type updates the row that matches uid and event id.
	 * Success means a result above zero. insert returns the new row id, or -1 on error, and update
	 * returns the number of rows changed, so an update that matches no row reports failure. The
	 * event id is always attached, but the Handler passes it on only on success.
	 */
	private static void write(final ScheduleEvent event, final ResultCallback handler, final int type) {
		final String uid = UserSession.uid;
		final Handler asyncHandler = createHandler(handler, type);
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				SQLiteDatabase db = dbManager.getWritableDatabase();
				ContentValues values = new ContentValues();
				values.put("uid", uid);
				values.put("source_id", 1);
				values.put("event_id", event.eventId);
				values.put("title", event.title);
				values.put("description", event.description);
				values.put("start_time", event.startTime);
				values.put("end_time", event.endTime);
				values.put("repeat", event.repeat.toString());
				values.put("address", event.address.toString());
				values.put("contacts", event.contacts.toString());
				values.put("last_update", System.currentTimeMillis());
				values.put("thedate", event.date);
				values.put("remind", event.remind);
				values.put("isallday", event.allDay ? 1 : 0);
				values.put("link", event.link);
				// remind is seconds before the start, and -1 means no reminder, which is stored as
				// 0. For example, startTime 1000000 with remind 600 gives 400000.
				values.put("alarm_time", event.remind == -1 ? 0 : event.startTime - event.remind * 1000);
				// This flag is what queryAlarms uses to split one-off events from repeating ones.
				values.put("isrepeat", event.repeat.isRepeat() ? 1 : 0);
				// Rewriting the row also sets it back to not deleted, so it shows up in queries
				// again.
				values.put("deleted", 0);
				long done = type == 1 ? db.insert("tsic_schedule", null, values)
						: db.update("tsic_schedule", values, "uid = ? AND event_id = ?", new String[]{uid, event.eventId});
				Message msg = Message.obtain(asyncHandler);
				msg.what = done > 0 ? WHAT_SUCCESS : WHAT_FAILURE;
				msg.obj = new UpdateResult(event.eventId);
				msg.sendToTarget();
				refreshWidget(uid);
			}
		};
		DatabaseManager.execute(runnable);
	}

	/**
	 * eventId is a comma-separated list of ids. Each id gets one placeholder in the IN clause, and
	 * uid is bound last. For example, "a,b" binds {a, b, uid}. Only the id, start time, title and
	 * link are filled in. The other fields keep the values a new ScheduleEvent has.
	 */
	public static void queryByIds(final String eventId, final ResultCallback handler) {
		final String uid = UserSession.uid;
		final Handler asyncHandler = createHandler(handler, 0);
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				SQLiteDatabase db = dbManager.getReadableDatabase();
				String[] columns = new String[]{"event_id", "start_time", "title", "link"};
				String[] ids = eventId.split(",");
				String[] whereCond = new String[ids.length + 1];
				System.arraycopy(ids, 0, whereCond, 0, ids.length);
				whereCond[whereCond.length - 1] = uid;
				Cursor cursor = db.query("tsic_schedule", columns, "event_id in (" + DatabaseManager.placeholders(ids.length) + ") AND uid = ? AND deleted = 0", whereCond, null, null, null);
				ArrayList<ScheduleEvent> res = new ArrayList<ScheduleEvent>();
				while (cursor.moveToNext()) {
					ScheduleEvent ds = new ScheduleEvent();
					ds.sourceId = 1;
					ds.eventId = cursor.getString(0);
					ds.setStartTime(cursor.getLong(1));
					ds.title = cursor.getString(2);
					ds.link = cursor.getString(3);
					res.add(ds);
				}
				cursor.close();
				Message msg = Message.obtain(asyncHandler);
				msg.what = DatabaseManager.WHAT_SUCCESS;
				msg.obj = res;
				msg.sendToTarget();
			}
		};
		// Like the other queries, this one runs through DatabaseManager, off the caller's
		// thread.
		DatabaseManager.execute(runnable);
	}
	
	/**
	 * A single day is a range whose start and end are the same date.
	 */
	public static void queryByDate(final String thedate, final ResultCallback handler) {
		queryRange(thedate, thedate, handler);
	}
	
	public static void queryAll(final ResultCallback handler) {
		// thedate is compared as text, and these bounds enclose every zero-padded year-month-day
		// value, so the whole table is returned for the user.
		queryRange("1000-01-01", "9999-12-31", handler);
	}
 
	public static void queryRange(final String startDate, final String endDate, final ResultCallback handler) {
		final String uid = UserSession.uid;
		final Handler asyncHandler = createHandler(handler, 0);
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				Log.i("TRACE", "read info from db");
				Message msg = Message.obtain(asyncHandler);
				ArrayList<ScheduleEvent> res = queryEvents(uid, startDate, endDate);
				msg.what = DatabaseManager.WHAT_SUCCESS;
				msg.obj = res;
				msg.sendToTarget();
			}
		};	
		DatabaseManager.execute(runnable);
	}
	
	/**
	 * This runs two passes. The first returns at most five one-off events whose alarm_time is at
	 * or after now, ordered by start time. The second reads every repeating event, calls
	 * updateRepeatTime with now, recomputes the alarm from the resulting startTime and keeps the
	 * event only if the alarm is strictly after now. One-off results come first in the list, and
	 * the two groups are not merged by time.
	 */
	public static void queryAlarms(final ResultCallback handler) {
		Calendar dd = Calendar.getInstance();
		
		final long timestamp = dd.getTimeInMillis();
		final String uid = UserSession.uid;
		final Handler asyncHandler = createHandler(handler, 0);
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				Log.i("check alarm:", "" + timestamp);
				SQLiteDatabase db = dbManager.getReadableDatabase();
				Message msg = Message.obtain(asyncHandler);
				String[] columns = new String[]{"event_id", "alarm_time"};
				String where = "uid = ? AND alarm_time >= ? AND isrepeat = 0 AND deleted = 0";
				String[] cond = new String[]{uid, "" + timestamp};
				String orderBy = "start_time ASC";
				Cursor cursor = db.query("tsic_schedule", columns, where, cond, null, null, orderBy, "5");
				ArrayList<ScheduleEvent> res = new ArrayList<ScheduleEvent>();
				while (cursor.moveToNext()) {
					ScheduleEvent ds = new ScheduleEvent();
					ds.sourceId = 1;
					ds.eventId = cursor.getString(0);
					ds.alarmTime = cursor.getLong(1);
					res.add(ds);
				}
				cursor.close();
				String[] columns1 = new String[]{"event_id", "start_time", "repeat", "remind", "isrepeat"};
				where = "uid = ? AND isrepeat = 1 AND deleted = 0";
				cond = new String[]{uid};
				orderBy = "start_time ASC";
				cursor = db.query("tsic_schedule", columns1, where, cond, null, null, orderBy, null);
				while (cursor.moveToNext()) {
					ScheduleEvent ds = new ScheduleEvent();
					ds.sourceId = 1;
					ds.eventId = cursor.getString(0);
					ds.startTime = cursor.getLong(1);
					ds.repeat.parse(cursor.getString(2));
					ds.remind = cursor.getLong(3);
					cursor.getInt(4);
					
					ds.updateRepeatTime(timestamp);
					
					ds.alarmTime = ds.remind == -1 ? 0 : ds.startTime - ds.remind * 1000;
					
					if (ds.alarmTime > timestamp) {
						res.add(ds);
					}
				}
				cursor.close();
				msg.what = DatabaseManager.WHAT_SUCCESS;
				msg.obj = res;
				msg.sendToTarget();
			}
		};
		DatabaseManager.execute(runnable);
	}
	
	/**
	 * Redraws through WidgetUpdater using the context held by the database manager.
	 */
	public static void refreshWidget(String uid) {
		WidgetUpdater.update(dbManager.getContext());		
	}
	
	/**
	 * Runs on the worker thread inside queryRange. Both dates are inclusive, and rows come back
	 * ordered by start_time. Cursor indexes follow the order of the columns array, so the two have
	 * to change together. sourceId is first defaulted to 1 and then replaced by the stored column.
	 */
	private static ArrayList<ScheduleEvent> queryEvents(String uid, String startDate, String endDate) {
		SQLiteDatabase db = dbManager.getReadableDatabase();
		String[] columns = new String[]{"id", "source_id", "event_id", "title", "description", "start_time", "end_time", "repeat", "address", "contacts", "last_update", "thedate", "remind", "isallday", "link"};
		String where = "uid = ? AND thedate >= ? AND thedate <= ? AND deleted = 0";
		String[] cond = new String[]{uid, startDate, endDate};
		String orderBy = "start_time ASC";
		Cursor cursor = db.query("tsic_schedule", columns, where, cond, null, null, orderBy, null);
		ArrayList<ScheduleEvent> res = new ArrayList<ScheduleEvent>();
		while (cursor.moveToNext()) {
			ScheduleEvent ds = new ScheduleEvent();
			ds.sourceId = 1;
			ds.id = cursor.getString(0);
			ds.sourceId = cursor.getLong(1);
			ds.eventId = cursor.getString(2);
			ds.title = cursor.getString(3);
			ds.description = cursor.getString(4);
			ds.setStartTime(cursor.getLong(5));
			ds.endTime = cursor.getLong(6);
			ds.repeat.parse(cursor.getString(7));
			ds.address.parse(cursor.getString(8));
			ds.contacts.parse(cursor.getString(9));
			ds.lastUpdate = cursor.getLong(10);
			ds.date = cursor.getString(11);
			ds.remind = cursor.getLong(12);
			ds.allDay = cursor.getInt(13) == 1;
			ds.link = cursor.getString(14);
			res.add(ds);
		}
		cursor.close();
		return res;
	}
	
	/**
	 * The type picks the callback path. For queries, a failed or null result becomes an empty
	 * list, so onQueryResult is never handed null. For writes, the UpdateResult is null unless the
	 * write succeeded. With a null callback, or any type outside 0 to 3, the message is dropped.
	 */
	private static Handler createHandler(final ResultCallback h, final int type) {
		Handler uiThreadHandler = new Handler() {
			@Override
	    	public void handleMessage(Message msg) {
				if (h != null) {
					int what = msg.what;
		    	    switch (type) {
		    	    case 0: 
		    	    	List<ScheduleEvent> queryRes;
		    	    	if (what == DatabaseManager.WHAT_SUCCESS && msg.obj != null) {
		    	    		queryRes = (List<ScheduleEvent>)msg.obj;
		    	    	} else {
		    	    		queryRes = new ArrayList<ScheduleEvent>();
		    	    	}
		    	    	h.onQueryResult(what, queryRes);
		    	    	break;
		    	    case 1:
		    	    case 2:
		    	    case 3:
		    	    	UpdateResult updateRes;
		    	    	if (what == DatabaseManager.WHAT_SUCCESS && msg.obj != null) {
		    	    		 updateRes = (UpdateResult)msg.obj;
		    	    	} else {
		    	    		updateRes = null;
		    	    	}
		    	    	h.onUpdateResult(what, updateRes);
		    	    	h.onComplete(what);
		    	    }
				}
	    	}
	    };
	    return uiThreadHandler;
	}
}
