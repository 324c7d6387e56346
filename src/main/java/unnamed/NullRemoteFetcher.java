/*
 * Remote fetcher that never fetches: every call returns null, whatever its arguments.
 */
package unnamed;

import java.util.Map;

public class NullRemoteFetcher implements RemoteFetcher {

    @Override
    public RemoteResponse fetch(String url, int bizCode, Map<String,String> requestInfo) {
        return null;
    }
}
