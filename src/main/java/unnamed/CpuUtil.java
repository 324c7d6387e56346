/*
 * Reports how many processor cores the Java runtime currently sees.
 */
package unnamed;

/**
 * The device's processor cores, for sizing buffers and pools.
 */
public class CpuUtil {
    public static int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
