/*
 * Contract for holding one of three scaling modes; the constants are the values set and read.
 */
package unnamed;

/**
 * How image URLs are scaled for the network: 1 automatic, 2 saving traffic, 3 high quality (the
 * modes the image settings page maps its choices to).
 */
public interface ImageQualityStrategy {
    int MODE_AUTO = 1;
    int MODE_SAVE = 2;
    int MODE_HIGH = 3;

    void setStrategyMode(int mode);

    int getStrategyMode();
}
