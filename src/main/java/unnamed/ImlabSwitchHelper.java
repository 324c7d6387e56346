/*
 * Lazily builds one helper that reads the "funSwitch" string list from the shared config manager
 * and pulls the entry keyed "AutoImageOptimization" into a static config. Callers then ask whether
 * auto optimization is on and which host to use. Both answers come from that single parse.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ImlabSwitchHelper {

    private static ImlabSwitchHelper instance;
    /**
     * This is static and is replaced each time a helper is constructed. It is created before
     * parsing so the parse always has an object to fill.
     */
    private static AutoOptimizationConfig config;

    private ImlabSwitchHelper() {
        ArrayList<String> switches = SocialConfigManager.getInstance().getStringList("funSwitch");
        config = new AutoOptimizationConfig();
        parseSwitches(switches);
    }

    public static ImlabSwitchHelper getInstance() {
        if (instance == null) {
            instance = new ImlabSwitchHelper();
        }

        return instance;
    }

    private void parseSwitches(ArrayList<String> list) {
        // A missing or empty list leaves the feature off, with a null host.
        if (list == null || list.size() == 0) {
            config.enabled = false;
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            String line = list.get(i);
            JSONObject jsonObject = null;
            try {
                // A line that cannot be parsed is logged and skipped, and later lines still count.
                // If several lines carry the matching key, the last one wins.
                jsonObject = new JSONObject(line);
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }

            if (jsonObject == null) {
                continue;
            }

            String tempKey = jsonObject.optString("key");

            if (!TextUtils.isEmpty(tempKey)
                    && tempKey.equals("AutoImageOptimization")) {
                config.enabled = jsonObject.optBoolean("enable");
                config.key = jsonObject.optString("key");
                config.host = jsonObject.optString("host");
            }
        }
    }

    public boolean isAutoOptimizationEnabled() {
        // Both the flag and a non-empty host are required, so {"enable":true} with no host still
        // reads as off.
        return config.enabled && !TextUtils.isEmpty(config.host);
    }

    public String getHost() {
        return config.host;
    }

    class AutoOptimizationConfig {

        public boolean enabled = false;
        public String host;
        public String key;

        private AutoOptimizationConfig() {
        }
    }
}
