/*
 * Wraps a server reply. When the body passed to processResponseBodyDelegate is not null, keeps it
 * and builds a ClientConfig from it; otherwise both fields stay null.
 */
package unnamed;

import org.json.JSONObject;

@Deprecated
public class ConfigResponse extends ApiResponse2 {

    public JSONObject body;
    public ClientConfig clientConfig;
    public ConfigResponse(byte[] data) {
        super(data);
    }

    @Override
    protected void processResponseBodyDelegate(JSONObject body)
            throws Exception {
        if (body != null) {
            this.body = body;
            this.clientConfig = new ClientConfig(body);
        }
    }

}
