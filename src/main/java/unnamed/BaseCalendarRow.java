/*
 * Holds the day cells a subclass puts in items and keeps selection state across them. Clicks and
 * setSelectedDate update selectedItem, and selectToday also records todayItem and reports it like
 * a click. Subclasses build the cells and give the display height. setEvents compares event day
 * strings with each cell's dateString, so both must use the same format.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A page of the calendar (a month or a week) made of day cells: it keeps its date, the selected
 * cell and today's cell, marks the days that have events and reports clicked days.
 */
public abstract class BaseCalendarRow extends LinearLayout {

	public interface DateClickListener {
		void onDateClick(CalendarDayView v);
	}

	/**
	 * Cell height of 45 dp, converted to pixels once when the class loads; defaultHeight starts
	 * equal to it.
	 */
	protected static int itemHeight = DensityUtils.dipToPx(45.0f);
	protected static int defaultHeight = itemHeight;

	protected final Context context;
	protected Calendar date;
	protected Calendar cachedDate;
	protected final List<CalendarDayView> items = new ArrayList<CalendarDayView>();
	/**
	 * Width 0 with weight 1 splits the row's width equally among the cells.
	 */
	protected final LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0, itemHeight, 1.0f);
	protected CalendarDayView selectedItem;
	protected CalendarDayView todayItem;
	private DateClickListener dateClickListener;

	public BaseCalendarRow(Context context, Calendar date) {
		super(context);
		this.context = context;
		this.date = date;
	}

	public abstract int getDisplayHeight();

	/**
	 * The page's own date: a caller that moves its fields moves the page's date.
	 */
	public Calendar getDate() {
		return date;
	}

	public void setOnDateClickListener(DateClickListener listener) {
		dateClickListener = listener;
	}

	/**
	 * A click on a day cell selects it and is reported; blank cells are ignored.
	 */
	public void onClick(View v) {
		if (v instanceof CalendarDayView && !((CalendarDayView) v).isBlank) {
			selectedItem = (CalendarDayView) v;
			if (dateClickListener != null) {
				dateClickListener.onDateClick(selectedItem);
			}
		}
	}

	/**
	 * Shows the cell of the given day pressed, and the others not.
	 */
	public void setSelectedDate(Calendar selected) {
		for (CalendarDayView item : items) {
			Calendar d = item.getDate();
			// Every non-blank cell on the selected day is pressed. A null date clears all pressed
			// cells but leaves selectedItem as it was.
			if (!item.isBlank && d != null && selected != null && CalendarUtils.isSameDay(d, selected)) {
				item.showPressed();
				selectedItem = item;
			} else if (item.pressed) {
				item.clearPressed();
			}
		}
	}

	/**
	 * Selects today's cell, as a click on it would.
	 */
	public void selectToday() {
		for (CalendarDayView item : items) {
			// Stops at the first cell for today. A page without today leaves todayItem and the
			// selection unchanged.
			if (!item.isBlank && CalendarUtils.isToday(item.getDate())) {
				todayItem = item;
				setSelectedDate(item.getDate());
				// Goes through onClick, so the listener hears of today as if it had been tapped.
				onClick(item);
				return;
			}
		}
	}

	/**
	 * Dots the days that have at least one of the events.
	 */
	public void setEvents(List<? extends CalendarEvent> events) {
		// A set gives constant-time lookups and absorbs duplicate days; a null events list throws.
		Set<String> days = new HashSet<String>();
		for (CalendarEvent event : events) {
			days.add(event.date);
		}
		for (CalendarDayView item : items) {
			// updateDot runs for every cell, blank ones too, before dots are shown for the days in
			// the set.
			item.updateDot();
			if (!item.isBlank && days.contains(item.dateString)) {
				item.showDot();
			}
		}
	}
}
