/*
 * Both hooks receive the packed MeasureSpec values, which MeasureSpec.getSize and getMode unpack.
 */
package unnamed;

/** Hooks around the host's onMeasure; they get the raw measure specs. */
public interface MeasureFeature {

    void beforeOnMeasure(int widthMeasureSpec, int heightMeasureSpec);

    void afterOnMeasure(int widthMeasureSpec, int heightMeasureSpec);
}
