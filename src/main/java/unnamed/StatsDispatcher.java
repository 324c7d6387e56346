/*
 * Passes request statistics to listeners held in a copy-on-write list, through one shared
 * instance. dispatch iterates a snapshot, so a listener may add or remove listeners during
 * delivery without disturbing that round.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import anetwork.channel.statist.StatisticData;

/**
 * Hands each finished request's statistics to the registered listeners.
 */
public class StatsDispatcher {
    public interface StatsListener {
        void onStats(String url, StatisticData data);
    }

    private static final StatsDispatcher INSTANCE = new StatsDispatcher();
    private final List<StatsListener> listeners = new CopyOnWriteArrayList<StatsListener>();

    public static StatsDispatcher getInstance() {
        return INSTANCE;
    }

    public void addListener(StatsListener listener) {
        // Null is refused, so dispatch never calls through null; a duplicate is kept and is called
        // once per registration.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(StatsListener listener) {
        // Removes one registration; a listener that is not registered is ignored.
        listeners.remove(listener);
    }

    public void dispatch(String url, StatisticData data) {
        // Listeners run in registration order on the dispatching thread; one that throws stops the
        // rest for this event.
        for (StatsListener l : listeners) {
            l.onStats(url, data);
        }
    }
}
