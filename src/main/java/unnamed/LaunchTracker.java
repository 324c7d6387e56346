/*
 * Only holds a static field for other code to write and read; nothing here sets it, so it stays 0
 * until written.
 */
package unnamed;

/**
 * Launch timing: how long Application.onCreate took, in milliseconds.
 */
public class LaunchTracker {
    public static long launchTimeOffset;
}
