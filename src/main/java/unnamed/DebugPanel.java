/*
 * Counts and logs a page's requests and responses under the "WeAppDebug" tag through Logger2,
 * holding the page controller it was made for.
 */
package unnamed;

import com.taobao.weapp.data.network.WeAppRequest;
import com.taobao.weapp.data.network.WeAppResponse;

/**
 * Debug aid of a page in debuggable builds: logs each request the page sends and each answer.
 */
public class DebugPanel {
    protected WeAppPageController engine;
    protected int requestCount;
    protected int failureCount;

    public DebugPanel(WeAppPageController engine) {
        this.engine = engine;
    }

    public void trackRequest(WeAppRequest request) {
        // Counted even when the request is null; only non-null requests are logged.
        requestCount++;
        if (request != null) {
            Logger2.log("WeAppDebug", new String[]{"request ", request.apiName, " ", request.apiVersion, " ",
                    String.valueOf(request.paramMap)});
        }
    }

    public void trackResponse(boolean success, WeAppResponse response) {
        // failureCount grows only for failed responses; every response is logged, and a null one
        // as "null".
        if (!success) {
            failureCount++;
        }
        Logger2.log("WeAppDebug", new String[]{success ? "response ok " : "response failed ",
                response == null ? "null" : String.valueOf(response.getJsonData())});
    }
}
