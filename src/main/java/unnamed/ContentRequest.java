/*
 * Request for the "oss.tmsContent" API that sends itemId as the "id" parameter and parses the
 * reply into a ContentResponse. Both sendRequest overrides route through fetchContent.
 */
package unnamed;

public class ContentRequest extends ApiRequest2 {
	
	/**
	 * 要检索详情的ITEM id
	 */
	public long itemId;
	
	public ContentRequest()
	{
		super("oss.tmsContent", false);
	}
	
	
	@Override
	protected ResponseData parseResponseDelegate(byte[] responseData) {

		return parseContentResponse(responseData);
	}
	
	/**
	 * 解析服务器返回的内容
	 */
	protected ContentResponse parseContentResponse(byte[] responseData) { 
		return new ContentResponse(responseData); 
	}
	
	@Override
	protected void assembleParamsDelegate() {

		super.assembleParamsDelegate();
		
		// itemId must be set before sending, and it is added after the base parameters.
		addParam("id", itemId);
	}

	@Override
	public ResponseData sendRequest_2() {
		return fetchContent();

	}

	@Override
	public ApiResponse2 sendRequest() {
		return fetchContent();
	}

	public ContentResponse fetchContent() {
		// Narrows the base result to ContentResponse, the type parseContentResponse builds.
		return (ContentResponse)super.sendRequest();
	}
}
