package unnamed;

/**
 * A listener for location fixes under the map SDK's name; the same as LocationUpdateListener,
 * which the location client takes.
 */
public interface AMapLocationListener extends LocationUpdateListener {
}
