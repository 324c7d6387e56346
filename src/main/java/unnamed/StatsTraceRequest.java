/*
 * Sends a "stats.trace" API request that describes one user action by code, action and target,
 * with an optional URL id and user agent. The reply is parsed into a StatsTraceResponse.
 */
package unnamed;

public class StatsTraceRequest extends ApiRequest2 {

    private long actionCode;
    private String action;
    private String target;
    private String secUrlId;
    private String ua;

    public StatsTraceRequest() {
        super("stats.trace", true, true);
    }

    protected ApiResponse2 buildResponse(byte[] data) {
        return new StatsTraceResponse(data);
    }

    @Override
    public ApiResponse2 sendRequest() {
        addParam("actionCode", actionCode);
        addParam("target", target);
        addParam("action", action);
        // The setters must be called before sendRequest. secUrlId and ua pass through
        // CharCounter.toText before sending; ua goes out as a system parameter and the rest as
        // business parameters.
        addParam("suid", CharCounter.toText((Object) secUrlId));
        addSysParam("ua", CharCounter.toText((Object) ua));
        return super.sendRequest();
    }

    @Override
    public ResponseData sendRequest_2() {
        return sendRequest();
    }

    @Override
    protected ResponseData parseResponseDelegate(byte[] data) {
        return buildResponse(data);
    }

    public void setActionCode(long actionCode) {
        this.actionCode = actionCode;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setSecUrlId(String secUrlId) {
        this.secUrlId = secUrlId;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }
}
