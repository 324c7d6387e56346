/*
 * Builds a fresh handler for an event type by looking up its class in EventHandlerRegistry and
 * calling its no-argument constructor through reflection.
 */
package unnamed;

public class EventHandlerFactory {

	/**
	 * 创建一个新eventhandler
	 */
	public static EventHandler create(String eventType) {
		if (eventType == null) {
			return null;
		}
		EventHandler result = null;
		Class<? extends EventHandler> clazzEvent = EventHandlerRegistry.lookupClass(eventType);

		if (clazzEvent != null) {
			try {
				result = clazzEvent.newInstance();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}

		// Null for a null or unregistered type; an InstantiationException or
		// IllegalAccessException is printed and also gives null.
		return result;
	}
}
