/*
 * Builds and sends the bindDeviceShop request: send adds version "1.0" and the three fields as
 * parameters, sending null fields as empty strings. It then casts the base class result to
 * BindDeviceShopResponse, which parseResponseDelegate creates from the raw bytes.
 */
package unnamed;

public class BindDeviceShopRequest extends BaseMtopRequest {
    public String deviceId;
    public String umid;
    public String shopId;

    @Override
    protected ResponseData parseResponseDelegate(byte[] responseData) {
        return createResponse(responseData);
    }

    public BindDeviceShopRequest() {
        super("mtop.tmall.twpb.marketing.bindDeviceShop", false);
    }

    public BindDeviceShopResponse send() {

        addSysParam("v", "1.0");

        addParam("deviceId", deviceId == null ? "" : deviceId);
        addParam("umid", umid == null ? "" : umid);
        addParam("shopId", shopId == null ? "" : shopId);

        return (BindDeviceShopResponse) super.sendRequest();
    }

    /**
     * send itself calls super.sendRequest, so this override does not recurse, and either entry
     * point adds the parameters first.
     */
    @Override
    public BaseMtopResponse sendRequest() {
        return send();
    }

    protected BindDeviceShopResponse createResponse(byte[] data) {
        return new BindDeviceShopResponse(data);
    }
}
