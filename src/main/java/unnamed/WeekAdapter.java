/*
 * Supplies a practically endless list of week rows. A position maps to the base date moved by
 * whole weeks away from centerIndex, and rows are recycled by giving an existing row a new date.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Calendar;

/**
 * Week pages around a base date, as MonthAdapter gives month pages: centerIndex is the base
 * date's week.
 */
public class WeekAdapter extends BaseAdapter {
	public static int totalCount = 2000000000;
	/**
	 * totalCount / 2 gives 1,000,000,000, leaving about a billion weeks on each side of the base
	 * date.
	 */
	public static int centerIndex = totalCount / 2;

	private final Context context;
	private final Calendar baseDate;
	private BaseCalendarRow.DateClickListener dateClickListener;

	public WeekAdapter(Context context, Calendar date) {
		this.context = context;
		baseDate = date;
	}

	public void setDateClickListener(BaseCalendarRow.DateClickListener listener) {
		dateClickListener = listener;
	}

	@Override
	public int getCount() {
		return totalCount;
	}

	public Calendar getDateAt(int position) {
		// Cloning keeps baseDate untouched. For example, position centerIndex + 3 gives the base
		// date plus three weeks, and centerIndex - 1 gives the week before.
		Calendar newDate = (Calendar) baseDate.clone();
		newDate.add(Calendar.WEEK_OF_YEAR, position - centerIndex);
		return newDate;
	}

	@Override
	public Object getItem(int position) {
		return getDateAt(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		WeekRow row;
		// Only newly made rows get the click listener. A recycled row keeps the listener it was
		// created with, so calling setDateClickListener after rows exist does not reach them.
		if (view == null) {
			row = new WeekRow(context, getDateAt(position));
			row.setOnDateClickListener(dateClickListener);
		} else {
			row = (WeekRow) view;
			row.setDate(getDateAt(position));
		}
		return row;
	}
}
