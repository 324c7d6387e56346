/*
 * Request for the "ya" source built from a CacheItem: api, needSession and needLogin go to the
 * base, params are added as JSON text when present, and sendRequest routes through requestYa.
 */
package unnamed;

public class YaRequest extends ApiRequest2{
	CacheItem item;

	@Override
	protected ResponseData parseResponseDelegate(byte[] bytes) {
		return createResponse(bytes);
	}

	@Override
	public ApiResponse2 sendRequest() {
		return requestYa();
	}

	public YaRequest(CacheItem cItem){
		super(cItem.api, cItem.needSession, cItem.needLogin);
		this.item = cItem;
	}
	
	public YaResponse requestYa()  {
		if (item != null && item.params != null) {
			this.addParam(item.params.toString());
		}
		return (YaResponse) super.sendRequest();
	}
	
	protected YaResponse createResponse(byte[] bytes) {
		return new YaResponse(bytes);	
	}
	
}
