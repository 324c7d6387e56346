/*
 * Sends a "momBaby.babyPlan" request. Both send entry points go through sendPlan, which adds the
 * action and, when one is set, the plan as JSON. It then casts the base result to
 * BabyPlanResponse.
 */
package unnamed;

public class BabyPlanRequest extends ApiRequest2{
	
	public int action;
	public UserProfile babyPlan;

	@Override
	protected ResponseData parseResponseDelegate(byte[] body) {
		return buildResponse(body);
	}

	@Override
	public ResponseData sendRequest_2() {
		return sendPlan();
	}
	
	@Override
	public ApiResponse2 sendRequest() {
		return sendPlan();
	}

	public BabyPlanRequest() {
		super("momBaby.babyPlan", true);
	}

	public BabyPlanResponse sendPlan() {
		addParam("act", action);
		if (babyPlan != null) {
			addParam("babyPlan", babyPlan.toJson());
		}
		return (BabyPlanResponse) super.sendRequest();
	}

	protected BabyPlanResponse buildResponse(byte[] body) {
		return new BabyPlanResponse(body);
	}
}
