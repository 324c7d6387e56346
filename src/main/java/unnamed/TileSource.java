/*
 * Reports an image's pixel dimensions; implemented by bitmap and region-decoder sources.
 */
package unnamed;

public interface TileSource {
    int getWidth();
    int getHeight();
}
