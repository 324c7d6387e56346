/*
 * Robolectric tests for the calendar screen and its parts. Some drive the editor and month view
 * through CalendarActivity; others check CalendarDayView, DateTimePicker, MonthView and
 * ScheduleRepository directly. Repository calls answer through callbacks, so tests collect replies
 * into lists or one-element arrays and poll them with await, which drains the main looper between
 * checks. find and text search the view tree, and event and today build 09:00 events. Several
 * checks depend on the current date.
 */
package com.taobao.calendar.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taobao.calendar.sdk.scene.SceneCalendar;
import com.taobao.calendar.sdk.scene.SceneEditor;
import com.taobao.calendar.sdk.uicomponent.CalendarFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CalendarDayView;
import unnamed.CalendarUtils;
import unnamed.DateTimePicker;
import unnamed.EventView;
import unnamed.MonthView;
import unnamed.ResourceIds;
import unnamed.ScheduleEvent;
import unnamed.ScheduleRepository;

/**
 * The calendar screen: an event added in the editor is kept in the schedule table, its day gets a
 * dot and a click on the day lists it; the month grid and the repository's queries follow their
 * rules.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

    /**
     * A one-method interface so tests can pass a lambda as the condition to await.
     */
    interface Done {
        boolean done();
    }

    /**
     * Polls the condition every 5 ms for up to 5000 ms, idling the main looper on each pass so
     * posted callbacks get delivered. A condition that is already true returns at once, and fail
     * throws, which ends the loop on timeout.
     */
    static void await(Done d) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!d.done()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(5);
        }
    }

    /**
     * Walks the tree depth-first in pre-order, the root included, adding each view of the given
     * type to out and returning out. Tests depend on this order when they take get(0) or get(1).
     */
    static <T extends View> List<T> find(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
        return out;
    }

    /**
     * Returns the first TextView in find order whose whole text equals the given text, or null.
     * Buttons extend TextView, so this also finds buttons to click.
     */
    static TextView text(View root, String text) {
        for (TextView t : find(root, TextView.class, new ArrayList<TextView>())) {
            if (t.getText().toString().equals(text)) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void addedEventIsKeptDottedAndListedOnItsDay() throws Exception {
        final CalendarActivity a = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        final FrameLayout content = a.findViewById(android.R.id.content);
        text(content, "新建").performClick();
        // The content frame's first child is the scene on show; the new-event button swaps in the
        // editor.
        assertTrue(content.getChildAt(0) instanceof SceneEditor);
        ((EditText) a.findViewById(ResourceIds.provider.getEditEventTitleId())).setText("Dentist");
        // Taken before saving so the event's date and start stay known once the editor is gone.
        final ScheduleEvent saved = ((SceneEditor) content.getChildAt(0)).getSchedule();
        text(content, "保存").performClick();
        // The save swaps the calendar scene back in asynchronously.
        await(() -> content.getChildAt(0) instanceof SceneCalendar);

        final List<ScheduleEvent> rows = new ArrayList<ScheduleEvent>();
        ScheduleRepository.queryByDate(saved.date, new ScheduleRepository.ResultCallback() {
            @Override
            public void onQueryResult(int operation, List<ScheduleEvent> result) {
                rows.addAll(result);
            }
        });
        await(() -> !rows.isEmpty());
        assertEquals("Dentist", rows.get(0).title);

        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(saved.startTime);
        // The cell checks only run when the event's start falls in the current month.
        if (CalendarUtils.isSameMonth(day, Calendar.getInstance())) {
            CalendarDayView cell = null;
            for (CalendarDayView c : find(content, CalendarDayView.class, new ArrayList<CalendarDayView>())) {
                // Blank padding cells are skipped, and the last match wins.
                if (saved.date.equals(c.dateString) && !c.isBlank) {
                    cell = c;
                }
            }
            final CalendarDayView dayCell = cell;
            // The cell's second child is taken as its dot, which must be visible.
            await(() -> dayCell.getChildCount() == 2 && dayCell.getChildAt(1).getVisibility() == View.VISIBLE);
            // A lone up event at (1,1) serves as the tap on the cell.
            dayCell.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
            await(() -> !find(content, EventView.class, new ArrayList<EventView>()).isEmpty());
            EventView row = find(content, EventView.class, new ArrayList<EventView>()).get(0);
            // The row's second TextView must end with the saved title.
            assertTrue(find(row, TextView.class, new ArrayList<TextView>()).get(1).getText().toString().endsWith("Dentist"));
        }
    }

    /** The calendar with a 09:00 event of today (15 minutes' reminder), its day tapped: the day's row. */
    private static EventView todaysRow(CalendarActivity a, final ScheduleEvent saved) throws Exception {
        final List<Object> replies = new ArrayList<Object>();
        // Saves the event directly through the repository; the callback logs the operation code
        // once the save completes.
        ScheduleRepository.add(saved, new ScheduleRepository.ResultCallback() {
            @Override
            public void onComplete(int operation) {
                replies.add(operation);
            }
        });
        await(() -> !replies.isEmpty());
        final FrameLayout content = a.findViewById(android.R.id.content);
        // Taps every non-blank cell whose date string matches the event's date.
        for (CalendarDayView c : find(content, CalendarDayView.class, new ArrayList<CalendarDayView>())) {
            if (saved.date.equals(c.dateString) && !c.isBlank) {
                c.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
            }
        }
        // A one-element array so the lambda can store the row it finds.
        final EventView[] row = new EventView[1];
        await(() -> {
            for (EventView v : find(content, EventView.class, new ArrayList<EventView>())) {
                if (v.getEvent() != null && saved.eventId.equals(((ScheduleEvent) v.getEvent()).eventId)) {
                    row[0] = v;
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    private static ScheduleEvent today() {
        Calendar c = Calendar.getInstance();
        ScheduleEvent e = event("Dentist", c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        // 15 * 60 = 900, the reminder the javadoc above calls 15 minutes.
        e.remind = 15 * 60;
        return e;
    }

    @Test
    public void eventDeletedInTheMonthViewIsGone() throws Exception {
        CalendarActivity a = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        final ScheduleEvent saved = today();
        EventView row = todaysRow(a, saved);
        View delete = text(row, "删除");
        long t = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same time and spot form a tap on the delete label.
        delete.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        delete.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        // the schedule table answers in order: the delete is done before this query runs
        final List<String> ids = new ArrayList<String>();
        final boolean[] answered = new boolean[1];
        ScheduleRepository.queryByDate(saved.date, new ScheduleRepository.ResultCallback() {
            @Override
            public void onQueryResult(int operation, List<ScheduleEvent> result) {
                for (ScheduleEvent e : result) {
                    ids.add(e.eventId);
                }
                answered[0] = true;
            }
        });
        await(() -> answered[0]);
        // The deleted event's id must be absent from that day's query.
        assertTrue(!ids.contains(saved.eventId));
    }

    @Test
    public void reopenedEventShowsItsSavedTimeAndReminder() throws Exception {
        CalendarActivity a = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        ScheduleEvent saved = today();
        // Clicking the row opens that event in the editor scene.
        todaysRow(a, saved).performClick();
        View editor = ((FrameLayout) a.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(editor instanceof SceneEditor);
        assertEquals("15分钟前", ((TextView) a.findViewById(ResourceIds.provider.getEditEventAlarmBtnId())).getText().toString());
        // event sets the start to 09:00, so the start label must end with that time.
        assertTrue(((TextView) a.findViewById(ResourceIds.provider.getEditEventStartTimeId())).getText().toString().endsWith("09:00"));
    }

    @Test
    public void startLabelFollowsTheAllDayBoxWhenChecked() {
        CalendarActivity a = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        FrameLayout content = a.findViewById(android.R.id.content);
        text(content, "新建").performClick();
        // Checking the all-day box should change the start label to end with 全天.
        text(content, "全天").performClick();
        assertTrue(((TextView) a.findViewById(ResourceIds.provider.getEditEventStartTimeId())).getText().toString().endsWith("全天"));
    }

    @Test
    public void swipedMonthIsNamedInTheHeader() {
        CalendarActivity a = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        FrameLayout content = a.findViewById(android.R.id.content);
        // CalendarFragment is found by find, which only collects views, so it lives in the content
        // tree.
        CalendarFragment calendar = find(content, CalendarFragment.class, new ArrayList<CalendarFragment>()).get(0);
        // two swipes to the left, each ending where a swipe ends: at the next page
        calendar.currentFlow.setSelection(calendar.currentFlow.getSelectedItemPosition() + 1);
        calendar.currentFlow.setSelection(calendar.currentFlow.getSelectedItemPosition() + 1);
        Calendar shown = Calendar.getInstance();
        // Calendar.add rolls the year over: started in November, the expected header is for
        // January of the next year.
        shown.add(Calendar.MONTH, 2);
        assertTrue(text(content, CalendarUtils.formatHeaderDate(shown)) != null);
    }

    @Test
    public void todaysCellReboundToAnotherDayLosesTheTodayStyleWhenUnpressed() {
        // The activity is built only for its side effect and then dropped.
        Robolectric.buildActivity(CalendarActivity.class).setup(); // applies the calendar's theme
        Calendar today = Calendar.getInstance();
        Calendar later = (Calendar) today.clone();
        later.add(Calendar.DATE, 7);
        CalendarDayView cell = new CalendarDayView(RuntimeEnvironment.getApplication());
        // Set to today, the cell takes the today style; that Drawable instance is kept to compare
        // against.
        cell.setDate(today.getTime(), today);
        Drawable todayStyle = cell.getBackground();
        cell.showPressed();
        // a swiped-away page is reused for another month, and the day shown pressed is cleared
        cell.setDate(later.getTime(), later);
        cell.clearPressed();
        // assertNotSame compares object identity, so the cell must now hold a different Drawable.
        assertNotSame(todayStyle, cell.getBackground());
    }

    @Test
    public void pickerSteppedFromThe31stToAShortMonthReportsTheShownDate() {
        Calendar jan31 = Calendar.getInstance();
        // clear zeroes every field, so the start is exactly 10:00:00.000 on 31 January 2027.
        jan31.clear();
        jan31.set(2027, Calendar.JANUARY, 31, 10, 0);
        final List<Date> reported = new ArrayList<Date>();
        DateTimePicker picker = new DateTimePicker(RuntimeEnvironment.getApplication(), jan31.getTime(),
                new DateTimePicker.TimeChangeListener() {
                    @Override
                    public void onTimeChanged(Date date) {
                        reported.add(date);
                    }
                });
        List<Button> plus = new ArrayList<Button>();
        // The + buttons are collected in tree order; the second one belongs to the month column.
        for (Button b : find(picker, Button.class, new ArrayList<Button>())) {
            if (b.getText().toString().equals("+")) {
                plus.add(b);
            }
        }
        plus.get(1).performClick(); // the month column's +: February
        Calendar got = Calendar.getInstance();
        got.setTime(reported.get(0));
        assertEquals(Calendar.FEBRUARY, got.get(Calendar.MONTH));
        // February 2027 has 28 days (2027 is not a leap year), so day 31 must be clamped to 28.
        assertEquals(28, got.get(Calendar.DATE));
    }

    @Test
    public void monthGridStartsOnMondayAndUsesTheRowsTheMonthNeeds() {
        // February 2027 starts on a Monday: no blank cell, 28 days fill exactly 4 rows.
        assertGrid(2027, Calendar.FEBRUARY, 0, 4);
        // February 2026 starts on a Sunday: 6 blank cells, then 28 days make 5 rows.
        assertGrid(2026, Calendar.FEBRUARY, 6, 5);
        // May 2027 starts on a Saturday: 5 blanks and 31 days need all 6 rows.
        assertGrid(2027, Calendar.MAY, 5, 6);
    }

    /**
     * Checks a 42-cell grid, which is 6 rows of 7. It counts leading blank cells, expects day 1
     * right after them and the month's last day at first + days - 1, and works out the rows the
     * view uses from its height. Example: May 2027 has 5 blanks plus 31 days, 36 cells, which need
     * 6 rows.
     */
    private void assertGrid(int year, int month, int blanks, int rows) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Any day of the month works; clear has already zeroed the time fields.
        c.set(year, month, 10);
        MonthView view = new MonthView(RuntimeEnvironment.getApplication(), c);
        List<CalendarDayView> cells = find(view, CalendarDayView.class, new ArrayList<CalendarDayView>());
        assertEquals(42, cells.size());
        int first = 0;
        while (cells.get(first).isBlank) {
            first++;
        }
        assertEquals(blanks, first);
        assertEquals("1", ((TextView) cells.get(first).getChildAt(0)).getText().toString());
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        assertTrue(cells.get(first + days - 1).dateString.endsWith("-" + days));
        // The check short-circuits, so a grid with all 42 cells in use is never indexed past its
        // end.
        assertTrue(first + days == 42 || cells.get(first + days).isBlank);
        // getDefaultHeight is taken as the height of all 6 rows, so this integer division gives
        // the row count in use.
        assertEquals(rows, view.getDisplayHeight() * 6 / MonthView.getDefaultHeight());
    }

    @Test
    public void queriesSkipDeletedRowsAndCountRepeatsFromNow() throws Exception {
        // The repository is set up with the application context before any add or query.
        ScheduleRepository.init(RuntimeEnvironment.getApplication());
        // Calendar months start at 0, so month 3 is April and these events fall on the date
        // queried below, 2030-04-04.
        final ScheduleEvent kept = event("kept", 2030, 3, 4);
        final ScheduleEvent gone = event("gone", 2030, 3, 4);
        // Month 1 is February, so the daily event starts on 1 February 2020, long before now.
        final ScheduleEvent daily = event("daily", 2020, 1, 1);
        daily.repeat.parse("{\"interval\":1,\"unit\":\"d\"}");
        // In the same unit as the 15 * 60 used by today.
        daily.remind = 60;
        final List<Object> replies = new ArrayList<Object>();
        ScheduleRepository.ResultCallback count = new ScheduleRepository.ResultCallback() {
            @Override
            public void onComplete(int operation) {
                replies.add(operation);
            }
        };
        ScheduleRepository.add(kept, count);
        ScheduleRepository.add(gone, count);
        ScheduleRepository.add(daily, count);
        await(() -> replies.size() == 3);
        // Marked deleted only after all three saves have completed, so the row exists; this
        // completion is the fourth reply.
        ScheduleRepository.markDeleted(gone.eventId, count);
        await(() -> replies.size() == 4);

        final List<ScheduleEvent> day = new ArrayList<ScheduleEvent>();
        final List<ScheduleEvent> alarms = new ArrayList<ScheduleEvent>();
        final boolean[] answered = new boolean[2];
        ScheduleRepository.queryByDate("2030-04-04", new ScheduleRepository.ResultCallback() {
            @Override
            public void onQueryResult(int operation, List<ScheduleEvent> result) {
                day.addAll(result);
                answered[0] = true;
            }
        });
        ScheduleRepository.queryAlarms(new ScheduleRepository.ResultCallback() {
            @Override
            public void onQueryResult(int operation, List<ScheduleEvent> result) {
                alarms.addAll(result);
                answered[1] = true;
            }
        });
        await(() -> answered[0] && answered[1]);
        // Only "kept" remains for that day: the row marked deleted is skipped.
        assertEquals(1, day.size());
        assertEquals("kept", day.get(0).title);
        // The next start must fall within one day plus one minute of now, which is 86,400,000 ms
        // plus 60,000 ms of slack.
        long now = System.currentTimeMillis();
        ScheduleEvent repeat = null;
        for (ScheduleEvent e : alarms) {
            if (e.eventId.equals(daily.eventId)) {
                repeat = e;
            }
        }
        // The daily event from 2020 comes back with its next start, whose alarm is still ahead.
        assertTrue(repeat.alarmTime > now && repeat.startTime - now <= 24 * 3600 * 1000L + 60000);
    }

    /**
     * Builds an event at 09:00 on the given date, where month is 0-based, and sets its end one
     * hour (3,600,000 ms) after the start that setStartTime stored.
     */
    private static ScheduleEvent event(String title, int year, int month, int date) {
        ScheduleEvent e = new ScheduleEvent();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, date, 9, 0);
        e.title = title;
        e.setStartTime(c.getTimeInMillis());
        e.endTime = e.startTime + 3600000L;
        return e;
    }
}
