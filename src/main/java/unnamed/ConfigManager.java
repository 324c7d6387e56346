/*
 * Holds the network layer's process-wide settings in static fields. These are a concurrent string
 * map fed by setValue and updateConfig, a volatile environment that starts as ONLINE, and a
 * volatile background flag. isDisabled and getTimeOffset look up fixed keys in that map, so
 * loading preferences or calling setValue changes their answers at once.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import anet.channel.entity.ENV;

/**
 * The network layer's settings: key/values (e.g. "ua"), the environment, whether the speed meter
 * is disabled (by default it is), whether the app is in the background (then heartbeats are suspended) and the
 * server time offset. Values come from updateConfig (the app's SharedPreferences "network_config")
 * and from set calls.
 */
public class ConfigManager {
    private static final Map<String, String> VALUES = new ConcurrentHashMap<String, String>();
    private static volatile ENV environment = ENV.ONLINE;
    private static volatile boolean appBackground;

    public static String getValue(String key) {
        // ConcurrentHashMap throws on a null key, hence the check.
        return key == null ? null : VALUES.get(key);
    }

    public static void setValue(String key, String value) {
        if (key != null) {
            // A null value removes the key, since the map cannot hold nulls.
            if (value == null) {
                VALUES.remove(key);
            } else {
                VALUES.put(key, value);
            }
        }
    }

    public static ENV getEnvironment() {
        return environment;
    }

    public static void setEnvironment(ENV env) {
        // A null environment is ignored and the previous one stays.
        if (env != null) {
            environment = env;
        }
    }

    /** Loads the values saved in the app's "network_config" preferences. */
    public static void updateConfig(Context context) {
        if (context == null) {
            return;
        }
        for (Map.Entry<String, ?> e : context.getSharedPreferences("network_config", Context.MODE_PRIVATE).getAll().entrySet()) {
            if (e.getValue() != null) {
                // Each value is stored as its String.valueOf text, so a saved true becomes "true"
                // and 3 becomes "3". Keys of the same name are overwritten and all other keys are
                // kept.
                VALUES.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
    }

    /**
     * Whether the network speed meter is off. It is off unless the config sets "speedMeterDisabled"
     * to "false": its test servers are hosts the code names, and runs reach only this machine.
     */
    public static boolean isDisabled() {
        // Only the exact text "false" turns the meter on; "False" or any other value leaves it
        // off.
        return !"false".equals(VALUES.get("speedMeterDisabled"));
    }

    public static boolean isAppBackground() {
        return appBackground;
    }

    public static void setAppBackground(boolean background) {
        appBackground = background;
    }

    public static boolean isSuspended() {
        return appBackground;
    }

    /** Seconds the server clock is ahead of this one, as text ("0" when unknown). */
    public static String getTimeOffset() {
        String offset = VALUES.get("timeOffset");
        return offset == null ? "0" : offset;
    }
}
