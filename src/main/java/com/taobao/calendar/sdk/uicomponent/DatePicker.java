/*
 * Date picker built on CalendarFragment. It hides the header's type and back buttons and narrows
 * the listener to day, month and week selections. The one-argument constructor also applies the
 * picker theme; the attribute-set constructor does not. showDate attaches the pager adapter on
 * demand, then pushes an optional date into the visible page.
 */
package com.taobao.calendar.sdk.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Calendar;

import unnamed.BaseCalendarRow;
import unnamed.CalendarDayView;
import unnamed.MonthView;
import unnamed.ResourceIds;
import unnamed.WeekRow;

public class DatePicker extends CalendarFragment {
    public static class DatePickerListener {
        public void onDaySelected(CalendarDayView v) {
        }

        public void onMonthSelected(BaseCalendarRow v) {
        }

        public void onWeekSelected(BaseCalendarRow v) {
        }
    }

    public DatePicker(Context context) {
        super(context, null);
        initPicker();
        applyTheme(ResourceIds.Themes.pickerTheme);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPicker();
    }

    /**
     * Runs after the superclass constructor has built the header, so the buttons it hides already
     * exist.
     */
    public void initPicker() {
        calendarTypeButton.setVisibility(View.GONE);
        setBackButtonVisible(false);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void showDate(Calendar selectedDate) {
        loadAdapter();
        // A null date keeps the earlier selectDate, which starts as today.
        if (selectedDate != null) {
            setSelectDate(selectedDate);
        }
    }

    /**
     * Replaces any earlier CalendarListener with one that casts each view to the expected type
     * before forwarding it. Today, type-button and flow-change events keep the empty defaults.
     */
    public void setDatePickerListener(final DatePickerListener listener) {
        setCalendarFragMentListener(new CalendarListener() {
            @Override
            public void onDayClick(View v) {
                CalendarDayView view = (CalendarDayView) v;
                listener.onDaySelected(view);
            }

            @Override
            public void onMonthClick(View v) {
                MonthView view = (MonthView) v;
                listener.onMonthSelected(view);
            }

            @Override
            public void onWeekClick(View v) {
                WeekRow view = (WeekRow) v;
                listener.onWeekSelected(view);
            }
        });
    }
}
