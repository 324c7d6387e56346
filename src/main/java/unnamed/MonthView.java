/*
 * A six-week grid of CalendarDayView cells for one month. The grid is built once, and its cells
 * are rebound whenever the month changes. The constructor and setMonth move the given Calendar to
 * the first of its month unless it is today, then buildDays fills 42 cells. The first cell is the
 * number of days before the first of the month that CalendarUtils.getFirstWeekOffset gives.
 * getDisplayHeight counts only the rows that actually hold days of the month.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Calendar;

public class MonthView extends BaseCalendarRow {
	private static int MAX_WEEK_ROWS = 6; 
	private int dayCount; 
	
	public MonthView(Context context, Calendar thedate) {
		super(context, thedate);
		Calendar today = Calendar.getInstance();
		if (!CalendarUtils.isSameDay(thedate, today)) {
			// This changes the caller's Calendar in place.
			thedate.set(Calendar.DATE, 1);
		}
		date = thedate;
		init();
	}
	
	public void setMonth(Calendar date) {
		Calendar today = Calendar.getInstance();
		if (!CalendarUtils.isSameDay(date, today)) {
			date.set(Calendar.DATE, 1);
		}
		this.date = date;
		buildDays(false);
	}
	
	public static int getDefaultHeight() {
		return itemHeight * MAX_WEEK_ROWS;
	}
	
	@Override
	public int getDisplayHeight() {
		// For example, an offset of 5 with 31 days gives dayCount 36 and ceil(36/7) = 6 rows,
		// while an offset of 0 with 28 days gives 4 rows.
		return itemHeight * (int)Math.ceil(dayCount / 7.0f);	
	}
	
	private void init() {
		setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		setLayoutParams(layout);
		buildDays(true);
	}
	
	/**
	 * On the first build, this creates each cell and starts a new week row every seventh cell.
	 * Later calls reuse items by index, so items must hold all 42 cells from that first build.
	 * selectedItem ends up as the cell that matches date, which is today or the first of the
	 * month.
	 */
	private void buildDays(boolean firstCreate) {
		int weeks = 6;
		int weekDays = 7;
		int total = weeks * weekDays;
		cachedDate = null;
		Calendar calCopy = (Calendar)date.clone();
		calCopy.set(Calendar.DAY_OF_MONTH, 1);
		int firstWeekOffset = CalendarUtils.getFirstWeekOffset(calCopy);
		int daysOfMonth = calCopy.getActualMaximum(Calendar.DAY_OF_MONTH);
		dayCount = daysOfMonth + firstWeekOffset;
		LinearLayout weekContainer = null;
		// Stepping back by the offset makes cell 0 hold the first date shown in the grid.
		calCopy.add(Calendar.DAY_OF_MONTH, -firstWeekOffset);
		for (int i = 0; i < total; i++){
			CalendarDayView item;
			if (firstCreate) {
				if (i % weekDays == 0) {
					weekContainer = createWeekRow();
				}
				item = new CalendarDayView(context);
				items.add(item);
				item.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						// Returning false leaves the event to the cell's normal touch handling.
						// onClick is called only on ACTION_UP.
						if (event.getAction() == MotionEvent.ACTION_UP) {
							onClick(v);
						}
						return false;
					}
				});
				weekContainer.addView(item, itemParams);
			} else {
				item = items.get(i);
			}

			// Cells past the month's last day get null and go blank. Leading cells get dates from
			// the previous month, which setDate blanks while onlyCurrentMonth is set.
			item.setDate(i >= dayCount ? null : calCopy.getTime(), date);
			if (CalendarUtils.isSameDay(calCopy, date)) {
				selectedItem = item;
			}
			calCopy.add(Calendar.DAY_OF_MONTH, 1);
		}		
	}
	
	private LinearLayout createWeekRow() {
		LinearLayout week = new LinearLayout(context);
		LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		week.setOrientation(LinearLayout.HORIZONTAL);
		addView(week, layout);
		return week;
	}
}
