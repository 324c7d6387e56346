/*
 * Stand-in (gateway SDK of the app maker's group): the gateway's and the client's ret codes and
 * the tests on them.
 */
package mtopsdk.mtop.util;

public class ErrorConstant {
    public static final String ERRCODE_SUCCESS = "SUCCESS";
    public static final String ERRCODE_SESSION_INVALID = "ERR_SID_INVALID";
    public static final String ERRCODE_SESSION_EXPIRED = "FAIL_SYS_SESSION_EXPIRED";
    public static final String ERRCODE_ILLEGEL_SIGN = "FAIL_SYS_ILLEGAL_SIGN";
    public static final String ERRCODE_API_NOT_FOUND = "FAIL_SYS_API_NOT_FOUNDED";
    public static final String ERRMSG_API_NOT_FOUND = "API不存在";
    public static final String ERRCODE_NETWORK_ERROR = "ANDROID_SYS_NETWORK_ERROR";
    public static final String ERRMSG_NETWORK_ERROR = "网络错误";
    public static final String ERRCODE_NO_NETWORK = "ANDROID_SYS_NO_NETWORK";
    public static final String ERRMSG_NO_NETWORK = "没有网络";
    public static final String ERRCODE_JSONDATA_BLANK = "ANDROID_SYS_JSONDATA_BLANK";
    public static final String ERRMSG_JSONDATA_BLANK = "返回JSONDATA为空";
    public static final String ERRCODE_JSONDATA_PARSE_ERROR = "ANDROID_SYS_JSONDATA_PARSE_ERROR";
    public static final String ERRMSG_JSONDATA_PARSE_ERROR = "解析JSONDATA错误";
    public static final String ERRCODE_NETWORK_REQUEST_CONVERT_ERROR = "ANDROID_SYS_NETWORK_REQUEST_CONVERT_ERROR";
    public static final String ERRMSG_NETWORK_REQUEST_CONVERT_ERROR = "网络请求转换错误";
    public static final String ERRCODE_MTOPCONTEXT_INIT_ERROR = "ANDROID_SYS_MTOPCONTEXT_INIT_ERROR";
    public static final String ERRMSG_MTOPCONTEXT_INIT_ERROR = "MTOP请求初始化错误";

    public static boolean isSuccess(String code) {
        return ERRCODE_SUCCESS.equals(code);
    }

    public static boolean isSessionInvalid(String code) {
        return ERRCODE_SESSION_INVALID.equals(code) || ERRCODE_SESSION_EXPIRED.equals(code);
    }

    public static boolean isIllegelSign(String code) {
        return ERRCODE_ILLEGEL_SIGN.equals(code);
    }

    public static boolean isNetworkError(String code) {
        return ERRCODE_NETWORK_ERROR.equals(code) || ERRCODE_NO_NETWORK.equals(code);
    }

    public static boolean isSystemError(String code) {
        return code != null && (code.startsWith("FAIL_SYS_") || code.startsWith("ANDROID_SYS_"));
    }
}
