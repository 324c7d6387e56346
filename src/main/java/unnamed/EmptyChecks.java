/*
 * Null-tolerant emptiness tests: each returns true for null, and also for a zero-length string, an
 * empty map or an empty list.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class EmptyChecks {
	public static boolean isEmptyString(String val) {
		return val == null || val.length() == 0;
	}

	@SuppressWarnings("rawtypes")
	public static boolean isEmptyMap(Map map) {
		return map == null || map.isEmpty();
	}

	@SuppressWarnings("rawtypes")
	public static boolean isEmptyList(List list) {
		return list == null || list.isEmpty();
	}

}
