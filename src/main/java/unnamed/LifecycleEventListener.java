package unnamed;

import com.tmall.wireless.lifecycle.event.Event;

/**
 * 生命周期监听者
 */
public interface LifecycleEventListener {
    /**
     * 在事件发生时的回调
     * @param event
     */
    public void onEvent(Event event);
}
