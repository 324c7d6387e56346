/*
 * Bundles one list entry's data with its row type, its layout resource for inflating, its section
 * position and extra view properties.
 */
package unnamed;

import java.util.Map;

/**
 * 作为一项列表数据的封装，同时拥有相关参数
 * @param <T> 数据类型
 */
public class ListItem<T> {
	/**
	 * These are the values that type holds.
	 */
	public final static int HEADER_ITEM = 0;
	public final static int ITEM = 1;

	public T data;
	public Map properties;

	public int type;
	public int view;
	public int sectionPosition;

	public ListItem(int type, int view, int sectionPosition, Map properties) {
		this.type = type;
		this.view = view;
		this.sectionPosition = sectionPosition;
		this.properties = properties;
	}

	public ListItem() {
	}
}
