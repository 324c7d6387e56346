/*
 * Sends the schedule-changed broadcast restricted to the app's own package, so only receivers in
 * that package get it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the app's schedule widgets that the table changed.
 */
public class WidgetUpdater {
	public static final String ACTION_UPDATE = "com.tmall.wireless.calendar.SCHEDULE_CHANGED";

	public static void update(Context context) {
		context.sendBroadcast(new Intent(ACTION_UPDATE).setPackage(context.getPackageName()));
	}
}
