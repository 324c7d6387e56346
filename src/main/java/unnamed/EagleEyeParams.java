/*
 * Static holder of trace parameters in a concurrent map, with checks that delegate to
 * TraceManager's enabled flag and its host matching. finishTrace hands a record to TraceManager
 * only when the record's own isMatchHost is set.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import anetwork.channel.trace.TraceRecord;

/**
 * The tracing parameters added to requests for the traced hosts while tracing is on, and the
 * test for whether a request is being traced.
 */
public class EagleEyeParams {
    /**
     * Concurrent, so putParam and readers on other threads do not clash; getParams returns this
     * live map, not a copy.
     */
    private static final Map<String, String> PARAMS = new ConcurrentHashMap<String, String>();

    public static void putParam(String key, String value) {
        // Null keys or values are dropped silently, since ConcurrentHashMap would throw on them.
        if (key != null && value != null) {
            PARAMS.put(key, value);
        }
    }

    public static Map<String, String> getParams() {
        return PARAMS;
    }

    public static boolean isTargetHost(String host) {
        return TraceManager.getInstance().isEnabled() && TraceManager.getInstance().isHostMatched(host);
    }

    /**
     * Checks only that the record exists and that tracing is on, not whether the record's host
     * matches.
     */
    public static boolean isTracing(TraceRecord record) {
        return record != null && TraceManager.getInstance().isEnabled();
    }

    /** Keeps a finished trace when its host matched. */
    public static void finishTrace(TraceRecord record) {
        if (record != null && record.isMatchHost) {
            TraceManager.getInstance().addRecord(record);
        }
    }
}
