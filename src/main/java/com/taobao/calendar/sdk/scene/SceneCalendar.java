/*
 * Hosts a calendar screen: a calendar fragment pinned to the top, an event list pinned below it,
 * and a full-height schedule list added in code that the type button shows or hides. After
 * inflation it finds and wires these children; setDataSource keeps the source in a static field
 * shared by all instances, applies its theme and loads the fragment. Day, month and week callbacks
 * fetch events from the local repository when the source id is 1 and from the remote loader
 * otherwise, then push the results into the list or the tapped calendar row. Navigation between
 * ranges and views also sends click statistics.
 */
package com.taobao.calendar.sdk.scene;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.taobao.calendar.sdk.uicomponent.CalendarFragment;
import com.taobao.calendar.sdk.uicomponent.OverScrollView;
import com.taobao.calendar.sdk.uicomponent.ViewFlow;
import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import unnamed.BackgroundImageView;
import unnamed.BitmapDrawableFactory;
import unnamed.CalendarDataSource;
import unnamed.CalendarDayView;
import unnamed.CalendarEvent;
import unnamed.CalendarUtils;
import unnamed.EventListView;
import unnamed.ExternalEvent;
import unnamed.MonthView;
import unnamed.BaseCalendarRow;
import unnamed.RemoteEventLoader;
import unnamed.ResourceIds;
import unnamed.ScheduleEvent;
import unnamed.ScheduleRepository;
import unnamed.SourceRegistry;
import unnamed.Theme;

public class SceneCalendar extends FrameLayout {
	private OverScrollView scrollView;
	private EventListView scheduleList;
	private CalendarFragment calendarFragment;
	private Animation enterAnimation;
	private Animation exitAnimation;
	private CalendarFragment.CalendarListener fragmentListener;
	/**
	 * Screen width in pixels, rewritten on each initViews; static, so every instance overwrites
	 * the same value.
	 */
	public static int displayWidth;
	/**
	 * Static, so the source set last by any instance is the one every instance queries.
	 */
	public static CalendarDataSource dataSource;
	private final Context context;
	/**
	 * Start date of the last range loaded, as yyyy-MM-dd; compared with the next range to log
	 * whether the user moved back or forward.
	 */
	private String lastDate = null;
	private static String pageName="calendar@main";
	public SceneCalendar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public SceneCalendar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	/**
	 * Runs once the children exist; onMeasure, the listener setters and setDataSource all
	 * dereference the fields initViews assigns here.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		enterAnimation = AnimationUtils.loadAnimation(context,
				ResourceIds.provider.getSlideBottomInId());
		exitAnimation = AnimationUtils.loadAnimation(context,
				ResourceIds.provider.getSlideBottomOutId());
		initViews();
	}

	/**
	 * The fragment is measured first at its own display height, the event list takes what remains,
	 * and the schedule list fills everything below the fragment header. Example: total 1000,
	 * fragment 400 and header 100 give the event list 600 and the schedule list 900.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int totalHeight = MeasureSpec.getSize(heightMeasureSpec);
		int h = this.calendarFragment.getDisplayHeight();
		this.calendarFragment.measure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));

		heightMeasureSpec = MeasureSpec.makeMeasureSpec(totalHeight
						- this.calendarFragment.getMeasuredHeight(),
				MeasureSpec.EXACTLY);

		this.scrollView.measure(widthMeasureSpec, heightMeasureSpec);

		this.scheduleList.measure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(totalHeight
						- this.calendarFragment.getCalendarHeaderHeight(),
						MeasureSpec.EXACTLY));

		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
				totalHeight);
	}

	public void setCalendarFragmentListener(CalendarFragment.CalendarListener calendarFragmentlistener) {
		this.fragmentListener = calendarFragmentlistener;
	}

	/**
	 * Only the event list gets the wrapping listener; the schedule list receives the caller's
	 * listener directly, so it skips the notifications and the repository delete.
	 */
	public void setListItemListener(final OverScrollView.ItemListener listener) {
		final OverScrollView.ItemListener itemListener = new OverScrollView.ItemListener() {

			@Override
			public void onItemClick(View v, CalendarEvent evt) {
                scrollView.notifyEvent("event_click", evt);
				listener.onItemClick(v, evt);
			}

			// The item is cast to ScheduleEvent and marked deleted first; the caller's
			// onItemDelete runs and the views reload only when the repository reports
			// WHAT_SUCCESS, and any other result forwards nothing.
			@Override
			public void onItemDelete(final View v, final CalendarEvent evt) {
                scrollView.notifyEvent("event_delete", evt);
				ScheduleEvent event = (ScheduleEvent) evt;
				ScheduleRepository.markDeleted(event.eventId, new ScheduleRepository.ResultCallback() {
					@Override
					public void onComplete(int result) {
						if (result == ScheduleRepository.WHAT_SUCCESS) {
							listener.onItemDelete(v, evt);
							refreshCurrentView();
						}
					}
				});
			}
		};
		scrollView.setItemListener(itemListener);
		scheduleList.setItemListener(listener);
	}

	/**
	 * Call after inflation, since applyTheme and loadAdapter use the children found in initViews.
	 */
	public void setDataSource(CalendarDataSource dataSource) {
		SourceRegistry.register(dataSource.sourceId);
		SceneCalendar.dataSource = dataSource;
		applyTheme(dataSource.theme);
		this.calendarFragment.loadAdapter();
		this.calendarFragment.setBackButtonVisible(false);
	}

	/**
	 * Reloads both the visible row's whole range and the list for that row's date.
	 */
	public void refreshCurrentView() {
		BaseCalendarRow view = calendarFragment.getCurrentViewPager();
		String focusDate = CalendarUtils.formatDate(view.getDate());
		loadEventsForView(view);
		loadEventsForDate(focusDate);
	}

	/**
	 * The solid color shows at once; when an image URL is given the image loads asynchronously and
	 * replaces the color only on success, while a null or empty URL keeps the color.
	 */
	private void applyBackground(int color, String imageUrl) {
		final Context originContext = this.context;

		this.setBackgroundColor(color);
		if (imageUrl == null ||imageUrl.equals("")) {
			return;
		}
		BackgroundImageView backgroundImageView = new BackgroundImageView(originContext);

		backgroundImageView.load(imageUrl, new BackgroundImageView.ImageLoadCallback() {

			@Override
			public void onLoaded(int result, Bitmap bitmap) {
				if (result == BackgroundImageView.SUCCESS) {
					SceneCalendar.this.setBackgroundDrawable(BitmapDrawableFactory
									.create(originContext, bitmap));
				}
			}
		});
	}

	private void applyTheme(Theme theme) {
		applyBackground(theme.backgroundColor, theme.backgroundImage);
		this.scrollView.applyTheme(theme);
		this.calendarFragment.applyTheme(theme);
	}

	/**
	 * Nothing loads until a data source is set. Source id 1 queries the local repository for that
	 * one day; any other id asks the remote loader with the same date as both start and end.
	 * Either result replaces the list's events whatever its result code.
	 */
	private void loadEventsForDate(String dateStr) {

		if (dataSource != null) {
			int sourceId = dataSource.sourceId;
			if (sourceId == 1) {
				ScheduleRepository.queryByDate(dateStr,
						new ScheduleRepository.ResultCallback() {

							@Override
							public void onQueryResult(int resultCode,
									List<ScheduleEvent> result) {
								scrollView.setEvents(result);
							}
						});
			} else {
				RemoteEventLoader.load(sourceId, dateStr, dateStr,
						new RemoteEventLoader.RemoteEventCallback() {

							@Override
							public void onLoaded(int resultCode,
									List<ExternalEvent> result) {
								scrollView.setEvents(result);
							}
						});
			}
		}
	}

	/**
	 * Month rows load the whole month and any other row a week, both taken from getDateRange; the
	 * result goes to the row itself rather than to the list.
	 */
	private void loadEventsForView(final BaseCalendarRow view) {
		if (dataSource != null) {
			int sourceId = dataSource.sourceId;
			String type = view instanceof MonthView ? "month" : "week";
			String[] theDate = getDateRange(view.getDate(), type);
			if(lastDate != null){
				// yyyy-MM-dd strings sort like the dates they hold, so a positive compare means
				// the new range starts earlier (pre_), a negative one later (next_), and equal
				// starts log nothing.
				int compare = lastDate.compareTo(theDate[0]);
				if(compare > 0) TBS.Adv.ctrlClicked(CT.Button,"pre_"+type);
				else if(compare < 0) TBS.Adv.ctrlClicked(CT.Button,"next_"+type);
			}
			lastDate = theDate[0];
			if (sourceId == 1) {
				ScheduleRepository.queryRange(theDate[0], theDate[1],
						new ScheduleRepository.ResultCallback() {

							@Override
							public void onQueryResult(int resultCode,
									List<ScheduleEvent> result) {
								view.setEvents(result);
							}
						});

			} else {
				RemoteEventLoader.load(sourceId, theDate[0], theDate[1],
						new RemoteEventLoader.RemoteEventCallback() {

							@Override
							public void onLoaded(int resultCode,
									List<ExternalEvent> result) {
								view.setEvents(result);
							}
						});
			}

		}
	}

	/**
	 * Changes the passed Calendar in place. For a month, start is day 1 and end the month's last
	 * day, so any date in a 30-day month gives days 1 and 30. Otherwise start is the Monday of the
	 * date's week and end is the Sunday that Calendar resolves in the following week by its first
	 * day of week.
	 */
	private String[] getDateRange(Calendar date, String type) {
		String[] theDate = new String[2];
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		if (type == "month") {
			date.set(Calendar.DAY_OF_MONTH, 1);
			theDate[0] = format.format(date.getTime());
			date.set(Calendar.DAY_OF_MONTH,
					date.getActualMaximum(Calendar.DAY_OF_MONTH));
			theDate[1] = format.format(date.getTime());
		} else {
			date.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
			theDate[0] = format.format(date.getTime());
			date.add(Calendar.WEEK_OF_YEAR, 1);
			date.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
			theDate[1] = format.format(date.getTime());
		}
		return theDate;
	}

	/**
	 * Needs inflated children with the main list and month ids whose layout params are
	 * FrameLayout.LayoutParams; the list is pinned to the bottom and the fragment to the top at
	 * its default height.
	 */
	private void initViews() {
		DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
		displayWidth = displayMetrics.widthPixels;

		this.scrollView = (OverScrollView) this
				.findViewById(ResourceIds.provider.getSceneMainListViewId());
		FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) this.scrollView
				.getLayoutParams();
		param.gravity = Gravity.BOTTOM;
		this.scrollView.requestLayout();

		calendarFragment = (CalendarFragment) this
				.findViewById(ResourceIds.provider.getSceneMainMonthId());
		FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) this.calendarFragment
				.getLayoutParams();
		frameLayoutParams.height = CalendarFragment.getDefaultHeight();
		frameLayoutParams.gravity = Gravity.TOP;
		this.calendarFragment.requestLayout();
		this.calendarFragment.setCalendarFragMentListener(new CalendarFragment.CalendarListener() {

			@Override
			public void onTodayClick() {
				if (fragmentListener != null)
					fragmentListener.onTodayClick();
			}

			// Assumes the clicked child is a CalendarDayView and loads only that day into the
			// list.
			@Override
			public void onDayClick(View child) {
				TBS.Adv.ctrlClicked(CT.Button,"date");
				String dateStr = ((CalendarDayView) child).dateString;
				loadEventsForDate(dateStr);
			}

			@Override
			public void onMonthClick(View child) {
				loadEventsForView((BaseCalendarRow) child);
			}

			@Override
			public void onWeekClick(View child) {
				loadEventsForView((BaseCalendarRow) child);
			}

			// Logs the direction from the row now selected: a MonthView means the switch went from
			// week to month.
			@Override
			public void onFlowChanged(ViewFlow flow){
				BaseCalendarRow vp = (BaseCalendarRow)flow.getSelectedView();
				if(vp instanceof MonthView)
					TBS.Adv.ctrlClicked(CT.Button,"week_to_month");
				else
					TBS.Adv.ctrlClicked(CT.Button,"month_to_week");
			}

			// Showing the schedule list loads its events and passes false to setCalendarType;
			// hiding it logs a page enter and passes true.
			@Override
			public void onTypeButtonClick(View v) {
				int visibility = scheduleList.getVisibility();
				if (visibility == View.GONE) {
					scheduleList.setVisibility(View.VISIBLE);
					scheduleList.invalidate();
					scheduleList.loadEvents();
					calendarFragment.setCalendarType(false);
				} else {
					TBS.Page.enter(pageName);
					scheduleList.setVisibility(View.GONE);
					calendarFragment.setCalendarType(true);
				}
			}
		});

		// Added last so it is drawn above the fragment and list, and kept GONE until the type
		// button shows it.
		this.scheduleList = new EventListView(this.context);
		FrameLayout.LayoutParams paramSceneList = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		paramSceneList.gravity = Gravity.BOTTOM;
		this.addView(scheduleList, paramSceneList);
		scheduleList.setVisibility(View.GONE);
		this.setBackgroundColor(Color.parseColor("#e75844"));
	}
	
}
