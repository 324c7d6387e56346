/*
 * Handler that hands the event's action list and the component straight to
 * WeAppActionManager.executeAll when handle is called.
 */
package unnamed;

import com.taobao.weapp.action.WeAppActionManager;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppEventDO;

public class BatchEventHandler implements EventHandler {
	@Override
	public void handle(WeAppComponent view, WeAppEventDO event) {
		WeAppActionManager.executeAll(view, event.actions);
	}
}
