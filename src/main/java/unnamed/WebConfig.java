/*
 * Loads the cache configuration once, on the first getInstance call: the JVM initializes Holder
 * then, and the constructor parses the first entry of the config list into configData. A missing
 * or empty list, or text that is not a JSON object, leaves configData null.
 */
package unnamed;

import android.taobao.util.TaoLog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class WebConfig {

    public static WebConfig getInstance() {
        return Holder.INSTANCE;
    }

    private WebConfig() {
        long t = System.currentTimeMillis();
        loadConfig();
        if (AppConfig2.debug) {
            TaoLog.Loge("tma_cache_config", "webConfig init, updateWebConfigData finish! costTime= " + (System.currentTimeMillis() - t) + "ms");
        }
    }

    private static final class Holder {

        private static final WebConfig INSTANCE = new WebConfig();
    }

    public JSONObject configData;

    private void loadConfig() {
        ArrayList<String> dataList = SocialConfigManager.getInstance().getConfigList("tmall_cache");
        if (AppConfig2.debug) {
            TaoLog.Loge("tma_cache_config", "dataList =" + dataList);
        }
        if (dataList != null && !dataList.isEmpty()) {
            try {
                configData = new JSONObject(dataList.get(0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
