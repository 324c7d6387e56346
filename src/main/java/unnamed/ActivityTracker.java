/*
 * Contract for recording events and page visits against an Activity, each carrying string fields
 * or a map of serializable parameters.
 */
package unnamed;

import android.app.Activity;

import java.io.Serializable;
import java.util.Map;

public interface ActivityTracker {
	void trackEvent(Activity activity, String category, String action, String l, String value, String extra);

	void trackPage(Activity activity, String pageName, Map<String, Serializable> param);

	void trackEventWithParams(Activity activity, String action, String pageName, Map<String, Serializable> param);

}
