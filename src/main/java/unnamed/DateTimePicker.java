/*
 * Builds a horizontal row of five stepper columns for year, month, day, hour and minute. Each
 * column is a plus button above a read-only two-digit field above a minus button. The constructor
 * stores the context, builds the columns in initViews and then fills them from the given Date
 * through setTime. Each click changes one column, wrapping or clamping as that field needs. It
 * then rebuilds a Date from all five columns in getTime and hands it to the TimeChangeListener.
 * The displayed text is the only live store of the values; clicks never update the time field.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class DateTimePicker extends LinearLayout {

	public interface TimeChangeListener {
		public void onTimeChanged(Date date);
	}

	/**
	 * One vertical stepper whose text field holds its value, so setValue and getValue round-trip
	 * through the displayed string. It reads the enclosing picker's context field, so that field
	 * must be assigned before any Column is built.
	 */
	class Column extends LinearLayout {
		public Button plusButton;
		public EditText valueText;
		public Button minusButton;

		private LayoutParams buttonParams;

		public Column(Context context) {
			super(context);

			this.setOrientation(VERTICAL);
			this.setWeightSum(3);

			// Each child spans the column's width and gets the fixed height that
			// DensityUtils.toPixels(50) returns.
			buttonParams = new LayoutParams(LayoutParams.FILL_PARENT,
					DensityUtils.toPixels(50));

			// Creation order fixes the on-screen order: plus on top, value in the middle, minus at
			// the bottom.
			createPlusButton();
			createValueText();
			createMinusButton();
		}

		public void setValue(int value) {
			// Pads single digits to two characters: 5 shows as "05", while 12 and 2024 show
			// unchanged.
			this.valueText.setText(value < 10 ? "0" + value : "" + value);
		}

		public int getValue() {
			// Parses the shown text back, so "05" yields 5; the field is disabled, so only
			// setValue changes it.
			return Integer.parseInt(valueText.getText().toString());
		}

		private void createPlusButton() {
			plusButton = new Button(context);
			plusButton.setText("+");
			addView(plusButton, buttonParams);
		}

		private void createMinusButton() {
			minusButton = new Button(context);
			minusButton.setText("-");
			addView(minusButton, buttonParams);
		}

		private void createValueText() {
			valueText = new EditText(context);
			valueText.setGravity(Gravity.CENTER);
			valueText.setTextColor(Color.parseColor("#000000"));
			valueText.setInputType(InputType.TYPE_CLASS_NUMBER);
			valueText.setEnabled(false);
			addView(valueText, buttonParams);
		}
	}

	private final Context context;

	private Date time;

	private Column yearColumn;
	private Column monthColumn;
	private Column dayColumn;
	private Column hourColumn;
	private Column minuteColumn;

	private TimeChangeListener timeChangeListener;

	/**
	 * Order matters here: context must be set before initViews builds the columns, and setTime
	 * needs those columns to exist.
	 */
	public DateTimePicker(Context context, Date time,
			TimeChangeListener onTimeChangeListener) {
		super(context);
		this.context = context;
		this.time = time;
		setOnTimeChangeListener(onTimeChangeListener);
		initViews();
		setTime(this.time);
	}

	public void setTime(Date time) {
		this.time = time;
		Calendar cal = Calendar.getInstance();
		cal.setTime(time);
		yearColumn.setValue(cal.get(Calendar.YEAR));
		// Adding 1 makes January, stored as 0, display as "01"; getTime subtracts it again.
		monthColumn.setValue(cal.get(Calendar.MONTH) + 1);
		dayColumn.setValue(cal.get(Calendar.DATE));
		// HOUR_OF_DAY gives the 24-hour value 0 to 23, matching the hour column's wrap range.
		hourColumn.setValue(cal.get(Calendar.HOUR_OF_DAY));
		minuteColumn.setValue(cal.get(Calendar.MINUTE));
	}

	/**
	 * INVISIBLE rather than GONE keeps the two columns' space, so the row does not reflow; their
	 * values still feed getTime.
	 */
	public void setAllDay(boolean isAllDay) {
		if (isAllDay) {
			hourColumn.setVisibility(View.INVISIBLE);
			minuteColumn.setVisibility(View.INVISIBLE);
		} else {
			hourColumn.setVisibility(View.VISIBLE);
			minuteColumn.setVisibility(View.VISIBLE);
		}
	}

	public void setOnTimeChangeListener(TimeChangeListener onTimeChangeListener) {
		this.timeChangeListener = onTimeChangeListener;
	}

	private void initViews() {
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(params);
		this.setOrientation(HORIZONTAL);

		initYearColumn();
		initMonthColumn();
		initDayColumn();
		initHourColumn();
		initMinuteColumn();
	}

	/**
	 * Starts from the current instant after CalendarUtils.clearFields, then overwrites year
	 * through minute with the five displayed values.
	 */
	private Date getTime() {
		Calendar time = CalendarUtils.clearFields(Calendar.getInstance(),
				Calendar.MINUTE);
		time.set(Calendar.YEAR, yearColumn.getValue());
		// Calendar.MONTH is zero-based
		time.set(Calendar.MONTH, monthColumn.getValue() - 1);
		time.set(Calendar.DATE, dayColumn.getValue());
		time.set(Calendar.HOUR_OF_DAY, hourColumn.getValue());
		time.set(Calendar.MINUTE, minuteColumn.getValue());

		return time.getTime();
	}

	/**
	 * Minutes wrap, with 59 plus one becoming 0 and 0 minus one becoming 59, and never carry into
	 * the hour. The listener is called without a null check, so one must be set before any button
	 * is pressed.
	 */
	private void initMinuteColumn() {
		minuteColumn = createColumn(1);
		minuteColumn.plusButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int min = minuteColumn.getValue() + 1;
				minuteColumn.setValue(min > 59 ? 0 : min);
				timeChangeListener.onTimeChanged(getTime());
			}
		});
		minuteColumn.minusButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int min = minuteColumn.getValue() - 1;
				minuteColumn.setValue(min == -1 ? 59 : min);
				timeChangeListener.onTimeChanged(getTime());
			}
		});

		// Clamps values above 59 to 59 and consumes the action by returning true.
		minuteColumn.valueText
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						int min = minuteColumn.getValue();
						if (min > 59)
							minuteColumn.setValue(59);
						return true;
					}
				});
	}

	/**
	 * Hours wrap within 0 to 23 the same way, without carrying into the day.
	 */
	private void initHourColumn() {
		hourColumn = createColumn(1);
		addSeparator(":");
		hourColumn.plusButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int hour = hourColumn.getValue() + 1;
				hourColumn.setValue(hour > 23 ? 0 : hour);
				timeChangeListener.onTimeChanged(getTime());
			}
		});
		hourColumn.minusButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int hour = hourColumn.getValue() - 1;
				hourColumn.setValue(hour == -1 ? 23 : hour);
				timeChangeListener.onTimeChanged(getTime());
			}
		});
	}

	private void initDayColumn() {
		dayColumn = createColumn(1);
		addSeparator("-");
		dayColumn.plusButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The bound comes from CalendarUtils.getDaysInMonth with the 1-based month shown.
				// For example, day 30 in a 30-day month steps to 31, which exceeds the bound and
				// wraps to 1.
				int day = dayColumn.getValue() + 1;
				int year = yearColumn.getValue();
				int month = monthColumn.getValue();
				int tempDay = CalendarUtils.getDaysInMonth(year, month);
				dayColumn.setValue(day > tempDay ? 1 : day);
				timeChangeListener.onTimeChanged(getTime());
			}
		});
		dayColumn.minusButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int day = dayColumn.getValue() - 1;
				int year = yearColumn.getValue();
				int month = monthColumn.getValue();
				int tempDay = CalendarUtils.getDaysInMonth(year, month);
				// Stepping below 1 wraps to the month's last day, for example 1 becomes 30 in a
				// 30-day month.
				dayColumn.setValue(day == 0 ? tempDay : day);
				timeChangeListener.onTimeChanged(getTime());
			}
		});
	}

	private void initMonthColumn() {
		monthColumn = createColumn(1);
		addSeparator("-");
		monthColumn.plusButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int month = monthColumn.getValue() + 1;
				monthColumn.setValue(month > 12 ? 1 : month);
				// After the month wraps (12 plus one gives 1), the day is clamped to the new
				// month. Day 31 moved into a 30-day month becomes 30, so the lenient Calendar in
				// getTime does not roll into the following month.
				int maxDay = CalendarUtils.getDaysInMonth(yearColumn.getValue(), monthColumn.getValue());
				if (dayColumn.getValue() > maxDay)
					dayColumn.setValue(maxDay);
				timeChangeListener.onTimeChanged(getTime());
			}
		});
		monthColumn.minusButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int month = monthColumn.getValue() - 1;
				monthColumn.setValue(month == 0 ? 12 : month);
				int maxDay = CalendarUtils.getDaysInMonth(yearColumn.getValue(), monthColumn.getValue());
				if (dayColumn.getValue() > maxDay)
					dayColumn.setValue(maxDay);
				timeChangeListener.onTimeChanged(getTime());
			}
		});
	}

	/**
	 * Years step by one with no wrap and no bound.
	 */
	private void initYearColumn() {
		yearColumn = createColumn(2);
		addSeparator("-");
		yearColumn.plusButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				yearColumn.setValue(yearColumn.getValue() + 1);
				timeChangeListener.onTimeChanged(getTime());
			}
		});
		yearColumn.minusButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				yearColumn.setValue(yearColumn.getValue() - 1);
				timeChangeListener.onTimeChanged(getTime());
			}
		});
	}

	private void addSeparator(String text) {
		// Separators are not displayed
	}

	/**
	 * Each column is added at full width with layout weight 1, so the five columns share the row.
	 */
	private Column createColumn(float weight) {
		Column column = new Column(context);
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT, 1);
		addView(column, params);
		return column;
	}
}
