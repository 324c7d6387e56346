/*
 * Gives static helpers over java.util.Calendar: day and month comparisons, a Monday-first weekday
 * index used for grid offsets, month lengths, field truncation and fixed-pattern text formats.
 * truncate and startOfDay work on a clone, while clearFields changes the Calendar it is given.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date helpers of the calendar. Weeks start on Monday, as the week header does.
 */
public class CalendarUtils {

	public static boolean isSameDay(Calendar a, Calendar b) {
		// Year plus day-of-year names a single day, so the same calendar day in two different
		// years never matches.
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
				&& a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
	}

	public static boolean isSameMonth(Calendar a, Calendar b) {
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
	}

	public static boolean isToday(Calendar date) {
		return date != null && isSameDay(date, Calendar.getInstance());
	}

	/**
	 * Saturdays and Sundays.
	 */
	public static boolean isHoliday(Calendar date) {
		int day = date.get(Calendar.DAY_OF_WEEK);
		return day == Calendar.SATURDAY || day == Calendar.SUNDAY;
	}

	/**
	 * Days from the Monday of the date's week: 0 for a Monday, 6 for a Sunday.
	 */
	public static int getWeekdayOffset(Calendar date) {
		// Calendar numbers Sunday 1 through Saturday 7. Adding 5 and taking mod 7 maps Monday (2)
		// to 0, Saturday (7) to 5 and Sunday (1) to 6.
		return (date.get(Calendar.DAY_OF_WEEK) + 5) % 7;
	}

	/**
	 * Blank cells before the given (first) day of a month in a Monday-first grid.
	 */
	public static int getFirstWeekOffset(Calendar firstDay) {
		return getWeekdayOffset(firstDay);
	}

	public static int getFirstDayOffset(Calendar date) {
		return getWeekdayOffset(date);
	}

	/**
	 * Month is one-based, as the picker shows it.
	 */
	public static int getDaysInMonth(int year, int month) {
		Calendar cal = Calendar.getInstance();
		// clear drops the current time, so only the given year and month decide the result;
		// February of a leap year gives 29.
		cal.clear();
		cal.set(year, month - 1, 1);
		return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Clears the fields smaller than the given one (MINUTE clears seconds and milliseconds).
	 */
	public static Calendar clearFields(Calendar cal, int field) {
		int[] order = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
				Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND};
		boolean clear = false;
		// Every field after the given one in this order is reset: day of month to 1, the rest to
		// 0. With MONTH, for example, the day becomes 1 and the time becomes midnight. A field
		// that is not in the list clears nothing.
		for (int f : order) {
			if (clear) {
				cal.set(f, f == Calendar.DAY_OF_MONTH ? 1 : 0);
			}
			if (f == field || (field == Calendar.DATE && f == Calendar.DAY_OF_MONTH)) {
				clear = true;
			}
		}
		return cal;
	}

	/**
	 * A copy of the date with the fields smaller than the given one cleared.
	 */
	public static Calendar truncate(Calendar date, int field) {
		return clearFields((Calendar) date.clone(), field);
	}

	public static Calendar startOfDay(Calendar date) {
		return truncate(date, Calendar.DAY_OF_MONTH);
	}

	public static String formatDate(Calendar date) {
		// A new formatter is built on each call, so no formatter state is shared between threads.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.getTime());
	}

	public static String formatDate(long time) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(time);
		return formatDate(cal);
	}

	public static String formatHeaderDate(Calendar date) {
		// Prints the year, then the month without zero padding, each followed by its Chinese unit
		// character.
		return new SimpleDateFormat("yyyy年M月", Locale.CHINESE).format(date.getTime());
	}
}
