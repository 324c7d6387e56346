/*
 * Constants shared by the update check, its caller and the download service: map and extra keys,
 * flag and priority values, and result codes. Each alias is a compile-time constant with the same
 * literal, so either name compares equal.
 */
package unnamed;

/**
 * Keys and values of an update check: the keys of the update info map that the check answer
 * carries (and of the extras the download service gets), the update flag and priorities, and the
 * result codes UpgradeManager acts on (0 offer the download, 1 already latest, 2 check failed,
 * 3 nothing to show). Older callers use the second name of a key; both name the same key.
 */
public class IntentKeys {
    /** hasAvailableUpdate of an answer that offers a newer version. */
    public static final String AVAILABLE_FLAG = "true";

    /**
     * The aliases are defined from the first constant, so changing it renames the key under every
     * name.
     */
    public static final String KEY_VERSION = "version";
    public static final String VERSION_KEY = KEY_VERSION;
    public static final String VERSION = KEY_VERSION;

    public static final String KEY_URL = "url";
    public static final String URL_KEY = KEY_URL;

    public static final String KEY_PRIORITY = "priority";
    public static final String PRIORITY_KEY = KEY_PRIORITY;
    public static final String PRIORITY = KEY_PRIORITY;

    public static final String KEY_MD5 = "md5";
    public static final String MD5 = KEY_MD5;

    public static final String KEY_INFO = "info";
    public static final String DESC_KEY = KEY_INFO;

    public static final String KEY_MANUAL = "manual";
    public static final String MANUAL = KEY_MANUAL;

    public static final String FILE = "file";

    /** Priorities: a forced update must be installed; a silent one downloads without asking. */
    public static final String PRIORITY_FORCE = "force";
    public static final String PRIORITY_SILENT = "silent";

    public static final int RESULT_DOWNLOAD = 0;
    public static final int RESULT_LATEST = 1;
    public static final int RESULT_FAILED = 2;
    public static final int RESULT_NONE = 3;
}
