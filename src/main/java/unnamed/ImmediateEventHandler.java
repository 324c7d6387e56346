/*
 * Runs the event's actions on the component straight away via WeAppActionManager.executeAll, with
 * no listener or deferral.
 */
package unnamed;

import com.taobao.weapp.action.WeAppActionManager;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppEventDO;

public class ImmediateEventHandler implements EventHandler {
	@Override
	public void handle(WeAppComponent view, WeAppEventDO event) {
		WeAppActionManager.executeAll(view, event.actions);
	}
}
