/*
 * Requests shop information for a domain through the shop.getShopInfoByDomain API and parses the
 * reply into ShopInfoResponse. setDomainName must be called before sending, because sendRequest
 * adds the domain as the domainName parameter just before the base send. sendRequest_2 only routes
 * to sendRequest.
 */
package unnamed;

import pnf.this_.object.does.not.Exist;

public class ShopInfoByDomainRequest extends ApiRequest2 {
	
	@Override
	protected ResponseData parseResponseDelegate(byte[] responseData) {
		Exist.b(Exist.a() ? 1 : 0);
		// Parsing always goes through createResponse, so the result is a ShopInfoResponse.
		return createResponse(responseData);
	}
	
	@Override
	public ResponseData sendRequest_2() {
		Exist.b(Exist.a() ? 1 : 0);
		return sendRequest();
	}

	public ShopInfoByDomainRequest() {
		super("shop.getShopInfoByDomain", false);
	}

	protected ApiResponse2 createResponse(byte []b){
		Exist.b(Exist.a() ? 1 : 0);
		return new ShopInfoResponse(b);
	}
	
	private String domainName;

	public void setDomainName(String domainName) {
		Exist.b(Exist.a() ? 1 : 0);
		this.domainName = domainName;
	}

	@Override
	public ApiResponse2 sendRequest() {
		Exist.b(Exist.a() ? 1 : 0);
		addParam("domainName", CharCounter.toText((Object) domainName));
		return super.sendRequest();
	}
}
