/*
 * Parses an Mtop reply in the constructor into a success flag, an error code and a user-facing
 * message, and passes the data object to the subclass. The bytes are decoded as UTF-8 and parsed
 * into an ApiResponse. On success the subclass receives the data either as a JSONObject or, when
 * requested, as a string. On failure the error code is mapped to a message. Any exception during
 * this sets code "-1000", and failed API calls are counted through StatusTracker.
 */
package unnamed;

import android.taobao.apirequest.ApiResponse;
import android.taobao.util.TaoLog;

import com.tmall.wireless.common.util.TMNetworkUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mtopsdk.mtop.util.ErrorConstant;

import org.json.JSONObject;

/**
 * MTOP基础响应
 */
public abstract class BaseMtopResponse extends ResponseData {

	protected boolean success;
	protected String retCode;
	protected String retMsg;
	protected String respStr;
	protected ApiResponse apiResponse;
	
	/**
	 * Codes that parseErrorMsg turns into a generic busy-system message; isMtopSysError matches
	 * them by exact, case-sensitive comparison.
	 */
	private static final String[] MTOP_SYS_ERROR_CODE_LISTS = new String[] { 
			"FAIL_SYS_API_UNAUTHORIZED", // 未经授权的API
			"FAIL_SYS_PROTOPARAM_MISSED", // 缺失必选协议参数
			"FAIL_SYS_PROTOVER_MISSED", // 未指定接口版本号
			"FAIL_SYS_REQUEST_EXPIRED", // 请求已过期
			"FAIL_SYS_ILEGEL_SIGN", // 非法的签名
			"FAIL_SYS_BADARGUMENT_T", // 非法的时间戳参数值
			"FAIL_SYS_APPKEY_NOT_EXIST", // 未授权的AppKey
			"FAIL_SYS_SESSION_EXPIRED", // 会话已过期，请重新登录
			"FAIL_SYS_API_NOT_FOUNDED", // 未发布或已下线的API
			"FAIL_SYS_SERVICE_NOT_EXIST", // MTOP后端服务不存在
			"FAIL_SYS_SERVICE_TIMEOUT", // MTOP后台服务调用超时
			"FAIL_SYS_SERVICE_FAULT", // MTOP后台服务返回错误
			"FAIL_SYS_TRAFFIC_LIMIT", // 访问频率受限
			"FAIL_SYS_INTERNAL_FAULT", // MTOP内部未知错误
			"FAIL_SYS_INVALID_HTTP_METHOD", // 不支持的HTTP请求方法
			"FAIL_SYS_BIZPARAM_MISSED", // 缺失mtopapi自定义参数
			"FAIL_SYS_BIZPARAM_TYPE_ERROR", // 不支持的mtopapi自定义参数类型
			"FAIL_SYS_SERVICE_INNER_FAULT", // 后台服务内部检验错误
	};
	
	private boolean isNumeric(String str) {
		Pattern pattern = Pattern.compile("^-?[1-9]\\d*$");
		Matcher isNum = pattern.matcher(str);
		return isNum.matches();
	}

	/**
	 * 创建一个MTOP Response对象。
	 * 
	 * @param data
	 */
	public BaseMtopResponse(byte[] data) {
		// Defaults to handing the subclass a JSONObject rather than a string.
		this(data, false);
	}

	/**
	 * 创建一个MTOP Response对象。
	 * 
	 * @param data
	 */
	public BaseMtopResponse(byte[] data, boolean processBodyFromString) {
		// Parsing runs inside this constructor, before subclass field initializers run, so a
		// subclass field with its own initializer is reset after the delegate has filled it.
		super(data);
		try {
			processResponseData(data, processBodyFromString);
		} catch (Exception e) {
			TaoLog.Loge("TMALL", "MtopResponse parsing error: " + e.getMessage());
			e.printStackTrace();
			// Any parse exception lands here, including one thrown by the subclass delegate. It
			// sets code "-1000" and the message "Response parsing error", which getErrorMsg later
			// swaps for a resource string.
			success = false;
			retCode = String.valueOf(-1000);
			retMsg = "Response parsing error";
		}

		// 上报接口错误统计
		if (apiResponse != null && !apiResponse.success) {
			String code = apiResponse.errCode;
			StatusTracker.commit(65186, "Tmall_All_Page", "ApiErrorCount", 1, "1", apiResponse.api, code);
		}
	}

	/**
	 * 解析请求结果数据
	 * 
	 * @param data
	 */
	protected void processResponseData(byte[] data, boolean processFromString)
			throws Exception {
		// Null or zero-length data gives code "-1001" and the "Response empty" message that
		// getErrorMsg checks for.
		if (data == null || data.length == 0) {
			success = false;
			retCode = String.valueOf(-1001);
			retMsg = "Response empty";
		} else {
			respStr = new String(data, "UTF-8");
			LogUtils2.debugFormat("TMALL", "MtopResponse: %s", respStr);
			apiResponse = new ApiResponse();
			try {
				// If parsing throws, the error is only logged and the freshly created ApiResponse
				// is kept; its success field then decides the branch below.
				apiResponse = apiResponse.parseResult(respStr);
			} catch (Exception e) {
				e.printStackTrace();
				LogUtils2.debugFormat("TMALL", "MtopResponse: parseResult %s", e.getMessage());
			}
			if (apiResponse.success) {
				JSONObject body = apiResponse.data;

				// Only one delegate overload runs; the string overload does nothing unless a
				// subclass overrides it.
				if (processFromString) {
					processResponseBodyDelegate(body.toString());
				} else {
					processResponseBodyDelegate(body);
				}

				// success becomes true only after the delegate returns; if the delegate throws,
				// the constructor marks the response as failed.
				success = true;
			} else {
				success = false;
				retCode = apiResponse.errCode;
				parseErrorMsg(retCode, apiResponse.errInfo);
			}
		}
	}

	private void parseErrorMsg(String errorCode, String defaultMsg) {
		// The checks run in this order, so a session code wins over the network and sign checks;
		// codes that match none keep the server's errInfo text.
		if (ErrorConstant.isSessionInvalid(errorCode)) {
			retMsg = "会话超时了，请重新登录";
		} else if (ErrorConstant.isNetworkError(errorCode)) {
			retMsg = "亲，您的网络好像不给力哦！";
		} else if (ErrorConstant.isIllegelSign(errorCode)) {
			retMsg = "系统很累，请稍后重试";
		} else if (isMtopSysError(errorCode)) {
			retMsg = "小二很忙，系统很累，请稍后重试";
		} else {
			retMsg = defaultMsg;
		}
	}

	/**
	 * 处理api返回data中的内容
	 * 
	 * @param body
	 *            返回结果data里包含的内容
	 */
	protected abstract void processResponseBodyDelegate(JSONObject body)
			throws Exception;

	/**
	 * 以字符串形式处理api返回data中的内容
	 * 
	 * @param body
	 */
	protected void processResponseBodyDelegate(String body) throws Exception {
	}

	/**
	 * 获取请求是否成功
	 */
	public boolean isSuccess() {
		return success;
	}

	/**
	 * 获取错误码
	 */
	public String getErrorCode() {
		return retCode;
	}

	/**
	 * 获取错误信息
	 */
	public String getErrorMsg() {
		
		// Replaces the two local sentinel messages. An empty reply becomes a network-error string
		// when no network is available and a busy message otherwise; a parse error becomes a
		// resource string.
		if("Response empty".equalsIgnoreCase(retMsg)) {
			if(!TMNetworkUtil.isNetworkAvailable(AppContext.get())) {
				return AccountService.get().getContext()
						.getString(R.string.tm_str_network_err);
			} else {
				return "小二很忙，系统很累，请稍后重试";
			}
		} else if("Response parsing error".equalsIgnoreCase(retMsg)) {
			return AccountService.get().getContext()
					.getString(R.string.tm_str_reponse_parse_error);
		} else {
			return retMsg;
		}
		
	}

	public String getResponseString() {
		return respStr;
	}

	private boolean isMtopSysError(String code) {
		boolean isMtopError = false;
		if (!CharCounter.isEmpty(code)) {
			for (int i = 0; i < MTOP_SYS_ERROR_CODE_LISTS.length; i++) {
				if (code.equals(MTOP_SYS_ERROR_CODE_LISTS[i])) {
					isMtopError = true;
					break;
				}
			}
		}
		return isMtopError;
	}
}
