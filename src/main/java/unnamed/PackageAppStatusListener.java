/*
 * Four callbacks, one per app or screen state, each taking a flag that says whether that state is
 * turned on.
 */
package unnamed;

/**
 * Listener for the state of offline page packages (PackageAppHolder): on each page start
 * (PackageAppPlugin) it is told which states the page's package manifest turns on.
 */
public interface PackageAppStatusListener {

	void onAppForeground(boolean on);

	void onAppBackground(boolean on);

	void onScreenOn(boolean on);

	void onScreenOff(boolean on);
}
