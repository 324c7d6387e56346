/*
 * Callback for a ViewFlow that adds ready, attach and scroll notifications to ViewFlow.c.
 */
package unnamed;

import com.taobao.calendar.sdk.uicomponent.ViewFlow;

public interface FlowCallback extends ViewFlow.c {
	public void onFlowReady();
	public void onFlowAttached(ViewFlow flow);
	public void onFlowScrolled(int h, int v, int oldv, int oldh);
}
