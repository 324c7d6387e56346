/*
 * Registers one listener with the shared statistics dispatcher, and that listener writes each
 * finished request's url and statistics to the debug log. The initialized flag, read and set under
 * the class lock, turns repeat calls into no-ops, so the listener is added at most once.
 */
package unnamed;

import android.content.Context;

import anetwork.channel.statist.StatisticData;

/**
 * Sets up the network statistics once: finished requests' statistics are written to the log
 * (analytics stand-in) through StatsDispatcher.
 */
public class StatisticsInitializer {
    private static boolean initialized;

    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        StatsDispatcher.getInstance().addListener(new StatsDispatcher.StatsListener() {
            @Override
            public void onStats(String url, StatisticData data) {
                // Checked for each event, so turning logging on later starts the output without
                // registering again.
                if (ALog.isLogEnabled()) {
                    ALog.debug("request stats", null, "url", url, "stat", data);
                }
            }
        });
    }
}
