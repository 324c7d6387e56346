/*
 * Maps the given adapter to another one, so a feature can decorate it.
 */
package unnamed;

import android.widget.ExpandableListAdapter;

/** Wraps the adapter that the host expandable list (TMExpandableListView) is given. */
public interface ExpandableAdapterFeature {

    ExpandableListAdapter wrapAdapter(ExpandableListAdapter adapter);
}
