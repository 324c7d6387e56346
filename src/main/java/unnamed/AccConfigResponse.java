/*
 * Parses the reply body into a ModuleConfig; when the base class passes a null body, config stays
 * null, which HardwareAccManager treats as every category enabled.
 */
package unnamed;

import org.json.JSONObject;

public class AccConfigResponse extends ApiResponse2 {
    public HardwareAccManager.ModuleConfig config;
    public AccConfigResponse(byte[] rawData) {
        super(rawData);
    }

    @Override
    protected void processResponseBodyDelegate(JSONObject jsonData)throws Exception {
        if (jsonData != null) {
            config = new HardwareAccManager.ModuleConfig(jsonData);
        }
    }

}
