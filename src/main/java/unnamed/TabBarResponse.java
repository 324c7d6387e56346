/*
 * Keeps the raw reply text for callers through getBody.
 */
package unnamed;

public class TabBarResponse extends TmsResponse2 {

	/**
	 * parseBodyString runs inside the superclass constructor, before this class's field
	 * initializers. Giving body an initializer would therefore overwrite the parsed text.
	 */
	private String body;

	public TabBarResponse(byte[] response) {
		super(response);
	}

	@Override
	protected void parseBodyString(String data) throws Exception {
		body = data;
	}

	public String getBody() {
		return body;
	}
}
