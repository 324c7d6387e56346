/*
 * Feeds a paging list with one MonthView per month over a nearly endless range of positions.
 * Position centerIndex maps to the base date, and every other position is that many months before
 * or after it. Old views are recycled by retargeting them to the new month, and they keep the
 * listener they got at creation.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.Calendar;

public class MonthAdapter extends BaseAdapter {

	public static int totalCount = 2000000000; // 内容总数
	public static int centerIndex = totalCount / 2;

	private final Context context;
	private final Calendar baseDate;

	private BaseCalendarRow.DateClickListener dateClickListener;

	@Override
	public Object getItem(int position) {
		return getDateAt(position);
	}

	public MonthAdapter(Context context, Calendar date) {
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
		Calendar newDate = (Calendar) baseDate.clone();
		// Works on a clone, so baseDate never changes: centerIndex + 3 is three months after it,
		// and centerIndex - 1 is the month before.
		newDate.add(Calendar.MONTH, position - centerIndex);
		return newDate;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		Calendar date = getDateAt(position);
		MonthView theView;
		if (view == null) {
			theView = new MonthView(context, date);
			theView.setOnDateClickListener(dateClickListener);
		} else {
			theView = (MonthView) view;
			theView.setMonth(date);
		}

		return theView;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
}
