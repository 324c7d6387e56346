/*
 * Gets the SharedPreferences file for a store name on every call from the application held by
 * AppContext, with nothing cached. Writes use apply, so they are queued and may not be on disk yet
 * when the put method returns.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small persistent key-value store of the hybrid cache and config code: each store name is one
 * SharedPreferences file of the application. Reads give the default (empty string, 0) when the
 * application is not set yet or the key is absent.
 */
public class KeyValueStore {

    private static SharedPreferences prefs(String name) {
        Context context = AppContext.getApplication();
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(String name, String key) {
        SharedPreferences sp = prefs(name);
        return sp == null ? "" : sp.getString(key, "");
    }

    public static void putString(String name, String key, String value) {
        SharedPreferences sp = prefs(name);
        // Without an application the write is dropped silently, and it is never retried.
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    public static long getLong(String name, String key) {
        SharedPreferences sp = prefs(name);
        return sp == null ? 0L : sp.getLong(key, 0L);
    }

    public static void putLong(String name, String key, long value) {
        SharedPreferences sp = prefs(name);
        if (sp != null) {
            sp.edit().putLong(key, value).apply();
        }
    }
}
