/*
 * One process-wide instance, guarded by its own lock, holds the in-memory lists. The loaded flag
 * says whether they reflect the preferences file, and readers call loadConfig on first use. update
 * runs outside the lock: it decides from a second preferences file whether a fetch is due and
 * sends it. The success callback feeds apply, which edits memory and file together and then
 * records the answer's data version and interval for the next update.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tmall.wireless.common.configcenter.network.TMFetchConfigRequest;
import com.tmall.wireless.common.configcenter.network.TMFetchConfigResponse;
import com.tmall.wireless.common.configcenter.network.TMFetchConfigResponseData;
import com.tmall.wireless.common.configcenter.network.TMFetchConfigResponseDataModule;
import com.tmall.wireless.common.configcenter.network.TMFetchConfigResponseDataModuleCatalog;
import com.tmall.wireless.common.configcenter.network.TMModuleReaction;

import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's module configs from the config center: each module name ("mui", "tmall_cache",
 * "funSwitch", ...) maps to the list of its catalog contents. The lists are kept in a preferences
 * file ("social_config": module name to a JSON array of strings) so that they outlive the process;
 * loadConfig reads them into memory, clear drops them all. update asks the config center
 * (TMFetchConfigRequest, with the data version it has) at most once per interval the last answer
 * gave (minutes): each module of the answer is replaced, added to or deleted as its reaction
 * says; an answer that is not incremental replaces every module.
 */
public class SocialConfigManager {

    /**
     * One key per module; each value is a JSON array string.
     */
    private static final String PREF_NAME = "social_config";
    /**
     * Holds last_fetch (ms), interval (minutes) and data_version. clear empties only PREF_NAME, so
     * this file survives it.
     */
    private static final String STATE_PREF = "social_config_state";
    private static final SocialConfigManager INSTANCE = new SocialConfigManager();

    /**
     * Maps module name to list; callers receive copies, never these lists.
     */
    private final Map<String, ArrayList<String>> configs = new HashMap<String, ArrayList<String>>();
    /**
     * False until a loadConfig completes with a context, and false again after release.
     */
    private boolean loaded;
    private boolean registered;

    public static SocialConfigManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        Context context = AppContext.getContext();
        // Without an app context there is no file, and load, apply and clear leave storage
        // untouched.
        return context == null ? null : context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Reads the stored lists into memory. */
    public synchronized void loadConfig() {
        SharedPreferences sp = prefs();
        if (sp == null) {
            return;
        }
        // Memory is cleared first, so modules removed from the file also leave memory.
        configs.clear();
        for (Map.Entry<String, ?> e : sp.getAll().entrySet()) {
            try {
                // A value that is not a JSON array is logged and its module left out; the other
                // modules still load.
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
        // Set even when the file is empty, so the next reader does not load again.
        loaded = true;
    }

    public synchronized void register() {
        registered = true;
        if (!loaded) {
            loadConfig();
        }
    }

    public synchronized void release() {
        // Drops only the memory copy; the next getter loads it back from the file.
        registered = false;
        configs.clear();
        loaded = false;
    }

    public void update() {
        final Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        final SharedPreferences state = context.getSharedPreferences(STATE_PREF, Context.MODE_PRIVATE);
        long last = state.getLong("last_fetch", 0);
        // The stored interval is in minutes, so 5 becomes 300000 ms. A first run, with last_fetch
        // 0, always fetches.
        long interval = state.getLong("interval", 0) * 60 * 1000;
        long now = System.currentTimeMillis();
        if (last != 0 && now - last < interval) {
            return;
        }
        // The fetch time is written before sending, so a failed or unanswered request still waits
        // a full interval.
        state.edit().putLong("last_fetch", now).apply();
        TMFetchConfigRequest request = new TMFetchConfigRequest();
        // Sends the version of the last applied answer, or 0 before any.
        request.dataVersion = state.getLong("data_version", 0);
        request.dataClientVersion = AppConfig3.versionName == null ? "" : AppConfig3.versionName;
        MtopRequestSender.send(request, TMFetchConfigResponse.class, new MtopCallback() {
            @Override
            public void onSuccess(MtopResponse response, Object data) {
                // Only a success with a response body reaches apply; failures change nothing.
                if (data instanceof TMFetchConfigResponse && ((TMFetchConfigResponse) data).data != null) {
                    apply(((TMFetchConfigResponse) data).data.data, state);
                }
            }
        });
    }

    /** Applies a config center answer. */
    synchronized void apply(TMFetchConfigResponseData data, SharedPreferences state) {
        if (data == null) {
            return;
        }
        // Loading first matters for ADD, which merges with the stored list.
        if (!loaded) {
            loadConfig();
        }
        SharedPreferences sp = prefs();
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        // A full answer wipes both file and memory, and every module in it then counts as REPLACE.
        if (!data.incremental) {
            editor.clear();
            configs.clear();
        }
        if (data.moduleList != null) {
            for (TMFetchConfigResponseDataModule module : data.moduleList) {
                // Modules without a name are skipped.
                if (module == null || module.name == null) {
                    continue;
                }
                ArrayList<String> contents = new ArrayList<String>();
                if (module.catalogList != null) {
                    for (TMFetchConfigResponseDataModuleCatalog catalog : module.catalogList) {
                        // Null catalogs and null contents are dropped, so a module can be stored
                        // with an empty list.
                        if (catalog != null && catalog.content != null) {
                            contents.add(catalog.content);
                        }
                    }
                }
                TMModuleReaction reaction = data.incremental ? TMModuleReaction.getByVlaue(module.reaction) : TMModuleReaction.REPLACE;
                if (reaction == TMModuleReaction.DELETE) {
                    configs.remove(module.name);
                    editor.remove(module.name);
                    continue;
                }
                // ADD appends to the existing list: "mui" holding [a] plus contents [b] becomes
                // [a, b]. ADD to an absent module stores the contents alone.
                if (reaction == TMModuleReaction.ADD && configs.get(module.name) != null) {
                    ArrayList<String> merged = new ArrayList<String>(configs.get(module.name));
                    merged.addAll(contents);
                    contents = merged;
                } else if (reaction != TMModuleReaction.ADD && reaction != TMModuleReaction.REPLACE) {
                    continue;
                }
                configs.put(module.name, contents);
                editor.putString(module.name, new JSONArray(contents).toString());
            }
        }
        // All module edits are written in one apply, and the new version and interval follow in a
        // second one.
        editor.apply();
        state.edit().putLong("data_version", data.dataVersion).putLong("interval", data.interval).apply();
    }


    /** The module's list, or null when the module has none. */
    public synchronized ArrayList<String> getConfigList(String name) {
        if (!loaded) {
            loadConfig();
        }
        ArrayList<String> list = configs.get(name);
        // Returns a copy, so callers can change it without touching the cache.
        return list == null ? null : new ArrayList<String>(list);
    }

    /**
     * Another name for getConfigList, with the same copy and null rules.
     */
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
        // An absent module or an out-of-range index gives null; index 2 of a two-entry list is
        // null.
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    public synchronized void clear() {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().clear().apply();
        }
        // loaded keeps its value, so later reads return null without reloading until release or
        // loadConfig runs.
        configs.clear();
    }
}
