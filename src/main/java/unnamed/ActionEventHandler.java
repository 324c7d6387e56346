/*
 * Event handler that passes the event's action list and the component to
 * WeAppActionManager.executeAll as soon as handle is called.
 */
package unnamed;

import com.taobao.weapp.action.WeAppActionManager;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppEventDO;

public class ActionEventHandler implements EventHandler {
	@Override
	public void handle(WeAppComponent view, WeAppEventDO event) {
		WeAppActionManager.executeAll(view, event.actions);
	}
}
