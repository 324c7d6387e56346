/*
 * Wraps raw response bytes and declares the Listener through which BaseRequest.deliverResponse
 * passes results on.
 */
package unnamed;

/**
 * 请求结果的封装
 */
public class ResponseData {

	/** 返回的结果 */
	protected byte[] mData;

	public ResponseData(byte[] data) {
		mData = data;
	}

	/**
	 * 请求结果的监听器
	 * 
	 */
	public interface Listener {

		public void onResponse(ResponseData response);

	}
}
