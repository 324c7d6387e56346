/*
 * Horizontal row of equal-width vertical columns that builds a masonry grid by adding each new
 * view to the column with the smallest tracked height. setGridColumn creates the columns and a
 * parallel array of running heights, both sized to the column count. addToShortestColumn measures
 * a view, picks a column from those heights and adds the view's measured height to that column's
 * total. The heights are kept here rather than read back from layout, which is why
 * setColumnHeightArr can replace them.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.taobao.weapp.view.WeBasicLinearLayout;

public class WaterfallLayout extends WeBasicLinearLayout {
	protected int columnCount = 2;
	protected int[] columnHeights;
	protected WeBasicLinearLayout[] columnLayouts;
	private Context context;

	public WaterfallLayout(Context context, int gridColumn) {
		super(context);
		// Stored before setGridColumn runs, because that method builds the columns from this
		// context.
		this.context = context;
		setHorizontalOrientation();
		setGridColumn(gridColumn);
		setOverScrollMode(OVER_SCROLL_NEVER);
	}

	/**
	 * The array needs at least columnCount entries, because addToShortestColumn reads indexes up
	 * to columnCount - 1.
	 */
	public void setColumnHeightArr(int[] arr) {
		columnHeights = arr;
	}

	public WeBasicLinearLayout[] getColumnLinearLayoutArr() {
		return columnLayouts;
	}

	protected void setHorizontalOrientation() {
		this.setOrientation(LinearLayout.HORIZONTAL);
	}

	public void addToShortestColumn(View oneView) {
		// Measuring with 0, 0 means unspecified width and height, so the recorded height is the
		// view's natural height, not its height at column width.
		oneView.measure(0, 0);
		int oneViewHeight = oneView.getMeasuredHeight();

		// Step1 : calculate the shortest column
		int shortestIndex = 0;
		// Ties keep the lowest index, so heights {300, 200, 200} pick column 1.
		for (int i = 0; i < columnCount; i++) {
			if (i + 1 >= columnCount) {
				break;
			}

			if (columnHeights[i + 1] < columnHeights[shortestIndex]) {
				shortestIndex = i + 1;
			}
		}

		// Step2: add to container
		columnLayouts[shortestIndex].addView(oneView);

		// Step3: adjust height of container
		columnHeights[shortestIndex] += oneViewHeight;
	}

	public void setGridColumn(int grid) {
		int width;
		// A column count of zero or less falls back to 2. Width is the integer screen width
		// divided by the column count, so 1080 px and 3 columns give 360 px each.
		if (0 >= grid) {
			grid = 2;
		}
		this.columnCount = grid;
		width = DimenUtil.screenWidth / columnCount;

		if (columnCount > 0) {
			// Heights start at zero for the new columns.
			columnHeights = new int[columnCount];
			columnLayouts = new WeBasicLinearLayout[columnCount];

			for (int i = 0; i < columnCount; i++) {
				columnLayouts[i] = new WeBasicLinearLayout(this.context);
				columnLayouts[i].setOrientation(WeBasicLinearLayout.VERTICAL);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
				columnLayouts[i].setLayoutParams(lp);
				columnLayouts[i].setGravity(Gravity.CENTER_HORIZONTAL);
				addView(columnLayouts[i]);
			}
		}
	}
}
