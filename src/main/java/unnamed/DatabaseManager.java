/*
 * Opens the calendar's SQLite database as one process-wide instance and creates its schedule table
 * on first open. Callers hand their reads and writes to execute(), which runs them one at a time
 * on a single shared worker thread, in the order they were submitted. placeholders builds the "?"
 * lists for IN clauses with bound arguments.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The calendar's database, holding the "tsic_schedule" table, and the one worker thread that its
 * reads and writes run on.
 */
public class DatabaseManager extends SQLiteOpenHelper {
	public static final int WHAT_SUCCESS = 0;
	private static final String NAME = "tsic_calendar.db";
	private static DatabaseManager instance;
	/**
	 * One thread, so queued database work never runs concurrently and runs in submission order.
	 */
	private static final ExecutorService worker = Executors.newSingleThreadExecutor();
	private final Context context;

	private DatabaseManager(Context context) {
		// Schema version 1; onUpgrade runs only when this number is raised.
		super(context, NAME, null, 1);
		this.context = context;
	}

	public static synchronized DatabaseManager getInstance(Context context) {
		if (instance == null) {
			// Stores the application context rather than the given one, so the long-lived instance
			// does not keep an activity alive.
			instance = new DatabaseManager(context.getApplicationContext());
		}
		return instance;
	}

	public Context getContext() {
		return context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE tsic_schedule (id INTEGER PRIMARY KEY AUTOINCREMENT, uid TEXT, "
				+ "source_id INTEGER DEFAULT 1, event_id TEXT, title TEXT, description TEXT, "
				+ "start_time INTEGER, end_time INTEGER, repeat TEXT, address TEXT, contacts TEXT, "
				+ "last_update INTEGER, thedate TEXT, remind INTEGER DEFAULT -1, isallday INTEGER DEFAULT 0, "
				+ "link TEXT, alarm_time INTEGER, isrepeat INTEGER DEFAULT 0, deleted INTEGER DEFAULT 0)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Returns at once; the runnable runs later on the worker thread, so results must be delivered
	 * from inside it.
	 */
	public static void execute(Runnable runnable) {
		worker.execute(runnable);
	}

	/**
	 * "?,?,?" for 3.
	 */
	public static String placeholders(int count) {
		StringBuilder sb = new StringBuilder();
		// Zero or a negative count gives an empty string.
		for (int i = 0; i < count; i++) {
			sb.append(i == 0 ? "?" : ",?");
		}
		return sb.toString();
	}
}
