/*
 * Runs text countdowns toward fixed end times on TextViews and fires finish callbacks. A Timer
 * thread ticks once a second. Each tick subtracts elapsed time from one shared TimeLeft record per
 * distinct end time and formats its text, running that record's callbacks once less than a second
 * remains; all of this happens under a lock on the record map. The tick then posts a message so
 * handleMessage, on the thread that built the manager, copies each record's text into every bound
 * view. Views are bound through pooled CountdownEntry objects that hold their prefix and end time,
 * and refreshToday must run before the date label helpers.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public final class CountdownManager implements Handler.Callback {
    /**
     * Static, so every manager instance draws from the same pool of binding entries, and any
     * instance's clearAll empties it.
     */
    private static ObjectPool<CountdownEntry> counterPool = new ObjectPool<CountdownEntry>() {
        @Override
        protected CountdownEntry createItem() {
            return new CountdownEntry();
        }
    };
    /**
     * Day-of-month cached by refreshToday; it stays 0 until that is called.
     */
    private int today;
    /**
     * Milliseconds owed since the last unpaused tick; it grows by 1000 per tick while paused so
     * the next unpaused tick catches up in one step.
     */
    private long offsetMillis = 0;
    private boolean paused = false;
    /**
     * One TimeLeft per end time, shared by all views and callbacks with that end time; writes lock
     * on the map itself because the timer thread iterates it.
     */
    private HashMap<Long, TimeLeft> timeLeftByEnd;
    /**
     * Which binding each view currently shows; the timer thread never reads it.
     */
    private HashMap<TextView, CountdownEntry> countersByView;
    /**
     * Runs on the Timer's own thread, so FinishCallback.onFinish is called there rather than on
     * the handler's thread.
     */
    private final TimerTask tickTask = new TimerTask() {
        @Override
        public void run() {
            offsetMillis += 1000L;
            if (!paused) {
                synchronized (timeLeftByEnd) {
                    Set<Map.Entry<Long,TimeLeft>> entrySet = timeLeftByEnd.entrySet();

                    for (Map.Entry<Long, TimeLeft> entry : entrySet) {
                        TimeLeft leftTime = entry.getValue();

                        // A negative value marks a finished countdown, which is skipped so its
                        // callbacks fire once and its last text stays.
                        if (leftTime.remainingMillis >= 0L) {
                            // Takes off all time owed at once and floors at 0, e.g. three paused
                            // ticks plus this one subtract 4000 ms.
                            leftTime.remainingMillis = Math.max(0L, leftTime.remainingMillis - offsetMillis);
                            leftTime.text = formatTime(leftTime.remainingMillis);

                            // if the value is less than 1s, set the flag so that we no longer
                            // update the text
                            if (leftTime.remainingMillis < 1000L) {

                                // Example: 1500 ms left becomes 500 ms and the text shows 0
                                // seconds, then these callbacks run and the record is marked -1.
                                for (FinishCallback callback: leftTime.callbacks) {
                                    callback.onFinish();
                                }
                                // Clearing stops a callback firing twice; -1 then marks the record
                                // finished both for later ticks and for registerCallback.
                                leftTime.callbacks.clear();
                                leftTime.remainingMillis = -1L;
                            }
                        }
                    }
                }

                // Reset the delta
                offsetMillis = 0L;

                // Wakes handleMessage to push the new texts into views; skipped while paused.
                handler.sendEmptyMessage(0);
            }
        }
    };
    private Handler handler;
    private Timer timer;

    /**
     * Must be built on a thread with a Looper, since the Handler attaches to it; the first tick
     * comes one second after construction.
     */
    public CountdownManager() {
        timeLeftByEnd = new HashMap<>();
        countersByView = new HashMap<>();
        handler = new Handler(this);
        timer = new Timer();

        timer.schedule(tickTask, 1000L, 1000L);
    }
    /**
     * The timer keeps running while paused; only pending view refreshes are dropped, and elapsed
     * time builds up in offsetMillis.
     */
    public void pause() {
        paused = true;
        handler.removeMessages(0);
    }
    /**
     * The next tick subtracts everything that built up during the pause.
     */
    public void resume() {
        paused = false;
    }

    /**
     * A Timer cannot schedule again after cancel, so this instance stops counting for good.
     */
    public void destroy() {
        clearAll();
        timer.cancel();
    }

    /**
     * Rebinding to the same end time only refreshes the text; a different end time recycles the
     * old entry and takes a pooled one. A new end time gets a TimeLeft without text, so the view
     * keeps whatever it showed until the next tick.
     */
    public void bindCountdown(TextView textView, String prefix, long mEndTime) {
        // Check if this TextView has been bound before
        CountdownEntry counter = countersByView.get(textView);
        if (counter != null) {
            if (counter.endTime == mEndTime) {
                // Already bound to this end time, just refresh the text
                TimeLeft leftTime = timeLeftByEnd.get(mEndTime);
                textView.setText(prefix + leftTime.text);
                return;
            } else {
                // Bound to a different end time; return the old entry to the pool
                counterPool.recycle(counter);
            }
        }

        // The pool may hand back the entry just recycled, so both fields are overwritten before
        // use.
        counter = counterPool.obtain();
        counter.endTime = mEndTime;
        counter.prefix = prefix;
        countersByView.put(textView, counter);

        TimeLeft leftTime = timeLeftByEnd.get(mEndTime);

        if (leftTime == null) {
            long currTime = currentTime();

            leftTime = new TimeLeft();
            long  left =  mEndTime - currTime;
            leftTime.remainingMillis = (long) MathUtils.clampDouble(left, 1000L, left);

            // Locked because the timer thread iterates this map.
            synchronized (timeLeftByEnd) {
                timeLeftByEnd.put(mEndTime, leftTime);
            }
        } else {
            if (leftTime.text != null) {
                // restore the text if we have it set
                textView.setText(prefix + leftTime.text);
            }
        }
    }
    /**
     * Returns false and stores nothing when the end time is under a second away or its record is
     * already finished (-1). Otherwise the callback joins the shared record and later fires from
     * the timer thread.
     */
    public boolean registerCallback(long endTime, FinishCallback callback) {
        boolean result = false;

        HashMap<Long, TimeLeft> map = timeLeftByEnd;
        TimeLeft leftTime = map.get(endTime);

        if (leftTime == null) {
            long currTime = currentTime();

            leftTime = new TimeLeft();
            leftTime.remainingMillis =  endTime - currTime;

            // Example: an end time 800 ms ahead gives 800, below 1000, so false is returned and no
            // record is created.
            if (leftTime.remainingMillis  < 1000L) {
                // already finished; don't bother calling back
                return result;
            } else {
                leftTime.callbacks.add(callback);
            }

            map =timeLeftByEnd;
            synchronized (map) {
                timeLeftByEnd.put(endTime, leftTime);
            }
        } else {
            if (leftTime.remainingMillis < 1000L) {
                // already finished; don't bother calling back
                return result;
            } else {
                leftTime.callbacks.add(callback);
            }
        }

        result = true;

        return result;
    }

    public interface FinishCallback {
        void onFinish();
    }

    // Remembers the current day of the month
    public void refreshToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtils.currentTimeMillis());

        // Only the day-of-month is kept, not month or year, so the label helpers compare day
        // numbers alone.
        today = calendar.get(Calendar.DATE);
    }

    /**
     * Formats the start as 24-hour hours:minutes via %tR and appends a suffix. It adds the
     * next-day prefix when the start's day-of-month is above the cached one, e.g. today 14 and a
     * start on the 15th at 09:30.
     */
    public String formatStartLabel(long startDateMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startDateMillis);

        String label = String.format("%tR", startDateMillis);
        label += "开抢";
        int startDate = calendar.get(Calendar.DATE);
        if (startDate > today) {
            label = "明天" + label;
        }
        return label;
    }

    /**
     * True when the day-of-month equals the cached day, whatever the month or year.
     */
    public boolean isToday(long oppoTimemillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(oppoTimemillis);

        return calendar.get(Calendar.DATE) == today;
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds, dropping the remainder below one
     * second. Leading zero units are left out, but a unit stays once a larger one shows: 90061000
     * gives 1 day 1 hour 1 minute 1 second, 86405000 gives 1 day 0 hours 0 minutes 5 seconds, and
     * 59000 gives only 59 seconds.
     */
    private static String formatTime(long leftTime) {
        int day = (int)(leftTime / (1000L * 60 * 60 * 24));
        leftTime -= day * (1000L * 60 * 60 * 24);

        int hour = (int)(leftTime / (1000L * 60 * 60));
        leftTime -= hour * (1000L * 60 * 60);

        int min  = (int)(leftTime / (1000L * 60));
        leftTime -= min * (1000L * 60);

        int sec = (int)(leftTime / 1000);

        String mText = "";

        if (day > 0) {
            mText += day + "天";
        }

        if (hour > 0 || day > 0) {
            mText += hour + "小时";
        }
        if (min > 0 || day > 0 || hour > 0) {
            mText += min + "分";
        }
        mText += sec + "秒";

        return mText;
    }

    public long currentTime() {
        return DateUtils.currentTimeMillis();
    }

    /**
     * Also empties the static pool that other instances share.
     */
    public void clearAll() {
        countersByView.clear();
        timeLeftByEnd.clear();
        counterPool.clear();
    }

    /**
     * Drops the view's binding so later ticks leave its text alone; the TimeLeft record for that
     * end time stays in the map.
     */
    public void unbind(TextView textView) {
        CountdownEntry counter = countersByView.get(textView);
        if (counter != null) {
            // remove this view from the map
            countersByView.remove(textView);
            counterPool.onRecycle(counter);
        }
    }

    /**
     * Runs on the handler's thread; each view gets its own prefix plus the text shared by its end
     * time.
     */
    private void updateAllViews() {
        Set<Map.Entry<TextView,CountdownEntry>> set = countersByView.entrySet();
        for (Map.Entry<TextView, CountdownEntry> entry : set) {
            CountdownEntry counter = entry.getValue();

            TimeLeft leftTime =  timeLeftByEnd.get(counter.endTime);

            // As in bindCountdown, a countdown made after the tick has no text yet: it is set on
            // the next tick.
            if (leftTime.text != null) {
                entry.getKey().setText(counter.prefix + leftTime.text);
            }
        }
    }

    /**
     * The message contents are ignored, and returning true marks every message as handled.
     */
    @Override
    public boolean handleMessage(Message msg) {
        updateAllViews();
        return true;
    }
    /**
     * Per-view binding state, made only inside CountdownManager through the pool because the
     * constructor is private.
     */
    static final class CountdownEntry {
        public String prefix;
        public long endTime;

        private CountdownEntry() {}
    }


    /**
     * Countdown state for one end time: remainingMillis is -1 once finished, text is null until
     * the first tick after creation, and callbacks are cleared after they fire.
     */
    static final class TimeLeft {
        public long remainingMillis;
        public String text;
        public HashSet<FinishCallback> callbacks = new HashSet<>();

        private TimeLeft() {}
    }
}
