/*
 * Mutable holder for one page load's measurements, filled in by PageTracker and rendered by
 * toString as one comma-separated line of name=value pairs.
 */
package unnamed;

import com.taobao.weapp.WeAppRenderType;

public class RenderRecord {

	/**
	 * pageName, moduleName and bizType share this default text, which toString prints unless the
	 * field is overwritten.
	 */
	public String pageName = "暂无";
	public long startTime;
	public long endTime;
	public long finishTime;
	public long protocolSize; // 单位是KB

	/**
	 * Heap figures are in KB, as taken from PageTracker.getUsedMemory.
	 */
	public long startMemory;
	public long endMemory;
	public WeAppRenderType renderType;

	/**
	 * Each phase keeps start and end stamps plus their differences; toString prints all three
	 * phase durations and totalTime, but of the memory figures only parseMemory and totalMemory.
	 */
	public long requestStartTime;
	public long requestEndTime;
	public long requestTime;
	public long requestStartMemory;
	public long requestEndMemory;
	public long requestMemory;

	public long parseStartTime;
	public long parseEndTime;
	public long parseTime;
	public long parseStartMemory;
	public long parseEndMemory;
	public long parseMemory;

	public long renderStartTime;
	public long renderTime;
	public long renderStartMemory;
	public long renderEndMemory;
	public long renderMemory;

	public long totalTime;
	public long totalMemory;

	public int viewDeep;
	public int viewCount;
	/**
	 * The version fields are read from WeAppConfig when the record is constructed; the engine
	 * version becomes text by concatenation with an empty string.
	 */
	public String sdkVersion = WeAppConfig.sdkVersion;

	public String renderEngineVersion = WeAppConfig.renderEngineVersion + "";
	public boolean isLazyLoad = false;
	public boolean isUseComLib = false;
	public String moduleName = "暂无";
	/**
	 * 业务类型
	 */
	public String bizType = "暂无";

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("bizType" + "=").append(bizType + ",");
		sb.append("pageName" + "=").append(pageName + ",");
		sb.append("moduleName" + "=").append(moduleName + ",");
		// Prints the render type's id, or the default text when no type was set.
		sb.append("renderType" + "=").append((renderType != null ? (renderType.getTypeId()) : "暂无") + ",");
		sb.append("protocolSize" + "=").append(protocolSize + ",");
		sb.append("requestTime" + "=").append(requestTime + ",");
		sb.append("parseTime" + "=").append(parseTime + ",");
		sb.append("renderTime" + "=").append(renderTime + ",");
		sb.append("totalTime" + "=").append(totalTime + ",");
		sb.append("viewDeep" + "=").append(viewDeep + ",");
		sb.append("viewCount" + "=").append(viewCount + ",");
		sb.append("sdkVersion" + "=").append(sdkVersion + ",");
		sb.append("renderEngineVersion" + "=").append(renderEngineVersion + ",");
		sb.append("isLazyLoad" + "=").append(isLazyLoad + ",");
		sb.append("isUseComLib" + "=").append(isUseComLib + ",");
		sb.append("parseMemory" + "=").append(parseMemory + ",");
		sb.append("totalMemory" + "=").append(totalMemory);
		return sb.toString();

	}

}
