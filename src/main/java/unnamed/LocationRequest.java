/*
 * An immutable record. The constructor forces interval to -1 whenever once is true, so (5000, 10,
 * l, "gps", true) stores interval -1, not 5000.
 */
package unnamed;

/**
 * One listener's request for fixes: from which provider, how often (interval in ms; -1 for a
 * one-shot request, which ends after its first fix) and after how much movement (m).
 */
public class LocationRequest {
    public final long interval;
    public final float minDistance;
    public final LocationUpdateListener listener;
    public final String provider;
    public final boolean once;

    public LocationRequest(long minTime, float minDistance, LocationUpdateListener listener, String provider, boolean once) {
        this.interval = once ? -1 : minTime;
        this.minDistance = minDistance;
        this.listener = listener;
        this.provider = provider;
        this.once = once;
    }
}
