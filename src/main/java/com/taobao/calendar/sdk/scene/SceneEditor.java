/*
 * Form for creating a schedule event: a title field, a start-time button and a reminder button
 * that act as a two-button radio group, plus a ReminderPicker overlay and an error banner.
 * Checking a button sets selectedType and prepares the picker for that type; the picker's submit
 * callbacks write into the held ScheduleEvent and refresh the labels. Start and end times live in
 * the event as epoch milliseconds, while the title is copied in only when getSchedule is called.
 */
package com.taobao.calendar.sdk.scene;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.taobao.calendar.sdk.db.schedule.Repeat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.BorderColorDrawable;
import unnamed.CalendarUtils;
import unnamed.DisplayUtils;
import unnamed.ReminderPicker;
import unnamed.ResourceIds;
import unnamed.ScheduleEvent;
import unnamed.SelectorBackgrounds;

public class SceneEditor extends FrameLayout {
	/**
	 * Durations in seconds; threeHours is 3 × 3600 = 10800.
	 */
	public static int threeHours = 3 * 60 * 60;
	public static int twelveHours = 12 * 60 * 60;
	public static int fifteenHours = 15 * 60 * 60;
	private RadioButton[] timeButtons;
	private EditText titleEdit;
	private RadioButton startButton;
	private RadioButton reminderButton;
	private LinearLayout container;
	private TextView errorView;
	private String selectedType;
	private ReminderPicker picker;
	private ScheduleEvent schedule;
	private final Context context;
	/**
	 * Both formats use the Chinese locale, and formatTime also swaps any AM or PM text for the
	 * Chinese markers.
	 */
	private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd E aa HH:mm", java.util.Locale.CHINESE);
	private final SimpleDateFormat allDayFormat = new SimpleDateFormat("yyyy-MM-dd 全天", java.util.Locale.CHINESE);
	private final OnClickListener clickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			hideKeyboard();
		}
	};
	/**
	 * Plain and highlighted backgrounds that the time buttons swap between as their checked state
	 * changes.
	 */
	private Drawable normalBackground = BorderColorDrawable.create(
			Color.parseColor("#dddddd"), Color.parseColor("#ffffff"));
	private Drawable selectedBackground = BorderColorDrawable.create(
			Color.parseColor("#dddddd"), Color.parseColor("#f5f5f5"));
	private static String pageName="calendar@editor";
	/**
	 * Acts as a radio group over timeButtons: the checked button gets the highlighted background
	 * and its tag becomes selectedType, while each other button with a different tag is unchecked
	 * and reset. Unchecking does nothing. It reads timeButtons and picker, which onFinishInflate
	 * assigns before any user check.
	 */
	private final CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
		private CompoundButton checkedButton;

		@SuppressWarnings("deprecation")
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			if (isChecked) {
				checkedButton = buttonView;
				buttonView.setBackgroundDrawable(selectedBackground);
				selectedType = (String) buttonView.getTag();
				for (RadioButton rb : timeButtons) {
					if (rb.getTag().equals(selectedType) == false) {
						rb.setChecked(false);
						rb.setBackgroundDrawable(normalBackground);
					}
				}
				// Daily types rebuild the picker's items for the all-day flag; month-related types
				// open its time panel instead.
				if (picker.isDailyType(selectedType)) {
					picker.populateItems(schedule.allDay);
				} else if (picker.isMonthRelated(selectedType)) {
					picker.showTimePanel(true, schedule.allDay);
				}
				updateTypeValue(selectedType);
				picker.show(buttonView, normalBackground);
			}
		}

		// Seeds the picker with the current value: among month-related types the monthly one shows
		// startTime and the others endTime; otherwise the daily type shows remind and the rest
		// show repeat.
		private void updateTypeValue(String type) {
			if (picker != null) {
				if (picker.isMonthRelated(type)) {
					Calendar value = Calendar.getInstance();
					value.setTimeInMillis(picker.isMonthlyType(type)?
							schedule.startTime : schedule.endTime);
					picker.setTime(value);
				} else {
					picker.setValue(picker.isDailyType(type) ? schedule.remind
							: schedule.repeat);
				}
			}
		}
	};

	public SceneEditor(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.schedule = new ScheduleEvent();
		this.setBackgroundColor(Color.parseColor("#ffffff"));
		this.setClickable(true);
	}

	/**
	 * The title is read from the field only here, so callers must use this getter to see typed
	 * text.
	 */
	public ScheduleEvent getSchedule() {
		this.schedule.title = titleEdit.getText().toString();
		return this.schedule;
	}

	/**
	 * The label format depends on schedule.allDay, so that flag must be set first; only the start
	 * time has a label, and setMEndTime changes the stored end alone.
	 */
	private void setMStartTime(Calendar calendar) {
		if (this.schedule.allDay) {
			startButton.setText(formatTime(calendar, allDayFormat));
		} else {
			startButton.setText(formatTime(calendar, dateTimeFormat));
		}
		this.schedule.setStartTime(calendar.getTimeInMillis());
	}

	private void setMEndTime(Calendar calendar) {
		this.schedule.endTime = calendar.getTimeInMillis();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		titleEdit = (EditText) this.findViewById(ResourceIds.provider.getEditEventTitleId());
		reminderButton = (RadioButton) this.findViewById(ResourceIds.provider.getEditEventAlarmBtnId());
		startButton = (RadioButton) this.findViewById(ResourceIds.provider.getEditEventStartTimeId());
		container = (LinearLayout) this.findViewById(ResourceIds.provider.getEditEventMaintainId());
		errorView = new TextView(context);
		errorView.setGravity(Gravity.CENTER_HORIZONTAL);
		int errorMsPadding = DisplayUtils.dpToPx(10);
		errorView.setPadding(errorMsPadding, errorMsPadding, errorMsPadding,
				errorMsPadding);
		errorView.setSingleLine(false);
		errorView.setTextColor(Color.parseColor("#ff3300"));
		errorView.setBackgroundDrawable(BorderColorDrawable.create(Color.parseColor("#ff3300"), 0));
		errorView.setVisibility(View.GONE);
		LinearLayout.LayoutParams paramsError = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		paramsError.setMargins(errorMsPadding,errorMsPadding,errorMsPadding,errorMsPadding);
		errorView.setLayoutParams(paramsError);
		container.addView(errorView, paramsError);
		this.container.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				hideKeyboard();
			}
		});


		// Initial labels and times come from the fresh ScheduleEvent made in the constructor.
		Calendar mCalendar = Calendar.getInstance();

		mCalendar.setTimeInMillis(this.schedule.startTime);
		this.setMStartTime(mCalendar);
		mCalendar.setTimeInMillis(this.schedule.endTime);
		this.setMEndTime(mCalendar);


		reminderButton.setOnClickListener(clickListener);

		reminderButton.setOnCheckedChangeListener(checkedListener);
		reminderButton.setText(schedule.getReminderText());
		startButton.setOnCheckedChangeListener(checkedListener);
		startButton.setOnClickListener(clickListener);

		// Assigned after the checked listeners are attached; those listeners iterate it only on a
		// user check.
		timeButtons = new RadioButton[] { startButton, reminderButton };

		titleEdit.setTextColor(Color.parseColor("#333333"));
		int editPadding = DisplayUtils.dpToPx(10);
		titleEdit.setPadding(editPadding, editPadding, editPadding,
				editPadding);
		titleEdit.setBackgroundDrawable(BorderColorDrawable.create(
				Color.parseColor("#dddddd"), Color.parseColor("#ffffff")));
		reminderButton.setBackgroundDrawable(SelectorBackgrounds
				.createStateDrawable(Color.parseColor("#dddddd"),
						Color.parseColor("#ffffff"),
						Color.parseColor("#f5f5f5")));
		startButton.setBackgroundDrawable(SelectorBackgrounds
				.createStateDrawable(Color.parseColor("#dddddd"),
						Color.parseColor("#ffffff"),
						Color.parseColor("#f5f5f5")));

		// The picker is added as an overlay child and stays hidden until a button is checked.
		picker = new ReminderPicker(context);
		addView(picker);
		picker.setOnSubmitListener(new ReminderPicker.SubmitListener() {

			@Override
			public void onValueSelected(Object result) {
				// A null result means cancel, so the picker hides with no change. The daily type
				// expects a Number for remind; any other type expects a Repeat.
				if (result == null) {
					picker.hide();
				} else {
					if (picker.isDailyType(selectedType)) {
						schedule.remind = ((Number)result).longValue();
						reminderButton.setText(schedule.getReminderText());
						// The banner shows when the chosen reminder is already expired and is
						// hidden again by the next valid choice.
						if (schedule.isReminderExpired()) {
							errorView.setText("提醒时间已失效，请重新设置");
							errorView.setVisibility(View.VISIBLE);
						}else{
							errorView.setVisibility(View.GONE);
						}


					} else {
						schedule.repeat = (Repeat)result;
					}
					picker.hide();
				}
			}

			@Override
			public void onTimeRequested(Calendar time) {
			    // All-day events snap to the start of the day. For the monthly type the start is
			    // set and the same Calendar is moved one hour on for the end, so a 09:00 pick
			    // gives 09:00 to 10:00; for any other type only the end changes.
			    if(schedule.allDay)
                    time = CalendarUtils.startOfDay(time);
				if (picker.isMonthlyType(selectedType)) {
					setMStartTime(time);
					time.add(Calendar.HOUR_OF_DAY, 1);
					setMEndTime(time);
				} else {
					setMEndTime(time);
				}

				picker.hide();
			}

			@Override
			public void onAllDayChanged(boolean checked) {
				// Starts from now; when checked it is truncated to midnight, so the event spans
				// midnight to the next midnight, otherwise it runs from now to the same time the
				// next day.
				Calendar mCalendar = Calendar.getInstance();
				// Set first, as setMStartTime formats the start label by it.
				schedule.allDay = checked;
				if(checked){
					mCalendar.setTime(CalendarUtils.truncate(mCalendar, Calendar.DAY_OF_MONTH).getTime());
				}
				setMStartTime(mCalendar);
				mCalendar.add(Calendar.DAY_OF_MONTH,1);
				setMEndTime(mCalendar);
			}
		});
		picker.setVisibility(View.GONE);
	}
	/**
	 * Formats the calendar's time and replaces any AM or PM text with the Chinese markers.
	 */
	private String formatTime(Calendar calender, SimpleDateFormat simpleDateFormat){
		return simpleDateFormat.format(calender.getTime()).replace("AM", "上午").replace("PM", "下午");
	}

	/**
	 * Hides the soft keyboard for the window holding titleEdit; wired to the time buttons and the
	 * container so tapping outside the title dismisses it.
	 */
	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(titleEdit.getWindowToken(), 0);
	}
}
