// Stand-in for the outside map SDK's location listener (obfuscated name in this app), part of the
// location device host: a listener for location fixes, the same as LocationUpdateListener, which
// the location client takes.
package unnamed;

public interface AMapLocationListener extends LocationUpdateListener {
}
