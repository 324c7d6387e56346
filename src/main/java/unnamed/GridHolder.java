/*
 * Holds the GridView of one recycled row, in the view-holder pattern.
 */
package unnamed;

import android.widget.GridView;

public class GridHolder {
	GridView gridView;
}
