/*
 * Mutable counters for one module/point key, filled by EventMonitor and rendered by toString for
 * upload.
 */
package unnamed;

/**
 * Counts of one monitor point (page and point) of the app monitor: successes and failures, with
 * the last failure's code and message.
 */
public class EventRecord {
    public final String module;
    public final String monitorPoint;
    public int successCount;
    public int failCount;
    public String lastErrorCode;
    public String lastErrorMsg;

    public EventRecord(String module, String monitorPoint) {
        this.module = module;
        this.monitorPoint = monitorPoint;
    }

    @Override
    public String toString() {
        // The last-error part appears only once a code has been set, e.g. "home/load ok=3 fail=1
        // last=E1 msg".
        return module + "/" + monitorPoint + " ok=" + successCount + " fail=" + failCount
                + (lastErrorCode == null ? "" : " last=" + lastErrorCode + " " + lastErrorMsg);
    }
}
