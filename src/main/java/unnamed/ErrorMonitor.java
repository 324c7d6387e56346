/*
 * Single callback with the failing page's URL, error code and description.
 */
package unnamed;

/** Told of each page that fails to load (MonitorRegistry holds the one in use). */
public interface ErrorMonitor {

	void onPageError(String url, int errorCode, String description);
}
