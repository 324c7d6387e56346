/*
 * Ignores the reply body; only the base class's success and error state is kept.
 */
package unnamed;

import org.json.JSONObject;

public class StatsTraceResponse extends ApiResponse2 {
    public StatsTraceResponse(byte[] data) {
        super(data);
    }

    @Override
    protected void processResponseBodyDelegate(JSONObject body) throws Exception {
    }
}
