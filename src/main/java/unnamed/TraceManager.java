/*
 * Process-wide singleton holding the tracing switch, the host filter and the collected records;
 * any thread may touch them, hence the volatile flag and the synchronized lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import anetwork.channel.trace.TraceRecord;

/**
 * Request tracing (a debugging aid, off by default): when enabled, requests to the matched hosts
 * (all hosts when none are set) are recorded and the finished records kept here.
 */
public class TraceManager {
    private static final TraceManager INSTANCE = new TraceManager();
    private volatile boolean enabled;
    private final List<String> hosts = Collections.synchronizedList(new ArrayList<String>());
    private final List<TraceRecord> records = Collections.synchronizedList(new ArrayList<TraceRecord>());

    public static TraceManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void addHost(String host) {
        if (host != null) {
            hosts.add(host);
        }
    }

    public boolean isHostMatched(String host) {
        // An empty host list matches every host, null included; otherwise matching is exact string
        // equality.
        return hosts.isEmpty() || (host != null && hosts.contains(host));
    }

    public void addRecord(TraceRecord record) {
        if (record != null) {
            records.add(record);
        }
    }

    public List<TraceRecord> getRecords() {
        // Copying iterates the list, which a synchronized list guards only while the caller holds
        // its lock; callers get a snapshot they can read freely.
        synchronized (records) {
            return new ArrayList<TraceRecord>(records);
        }
    }
}
