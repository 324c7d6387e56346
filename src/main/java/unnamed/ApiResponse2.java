/*
 * Passes the raw answer bytes to BaseMtopResponse; subclasses supply the body reading.
 */
package unnamed;

/**
 * The gateway's answer to an ApiRequest2: BaseMtopResponse parses the result code and message,
 * and the subclass reads the body in processResponseBodyDelegate.
 */
public abstract class ApiResponse2 extends BaseMtopResponse {

	public ApiResponse2(byte[] data) {
		super(data);
	}
}
