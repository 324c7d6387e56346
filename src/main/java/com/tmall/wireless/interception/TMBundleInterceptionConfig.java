/*
 * Turns the module's JSON config strings into a lookup from class name to interception settings.
 * bundleConfigs holds nothing until init has run, and each later init replaces the whole table.
 */
package com.tmall.wireless.interception;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.SocialConfigManager;

/**
 * What to do when a screen's class cannot be found (a bundle failed to load), per class name: show
 * the fallback screen (isCrash), or open a web page instead (url, when isEffect; param names the
 * query parameter of the original link whose value is appended to url). The entries come from the
 * "bundle_interception" module config, one JSON object per class:
 * {"className": ..., "isCrash": bool, "url": ..., "isEffect": bool, "param": ...}.
 */
public class TMBundleInterceptionConfig {

    public static class BundleConfig {
        public boolean isCrash;
        public String url;
        public boolean isEffect;
        public String param;
    }

    public static Map<String, BundleConfig> bundleConfigs = new HashMap<String, BundleConfig>();

    /** Reads the entries again; an entry that is not valid JSON is skipped. */
    public static synchronized void init() {
        // The map is filled aside and assigned at the end, so entries removed from the config
        // vanish, and a null list leaves an empty table.
        Map<String, BundleConfig> configs = new HashMap<String, BundleConfig>();
        ArrayList<String> list = SocialConfigManager.getInstance().getConfigList("bundle_interception");
        if (list != null) {
            for (String item : list) {
                try {
                    JSONObject json = new JSONObject(item);
                    BundleConfig config = new BundleConfig();
                    // Missing keys give false or null, so an entry that lists only a className has
                    // both switches off and no url.
                    config.isCrash = json.optBoolean("isCrash", false);
                    config.url = json.optString("url", null);
                    config.isEffect = json.optBoolean("isEffect", false);
                    config.param = json.optString("param", null);
                    // A later entry with the same className replaces an earlier one.
                    configs.put(json.optString("className"), config);
                } catch (Exception e) {
                    // skipped
                }
            }
        }
        bundleConfigs = configs;
    }
}
