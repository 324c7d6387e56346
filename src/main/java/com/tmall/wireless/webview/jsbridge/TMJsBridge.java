/*
 * Turns prompt strings from a TMWebView into plugin calls and writes the results back into the
 * page as JavaScript. invokeJsInterface parses the prompt and stores the page's success and
 * failure callback names under a generated callback id. It then checks the API against the view's
 * level and the lists in WebConfigHelper before asking PluginManager to execute it. The bridge
 * registers itself as the manager's listener, so plugin results and its own errors both arrive in
 * sendJavascript. That method finds the callback name by id and runs it on the UI handler's
 * thread.
 */
package com.tmall.wireless.webview.jsbridge;

import android.os.Handler;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import com.tmall.wireless.webview.view.TMWebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pnf.this_.object.does.not.Exist;

import unnamed.AuthPermissionInfo;
import unnamed.AuthPermissionTask;
import unnamed.PluginManager;
import unnamed.WebConfigHelper;
import unnamed.WebViewPlugin;

public class TMJsBridge implements WebViewPlugin.JsCallback {

	private static final String PROMPT_DELIMITER = ":";

	/**
	 * A prompt is this prefix, one skipped character, then colon-separated fields: service.action,
	 * URL-encoded arguments, success callback name and failure callback name.
	 */
	private static final String PROMPT_PREFIX = "js-appcall.html";

	private static final String TAG = TMJsBridge.class.getSimpleName();

	// 成功状态码
	public static final int CODE_OK = 0;
	// 失败状态码
	public static final int CODE_API_NOTFOUND = 1;
	public static final int CODE_PARAM_ERROR = 2;
	public static final int CODE_UNKONWN_ERROR = 3;
	public static final int CODE_API_NO_PERMISSION = 4;
	public static final int CODE_TIMEOUT = 5;
	public static final int CODE_NO_DOAUTH = 6;
	public static final int CODE_ERROR = -1;

	// 消息内容
	public static final String MSG_API_NOTFOUND = "接口不在安全列表！";
	public static final String MSG_API_NO_PERMISSION = "接口不在权限包！";
	public static final String MSG_ARAM_ERROR = "接口参数错误！";
	public static final String MSG_GET_PERMISSION_FAILED = "获取权限包失败！";
	public static final String MSG_ISV_SUCESS = "授权成功！";
	public static final String MSG_NO_DOAUTH = "用户未授权！";

	public static final String ERROR_MESSAGE = "msg";
	public static final String CODE = "code";

	private TMWebView mTMWebView;
	private PluginManager mPluginManager;

	/**
	 * The no-argument Handler binds to the constructing thread's Looper, so the bridge must be
	 * built on a thread that has one; the callbacks then run there.
	 */
	private Handler mUIHandler = new Handler();

	/**
	 * Both maps are keyed by callback id; invokeJsInterface fills them and sendJavascript reads
	 * them when the result comes back.
	 */
	private HashMap<String, String> mJsCallbackSucessMethods = new HashMap<String, String>();
	private HashMap<String, String> mJsCallbackFailMethods = new HashMap<String, String>();

	public TMJsBridge(TMWebView webview, PluginManager pluginManager) {
		mTMWebView = webview;
		mPluginManager = pluginManager;
		// 注册Javascript方法回调监听
		mPluginManager.setListener(this);
	}

	/**
	 * Returns false only when the prompt has fewer than four fields, leaving it unhandled. A fresh
	 * L3 check may also return false when the call is refused; every other path returns true, even
	 * when nothing ran. For example, js-appcall.html?demo.get:x:onOk:onFail yields service demo,
	 * action get, arguments x and callbacks onOk and onFail.
	 */
	public boolean invokeJsInterface(String prompt) {
		List<String> tList = parseJsPrompt(prompt);
		// 格式不符合，不拦截
		if (tList.size() < 4) {
			return false;
		}
		// 无效的方法名，退出
		String RealMethod = tList.get(0);
		// A name with no dot can't be split into service and action, so the prompt is consumed
		// with no call and no callback.
		if (TextUtils.isEmpty(RealMethod) || RealMethod.contains(".") == false)
			return true;
		// 生成回调ID,格式：接口名_System.currentTimeMillis()
		final String callbackUttid = RealMethod + "_" + System.currentTimeMillis();
		// 建立回调ID与回调方法的映射关系
		mJsCallbackSucessMethods.put(callbackUttid, tList.get(2));
		mJsCallbackFailMethods.put(callbackUttid, tList.get(3));
		// 分割类名与方法名
		String[] clzmes = RealMethod.split("\\.");
		// Still needed after the dot check, because a trailing dot such as demo. splits to a
		// single element.
		if (clzmes.length < 2)
			return true;
		final String service = clzmes[0];
		final String action = clzmes[1];

		final String jsonArgs;
		try {
			// Arguments must be URL-encoded, so that a colon in them doesn't split the prompt; bad
			// encoding reports a parameter error before any level check.
			jsonArgs = URLDecoder.decode(tList.get(1), "UTF-8");
		} catch (Exception e) {
			notifyJsInvokeError(CODE_PARAM_ERROR, MSG_ARAM_ERROR, callbackUttid);
			return true;
		}
		// 特殊接口不走任何拦截器
		if (WebConfigHelper.isSuperApi(RealMethod)) {
			mPluginManager.execute(service, action, jsonArgs, true, callbackUttid);
			return true;
		}

		// L1 直接执行
		if (mTMWebView.isLevel1Api()) {
			mPluginManager.execute(service, action, jsonArgs, true, callbackUttid);
			return true;
		}

		// 判断是否为L2 域名 有安全列表则执行
		if (mTMWebView.isLevel2Api()) {
			if (WebConfigHelper.isLevel2Api(RealMethod)) {
				// 是API 则执行
				mPluginManager.execute(service, action, jsonArgs, true, callbackUttid);
			} else {
				TaoLog.Loge(TAG, "isLevel2Api.... not In L2Apis....apiName  = " + RealMethod);
				notifyJsInvokeError(CODE_API_NOTFOUND, MSG_API_NOTFOUND, callbackUttid);
			}
			return true;
		}

		// 判断是否为L3 授权逻辑
		if (mTMWebView.isLevel3Api()) {
			if (WebConfigHelper.isLevel3Api(RealMethod)) {
				// A stale permission is reloaded first and the call finishes in the listener; this
				// method returns true without waiting.
				if (mTMWebView.isPermissionOutOfDate()) {
					final String tmpjsonArgs = jsonArgs;
					mTMWebView.loadAuthPermission(false, new AuthPermissionTask.AuthResultListener() {
						@Override
						public void onAuthResult(AuthPermissionInfo info) {
							Exist.b(Exist.a() ? 1 : 0);

							if (info != null) {
								// 执行L3 api
								executeL3ApiLogic(service, action, tmpjsonArgs,callbackUttid);
							} else {
								notifyJsInvokeError(CODE_ERROR, MSG_GET_PERMISSION_FAILED, callbackUttid);
							}
						}
					});
					return true;
				} else {
					return executeL3ApiLogic(service, action, jsonArgs, callbackUttid);
				}

			} else {
				// 当 L3 permssion list 未命中的时候,这个时候在应该和安全列表一样处理
				notifyJsInvokeError(CODE_API_NOTFOUND, MSG_API_NOTFOUND, callbackUttid);
			}
		}

		// Reached when the view reports none of the three levels, in which case the page gets no
		// callback, or after an L3 miss.
		return true;
	}

	/**
	 * Wraps the code and message as a JSON object with code and msg keys inside an error result,
	 * so it reaches the page by the same path as plugin results.
	 */
	private void notifyJsInvokeError(int errorCode, String errorMessage, String callbackUttid) {
		Exist.b(Exist.a() ? 1 : 0);

		JSONObject tJsonObj = new JSONObject();
		try {
			tJsonObj.put(CODE, errorCode);
			tJsonObj.put(ERROR_MESSAGE, errorMessage);
		} catch (JSONException e) {
		}
		com.tmall.wireless.bridge.tminterface.webview.TMPluginResult pluginResult = new com.tmall.wireless.bridge.tminterface.webview.TMPluginResult(com.tmall.wireless.bridge.tminterface.webview.TMPluginResult.Status.ERROR, tJsonObj.toString());
		sendJavascript(pluginResult.getStatus(), pluginResult.getJSONString(), callbackUttid);
	}

	/**
	 * 根据授权结果执行业务逻辑
	 */
	private boolean executeL3ApiLogic(String service, String action, String jsonArgs, String callbackUttid) {
		Exist.b(Exist.a() ? 1 : 0);

		// The API runs only if its permission entry exists and either needs no authorisation or
		// the user has already authorised. A missing authorisation sends CODE_NO_DOAUTH and a
		// missing entry sends CODE_API_NO_PERMISSION, and both return false.
		try {
			AuthPermissionInfo.ApiInfo tApiInfo = mTMWebView.checkApiInPermission(service + "." + action);
			if (tApiInfo != null) {
				// 不需要授权也可以命中
				if (!tApiInfo.needAuth) {
					// 执行API
					return mPluginManager.execute(service, action, jsonArgs, true, callbackUttid);
				}

				// 已经授权可以命中
				if (mTMWebView.isAlreadyAuth()) {
					// 执行API
					return mPluginManager.execute(service, action, jsonArgs, true, callbackUttid);
				}

				// 未授权
				notifyJsInvokeError(CODE_NO_DOAUTH, MSG_NO_DOAUTH, callbackUttid);
				return false;
			}
			// api 不在权限列表里面
			notifyJsInvokeError(CODE_API_NO_PERMISSION, MSG_API_NO_PERMISSION, callbackUttid);

		} catch (Exception e) {
			// Any exception during the check or the call sends an error result built from the
			// status alone.
			com.tmall.wireless.bridge.tminterface.webview.TMPluginResult pluginResult = new com.tmall.wireless.bridge.tminterface.webview.TMPluginResult(com.tmall.wireless.bridge.tminterface.webview.TMPluginResult.Status.ERROR);
			sendJavascript(pluginResult.getStatus(), pluginResult.getJSONString(), callbackUttid);
		}
		return false;
	}

	/**
	 * Null or unprefixed prompts give an empty list, which fails the caller's size check. The
	 * character after the prefix is skipped whatever it is, and the caller ignores fields after
	 * the fourth.
	 */
	private List<String> parseJsPrompt(String prompt) {
		Exist.b(Exist.a() ? 1 : 0);

		List<String> tList = new ArrayList<String>();
		// 匹配PROMPT的前缀
		if (prompt != null && prompt.startsWith(PROMPT_PREFIX)) {
			// 截取掉前缀，分解成String数组
			String[] tStrArry = prompt.substring(PROMPT_PREFIX.length() + 1).split(PROMPT_DELIMITER);
			for (int i = 0; i < tStrArry.length; i++) {
				tList.add(tStrArry[i]);
			}
		}
		return tList;
	}

	@Override
	public void sendJavascript(final int status, final String params, final String callbackId) {
		synchronized (this) {
			mUIHandler.post(new Runnable() {
				@Override
				public void run() {
					Exist.b(Exist.a() ? 1 : 0);

					// A status equal to OK's ordinal (1) picks the success callback; any other
					// status picks the failure callback.
					if (status == TMPluginResult.Status.OK.ordinal()) {
						String callback = mJsCallbackSucessMethods.get(callbackId);
						// An empty name or the text null, in any case, means no callback, so
						// nothing is loaded.
						if (TextUtils.isEmpty(callback) == false && "null".equalsIgnoreCase(callback) == false) {
							// For example javascript:try{onOk({status:1,...});}catch(e){}; the
							// params go in unquoted, so they must already be JavaScript expression
							// text, and an exception the callback throws is caught.
							String js = String.format("javascript:try{%s(%s);}catch(e){};", callback, params);
							mTMWebView.superLoadUrl(js);
						}
					} else {
						String callback = mJsCallbackFailMethods.get(callbackId);
						if (TextUtils.isEmpty(callback) == false && "null".equalsIgnoreCase(callback) == false) {
							String js = String.format("javascript:try{%s(%s);}catch(e){};", callback, params);
							mTMWebView.superLoadUrl(js);
						}
					}
				}
			});
		}

	}

}
