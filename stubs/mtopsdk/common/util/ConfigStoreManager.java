/*
 * Stand-in (gateway SDK of the app maker's group): small values kept in SharedPreferences, one
 * file per store, keys prefixed by a group.
 */
package mtopsdk.common.util;

import android.content.Context;

public class ConfigStoreManager {
    private static final ConfigStoreManager INSTANCE = new ConfigStoreManager();

    public static ConfigStoreManager getInstance() {
        return INSTANCE;
    }

    public boolean saveConfigItem(Context context, String store, String prefix, String key, String value) {
        if (context == null || store == null || key == null) {
            return false;
        }
        return context.getSharedPreferences(store, Context.MODE_PRIVATE).edit()
                .putString((prefix == null ? "" : prefix) + key, value).commit();
    }

    public String getConfigItem(Context context, String store, String prefix, String key) {
        if (context == null || store == null || key == null) {
            return null;
        }
        return context.getSharedPreferences(store, Context.MODE_PRIVATE)
                .getString((prefix == null ? "" : prefix) + key, null);
    }
}
