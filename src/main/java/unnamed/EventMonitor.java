/*
 * Counts successes and failures per event id and per module/point pair in nested HashMaps, guarded
 * by the object's lock. Entries are created on the first commit and never removed, so the sizes
 * only grow.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects monitor records per event id and monitor point.
 */
class EventMonitor {

    private final Map<Integer, Map<String, EventRecord>> events = new HashMap<Integer, Map<String, EventRecord>>();

    /**
     * Returns the inner map itself, not a copy, or null for an id that was never committed.
     */
    synchronized Map<String, EventRecord> getEventMap(int eventId) {
        return events.get(eventId);
    }

    /**
     * Callers already hold the lock; this creates the inner map and the record on first use.
     */
    private EventRecord record(int eventId, String module, String monitorPoint) {
        Map<String, EventRecord> map = events.get(eventId);
        if (map == null) {
            map = new HashMap<String, EventRecord>();
            events.put(eventId, map);
        }
        // The key joins module and point with '/', e.g. home and load give "home/load", and a null
        // module gives "null/load".
        String key = module + "/" + monitorPoint;
        EventRecord record = map.get(key);
        if (record == null) {
            record = new EventRecord(module, monitorPoint);
            map.put(key, record);
        }
        return record;
    }

    synchronized void commitSuccess(int eventId, String module, String monitorPoint) {
        record(eventId, module, monitorPoint).successCount++;
    }

    synchronized void commitFail(int eventId, String module, String monitorPoint, String errorCode, String errorMsg) {
        EventRecord record = record(eventId, module, monitorPoint);
        // Keeps only the last code and message; earlier ones are overwritten.
        record.failCount++;
        record.lastErrorCode = errorCode;
        record.lastErrorMsg = errorMsg;
    }

    /**
     * 0 for an unknown id, otherwise the number of distinct module/point keys.
     */
    synchronized Integer getAlarmEventSize(int eventId) {
        Map<String, EventRecord> map = events.get(eventId);
        return map == null ? 0 : map.size();
    }
}
