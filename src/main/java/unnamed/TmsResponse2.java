/*
 * Decodes the reply bytes as UTF-8 inside the constructor and hands the text to the subclass's
 * parseBodyString. success records whether that finished without an exception.
 */
package unnamed;

import android.taobao.util.TaoLog;

/**
 * TMS API Response
 */

public abstract class TmsResponse2 extends ResponseData {

	private boolean success;

	private String responseBody;

	private String errorMessage;

	/**
	 * 解析响应数据
	 */
	public TmsResponse2(byte[] response) {
		super(response);
		try {
			// Subclass fields set here are assigned before the subclass's own field initializers
			// run. Any exception sets success to false with a fixed error message.
			parseBody(response);
			success = true;
		} catch (Exception e) {
			TaoLog.Loge("TMALL",
					"TmsResponse parsing error: " + e.getMessage());
			success = false;
			errorMessage = "Response parsing error";
		}
	}

	private void parseBody(byte[] body) throws Exception {
		responseBody = new String(body, "UTF-8");
		TaoLog.Logd("TMALL", "Tmall Response = " + responseBody);
		parseBodyString(responseBody);
	}

	/**
	 * 解析字符串结果
	 */
	protected abstract void parseBodyString(String data) throws Exception;

	/**
	 * 返回是否成功
	 */
	public boolean isSuccess() {
		return success;
	}

}
