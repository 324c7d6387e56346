/*
 * Reports changes of the visible item range and the scroll offset.
 */
package unnamed;

public interface ScrollPositionListener2 {
	public void onVisibleRangeChanged(int start, int end);
	public void onScrollPositionChanged(int dx, int dy);
}
