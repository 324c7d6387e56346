/*
 * Receives one page report: business type, page name, session and cache flags, and two parameter
 * maps.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;

public interface ReportListener {

	void onReport(String bizType, String pageName, boolean popSession, boolean fromCache, Map<String, Serializable> commonParams, Map<String, Serializable> referParams);

}
