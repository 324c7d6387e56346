/*
 * Both callbacks get the arguments onLayout receives: the changed flag and the view's new left,
 * top, right and bottom edges.
 */
package unnamed;

/** Layout hooks of a view feature: before and after the host's onLayout. */
public interface LayoutRectListener {

    void onLayoutApplied(boolean changed, int left, int top, int right, int bottom);

    void onLayoutRequested(boolean changed, int left, int top, int right, int bottom);
}
