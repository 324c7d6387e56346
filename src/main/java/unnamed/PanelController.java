/*
 * Declares the operations for driving a panel's controls item by item, by index: select, progress,
 * range, checked, current, enabled, visible and expanded state. It also declares whole-panel calls
 * to hide, show, clear, refresh and reset. No behavior is defined here; implementations decide
 * what an index and each value mean.
 */
package unnamed;

/**
 * 面板内部控件导演接口
 */
public interface PanelController {
	/**
	 * 选择某项
	 */
	public void select(int whichItemIndex);

	public void setProgress(int whichItemIndex, float percent);

	/**
	 * 设置范围
	 */
	public void setRange(int whichItemIndex, int value, boolean isEnd);

	public void setChecked(int whichItemIndex, boolean isCheck);

	public void setCurrent(int whichItemIndex);

	/**
	 * 选择多项
	 */
	public void setSelection(int[] whichItemsIndex);

	/**
	 * 设置某项是否可点击
	 */
	public void setEnabledAt(int whichItemIndex, boolean isEnable);

	/**
	 * 获取某项的状态
	 */
	public int getStateAt(int whichItemIndex);

	/**
	 * 显示该项
	 */
	public void setVisibleAt(int whichItemIndex, boolean isVisible);

	/**
	 * 隐藏全部
	 */
	public void hideAll();

	/**
	 * 显示全部
	 */
	public void showAll();

	/**
	 * 清空选择
	 */
	void clearAll();

	void setExpandedAt(int whichItemIndex, boolean isExpanded);

	/**
	 * 刷新状态
	 */
	void refresh();

	void reset();
}
