/*
 * Adds nothing to AbsListView.OnScrollListener and only gives list scroll callbacks their own type
 * name.
 */
package unnamed;

import android.widget.AbsListView;

public interface ListScrollListener extends AbsListView.OnScrollListener{

}
