/*
 * Records success and failure commits for alarm event 65501 through a shared EventMonitor, and
 * flushes that event's records early once its alarm count passes a threshold. The static block
 * registers three alarm ids and switches each one on in eventSwitches. Commits do nothing unless
 * the enabled flag is true. Every throwable inside a commit is swallowed, so a failed switch
 * lookup or monitor call never reaches the caller.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AppMonitor2 {
    private static       EventMonitor        monitor;
    /**
     * Per-event on/off switches; a missing entry would make the Boolean unboxing in the commit
     * methods throw, which their catch absorbs.
     */
    private static volatile Map<Integer, Boolean> eventSwitches = new HashMap<>();
    private static volatile boolean enabled = false;

    public static final Set<Integer> alarmEventIds = new HashSet<>();

    static {
        // 注册alarm事件
        alarmEventIds.add(65501);
        alarmEventIds.add(65502);
        alarmEventIds.add(65133);

        // Every registered alarm id starts switched on.
        for (Integer eventId : alarmEventIds) {
            eventSwitches.put(eventId, true);
        }
    }

    public static class AlarmThresholds {
        private static final Integer TRIGGER_UPLOAD_COUNT = 30;
    }

    public static class CommitMonitor {
        /**
         * Alarm count above which a commit forces an immediate flush; with 10, the flush runs on
         * any commit that leaves the count at 11 or more.
         */
        private static final Integer TRIGGER_ALARM_COUNT = 10;

        public static void commitSuccess(String module, String monitorPoint) {
            try {
                if (enabled) {
                    Log.d("AppMonitor", "commitSuccess " + "page: " + module + " monitorPoint: " + monitorPoint);
                    if (AppMonitor2.eventSwitches.get(65501)) {
                        Log.v("AppMonitor",
                                  "commitSuccess " + "page:" +
                                  module + " monitorPoint:" + monitorPoint);
                        AppMonitor2.monitor.commitSuccess(65501, module, monitorPoint);
                        // Read after the commit, so the record just added counts toward the
                        // threshold.
                        Integer alarmEventSize = AppMonitor2.monitor.getAlarmEventSize(65501);
                        if (alarmEventSize > TRIGGER_ALARM_COUNT) {
                            Log.v("AppMonitor", "alarm event size > TRIGGER_ALARM_COUNT");
                            // Calls the flush directly rather than waiting for the periodic
                            // AlarmFlusher run.
                            AlarmFlusher.flushAlarmEvent(65501);
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }

        /**
         * Follows the same flow as commitSuccess but records a failure with its error code and
         * message, and it logs before checking the switch.
         */
        public static void commitFail(String module, String monitorPoint, String errorCode,
                                      String errorMsg) {
            try {
                if (enabled) {
                    Log.d("AppMonitor",
                              "commitFail " + "page: " + module + " monitorPoint: " +
                              monitorPoint + " errorCode: " + errorCode + " errorMsg: " + errorMsg);
                    if (AppMonitor2.eventSwitches.get(65501)) {
                        AppMonitor2.monitor.commitFail(65501, module, monitorPoint, errorCode,
                                errorMsg);
                        Integer alarmEventSize = AppMonitor2.monitor.getAlarmEventSize(65501);
                        if (alarmEventSize > TRIGGER_ALARM_COUNT) {
                            Log.v("AppMonitor", "alarm event size > TRIGGER_UPLOAD_COUNT");
                            AlarmFlusher.flushAlarmEvent(65501);
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }

    }
}
