/*
 * Maps event type names to handler classes in a static map that starts empty; lookups go through
 * the Registry base helper together with all WeAppEventType values.
 */
package unnamed;

import com.taobao.weapp.event.WeAppEventType;

import java.util.HashMap;
import java.util.Map;

/**
 * 辞典式
 */
public class EventHandlerRegistry extends Registry {

	/**
	 * 储存所有eventtype和handler映射
	 */
	protected static Map<String, Class<? extends EventHandler>> handlerClasses;

	static {
		handlerClasses = new HashMap<String, Class<? extends EventHandler>>();
	}

	public static Class<? extends EventHandler> lookupClass(String eventType) {
		return get(handlerClasses, eventType, WeAppEventType.values());
	}

}
