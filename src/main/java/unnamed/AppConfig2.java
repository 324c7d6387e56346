/*
 * Holds build and debug values as plain public static fields with no accessors, so any class may
 * read or overwrite them at any time. The strings start null and the switches start false until
 * something assigns them.
 */
package unnamed;

/**
 * Build and debug values under the names older code reads. AppConfig3.init copies its values
 * here; the debug switches are off in a release build.
 */
public class AppConfig2 {
    public static String versionName;
    public static String platform;
    public static String buildNumber;
    public static String channel;
    public static String symbols;
    public static String env;
    public static String userAgent;
    public static String ttid;
    public static String versionTag;
    /**
     * A boxed Boolean, unlike the other switches, so code that unboxes it throws if it is ever set
     * to null.
     */
    public static Boolean printLog = false;
    public static boolean monitor;

    public static boolean debug = false;
    public static boolean DEBUG = false;
    public static boolean debugMode = false;
    public static boolean debugLogEnabled = false;
    public static boolean memoryLeakCheckEnabled = false;
}
