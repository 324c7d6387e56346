/*
 * Returns one shared instance. getInstance refreshes ConfigManager when given a context, and
 * getKey reads the current value on each call.
 */
package unnamed;

import android.content.Context;

/**
 * The key the app signs its own API calls with (NetworkUtils.computeSignature). It comes from the
 * network settings' "authKey" value (ConfigManager); empty when none is set.
 */
public class AuthConfig {
    private static final AuthConfig INSTANCE = new AuthConfig();

    public static AuthConfig getInstance(Context context) {
        if (context != null) {
            ConfigManager.updateConfig(context);
        }
        return INSTANCE;
    }

    public String getKey() {
        String key = ConfigManager.getValue("authKey");
        // Null becomes empty, so callers can sign without a null check.
        return key == null ? "" : key;
    }
}
