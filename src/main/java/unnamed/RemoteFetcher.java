/*
 * Fetches a url given a bizCode and extra string parameters.
 */
package unnamed;

import java.util.Map;

public interface RemoteFetcher {
    RemoteResponse fetch(String url, int bizCode, Map<String, String> extraParams);
}
