/*
 * Base for components that attach to a message hub and receive a data object together with a query
 * map. It keeps the hub reference, and its event and back-key handlers default to not consuming.
 */
package unnamed;

import java.util.Map;

/**
 * MessageHub的事件监听基类
 */
public abstract class MessageHubComponent<T> implements MessageHubClient{
	private MessageHub messageHub;
	@Override
	public void attachToHub(MessageHub messageHub) {
		this.messageHub = messageHub;
	}

	@Override
	public void detachFromHub() {
		// destroy runs while the hub reference is still set, so cleanup can still reach the hub
		// through getMessageHub.
		destroy();
		this.messageHub = null;
	}

	public MessageHub getMessageHub() {
		return messageHub;
	}

	@Override
	public boolean onEvent(int eventType, Object args) {
		return false;
	}

	public boolean onBackKeyDown() {
		return false;
	}
	/**
	 * 设置UI数据对象
	 */
	public abstract void setDataObject(T dataObject, Map<String, String> queryMap);

	/**
	 * 销毁时清理资源等
	 */
	public abstract void destroy();
}
