/*
 * Defers an event's actions until the user taps. handle only installs a click listener on the
 * component's Android view, and each click then runs the event's actions through
 * WeAppActionManager.executeAll, with debug log lines before and after when debugging is enabled.
 */
package unnamed;

import android.view.View;

import com.taobao.weapp.action.WeAppActionManager;
import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppEventDO;

public class ClickEventHandler implements EventHandler {

	private final static String TAG = ClickEventHandler.class.getSimpleName();

	@Override
	public void handle(final WeAppComponent view, final WeAppEventDO event) {
		// setOnClickListener replaces any listener already on this view, and the anonymous
		// listener keeps the component and event until it is replaced.
		view.view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				WeAppComponent component = view;
				if (DebugUtil.isDebuggable()) {
					WeAppLog.logDebug(TAG + " on event " + event.type + " start actions");
				}
				WeAppActionManager.executeAll(component, event.actions);
				if (DebugUtil.isDebuggable()) {
					WeAppLog.logDebug(TAG + " on event " + event.type + " finish actions");
				}
			}
		});
	}
}
