/*
 * Reads the "funSwitch" string list from SocialConfigManager and parses each entry as JSON. It
 * keeps the fields of the entry whose key is "funInteraction" in one FunInteractionConfig. The
 * config is loaded on the first getInstance, and load can be called again to rebuild it.
 * isInteractionActive and getRemainingTime compare DateUtils.getCurrentTime() with that config's
 * start and end times.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FunSwitchManager {
    private static FunSwitchManager instance;
    public FunInteractionConfig config;

    private FunSwitchManager() {
        load();
    }

    public static FunSwitchManager getInstance() {
        if (instance == null) {
            instance = new FunSwitchManager();
        }
        return instance;
    }

    /**
     * When no entry matches, the fields keep their defaults: false, 0 and null.
     */
    public class FunInteractionConfig {
        public String key;
        public boolean enable;
        public String contentUrl;
        public long maxDuration;
        public int type;
        public long startTime;
        public long endTime;
        public String tabIconUrl;
    }

    public void load() {
        // A new object on each load, so values from an earlier load do not carry over.
        config = new FunInteractionConfig();
        ArrayList<String> tempList = SocialConfigManager.getInstance().getStringList("funSwitch");
        parseConfig(tempList);
    }

    private void parseConfig(ArrayList<String> tempList) {

        if (tempList == null || tempList.size() == 0) {
            config.enable = false;
            return;
        }

        for (int i = 0; i < tempList.size(); i++) {
            JSONObject obj = null;
            try {
                obj = new JSONObject(tempList.get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (obj != null) {
                String tempKey = obj.optString("key");
                // If several entries carry this key, the last one wins, because each match
                // overwrites every field.
                if (!TextUtils.isEmpty(tempKey) && tempKey.equals("funInteraction")) {
                    config.key = tempKey;
                    // Missing keys give false, "" or 0 through the opt getters.
                    config.enable = obj.optBoolean("enable");
                    config.contentUrl = obj.optString("contentUrl");
                    config.tabIconUrl = obj.optString("tabIconUrl");
                    config.maxDuration = obj.optLong("maxDuration");
                    config.type = obj.optInt("type");
                    config.startTime = obj.optLong("startTime");
                    config.endTime = obj.optLong("endTime");
                }
            }
        }
    }

    /**
     * 互动活动是否在活动时间内
     */
    public boolean isInteractionActive() {
        boolean result = false;
        if (config.enable) {
            long currentTime = DateUtils.getCurrentTime();
            // The window is half-open: start is inclusive and end is exclusive. With start 100 and
            // end 200, time 100 is active but 200 is not.
            if (config.startTime <= currentTime && currentTime < config.endTime) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Gives the time left until start if the event has not begun, the time left until end while it
     * runs, and -1 if it is disabled or over. With start 100 and end 200: time 50 gives 50, time
     * 150 gives 50, and time 250 gives -1.
     */
    public long getRemainingTime() {
        long remainingTime = -1;
        if (config.enable) {
            long currentTime = DateUtils.getCurrentTime();
            if (config.startTime > currentTime) {
                remainingTime = config.startTime - currentTime;
            } else if (config.startTime <= currentTime && currentTime < config.endTime) {
                remainingTime = config.endTime - currentTime;
            }
        }
        return remainingTime;
    }

}
