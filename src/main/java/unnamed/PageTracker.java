/*
 * Measures one page load: time and heap use per phase, collected in a RenderRecord and reported
 * when the page finishes or fails. The constructor stamps the overall start. The request and parse
 * callbacks stamp their phases and compute differences, onRenderStart stamps the render phase, and
 * render duration comes from setRenderTime. report fills in totals and page details from the
 * controller, logs the record text when debuggable and hands it to the controller's user-track
 * adapter.
 */
package unnamed;

import android.view.View;

import com.taobao.weapp.WeAppStateEnum;
import com.taobao.weapp.protocol.WeAppProtocolManager;

public class PageTracker implements EngineListener {

	protected WeAppPageController engine;

	protected RenderRecord record;

	/**
	 * Supplied through setRenderTime rather than measured here; stays 0 if never set.
	 */
	private long renderTime;



	public PageTracker(WeAppPageController engine) {
		this.engine = engine;
		record = new RenderRecord();
		record.startTime = System.currentTimeMillis();
		record.startMemory = getUsedMemory();
	}

	@Override
	public void onError(WeAppPageController engine, WeAppStateEnum exceptionState, String detailExceptionMsg,
			boolean hasCache) {
		report();
	}

	@Override
	public void onRequestStart(WeAppPageController engine) {
		record.requestStartTime = System.currentTimeMillis();
		record.requestStartMemory = getUsedMemory();
	}

	@Override
	public void onRequestEnd(WeAppPageController engine) {
		record.requestEndTime = System.currentTimeMillis();
		// Relies on onRequestStart having run; otherwise the start stamp is 0 and this difference
		// is the whole current time.
		record.requestTime = record.requestEndTime - record.requestStartTime;
		record.requestEndMemory = getUsedMemory();
		record.requestMemory = record.requestEndMemory - record.requestStartMemory;
	}

	@Override
	public void onParseStart(WeAppPageController engine) {
		record.parseStartTime = System.currentTimeMillis();
		record.parseStartMemory = getUsedMemory();
	}

	@Override
	public void onParseEnd(WeAppPageController engine) {
		long responseSize = 0;
		WeAppProtocolManager pManager = this.engine.protocolManager;
		// The page JSON takes precedence over the protocol string; with neither, or with no
		// protocol manager, the size stays 0.
		if (pManager != null && (pManager.getProtocolString() != null || pManager.getPageJsonStr() != null)) {
			if (pManager.getPageJsonStr() != null) {
				responseSize = pManager.getPageJsonStr().getBytes().length;
			} else {
				responseSize = pManager.getProtocolString().getBytes().length;
			}
		}
		// Truncating division: 3000 bytes in the default charset gives 2 KB.
		record.protocolSize = responseSize / 1024;

		record.parseEndTime = System.currentTimeMillis();
		record.parseTime = record.parseEndTime - record.parseStartTime;
		record.parseEndMemory = getUsedMemory();
		record.parseMemory = record.parseEndMemory - record.parseStartMemory;
	}

	@Override
	public void onRenderStart(WeAppPageController engine) {
		record.renderStartTime = System.currentTimeMillis();
		record.renderStartMemory = getUsedMemory();
	}

	@Override
	public void onFinish(WeAppPageController engine) {
		report();
	}

	/**
	 * Called from both onError and onFinish; each call restamps the end fields and tracks the
	 * record again.
	 */
	public void report() {
		if (engine.getPageName() != null) {
			record.pageName = engine.getPageName();
		}

		record.finishTime = System.currentTimeMillis();
		record.renderEndMemory = getUsedMemory();
		record.renderMemory = record.renderEndMemory - record.renderStartMemory;
		record.renderTime = renderTime;
		// Sum of the phase durations, not elapsed wall time: request 120, parse 40 and render 300
		// give 460, and a phase whose end callback never ran adds 0.
		record.totalTime = record.requestTime + record.parseTime + record.renderTime;

		record.renderType = engine.renderType;
		record.viewDeep = engine.getMaxLevel();
		record.viewCount = engine.getComponentCount();
		record.isLazyLoad = engine.debugEnabled;
		record.isUseComLib = engine.autoRefresh;

		record.endMemory = getUsedMemory();
		record.endTime = System.currentTimeMillis();
		// Heap change since construction, in KB; it is negative if collection freed more than was
		// allocated.
		record.totalMemory = record.endMemory - record.startMemory;

		// businessTypeTag
		if (engine.bizType != null) {
			record.bizType = engine.bizType;
		}

		String log = record.toString();
		if (DebugUtil.isDebuggable()) {
			Logger2.log(log);
		}

		if (engine != null && engine.userTrackAdapter != null) {
			engine.userTrackAdapter.trackEvent(engine.getActivity(), record.pageName, null, null, null, log);
		}
	}

	@Override
	public void onPause(WeAppPageController engine) {

	}

	@Override
	public void onDestroy(WeAppPageController engine) {

	}

	@Override
	public void onViewCreated(WeAppPageController engine, View view) {

	}

	public void setRenderTime(long time) {
		renderTime = time;
	}

	/**
	 * Used heap in KB: total minus free bytes from the runtime, divided by 1024 and truncated.
	 */
	public long getUsedMemory() {
		return (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024;
	}

	public RenderRecord getRecord() {
		return record;
	}

}
