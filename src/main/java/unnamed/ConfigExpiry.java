package unnamed;

/**
 * 配置检查工具类
 */
public class ConfigExpiry {
    protected static final String TAG = ConfigExpiry.class.getSimpleName();
    public static final String tagAlias = TAG;

    // true when the last update is older than the allowed age (shorter at boot) or lies in the future
    public static boolean isExpired(boolean boot, String spName, String prefix) {
        // Same check as ConfigUpdater.isExpired. prefix + "wv-time" must match the key the writer
        // used.
        String sp = spName;
        long cfgLastUpdateTime = KeyValueStore.getLong(sp, prefix + "wv-time" );
        long delta = (System.currentTimeMillis() - cfgLastUpdateTime);
        // 1800000 ms is 30 minutes. 21600000 ms is 6 hours.
        long inter = boot ? (1800000L) : (1000 * 60 * 60 * 6);
        return (delta > inter || delta < 0);
    }
}
