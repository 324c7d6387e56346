/*
 * Event handler that hands all of the event's actions to WeAppActionManager.executeAll with the
 * view it receives, unchanged.
 */
package unnamed;

import com.taobao.weapp.action.WeAppActionManager;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppEventDO;

public class ExecuteActionsSnapshotHandler implements EventHandler{

	@Override
	public void handle(WeAppComponent view,
			WeAppEventDO event) {
		WeAppComponent cv = view;
		WeAppActionManager.executeAll(cv, event.actions);
	}

}
