package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's module configs from the config center: each module name ("mui", "tmall_cache",
 * "funSwitch", ...) maps to the list of its catalog contents. The lists are kept in a preferences
 * file ("social_config": module name to a JSON array of strings) so that they outlive the process;
 * loadConfig reads them into memory, update reads them again (a fetch stores new lists with
 * putConfigList), clear drops them all.
 */
public class SocialConfigManager {

    private static final String PREF_NAME = "social_config";
    private static final SocialConfigManager INSTANCE = new SocialConfigManager();

    private final Map<String, ArrayList<String>> configs = new HashMap<String, ArrayList<String>>();
    private boolean loaded;
    private boolean registered;

    public static SocialConfigManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        Context context = AppContext.getContext();
        return context == null ? null : context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Reads the stored lists into memory. */
    public synchronized void loadConfig() {
        SharedPreferences sp = prefs();
        if (sp == null) {
            return;
        }
        configs.clear();
        for (Map.Entry<String, ?> e : sp.getAll().entrySet()) {
            try {
                JSONArray array = new JSONArray(String.valueOf(e.getValue()));
                ArrayList<String> list = new ArrayList<String>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.optString(i));
                }
                configs.put(e.getKey(), list);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        loaded = true;
    }

    public synchronized void register() {
        registered = true;
        if (!loaded) {
            loadConfig();
        }
    }

    public synchronized void release() {
        registered = false;
        configs.clear();
        loaded = false;
    }

    public synchronized void update() {
        loadConfig();
    }

    /** Stores a module's list and keeps it in memory. */
    public synchronized void putConfigList(String name, ArrayList<String> list) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString(name, new JSONArray(list).toString()).apply();
        }
        configs.put(name, list);
    }

    /** The module's list, or null when the module has none. */
    public synchronized ArrayList<String> getConfigList(String name) {
        if (!loaded) {
            loadConfig();
        }
        ArrayList<String> list = configs.get(name);
        return list == null ? null : new ArrayList<String>(list);
    }

    public ArrayList<String> getStringList(String name) {
        return getConfigList(name);
    }

    /** The module's list, or null when the module has none (the test screen lists them all). */
    public ArrayList<String> getConfigs(String name) {
        return getConfigList(name);
    }

    /** One entry of the module's list, or null when there is no such entry. */
    public synchronized String getConfig(String name, int index) {
        ArrayList<String> list = getConfigList(name);
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    public synchronized void clear() {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().clear().apply();
        }
        configs.clear();
    }
}
