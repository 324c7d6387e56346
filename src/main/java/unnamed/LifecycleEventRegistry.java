/*
 * Keeps a static, process-wide map from each lifecycle event to its listeners and calls them when
 * that event is dispatched. Listeners run in the order they were added, on the dispatching thread.
 * None are ever removed, and a listener added twice for an event is called twice.
 */
package unnamed;

import com.tmall.wireless.lifecycle.event.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 监听生命周期. 注册和分发各个生命周期事件
 */
public class LifecycleEventRegistry {
	//key: 事件类型;value:在此生命周期添加的监听者列表
	private static Map<Event, List<LifecycleEventListener>> listenersByEvent = new HashMap<Event, List<LifecycleEventListener>>();

	/**
	 * 添加对于指定生命周期的事件监听者
	 * @param event
	 * @param eventListener
	 */
	public static void addListener(Event event, LifecycleEventListener eventListener) {
		List<LifecycleEventListener> list = listenersByEvent.get(event);
		if (list == null) {
			list = new ArrayList<LifecycleEventListener>();
			// The list for an event is created when its first listener is added.
			listenersByEvent.put(event, list);
		}

		list.add(eventListener);
	}

	/**
	 * 对指定生命周期事件进行分发
	 * @param event
	 */
	public static void dispatchEvent(Event event) {
		List<LifecycleEventListener> list = listenersByEvent.get(event);
		// Dispatching an event that has no listeners does nothing.
		if (list != null) {
			for (LifecycleEventListener listener : list) {
				listener.onEvent(event);
			}
		}
	}
}
