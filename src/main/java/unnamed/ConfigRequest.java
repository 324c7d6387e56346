/*
 * Request for the oss.clientConfig API that carries one id parameter and parses the reply into a
 * ConfigResponse.
 */
package unnamed;

@Deprecated
public class ConfigRequest extends ApiRequest2 {

    private long requestId;
    public ConfigRequest(long id) {
        super("oss.clientConfig", true);
        requestId = id;
    }

    protected ConfigResponse parseConfigResponse(byte[] data) {
        return new ConfigResponse(data);
    }

    @Override
    protected void assembleParamsDelegate() {
        // ConfigCenter passes the local config id, or 0 when it has no usable local config.
        addParam("id", requestId);
    }

    @Override
    protected ResponseData parseResponseDelegate(byte[] responseData) {
        return parseConfigResponse(responseData);
    }

}
