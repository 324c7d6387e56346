/*
 * Shows schedule events as one scrolling list grouped by date, with a weekday-and-date title over
 * each group. loadEvents reads every event through ScheduleRepository and passes the result to
 * setData, which rebuilds the container. setItemListener wraps the caller's listener so clicks and
 * deletions are tracked. A deletion removes the row only after the repository confirms it, and
 * drops the whole group once the group is empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taobao.calendar.sdk.uicomponent.OverScrollView;
import com.taobao.statistic.TBS;

import java.util.Calendar;
import java.util.List;

public class EventListView extends OverScrollView {	
	private LinearLayout currentWeekHeader;
	private String lastDateKey = "";
	/**
	 * Indexed by Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7, so slot 0 is never read.
	 */
	private static String[] WEEK_DAY_NAMES = new String[] {"", "日", "一", "二", "三", "四", "五", "六"};
	private static String PAGE_NAME = "calendar@list";
	
	public EventListView(Context context) {
		super(context);
		setBackgroundColor(Color.parseColor("#ffffff"));
	}
	
	/**
	 * The page is created and entered for tracking before the asynchronous query, and the result
	 * arrives back through the repository's Handler.
	 */
	public void loadEvents() {
		TBS.Page.create(PAGE_NAME);
		TBS.Page.enter(PAGE_NAME);
		ScheduleRepository.queryAll(new ScheduleRepository.ResultCallback() {
			@Override
			public void onQueryResult(int operation, List<ScheduleEvent> result) {
				setData(result);
			}
		});
	}
	
	@Override
	public void setItemListener(final ItemListener listener) {
		itemListener = new ItemListener() {
			@Override
			public void onItemClick(View v, CalendarEvent evt) {
				EventListView.this.trackEvent("event_click", evt);
				listener.onItemClick(v, evt);
			}

			@Override
			public void onItemDelete(final View v, final CalendarEvent evt) {
				EventListView.this.trackEvent("event_delete", evt);
				final ScheduleEvent event = (ScheduleEvent) evt;
				final ViewGroup parent = (ViewGroup)findViewWithTag(evt.date);
				ScheduleRepository.markDeleted(event.eventId, new ScheduleRepository.ResultCallback() {
					@Override
					public void onComplete(int operation) {
						if (operation == ScheduleRepository.WHAT_SUCCESS) {
							listener.onItemDelete(v, evt);
							parent.removeView(v);
							if (parent.getChildCount() == 1) {
								EventListView.this.container.removeView(parent);
							}
						}
					}
				});
			}
		};
	}
	
	@Override
	public <T> void setData(List<T> list) {
		scrollTo(0, 0);
		container.removeAllViews();
		final int listLen = list.size();
		int childCount = container.getChildCount();
		final List<CalendarEvent> convertList = (List<CalendarEvent>)list;
		final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		currentWeekHeader = null;
		// Resetting these makes the first event always open a new group.
		lastDateKey = "";
		new BatchIterator(0, listLen, new BatchIterator.IndexCallback() {
			@Override
			public void onItem(int index) {
				CalendarEvent evt = convertList.get(index);
				EventView view = new EventView(context);
				view.setOnClickListener(EventListView.this);
				view.setOnDeleteListener(deleteListener);
				view.setVisibility(View.VISIBLE);
				view.bindEvent(evt);
				view.postDelayed(new Runnable() {
					@Override
					public void run() {
						refresh();
					}
				}, 10);				
				
				// a new date starts a new group with its own header
				if (!evt.date.equals(lastDateKey)) {
					lastDateKey = evt.date;
					Calendar dd = Calendar.getInstance();
					dd.setTimeInMillis(evt.startTime);
					currentWeekHeader = createWeekHeader(dd, params);
					container.addView(currentWeekHeader, params);
				}
				currentWeekHeader.addView(view, params);
				
			}

			@Override
			public void onComplete() {}
		});
		Math.max(childCount, listLen);
		for (int i = listLen; i < childCount; i++) {
			container.getChildAt(i).setVisibility(View.GONE);
		}
		
		if (childCount > listLen && childCount > maxChildCount) {
			for (int i = childCount - 1; i >= listLen; i--) {
				container.removeViewAt(i);
			}
		}
	}
	
	/**
	 * The title is a DividerTextView, and the event rows are appended below it. The tag is the
	 * formatted date that onItemDelete uses to find this group.
	 */
	private LinearLayout createWeekHeader(Calendar cal, LinearLayout.LayoutParams params) {
		LinearLayout view = new LinearLayout(context);
		view.setOrientation(LinearLayout.VERTICAL);
		
		int week = cal.get(Calendar.DAY_OF_WEEK);
		String label = "周" + WEEK_DAY_NAMES[week];
		String date = CalendarUtils.formatDate(cal);

		TextView title = new DividerTextView(context);
		title.setText(label + "  " + date);
		view.addView(title, params);
		view.setTag(date);
		return view;
	}
}
