/*
 * A single hook: given the adapter that a host list receives, it returns the adapter to use in its
 * place.
 */
package unnamed;

import android.widget.ListAdapter;

/** Wraps the adapter that the host list (TListView, TMGridView) is given. */
public interface AdapterWrapperFeature {

    ListAdapter wrapAdapter(ListAdapter adapter);
}
