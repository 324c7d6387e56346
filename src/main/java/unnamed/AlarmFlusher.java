/*
 * Periodically uploads the records collected for one event id. Each instance is a Runnable that
 * flushes its event and then reposts itself on the shared static Handler, but only while it is
 * still a value in the static flushers map. flushAlarmEvent reads the event's record map from the
 * shared monitor and passes its values to EventUploader when there are any.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class AlarmFlusher implements Runnable {
    private              int                      interval;
    private static       EventMonitor             monitor;
    private static       Handler                  handler;
    public static        boolean                  alarmEnabled = false;
    private static       Map<Integer, AlarmFlusher> flushers     = new ConcurrentHashMap<>();
    private              int                      eventId;

    @Override
    public void run() {
        Log.v("AppMonitor", "statistics alarmEvent");
        AlarmFlusher.flushAlarmEvent(this.eventId);
        // Removing an instance from flushers ends its loop: the run already underway still flushes
        // once, but it does not schedule another.
        if (flushers.containsValue(this)) {
            handler.postDelayed(this, interval);
        }
    }

    static void flushAlarmEvent(int eventId) {
        Map<String, EventRecord> eventMap = AlarmFlusher.monitor.getEventMap(eventId);
        Log.v("AppMonitor", "eventId: " + eventId + " event size:" + (eventMap != null ? eventMap.size() : 0));
        if (eventMap != null && !eventMap.isEmpty()) {
            // The values are copied into a new list before upload; a null or empty map uploads
            // nothing.
            EventUploader.upload(new ArrayList(eventMap.values()));
        }
    }
}
