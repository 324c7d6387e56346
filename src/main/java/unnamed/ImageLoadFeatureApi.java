/*
 * Layout hooks a host view calls on either side of its own onLayout, passing the same changed flag
 * and bounds.
 */
package unnamed;

/** Hooks around the host's onLayout (image features load once the view has its size). */
public interface ImageLoadFeatureApi {

    void beforeOnLayout(boolean changed, int left, int top, int right, int bottom);

    void afterOnLayout(boolean changed, int left, int top, int right, int bottom);
}
