/*
 * Both methods get the raw width and height measure specs, the first before onMeasure runs and the
 * second after it.
 */
package unnamed;

/** Measure hooks of a view feature: before and after onMeasure, with the raw measure specs. */
public interface ScrollPositionListener {

    void onOffsetChanged(int widthMeasureSpec, int heightMeasureSpec);

    void onOffsetSettled(int widthMeasureSpec, int heightMeasureSpec);
}
