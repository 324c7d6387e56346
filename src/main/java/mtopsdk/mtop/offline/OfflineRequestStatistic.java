/*
 * Counts API requests and offline-path events for the current day in memory, saves them to
 * SharedPreferences and, once the day of the year changes, reports them as one event through
 * ExceptionReporter and starts again from zero. The lazily loaded holder restores the saved counts
 * on the first getInstance call and reports straight away if they belong to an earlier day. The
 * four synchronized counter methods share one lock and call trackEvent, which saves or reports
 * each time the sum of total and offline counts reaches a multiple of ten.
 */
package mtopsdk.mtop.offline;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import mtopsdk.common.util.TBSdkLog;
import mtopsdk.mtop.global.SDKConfig;

import unnamed.ExceptionReporter;

public class OfflineRequestStatistic {

    public static final String PAGE_NAME = "Page_OfflineOp";
    public static final int EVENT_ID = 65151;

    public static final String OFFLINE_REQUEST_STATISTIC = "offlineRequest_statistic";//统计的sharedPreferences name
    public static final String TOTAL_OP_COUNT = "totalOpCount";
    public static final String OFFLINE_OP_COUNT = "offlineOpCount";
    public static final String SEND_FAIL_COUNT = "sendFailCount";//离线请求发送失败数
    public static final String OP_ENQUEUE_FAIL_COUNT = "opEnqueueFailCount";//离线请求放入队列失败数
    public static final String STATISTIC_DATE = "statisticDate";//统计的日期（一年中的第几天）

    public static final String TAG = "mtopsdk.OfflineRequestStatistic";

    private int totalOpCount = 0;//总的接口请求次数
    private int offlineOpCount = 0;//进入离线请求的次数
    private int sendFailCount = 0;//离线请求发送失败数
    private int opEnqueueFailCount = 0;//离线请求进入队列失败数
    /**
     * Holds only the day of the year, and checks compare it for inequality alone, so the same day
     * in a later year is not seen as a new day.
     */
    private int statisticDate = 0;//统计日期（一年中的第几天）


    /**
     * Initialized on the first getInstance call; any Throwable is logged and swallowed, so the
     * instance stays usable with whatever counts were loaded.
     */
    static class holder {
        public static OfflineRequestStatistic instance = new OfflineRequestStatistic();

        static {
            try {
                instance.recoverFromSharedPreferences();
                if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
                    Log.d(TAG, instance.toString());
                }
                if (instance.checkNeedUTCommit()) {
                    instance.performUTCommit();
                }
            } catch (Throwable e) {
                TBSdkLog.e(TAG, "static initialize failed.", e);
            }
        }

        private holder() {
        }
    }

    private OfflineRequestStatistic() {

    }

    public static OfflineRequestStatistic getInstance() {
        return holder.instance;
    }

    /**
     * Each counter method runs under the instance lock, so trackEvent and everything it calls runs
     * under that lock too.
     */
    public synchronized void onTotalOpCount() {
        ++totalOpCount;
        Log.d(TAG, "onTotalOpCount:" + totalOpCount);
        trackEvent();
    }

    public synchronized void onOfflineOpCount() {
        ++offlineOpCount;
        Log.d(TAG, "onOfflineOpCount:" + offlineOpCount);
        trackEvent();
    }

    public synchronized void onSendFailCount() {
        ++sendFailCount;
        Log.d(TAG, "onSendFailCount:" + sendFailCount);
        trackEvent();
    }

    public synchronized void onOpEnqueueFailCount() {
        ++opEnqueueFailCount;
        Log.d(TAG, "onOpEnqueueFailCount:" + opEnqueueFailCount);
        trackEvent();
    }


    /**
     * Only the total and offline counts decide the trigger, so the two failure counters never move
     * it; if the sum already sits at a multiple of ten, each failure increment saves again.
     * Example: total 7 and offline 3 give 10, so it saves or reports, while sums 11 to 19 stay in
     * memory only.
     */
    private void trackEvent() {
        int totalCount = totalOpCount + offlineOpCount;
        if (totalCount % 10 == 0) {
            if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
                Log.d(TAG, toString());
            }
            // A new day reports and resets, and the reset values are stored right away.
            if (checkNeedUTCommit()) {
                performUTCommit();
            } else {
                persistToSharedPreferences();
            }
        }
    }

    private void persistToSharedPreferences() {
        try {
            TBSdkLog.d(TAG, "persistToSharedPreferences");
            SharedPreferences sharedPreferences = SDKConfig.getInstance().getGlobalContext().getSharedPreferences(OFFLINE_REQUEST_STATISTIC,
                    Context.MODE_PRIVATE);


            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(TOTAL_OP_COUNT, totalOpCount);
            editor.putInt(OFFLINE_OP_COUNT, offlineOpCount);
            editor.putInt(SEND_FAIL_COUNT, sendFailCount);
            editor.putInt(OP_ENQUEUE_FAIL_COUNT, opEnqueueFailCount);
            editor.putInt(STATISTIC_DATE, statisticDate);
            // apply writes to disk asynchronously on API 9 and later, and commit writes
            // synchronously on older releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
                editor.apply();
            else
                editor.commit();


        } catch (Exception e) {
            TBSdkLog.e(TAG, "persist to sharedPreferences failed.", e);
        }
    }

    private void recoverFromSharedPreferences() {
        try {
            SharedPreferences preferences = SDKConfig.getInstance().getGlobalContext().getSharedPreferences(OFFLINE_REQUEST_STATISTIC, Context.MODE_PRIVATE);
            totalOpCount = preferences.getInt(TOTAL_OP_COUNT, 0);
            offlineOpCount = preferences.getInt(OFFLINE_OP_COUNT, 0);
            sendFailCount = preferences.getInt(SEND_FAIL_COUNT, 0);
            opEnqueueFailCount = preferences.getInt(OP_ENQUEUE_FAIL_COUNT, 0);
            // With no saved date, today's date is the default, so a first run does not report
            // empty counts at once.
            statisticDate = preferences.getInt(STATISTIC_DATE, Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        } catch (Exception e) {
            TBSdkLog.e(TAG, "recover from sharedPreferences failed.", e);
        }
    }

    private boolean checkNeedUTCommit() {
        return statisticDate != Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    private void performUTCommit() {
        TBSdkLog.d(TAG, "performUTCommit");
        Map<String, String> dim = new HashMap<String, String>();
        dim.put(TOTAL_OP_COUNT, String.valueOf(totalOpCount));
        dim.put(SEND_FAIL_COUNT, String.valueOf(sendFailCount));
        dim.put(OP_ENQUEUE_FAIL_COUNT, String.valueOf(opEnqueueFailCount));
        // The offline count goes as the fourth argument, and the other three counts go in the
        // dimension map.
        ExceptionReporter
                .commitEvent(PAGE_NAME, EVENT_ID, "offlineOp", String.valueOf(offlineOpCount), null, dim);
        // Resetting before saving stores zeros with today's date; otherwise a restart would load
        // the reported counts with the old date and report them again.
        resetStatisticCount();
        persistToSharedPreferences();
    }

    private void resetStatisticCount() {
        totalOpCount = 0;
        offlineOpCount = 0;
        sendFailCount = 0;
        opEnqueueFailCount = 0;
        statisticDate = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public String toString() {
        // Used only for the debug log lines.
        StringBuilder sb = new StringBuilder(128);
        sb.append("[OfflineRequestStatistic]: ").append(TOTAL_OP_COUNT).append(":").append(totalOpCount).append(" ")
                .append(OFFLINE_OP_COUNT).append(":").append(offlineOpCount).append(" ")
                .append(SEND_FAIL_COUNT).append(":").append(sendFailCount).append(" ")
                .append(OP_ENQUEUE_FAIL_COUNT).append(":").append(opEnqueueFailCount).append(" ")
                .append(STATISTIC_DATE).append(":").append(statisticDate);
        return sb.toString();
    }
}
