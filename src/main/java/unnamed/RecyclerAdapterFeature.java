/*
 * Returns the adapter the host should use in place of the one given.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

/** Wraps the adapter that a host RecyclerView is given. */
public interface RecyclerAdapterFeature {

    RecyclerView.Adapter wrapAdapter(RecyclerView.Adapter adapter);
}
