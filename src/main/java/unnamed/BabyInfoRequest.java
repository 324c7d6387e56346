/*
 * Builds the request for the "momBaby.babyInfo" API. It sends no extra parameters and turns the
 * raw response bytes into a BabyInfoResponse.
 */
package unnamed;

public class BabyInfoRequest extends ApiRequest2 {

    public BabyInfoRequest() {
        super("momBaby.babyInfo", true);
    }

    @Override
    protected void assembleParamsDelegate() {
        // assembleParamsDelegate 没有任何参数
    }

    /**
     * parseResponseDelegate goes through this hook, so a subclass that overrides it changes the
     * response type that is returned.
     */
    protected BabyInfoResponse createResponse(byte[] responseData) {
        return new BabyInfoResponse(responseData);
    }

    @Override
    protected ResponseData parseResponseDelegate(byte[] responseData) {
        return createResponse(responseData);
    }
}
