/*
 * Returns the listener to use in place of the one given.
 */
package unnamed;

/** Wraps the recycler listener that the host list is given. */
public interface RecyclerListenerFeature<T> {

    T wrapRecyclerListener(T listener);
}
