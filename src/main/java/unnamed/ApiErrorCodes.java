/*
 * Holds the return codes that NetBusUtils.isErrorCode treats as errors, plus the code used for
 * network failures.
 */
package unnamed;

public class ApiErrorCodes {
	/**
	 * NetBusUtils in the same package reads this through protected access. A code counts as an
	 * error only on an exact, case-sensitive match, so the order and repeats of entries do not
	 * change the result.
	 */
	protected static final String[] errorCodes = new String[] {
			"FAIL_SYS_API_UNAUTHORIZED", // 未授权的API
			"FAIL_SYS_PROTOPARAM_MISSED", // 缺少协议级参数
			"FAIL_SYS_PROTOVER_MISSED", // 缺少版本号
			"FAIL_SYS_REQUEST_EXPIRED", // 请求过期
			"FAIL_SYS_ILEGEL_SIGN", // 非法签名
			"FAIL_SYS_BADARGUMENT_T", // 错误参数
			"FAIL_SYS_APPKEY_NOT_EXIST", // 无效的应用Key
			"FAIL_SYS_SESSION_EXPIRED", // 过期的session
			"FAIL_SYS_API_NOT_FOUNDED", // API不存在
			"FAIL_SYS_SERVICE_NOT_EXIST", // 服务不存在
			"FAIL_SYS_SERVICE_TIMEOUT", // 服务超时
			"FAIL_SYS_SERVICE_FAULT", // 服务故障
			"FAIL_SYS_TRAFFIC_LIMIT", // 流量控制错误
			"FAIL_SYS_INTERNAL_FAULT", // 系统内部错误
			"FAIL_SYS_INVALID_HTTP_METHOD", // 请求的http方法无效
			"FAIL_SYS_BIZPARAM_MISSED", // 缺少业务级参数
			"FAIL_SYS_BIZPARAM_TYPE_ERROR", // 参数类型错误
			"FAIL_SYS_SERVICE_INNER_FAULT", // 服务内部出错
			"FAIL_SYS_TRAFFIC_LIMIT", // 流量控制错误
			"ANDROID_SYS_API_FLOW_LIMIT_LOCKED"
	};
	//网络异常错误码
	public static String networkErrorCode="ANDROID_SYS_NETWORK_ERROR";
}
