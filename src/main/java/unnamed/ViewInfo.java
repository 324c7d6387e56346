/*
 * Pairs a list item's id and index with its View.
 */
package unnamed;

import android.view.View;

public class ViewInfo{
	public long itemId;
	public int index;
	public View view;
}
