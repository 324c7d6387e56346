/*
 * Fetches a fixed tab-bar path on the TMS host and wraps the reply bytes in a TabBarResponse.
 */
package unnamed;

public class TabBarRequest extends TmsApiRequest {

	@Override
	protected ResponseData parseResponseDelegate(byte[] data) {
		return buildResponse(data);
	}

	public TabBarRequest() {
		super("channel/rgn/tmalliphone/tabbar_1_0.php");
	}

	protected TabBarResponse buildResponse(byte[] body) {
		return new TabBarResponse(body);
	}
}
