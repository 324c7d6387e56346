/*
 * Contract for attaching or running an event's behaviour on a component.
 */
package unnamed;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppEventDO;

public interface EventHandler {
	public void handle(WeAppComponent view, WeAppEventDO event);
}
