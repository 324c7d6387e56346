/*
 * One calendar row of seven day cells for a week. The constructor and setDate move the given date
 * to the Monday of its week unless it is today. populateDays then walks seven consecutive days
 * from date minus CalendarUtils.getFirstDayOffset, sets each cell and marks the one matching date
 * as selected. Cells are created and wired on the first pass and reused by index afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Calendar;

public class WeekRow extends BaseCalendarRow {

	public WeekRow(Context context, Calendar thedate) {
		super(context, thedate);

		Calendar today = Calendar.getInstance();
		if (!CalendarUtils.isSameDay(thedate, today))
			thedate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		this.date = thedate;

		initLayout();
	}

	public void setDate(Calendar thedate) {
		Calendar today = Calendar.getInstance();
		if (!CalendarUtils.isSameDay(thedate, today))
			thedate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		this.date = thedate;

		populateDays(false);
	}

	public static int getDefaultHeight() {
		return defaultHeight;
	}

	@Override
	public int getDisplayHeight() {
		return defaultHeight;
	}

	private void initLayout() {
		setOrientation(LinearLayout.HORIZONTAL);

		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(params);

		populateDays(true);

	}

	private void populateDays(boolean firstCreate) {
		int weekDays = 7;
		selectedItem = null;
		todayItem = null;
		Calendar calCopy = (Calendar) date.clone();
		int firstWeekOffset = CalendarUtils.getFirstDayOffset(calCopy);
		calCopy.add(Calendar.DAY_OF_MONTH, -firstWeekOffset);
		for (int i = 0; i < weekDays; i++) {
			CalendarDayView item;
			if (firstCreate) {
				item = new CalendarDayView(context);
				items.add(item);

				addView(item, itemParams);

				item.setOnTouchListener(new OnTouchListener() {
					public boolean onTouch(View v, MotionEvent event) {
						if (event.getAction() == MotionEvent.ACTION_UP)
							WeekRow.this.onClick(v);
						// Returning false lets other touch handling go on after ACTION_UP is
						// forwarded to the row's onClick.
						return false;
					}
				});

			} else
				item = items.get(i);

			item.setDate(calCopy.getTime(), date);
			if (CalendarUtils.isSameDay(calCopy, date))
				selectedItem = item;

			calCopy.add(Calendar.DAY_OF_MONTH, 1);
		}
	}
}
