/*
 * Builds a request for the feedback-save API. The caller fills the public fields, then sendRequest
 * copies them into request parameters and hands off to the base class. Response bytes are wrapped
 * as a FeedbackResponse.
 */
package unnamed;

public class FeedbackRequest extends BaseMtopRequest {
	/**
	 * API name passed to the base constructor when a request is created.
	 */
	public static String apiName = "mtop.taobao.kelude.aps.feedback.save";
	
	public String source = "天猫舆情";
	public String networkType = null;
	public String tbUserId = null;
	public String contactInfo = null;
	public String cfs;
	public String deviceModel = "Android";
	public String description = null;
	public String appKey = null;
	public String appName = null;
	public String productVersion = null;
	public String fileList;
	public long productId = 0;
	public long productType = 0;
	public String tags = null;
	public long reportId = 0;
	public String extra = null;
	public String platform = "Android";
	public String version = "1.0";
	public boolean needEcode = false;
	public boolean needSession = false;
	
	public FeedbackRequest() {
		super(apiName, false);
	}
	@Override
	protected ResponseData parseResponseDelegate(byte[] responseData) {
		return new FeedbackResponse(responseData);
	}
	
	@Override
	public BaseMtopResponse sendRequest() {
		// Optional text fields are sent only when isValid accepts them. For example, a tbUserId of
		// "NULL" or "" is left out.
		if(isValid(source)) addParam("source", source);
		if(isValid(tbUserId)) addParam("tbUserId", tbUserId);
		if(isValid(cfs)) addParam("cfs", cfs);
		if(isValid(description)) addParam("description", description);
		if(isValid(fileList)) addParam("fileList", fileList);
		if(isValid(networkType)) addParam("networkType", networkType);
		if(isValid(productVersion)) addParam("productVersion", productVersion);
		addParam("networkType", networkType);
		// productType and productId are always sent as decimal strings, so an unset id goes as
		// "0".
		addParam("productType", String.valueOf(productType));
		addParam("productId", String.valueOf(productId));
		addParam("deviceModel", deviceModel);
		// version is sent as the system parameter "v", not as an ordinary parameter.
		addSysParam("v", version);
		
		return super.sendRequest();
	}
	
	/**
	 * Rejects null, the empty string, and the literal text "null" in any letter case.
	 */
	private boolean isValid(String str) {
		if(str != null && str.length() > 0 && !str.equalsIgnoreCase("null")) {
			return true;
		}
		return false;
	}
	/**
	 * Delegates to sendRequest, so both entry points add the same parameters.
	 */
	@Override
	public ResponseData sendRequest_2() {
		return sendRequest();
	}
}
