/*
 * Event handler that passes the event's action list and the given view straight to
 * WeAppActionManager.executeAll.
 */
package unnamed;

import com.taobao.weapp.action.WeAppActionManager;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppEventDO;

public class ExecuteActionsHandler implements EventHandler{

	@Override
	public void handle(WeAppComponent view,
			WeAppEventDO event) {
		WeAppActionManager.executeAll(view, event.actions);
	}

}
