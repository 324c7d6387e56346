/*
 * Two mutable static switches, both false until something assigns them.
 */
package unnamed;

/**
 * Switches fixed at build time; both are off in a release build.
 */
public class BuildFlags {
    public static boolean enableLeakCanary = false;
    public static boolean debugLog = false;
}
