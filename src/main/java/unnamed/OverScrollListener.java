/*
 * Callbacks at the start and end of an over-scroll, giving direction, distances and previous
 * range.
 */
package unnamed;

public interface OverScrollListener {
	public void onScrollBegin(boolean horizontal, int dist, int dx, int oldDx, int oldRange);

	public void onScrollEnd(boolean horizontal, int dist, int dx, int oldDx, int oldRange);
}
