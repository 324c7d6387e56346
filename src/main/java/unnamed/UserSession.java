/*
 * Static, mutable state shared process-wide; uid starts empty and eventTypes is a plain HashMap
 * keyed by type.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The calendar's user: whose rows the schedule table reads and writes, and the event types with
 * their labels ({label, colour, "true" when deletable}).
 */
public class UserSession {
	public static String uid = "";
	public static final Map<String, String[]> eventTypes = new HashMap<String, String[]>();
}
