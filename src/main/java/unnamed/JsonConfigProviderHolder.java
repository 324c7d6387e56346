/*
 * Holds one process-wide provider in a volatile field: register stores it and getMuiConfig reads
 * it on each call, so a provider registered on another thread is seen without locking.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Where the image library gets its JSON settings from: the app registers the provider once (it
 * reads the "mui" module config) and the library asks it when it needs them.
 */
public class JsonConfigProviderHolder {

    public interface ConfigProvider {
        JSONObject getConfig();
    }

    private static volatile ConfigProvider provider;

    /**
     * A later register replaces the earlier provider, and registering null makes getMuiConfig
     * return null again.
     */
    public static void register(ConfigProvider p) {
        provider = p;
    }

    /** The "mui" settings from the registered provider, or null. */
    public static JSONObject getMuiConfig() {
        // Copying the field to a local keeps the null check and the call on the same provider,
        // even if register runs in between.
        ConfigProvider p = provider;
        return p != null ? p.getConfig() : null;
    }
}
