/*
 * Bottom panel with a header (a title and a Done button) over two alternative bodies: a time panel
 * with an all-day checkbox and a DateTimePicker, and a list panel of reminder options.
 * populateItems switches to the option list and showTimePanel to the time editor; each retitles
 * the header and rewires Done. The options sit in separate row layouts, so itemChecked keeps
 * single selection by hand, and choices go out through the SubmitListener. show and hide toggle
 * visibility and remember a caller's button, so hide can uncheck it and restore its background.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReminderPicker extends LinearLayout {

	private Button doneButton;

	private TextView titleView;

	private CompoundButton checkedButton;

	private Drawable checkedBackground;

	private LinearLayout listPanel;
	private LinearLayout timePanel;
	private boolean shown;
	private Animation showAnimation;
	private Animation hideAnimation;
	private CheckBox allDayBox;

	private DateTimePicker timePicker;

	public interface SubmitListener {
		public void onValueSelected(Object value);

		public void onTimeRequested(Calendar time);

		public void onAllDayChanged(boolean isAllDay);
	}

	private OptionRadioButton selectedItem = null;

	private final List<OptionRadioButton> items = new ArrayList<OptionRadioButton>();

	/**
	 * Shared with the time picker, whose callback writes into whichever Calendar this field holds
	 * when it fires; timeClick hands out this same object.
	 */
	private Calendar calendar = Calendar.getInstance();

	private SubmitListener submitListener;

	private OnClickListener submitClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (submitListener != null)
				submitListener.onValueSelected(getValue());
		}
	};

	private OnClickListener timeClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (submitListener != null)
				submitListener.onTimeRequested(calendar);
		}
	};

	/**
	 * Keeps one option checked across rows: for a newly checked button it unchecks the previous
	 * one and records the new one. Uncheck events and re-checking the current button are ignored.
	 * Unless suppressed, the listener is called without a null check, so one must be set before
	 * the user picks an option.
	 */
	private final CompoundButton.OnCheckedChangeListener itemChecked = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (isChecked && buttonView != selectedItem) {
				if (selectedItem != null)
					selectedItem.setChecked(false);

				selectedItem = (OptionRadioButton) buttonView;
				if (!suppressCallback)
					submitListener.onValueSelected(getValue());
			}

		}
	};
	/**
	 * True only while setValue runs, so a selection made in code is not reported back as a user
	 * choice.
	 */
	private boolean suppressCallback = false;

	private final Context context;

	public ReminderPicker(Context context) {
		super(context);

		this.context = context;

		shown = false;

		showAnimation = AnimationUtils.loadAnimation(this.context,
				ButtonStyle.getShowAnimation());
		hideAnimation = AnimationUtils.loadAnimation(this.context,
				ButtonStyle.getHideAnimation());

		showAnimation.setFillEnabled(true);
		showAnimation.setFillAfter(true);

		hideAnimation.setFillEnabled(true);
		hideAnimation.setFillAfter(true);

		init();
	}

	/**
	 * Rebuilds the option list from scratch on each call, dropping earlier buttons from both items
	 * and the panel. Done is hidden because picking an option reports the choice directly.
	 */
	public void populateItems(boolean allDay) {
		listPanel.setVisibility(VISIBLE);
		timePanel.setVisibility(GONE);

		String headTxt = "提前多久提醒我";
		titleView.setText(headTxt);
		doneButton.setOnClickListener(submitClick);
		doneButton.setVisibility(GONE);

		items.clear();
		listPanel.removeAllViews();

		List<KeyValue> itemList;
		if (allDay)
			itemList = ScheduleEvent.allDayItems;
		else
			itemList = ScheduleEvent.timedItems;

		LinearLayout line = null;
		// All-day options go one per row and timed ones three per row: with 7 timed items, i = 0,
		// 3 and 6 start rows of 3, 3 and 1.
		int lineNum = allDay ? 1 : 3;
		for (int i = 0; i < itemList.size(); i++) {
			if (i % lineNum == 0)
				line = createRow(listPanel);
			OptionRadioButton radio = new OptionRadioButton(context,
					itemList.get(i), itemChecked);
			line.addView(radio);
			items.add(radio);
		}
	}

	/**
	 * Checking allDayBox here fires its listener only if the state changes, which notifies the
	 * SubmitListener and hides or shows the hour and minute columns.
	 */
	public void showTimePanel(boolean startTime, boolean isAllDay) {
		listPanel.setVisibility(GONE);
		timePanel.setVisibility(VISIBLE);

		String title = startTime ? "开始时间" : "结束时间";

		titleView.setText(title);
		doneButton.setVisibility(VISIBLE);
		doneButton.setOnClickListener(timeClick);

		allDayBox.setChecked(isAllDay);
	}

	public boolean isMonthRelated(String id) {
		return (id.equals("31") || id.equals("32"));
	}

	public boolean isDailyType(String mt) {
		return mt.equals("1");
	}

	public boolean isMonthlyType(String mt) {
		return mt.equals("31");
	}

	private void init() {

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		this.setLayoutParams(params);
		this.setOrientation(VERTICAL);
		this.setBackgroundColor(Color.parseColor("#ededed"));

		// This add order stacks header, time panel and list panel from top to bottom.
		createHeader();
		createTimePanel();
		createListPanel();

	}

	private void createHeader() {

		FrameLayout head = new FrameLayout(context);
		LayoutParams headParam = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);

		// These header margins are raw pixel values, unlike the padding and row margins converted
		// through DensityUtils.
		headParam.setMargins(0, 0, 0, 20);

		head.setLayoutParams(headParam);
		head.setBackgroundResource(ButtonStyle.getHeadBackground());

		titleView = new TextView(context);
		FrameLayout.LayoutParams headTxtLayout = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.LEFT | Gravity.CENTER_VERTICAL);
		headTxtLayout.setMargins(15, 20, 10, 20);

		titleView.setTextSize(18);
		titleView.setTextColor(Color.parseColor("#4d4d4d"));
		titleView.setLayoutParams(headTxtLayout);

		doneButton = new Button(context);
		FrameLayout.LayoutParams headBtnLayout = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		headBtnLayout.setMargins(10, 20, 15, 20);
		doneButton.setLayoutParams(headBtnLayout);
		doneButton.setText("完成");
		doneButton.setTextSize(18);
		doneButton.setTextColor(Color.parseColor("#4d4d4d"));
		doneButton.setBackgroundResource(ButtonStyle.getDoneButtonBackground());
		doneButton.setPadding(DensityUtils.toPixels(13),
				DensityUtils.toPixels(9), DensityUtils.toPixels(13),
				DensityUtils.toPixels(9));

		head.addView(titleView);
		head.addView(doneButton);
		this.addView(head);
	}

	private void createListPanel() {

		listPanel = new LinearLayout(context);
		listPanel.setOrientation(VERTICAL);
		this.addView(listPanel, new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
	}

	private LinearLayout createRow(ViewGroup parent) {
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(HORIZONTAL);
		LinearLayout.LayoutParams rowParam = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		rowParam.setMargins(DensityUtils.toPixels(10), 0,
				DensityUtils.toPixels(10), DensityUtils.toPixels(10));

		parent.addView(row, rowParam);
		return row;
	}

	private void createTimePanel() {
		timePanel = new LinearLayout(context);
		timePanel.setOrientation(VERTICAL);
		this.addView(timePanel, new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));

		allDayBox = new CheckBox(context);
		allDayBox.setText("全天");
		allDayBox.setTextColor(Color.parseColor("#a6a6a6"));
		// Reads timePicker when it fires, not when registered, so it still works although the
		// picker is created below.
		allDayBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (submitListener != null)
					submitListener.onAllDayChanged(isChecked);
				timePicker.setAllDay(isChecked);
			}
		});
		timePanel.addView(allDayBox);

		timePicker = new DateTimePicker(context, calendar.getTime(),
				new DateTimePicker.TimeChangeListener() {
					@Override
					public void onTimeChanged(Date date) {
						calendar.setTime(date);
					}
				});
		timePanel.addView(timePicker);

	}

	/**
	 * Keeps the caller's Calendar object itself, so later picker changes are written into it.
	 */
	public void setTime(Calendar calendar) {
		this.calendar = calendar;
		timePicker.setTime(this.calendar.getTime());
	}

	/**
	 * Unchecks the old choice, then checks the first option whose value equals the given one.
	 * itemChecked runs during setChecked(true), but with suppressCallback set it only updates
	 * selectedItem.
	 */
	public void setValue(Object value) {
		suppressCallback = true;
		if (selectedItem != null)
			selectedItem.setChecked(false);

		for (OptionRadioButton item : items) {
			if (item.getValue().equals(value)) {
				item.setChecked(true);
				selectedItem = item;
				break;
			}
		}
		suppressCallback = false;
	}

	public Object getValue() {
		return selectedItem != null ? selectedItem.getValue() : null;
	}

	public void setOnSubmitListener(SubmitListener listener) {
		this.submitListener = listener;
	}

	/**
	 * Remembers the caller's button and its background so hide can put them back.
	 */
	public void show(CompoundButton checkedButton, Drawable background) {

		invalidate();
		showAnimation.reset();
		setVisibility(View.VISIBLE);

		this.checkedButton = checkedButton;
		this.checkedBackground = background;
	}

	public void hide() {

		invalidate();
		hideAnimation.reset();
		setVisibility(View.GONE);

		// Clearing the reference makes a second hide leave that button alone.
		if (checkedButton != null) {
			checkedButton.setChecked(false);
			checkedButton.setBackgroundDrawable(checkedBackground);
			checkedButton = null;
		}
	}
}
