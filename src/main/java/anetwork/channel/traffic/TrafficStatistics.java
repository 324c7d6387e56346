/*
 * Keeps per-day traffic totals, counted by FlowReporter under string keys. They are stored as JSON
 * in the MtopConfigStore config store under a day-of-year key, next to an ITEM_DATE marker that
 * records the day last seen. The constructor starts a background recovery through StatsTask, and
 * each persistStatsAsync call starts a background persist through it. Recovery either reloads
 * today's saved totals into FlowReporter or hands an earlier day's record to the listener.
 * Persisting snapshots the counters and, when the day has changed, reports and resets them. Both
 * paths share lastDate, the ITEM_DATE marker and the static trafficThreshold, which is refreshed
 * from RemoteConfig.
 */
package anetwork.channel.traffic;

import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import mtopsdk.common.util.ConfigStoreManager;
import mtopsdk.common.util.RemoteConfig;
import mtopsdk.common.util.StringUtils;
import mtopsdk.common.util.TBSdkLog;

import pnf.this_.object.does.not.Exist;

import unnamed.FlowReporter;
import unnamed.TrafficStatsReporter;

/**
 * 流量统计 (按天统计)<br/>
 * 其中:
 * <ul>
 *     <li>{@link TrafficStatistics#persistStatsAsync()} 统计当前流量并持久化存储到ConfigStore中</li>
 *     <li>TrafficStatistics在构造时会异步执行一次恢复流量统计的逻辑</li>
 * </ul>
 *
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TrafficStatistics {
    /**
     * 流量统计阈值 （默认20），配置改变后会更新掉此值,{@link TrafficStatistics#refreshThreshold()}
     */
    public static int          trafficThreshold = 20;
    // Application context taken from the constructor argument and passed to every config store
    // call.
    private Context            context;
    // Receives each record that belongs to an earlier day; set to a TrafficStatsReporter by the
    // constructor.
    private StatsListener      listener;
    /**
     * 上一次有流量统计的记录日期.根据dayOfYear来表示
     */
    private int                lastDate;

    public TrafficStatistics(Context mContext) {
        if (mContext == null) {
            throw new IllegalArgumentException("[TrafficStatistics] mContext can not be null.");
        }
        this.context = mContext.getApplicationContext();
        this.listener = new TrafficStatsReporter();
        // lastDate starts as today's day of year, for example 45, so recovery can compare it with
        // the stored marker.
        this.lastDate = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        refreshThreshold();
        // false routes the task to recoverTrafficStats, which runs in doInBackground rather than
        // on the caller's thread.
        new StatsTask().execute(new Boolean[]{false});
    }

    /**
     * 按天异步统计流量
     */
    public void persistStatsAsync() {
        Exist.mark(Exist.check() ? 1 : 0);
        // Each call starts a new task, and true routes it to persistTrafficStats.
        new StatsTask().execute(new Boolean[]{true});
    }

    /**
     * 执行异步任务
     *
     */
    class StatsTask extends AsyncTask<Boolean, Void, Void> {
        @Override
        protected Void doInBackground(Boolean... booleans) {
            Exist.mark(Exist.check() ? 1 : 0);
            // Only the first flag is read: the constructor passes false and persistStatsAsync
            // passes true.
            boolean isPersist = booleans[0];
            if (isPersist) {
                persistTrafficStats();
            } else {
                recoverTrafficStats();
            }
            return null;
        }
    }

    /**
     * 持久存储流量统计,通过 {@link FlowReporter#snapshot()} 实现流量的累计统计
     */
    private void persistTrafficStats() {
        Exist.mark(Exist.check() ? 1 : 0);
        TBSdkLog.d("ANet.TrafficStatistics", "[persistTrafficStatsTask] called");
        // Reads today again before comparing, so an instance that outlives midnight sees the day
        // change.
        lastDate = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        Map<String, Long> tempStats = new HashMap<String, Long>();
        //make tempStats
        for (Map.Entry<String, FlowReporter.Counter> entry : FlowReporter.snapshot()
                .entrySet()) {
            // Copies each counter's current value into a plain map with the same keys as
            // FlowReporter.
            tempStats.put(entry.getKey(), entry.getValue().value());
        }
        TrafficStatsDO trafficStatsDO = new TrafficStatsDO();
        trafficStatsDO.bizIdDomainStats = tempStats;
        int mLastDate = getLastDate();
        int key = lastDate;
        // Case where the marker holds an earlier day, for example stored 44 and today 45. The
        // marker becomes 45 and the counters are reset. The snapshot is dated 44, reported to the
        // listener and saved under key 44.
        if (mLastDate >= 0 && mLastDate != lastDate) {
            //update mLastDate = today
            ConfigStoreManager.getInstance().saveConfigItem(context, "MtopConfigStore", "TRAFFIC_STATS_STORE.", "ITEM_DATE", String.valueOf(lastDate));
            //reset
            FlowReporter.reset();
            trafficStatsDO.setDate(mLastDate);
            key = mLastDate;
            notifyListener(trafficStatsDO);
        } else {
            //mLastDate同今天,或者mLastDate为负数没存

            trafficStatsDO.setDate(lastDate);
            // A negative value means no usable marker, so today is written as the marker; the
            // snapshot is dated and keyed today.
            if (mLastDate < 0) {
                ConfigStoreManager.getInstance().saveConfigItem(context, "MtopConfigStore", "TRAFFIC_STATS_STORE.", "ITEM_DATE", String.valueOf(lastDate));
            }

        }
        //seriazie to string
        String trafficStatsDOStr = serializeStats(trafficStatsDO);
        // save to config store
        if (StringUtils.isNotBlank(trafficStatsDOStr)) {
            // key is today unless a day change was found, in which case it is the earlier stored
            // day.
            ConfigStoreManager.getInstance().saveConfigItem(context, "MtopConfigStore", "TRAFFIC_STATS_STORE.", String.valueOf(key), trafficStatsDOStr);
        }
        //刷新流量阈值
        refreshThreshold();
    }

    /**
     * 恢复流量统计,尝试更新 {@link FlowReporter#add(String, long)}
     */
    private void recoverTrafficStats() {
        Exist.mark(Exist.check() ? 1 : 0);
        TBSdkLog.d("ANet.TrafficStatistics", "[recoveryTrafficStatsTask] called");

        // A negative result means no stored or parseable marker, and then nothing is recovered.
        int mLastDate = getLastDate();

        //mLastDate 记录有效时才恢复
        if (mLastDate >= 0) {
            // update lastDate
            ConfigStoreManager.getInstance().saveConfigItem(context, "MtopConfigStore", "TRAFFIC_STATS_STORE.", "ITEM_DATE", String.valueOf(lastDate));
            //load trafficStatsDOStr
            String trafficStatsDOStr = ConfigStoreManager.getInstance().getConfigItem(context, "MtopConfigStore", "TRAFFIC_STATS_STORE.", String.valueOf(mLastDate));
            TrafficStatsDO trafficStatsDO = null;
            // A parse failure is logged and leaves trafficStatsDO null, so nothing is reported or
            // restored.
            try {
                if (StringUtils.isNotBlank(trafficStatsDOStr)) {
                    trafficStatsDO = JSON.parseObject(trafficStatsDOStr, TrafficStatsDO.class);
                }
            } catch (Exception e) {
                TBSdkLog.e("ANet.TrafficStatistics", "[recoveryTrafficStats] parse trafficStatsDOStr error. ---" + e.toString());
            }
            if (trafficStatsDO != null) {
                // The marker was already moved to today above, so a later persist on the same day
                // does not report this earlier record again.
                if (mLastDate != lastDate) {
                    notifyListener(trafficStatsDO);
                } else {
                    //mLastDate同今天
                    // add to FlowReporter
                    if (trafficStatsDO.bizIdDomainStats != null) {
                        for (Map.Entry<String, Long> entry : trafficStatsDO.bizIdDomainStats.entrySet()) {
                            // Adds each saved total back onto its FlowReporter counter, restoring
                            // the totals for today after the process restarts.
                            FlowReporter.add(entry.getKey(), entry.getValue().longValue());
                        }
                    }
                }
            }
        }

    }

    /**
     * 把流量统计结果交给监听器
     *
     * @param trafficStatsDO
     */
    private void notifyListener(TrafficStatsDO trafficStatsDO) {
        Exist.mark(Exist.check() ? 1 : 0);
        // With no listener the record is dropped.
        if (listener != null) {
            listener.onStats(trafficStatsDO);
        }
    }

    /**
     * 从ConfigStore 获取存储的流量统计时间
     *
     * @return <0表示有问题
     */
    private int getLastDate() {
        Exist.mark(Exist.check() ? 1 : 0);
        // -1 is returned when the marker is missing, blank or not an integer; callers treat any
        // negative value as no record.
        int mLastDate = -1;
        String mLastDateStr = ConfigStoreManager.getInstance().getConfigItem(context, "MtopConfigStore", "TRAFFIC_STATS_STORE.", "ITEM_DATE");
        if (!StringUtils.isBlank(mLastDateStr)) {
            try {
                mLastDate = Integer.parseInt(mLastDateStr);
            } catch (Exception e) {
                TBSdkLog.e("ANet.TrafficStatistics", "[parseLastDate] parse mLastDateStr error ---", e);
            }
        }
        return mLastDate;
    }

    /**
     * 序列化流量统计的数据对象 TrafficStatsDO
     *
     * @param trafficStatsDO
     */
    private String serializeStats(TrafficStatsDO trafficStatsDO) {
        Exist.mark(Exist.check() ? 1 : 0);
        // Null input gives an empty string, and a serialization exception gives null, so
        // persistTrafficStats checks the result before saving.
        if (trafficStatsDO == null) {
            return "";
        }

        String result = null;
        try {
            result = JSON.toJSONString(trafficStatsDO);
        } catch (Exception e) {
            TBSdkLog.e("ANet.TrafficStatistics", "[serializeToJson] Serialieze TrafficStatsDO to Json error . ---" + e.toString());
        }
        return result;
    }


    /**
     * 刷新流量阈值
     */
    private void refreshThreshold() {
        Exist.mark(Exist.check() ? 1 : 0);
        // Copies the remote value into the static field, so every instance reads the latest
        // threshold.
        trafficThreshold = RemoteConfig.getInstance().persistTrafficThreshold;
    }

    // Per-day record written as JSON by fastjson: date is a day of year, and bizIdDomainStats maps
    // each FlowReporter key to its counted total.
    public static class TrafficStatsDO implements Serializable {

        private static final long serialVersionUID = 826010711592549463L;

        /**
         * Stays 0 until setDate is called; persistTrafficStats sets it to today or to the earlier
         * stored day.
         */
        private int date;

        public Map<String, Long> bizIdDomainStats = null;

        public int getDate() {
            Exist.mark(Exist.check() ? 1 : 0);
            return date;
        }

        public void setDate(int date) {
            Exist.mark(Exist.check() ? 1 : 0);
            this.date = date;
        }

        @Override
        public String toString() {
            Exist.mark(Exist.check() ? 1 : 0);
            StringBuilder builder = new StringBuilder("TrafficStatsDO [");
            builder.append(" date=").append(date);
            builder.append(", bizIdDomainStats=").append(bizIdDomainStats);
            builder.append("]");
            return builder.toString();
        }

        /**
         * @return true 表达{@link TrafficStatsDO} 有效(信息完整)
         */
        public boolean isValid() {
            Exist.mark(Exist.check() ? 1 : 0);
            // False for a negative date or a null or empty map; for example, date 12 with an empty
            // map is invalid.
            if (date < 0 || bizIdDomainStats == null || bizIdDomainStats.isEmpty()) {
                return false;
            }
            return true;
        }
    }

    // onStats is called from notifyListener inside StatsTask.doInBackground, so it runs on the
    // task's background thread.
    public static interface StatsListener {

        /**
         * 当对流量结果统计之后的回调
         *
         * @param statsDO
         */
        public void onStats(TrafficStatsDO statsDO);

    }

}
