/*
 * Listener that serialises each stats object to JSON with fastjson and logs it at info level under
 * the tag "NetTraffic".
 */
package unnamed;

import android.util.Log;

import anetwork.channel.traffic.TrafficStatistics;

/**
 * Receives each day's saved traffic totals; the analytics upload is a stand-in that writes them to
 * the log.
 */
public class TrafficStatsReporter implements TrafficStatistics.StatsListener {
    @Override
    public void onStats(TrafficStatistics.TrafficStatsDO statsDO) {
        Log.i("NetTraffic", "traffic stats " + com.alibaba.fastjson.JSON.toJSONString(statsDO));
    }
}
