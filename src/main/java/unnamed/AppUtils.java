/*
 * The process name comes from ProcessUtils. The relative-URL switch comes from the first string of
 * a SocialConfigManager list, parsed as a JSON object.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Process and network-config questions the application asks as it starts.
 */
public class AppUtils {

    public static String getProcessName(Context context) {
        return ProcessUtils.getProcessName(context);
    }

    /**
     * Whether mtop may use relative URLs: the "relative_url_open" flag of the first
     * "tmall_net_config" entry, read like AppConfig4.isHttpsEnabled; false when absent.
     */
    public static boolean supportRelativeUrl() {
        ArrayList<String> netConfig = SocialConfigManager.getInstance().getStringList("tmall_net_config");
        // A missing or empty list yields false without parsing.
        if (netConfig != null && !netConfig.isEmpty()) {
            try {
                // Only the first entry is read. A string that is not a JSON object throws, is
                // printed, and leaves the answer false.
                return new JSONObject(netConfig.get(0)).optBoolean("relative_url_open", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
