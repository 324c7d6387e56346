/*
 * Static helpers for the network layer: post-processing of replies, error-code lookup, logging,
 * device identifiers and a cached device key. handleResponse reads the "ret" block of a JSON reply
 * and reports negative codes to StatusTracker. Code -407 also goes to the listener and, when
 * allowed, to session invalidation. Degraded success replies are rewritten with a -1 ret, so later
 * parsing sees a failure.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.tmall.wireless.netbus.gate.corenet.TMNetCorenetBaseRequest;

import java.lang.reflect.Field;

import mtopsdk.common.util.HeaderHandlerUtil;
import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONObject;

public class NetBusUtils {
	/**
	 * Checked on every logDebug and logError call. The static block sets it true at class load, so
	 * logging stays on until something clears it.
	 */
	public static boolean logEnabled;

    //41x
    public static MtopResponse handleRedirect(Context ctx, MtopResponse response){
        // A non-empty location header marks the same response object, in place, with an
        // anti-attack code and message, and opens that URL. A null input returns null.
        MtopResponse newResponse = response;
        if (response != null) {
            String location = HeaderHandlerUtil.getSingleHeaderFieldByKey(response.getHeaderFields(), "location");
            if (!TextUtils.isEmpty(location)) {
                newResponse.setRetCode("ANDROID_SYS_API_41X_ANTI_ATTACK");
                newResponse.setRetMsg("API执行41X防刷");
                openRedirectUrl(ctx,location);
            }
        }
        return newResponse;
    }
    /**
     * The context is only tested for null; it is not passed to UrlOpener.
     */
    public static void openRedirectUrl(Context ctx,String url){
        if(ctx != null){
            UrlOpener.open(url);
        }
    }
    static {
		NetBusUtils.logEnabled = true;
	}

	/**
	 * getField finds only public fields, inherited ones included. A missing field, a wrong value
	 * type or an access failure only prints a stack trace, while a null response throws
	 * NullPointerException.
	 */
	public static void setFieldValue(Object response, String field,
			Object value) {
		try {
			Class<? extends Object> responseClz = response.getClass();
			Field retCodeF = responseClz.getField(field);
			retCodeF.set(response, value);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Does a linear exact-match scan of ApiErrorCodes.errorCodes; null or empty input returns
	 * false.
	 */
	public static boolean isErrorCode(String code) {
		if (!TextUtils.isEmpty(code)) {
			for (int i = 0; i < ApiErrorCodes.errorCodes.length; i++) {
				if (code.equals(ApiErrorCodes.errorCodes[i])) {
					return true;
				}
			}
		}
		return false;
	}

	public static void logDebug(String info) {
		if (logEnabled)
			Log.d("Tmall.NetBus", info);
	}

	public static void logError(String info) {
		if (logEnabled)
			Log.e("Tmall.NetBus", info);
	}

	public static String toText(Object value) {
		return toTextOrDefault(value, "");
	}

	/**
	 * For example, (null, 5) gives "5" and (null, null) gives "".
	 */
	public static String toTextOrDefault(Object value, Object defValue) {
		return value != null ? value.toString()
				: defValue != null ? defValue.toString() : "";
	}

	public static String getImsi(Context c) {
		TelephonyManager mTelephonyMgr = (TelephonyManager) c
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = mTelephonyMgr.getSubscriberId();
		// String concatenation turns a null subscriber id into the text "null", so unlike getImei
		// this never returns null.
		return "" + imsi;
	}

	public static String getImei(Context c) {
		TelephonyManager mTelephonyMgr = (TelephonyManager) c
				.getSystemService(Context.TELEPHONY_SERVICE);
		return mTelephonyMgr.getDeviceId();
	}

	/**
	 * The key is built once and cached in NetConfig.deviceKey, in the form
	 * model_osVersion_1080x1920_appVersion. Later calls return the cached value even if the screen
	 * or version changes.
	 */
	public static String getDeviceKey(Context context) {
		if (TextUtils.isEmpty(NetConfig.deviceKey)) {
			NetConfig.deviceKey = String.format("%s_%s_%s_%s", NetConfig.getDeviceModel(),
					NetConfig.getOsVersion(), getScreenSize(context), NetConfig.getAppVersion());
		}

		return NetConfig.deviceKey;
	}

	public static String getScreenSize(Context context) {
		return String.format("%dx%d", getScreenWidth(context),
				getScreenHeight(context));
	}

	@SuppressWarnings("deprecation")
	public static int getScreenWidth(Context context) {
		int width = 0;
		WindowManager windowMgr = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// Without a window service the size is 0, which also feeds into the device key.
		if (windowMgr != null) {
			Display display = windowMgr.getDefaultDisplay();

			width = display.getWidth();
		}

		return width;
	}

	@SuppressWarnings("deprecation")
	public static int getScreenHeight(Context context) {
		int height = 0;
		WindowManager windowMgr = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		if (windowMgr != null) {
			Display display = windowMgr.getDefaultDisplay();

			height = display.getHeight();
		}

		return height;
	}

	/**
	 * Returns true only for a one-element array whose entry splits on "::" into exactly two parts
	 * with "SUCCESS" first. For example, {"SUCCESS::ok"} is true, while "SUCCESS::a::b" or a null
	 * entry gives false, because the exception is caught.
	 */
	public static boolean isSuccessResult(String[] ret) {
		boolean yes = false;
		try {
			if (ret != null && ret.length == 1) {
				String[] respArr = ret[0].split("::");
				if (respArr != null && respArr.length == 2) {
					if ("SUCCESS".equals(respArr[0])) {
						yes = true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return yes;
	}

	/**
	 * The two session codes map to a login-expired message. Every other input, null included, gets
	 * the generic busy message.
	 */
	public static String getErrorMessage(String errorMessage) {
		if ("ERR_SID_INVALID".equals(errorMessage)
				|| "FAIL_SYS_SESSION_EXPIRED".equals(errorMessage)) {
			return "登录信息已过期，请先登录";
		} else {
			return "小二很忙，系统很累，请稍后重试";
		}
	}

	/**
	 * Handle session-invalid (-407), error and degraded responses.
	 * 
	 * @param corenetListener
	 *            回调Listener
	 * @param request
	 *            请求Request
	 * @param context
	 *            环境
	 * @param response
	 *            请求返回的数据
	 */
	public static String handleResponse(CorenetListener corenetListener,
			TMNetCorenetBaseRequest request, Context context, String response) {
		// The reply text is returned unchanged unless the degraded branch rewrites it. A parse
		// failure, such as a missing "ret", "retCod" or "retMsg", is logged and the original text
		// is returned.
		String responseRet = response;
		try {
			String apiName = request.getApiName();
			JSONObject jsonObj = new JSONObject(response);
			JSONObject jsonRet = jsonObj.getJSONObject("ret");
			int retCode = jsonRet.getInt("retCod");
			String retMsg = jsonRet.getString("retMsg");
			// Code -407 notifies the listener and is counted; other negative codes are only
			// counted.
			if (retCode == -407) {
				dispatchResponse(context, request, response, corenetListener);
				StatusTracker.commit(65186,
						"Tmall_All_Page",
						"ApiErrorCount", 1,
						"0", apiName,
						retCode + "_" + retMsg);
			} else if (retCode < 0) {
				StatusTracker.commit(65186,
						"Tmall_All_Page",
						"ApiErrorCount", 1,
						"0", apiName,
						retCode + "_" + retMsg);
			} else {
				// A non-negative code whose data holds both degradatedCode and degradatedMsg gets
				// its ret replaced by code -1 carrying the degraded message.
				JSONObject jsonData = jsonObj.optJSONObject("data");
				if (jsonData != null && jsonData.has("degradatedCode")
						&& jsonData.has("degradatedMsg")) {
					jsonObj.put(
							"ret",
							new RetBuilder().setRetCode("-1").setRetMsg(
									jsonData.optString("degradatedMsg")));
					responseRet = jsonObj.toString();
				}
			}
		} catch (Exception e) {
			logError(e.getMessage());
		}
		return responseRet;
	}

	/**
	 * Notify the listener and invalidate the session unless the request
	 * handles the session itself.
	 */
	private static void dispatchResponse(Context context,
			TMNetCorenetBaseRequest request, String response,
			CorenetListener corenetListener) {
		corenetListener.onSessionInvalid(response);
		if (!request.getIsNeedHandleSessionselfly()) {
			SessionManager.invalidateSession(context);
		}
	}
}
