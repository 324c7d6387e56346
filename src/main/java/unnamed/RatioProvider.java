/*
 * Supplies width and height scale factors as doubles.
 */
package unnamed;

public interface RatioProvider {
	double getWidthRatio();

	double getHeightRatio();
}
