/*
 * Implements both monitor interfaces in one class, so one registered object receives every page,
 * timing and error callback. Each callback writes a single info line under the WVMonitor tag. The
 * line holds the URL or domain, the event label and the time or error details the callback was
 * given.
 */
package unnamed;

import android.util.Log;

import java.util.Map;

/**
 * The web monitor MonitorInitializer registers for both page performance and page errors: each
 * event is written to the log (the analytics stand-in), one line per event.
 */
public class CompositeMonitor implements PerformanceMonitor, ErrorMonitor {

	private static final String TAG = "WVMonitor";

	@Override
	public void onPageEvent(String domain, int service, int main, String needPackageApps, Map<String, String> extraParams,
			PerformanceRecord performanceRecord) {
		// service and main are printed as service/main, followed by the package-app list and the
		// extra parameters.
		Log.i(TAG, "page event " + domain + " " + service + "/" + main + " packageApps=" + needPackageApps + " " + extraParams);
	}

	@Override
	public void onPageEventWithTiming(String domain, int service, int main, Map<String, String> extraParams,
			PerformanceRecord performanceRecord, long endTime) {
		// Differs from onPageEvent by logging endTime instead of the package-app list.
		Log.i(TAG, "page event " + domain + " " + service + "/" + main + " end=" + endTime + " " + extraParams);
	}

	@Override
	public void onStart(String multiUrl, long startTime) {
		Log.i(TAG, "start " + multiUrl + " " + startTime);
	}

	@Override
	public void onMetric(String multiUrl, String metricName, long endTime) {
		// Metric lines start with the metric name rather than a fixed label.
		Log.i(TAG, metricName + " " + multiUrl + " " + endTime);
	}

	@Override
	public void onFirstPaint(String multiUrl, long endTime) {
		Log.i(TAG, "first paint " + multiUrl + " " + endTime);
	}

	@Override
	public void onFirstContentPaint(String multiUrl, long endTime) {
		Log.i(TAG, "first content paint " + multiUrl + " " + endTime);
	}

	@Override
	public void onLoadFinished(String multiUrl, long endTime) {
		Log.i(TAG, "finished " + multiUrl + " " + endTime);
	}

	@Override
	public void onResourceLoaded(String multiUrl, long endTime) {
		Log.i(TAG, "resource " + multiUrl + " " + endTime);
	}

	@Override
	public void onPageError(String multiUrl, long endTime) {
		// This onPageError takes an end time, while the overload below takes an error code and
		// text; both lines start with "page error".
		Log.i(TAG, "page error " + multiUrl + " " + endTime);
	}

	@Override
	public void onPageClosed(String multiUrl, long endTime) {
		Log.i(TAG, "closed " + multiUrl + " " + endTime);
	}

	@Override
	public void onPageError(String url, int errorCode, String description) {
		Log.i(TAG, "page error " + url + " code=" + errorCode + " " + description);
	}
}
