/*
 * Exposes native features to JavaScript in a web view: each call arrives in execute as an action
 * string with a JSON argument array and gets back a TMPluginResult. Many actions run asynchronous
 * work and then block the executing thread in wait() on the TMWebView lock. A callback later
 * stores its outcome in a field and calls releaseWebViewLock to wake that thread. The callbacks
 * and their fields are: onActivityResult (cameraIntent), the location listener (locationInfo),
 * onDetectedShake, onAlarmSetting (alarmResult), alipayHandler (alipayIntent) and the login
 * broadcast receiver (loginRtn). Each field must be written before the release so the woken thread
 * reads the new value.
 */
package com.tmall.wireless.webview.plugins;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.ta.utdid2.device.UTDevice;
import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult.Status;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.location.ITMLocationListener;
import com.tmall.wireless.location.TMLocation;
import com.tmall.wireless.location.TMLocationManager;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.webview.view.TMWebView;

import java.io.File;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import mtopsdk.mtop.global.SwitchConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlarmListener;
import unnamed.AlarmService;
import unnamed.AccountManager;
import unnamed.AccountService;
import unnamed.AppConfig2;
import unnamed.ConfigKeys;
import unnamed.DeviceIdManager;
import unnamed.FeatureDegrade;
import unnamed.ImageSaver;
import unnamed.ImplementerFactory;
import unnamed.IntentUtils;
import unnamed.LocalBroadcastHelper;
import unnamed.LocationEvent;
import unnamed.MenuActionHandler;
import unnamed.PaymentLauncher;
import unnamed.PushService;
import unnamed.R3;
import unnamed.ShakeDetector;
import unnamed.SwitchConfig2;
import unnamed.ToastMaker;
import unnamed.UserSession2;
import unnamed.WebViewPlugin;

/**
 * Implements the alarm and shake listener interfaces so that onAlarmSetting and onDetectedShake
 * can wake the thread waiting in execute.
 */
public final class TMCommonPlugin extends WebViewPlugin implements
		AlarmListener, ShakeDetector.ShakeListener {
	private static final String TAG = "TMCommonPlugin";

	/**
	 * Action names are compared by exact, case-sensitive equality in execute; an unmatched name
	 * falls through and returns the initial ERROR result with an empty message.
	 */
	private static final String ACTION_CAMERA_PIC = "getCameraPic";
	private static final String ACTION_GETVERSION = "getVersion";
	private static final String ACTION_GETDEVICEID = "getDeviceId";
	private static final String ACTION_GET_GPS = "getGps";
	private static final String ACTION_NETWORKTYPE = "networkType";
	private static final String ACTION_ADD_SHAKE_LISTENER = "addShakeListener";
	private static final String ACTION_CLEAN_SHAKE_LISTENER = "removeShakeListener";
	private static final String ACTION_UPDATE = "update";
	private static final String ACTION_LOGIN = "login";
	private static final String ACTION_SAVE_FILE = "saveFile";
	private static final String ACTION_SEND_POST = "sendIHavePost";
	private static final String ACTION_ALARM = "alarm";
	private static final String ACTION_FORCE_LOGIN = "forceLogin";
	private static final String ACTION_ALIPAY_PURCHASE = "alipayPurchase";
	private static final String ACTION_ALIPAY_SIMPLE_PURCHASE = "alipaySimplePurchase";
	private static final String ACTION_ALIPAY_CHECK_PAY_PWD_ACTION = "checkPayPasswordAction";
	private static final String ACTION_GETUTDID = "getUtdId";
	private static final String ACTION_ENABLE_SPDY = "enableSpdy";
	private static final String ACTION_DISABLE_SPDY = "disableSpdy";
	private static final String ACTION_SET_PUSH_STATUS = "setPushSettingStatus";
	private static final String ACTION_GET_PUSH_STATUS = "getPushSettingStatus";

	/**
	 * The only non-empty value reported for networkType; every other connection state is reported
	 * as an empty string.
	 */
	private static final String VALUE_TYPE_WIFI = "WIFI";
	/**
	 * Keys for the flat result objects; other actions nest their outcome under "ret" with
	 * "retCode" and "retMsg".
	 */
	private static final String RET_CODE = "code";
	private static final String RET_MSG = "msg";

	private static final String SID_KEY = "sid";
	private static final String PLATFORM_KEY = "platform";
	private static final String VERSION_KEY = "version";
	private static final String STRING_KEY = "string";
	private static final String DeviceId_KEY = "deviceId";
	private static final String UtdId_KEY = "utdId";
	
	/**
	 * Request codes passed to startActivityForResult; onActivityResult uses them to decide which
	 * pending wait to release, so they must stay distinct.
	 */
	private static final int REQ_CODE_JS_LOGIN = 100;
	private static final int REQ_CODE_PIC_IMAGE_FROM_JS = 101;

	/**
	 * Result codes put into JSON bodies; several actions return Status.OK and report failure only
	 * through CODE_FAIL in the body.
	 */
	private static final int CODE_FAIL = -1;
	private static final int CODE_OK = 0;

	/**
	 * Created on worker threads started by execute and cleared in onDestroy; the pause/resume
	 * callbacks reach the detector through this field.
	 */
	private TMLocationManager locationMgr;
	private ShakeDetector shakeDetectMgr;

	private Thread threadLocation;
	private Thread threadShakeDetect;

	/**
	 * Constructed with no Looper argument, so it posts to the looper of the thread that builds the
	 * plugin; the update action relies on it.
	 */
	private final Handler handler = new Handler();

	/**
	 * Written by the location listener just before it releases the lock, and read by the getGps
	 * branch after its wait returns.
	 */
	private TMLocation locationInfo;

	/**
	 * Atomic because the broadcast receiver sets it and the thread waiting in forceLogin reads it;
	 * reset to false at the start of each forceLogin call.
	 */
	private final AtomicBoolean loginRtn = new AtomicBoolean(false);

	/**
	 * Result intent of the camera page, or null when that page did not return RESULT_OK; read
	 * after the camera wait ends.
	 */
	private Intent cameraIntent;

	/**
	 * Value delivered by onAlarmSetting and returned unchanged as "code" by the alarm action.
	 */
	private int alarmResult;

	/**
	 * Built by alipayHandler and read by doPay and doCheck after their waits; the "code" extra is
	 * 0 or CODE_FAIL and "ret" carries the result bundle as JSON.
	 */
	private Intent alipayIntent;

	// Stores the Alipay result and wakes the thread waiting on the web view lock.
	private Handler alipayHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			// arg1 picks the outcome. 9000 yields code 0, while 6001 and every other value yield
			// CODE_FAIL; only the default branch also shows a toast. In every case the field is
			// assigned before the lock is released. For example, arg1=6001 gives code -1 with no
			// toast.
			switch (msg.arg1) {
			case 9000: {
				alipayIntent = new Intent("action_alipay");
				alipayIntent.putExtra("code", 0);
				alipayIntent
						.putExtra("ret", bundleToJsonString(msg.getData()));
				break;
			}
			case 6001: {
				alipayIntent = new Intent("action_alipay");
				alipayIntent.putExtra("code", CODE_FAIL);
				alipayIntent
						.putExtra("ret", bundleToJsonString(msg.getData()));
				break;
			}
			default: {
				ToastMaker.makeToastRes(ctx,
						R3.Strings.pay_remote_call_failed, Toast.LENGTH_SHORT).show();
				alipayIntent = new Intent("action_alipay");
				alipayIntent.putExtra("code", CODE_FAIL);
				alipayIntent
						.putExtra("ret", bundleToJsonString(msg.getData()));
				break;
			}
			}
			((TMWebView) webView).releaseWebViewLock();
		};
	};

	/**
	 * Dispatches on the action name. Any exception, including InterruptedException from a wait or
	 * a JSONException, is printed and swallowed, and the method returns whatever result was
	 * assigned last.
	 */
	@Override
	public TMPluginResult execute(String action, JSONArray args,
			String callbackId) {

		// Stays as the result when no branch matches, when argument checks fail, or when an
		// exception occurs before a branch assigns a result.
		TMPluginResult result = new TMPluginResult(Status.ERROR, "");

		try {
			// The update check is posted to the handler and not awaited, so OK means only that the
			// check was queued.
			if (action.equals(ACTION_UPDATE)) {

				handler.post(new Runnable() {
					@Override
					public void run() {
						MenuActionHandler checkUpdate = new MenuActionHandler(ctx, true);
						checkUpdate.onMenuItemSelected(R3.Strings.menu_update);
					}

				});

				result = new TMPluginResult(Status.OK);

			} else if (ACTION_LOGIN.equals(action)) { // 判断登录状态
				// With an empty argument array, nothing is assigned and the initial ERROR is
				// returned. args[0]=false only reports whether a session id exists. args[0]=true
				// first tries silent login, then falls back to the login page. In the fallback it
				// waits until onActivityResult(REQ_CODE_JS_LOGIN) releases the lock and reads the
				// session id again. For example, if the user backs out of the login page, the
				// session id stays empty and the result is {"sid":"0"}.
				if (args.length() >= 1) {
					boolean needLogin = args.optBoolean(0);
					String sid = AccountService
							.get().getAccountManager().getAccountInfo().getSid();
					if (!needLogin) {
						JSONObject returnSidJsonObject = new JSONObject();
						returnSidJsonObject.put(SID_KEY,
								TextUtils.isEmpty(sid) ? "0" : "1");
						result = new TMPluginResult(Status.OK,
								returnSidJsonObject.toString());
					} else {
						if (!AccountService
								.get().getAccountManager().trySilentLogin(true)) {
							launchLoginUi();
							synchronized (((TMWebView) webView)
									.getWebViewLock()) {
								((TMWebView) webView).getWebViewLock().wait();
								sid = AccountService.get().getAccountManager()
										.getAccountInfo().getSid();
								JSONObject returnSidJsonObject = new JSONObject();
								returnSidJsonObject.put(SID_KEY,
										TextUtils.isEmpty(sid) ? "0" : "1");
								result = new TMPluginResult(Status.OK,
										returnSidJsonObject.toString());
							}

						} else {
							JSONObject returnSidJsonObject = new JSONObject();
							returnSidJsonObject.put(SID_KEY, "1");
							result = new TMPluginResult(Status.OK,
									returnSidJsonObject.toString());
						}
					}
				}

			} else if (ACTION_GETVERSION.equals(action)) { // 获取版本号
				// Platform is always "android"; version and string come from ConfigKeys.
				JSONObject returnJsonObject = new JSONObject();
				returnJsonObject.put(PLATFORM_KEY, "android");
				returnJsonObject.put(VERSION_KEY, ConfigKeys.getConfigKey());
				returnJsonObject.put(STRING_KEY, ConfigKeys.getFullConfigKey());
				result = new TMPluginResult(Status.OK,
						returnJsonObject.toString());

			} else if (ACTION_GETDEVICEID.equals(action)) { // 获取硬件的唯一标示
				JSONObject returnJsonObject = new JSONObject();
				returnJsonObject.put(DeviceId_KEY, DeviceIdManager.getDeviceId());
				result = new TMPluginResult(Status.OK,
						returnJsonObject.toString());

			} else if (ACTION_GETUTDID.equals(action)) {
				JSONObject returnJsonObject = new JSONObject();
				returnJsonObject.put(UtdId_KEY, UTDevice.getUtdid(ctx));
				result = new TMPluginResult(Status.OK,
						returnJsonObject.toString());

			} else if (ACTION_GET_GPS.equals(action)) { // 获取当前位置信息的数据
				// When location is degraded, no location request is made and OK is returned with a
				// failure LocationEvent stamped with the current time.
				if (FeatureDegrade.getInstance().locationDegrade) {
					long timestamp = System.currentTimeMillis();
					LocationEvent locationEvent = new LocationEvent(CODE_FAIL,
							timestamp, "");
					JSONObject jsonError = locationEvent.toJson();
					result = new TMPluginResult(Status.OK,
							jsonError.toString());
				} else {
					// The worker initialises the location manager and registers a listener that
					// stores the fix and releases the lock; the request itself starts on that
					// thread.
					threadLocation = new Thread(new Runnable() {

						@Override
						public void run() {
							locationMgr = TMLocationManager.getInstance();
							locationMgr.init(ctx);
							locationMgr
									.registerLocationListener(new ITMLocationListener() {
										@Override
										public void onLocationChanged(
												TMLocation location) {
											locationInfo = location;
											((TMWebView) webView)
													.releaseWebViewLock();
										}
									});
							locationMgr.requestLocation();
						}

					});
					// The thread is started while the lock is held, and the fix is read only after
					// the wait returns.
					synchronized (((TMWebView) webView).getWebViewLock()) {
						threadLocation.start();
						((TMWebView) webView).getWebViewLock().wait();
						// errorCode 0 means a usable fix: provider, latitude, longitude and
						// accuracy go into the event. A null toJson, or any other error code,
						// falls back to a failure event. Every path returns Status.OK, so callers
						// must inspect the code inside the JSON.
						if (locationInfo.mStatus.errorCode == 0) {
							long timestamp = System.currentTimeMillis();
							LocationEvent locationEvent = new LocationEvent(
									CODE_OK, timestamp,
									locationInfo.mProvider.toString(),
									locationInfo.mLatitude,
									locationInfo.mLongitude,
									locationInfo.mAccuracy);
							JSONObject json = locationEvent.toJson();
							if (json != null) {
								result = new TMPluginResult(Status.OK,
										json.toString());
							} else {
								LocationEvent locationErrorEvent = new LocationEvent(
										CODE_FAIL, timestamp, "");
								JSONObject jsonError = locationErrorEvent
										.toJson();
								result = new TMPluginResult(Status.OK,
										jsonError.toString());
							}
						} else {
							long timestamp = System.currentTimeMillis();
							LocationEvent locationErrorEvent = new LocationEvent(
									CODE_FAIL, timestamp, "");
							JSONObject jsonError = locationErrorEvent.toJson();
							result = new TMPluginResult(Status.OK,
									jsonError.toString());
						}
					}
				}
			} else if (ACTION_ADD_SHAKE_LISTENER.equals(action)) { // 重力感应
				// Starts the detector on a new thread and then waits, so this call completes only
				// after the first detected shake; onDetectedShake stops the detector and releases
				// the lock, and the result is {"code":0}.
				threadShakeDetect = new Thread(new Runnable() {

					@Override
					public void run() {
						shakeDetectMgr = new ShakeDetector(ctx);
						shakeDetectMgr.setShakeListener(TMCommonPlugin.this);
						shakeDetectMgr.start();
					}

				});
				threadShakeDetect.start();
				synchronized (((TMWebView) webView).getWebViewLock()) {
					((TMWebView) webView).getWebViewLock().wait();

					JSONObject json = new JSONObject();
					json.put(RET_CODE, CODE_OK);
					result = new TMPluginResult(Status.OK, json.toString());
				}
			} else if (ACTION_CLEAN_SHAKE_LISTENER.equals(action)) { // 关闭移除重力感应
				// Only stops the detector; no result is assigned, so the caller receives the
				// initial ERROR result.
				if (shakeDetectMgr != null) {
					shakeDetectMgr.stop();
				}
			} else if (ACTION_NETWORKTYPE.equals(action)) { // 获取网络活动方式
				// Only the Wi-Fi network is queried, so a connected mobile network reports "" just
				// as no connection does.
				NetworkInfo wifiInfo = null;

				ConnectivityManager manager = (ConnectivityManager) ctx
						.getSystemService(ctx.CONNECTIVITY_SERVICE);

				wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				JSONObject json = new JSONObject();
				
				if (wifiInfo != null && wifiInfo.isConnected()) {
					json.put("type", VALUE_TYPE_WIFI);
				} else {
					json.put("type", "");
				}

				result = new TMPluginResult(Status.OK, json.toString());
			} else if (ACTION_CAMERA_PIC.equals(action)) {
				// Positional arguments: 0 path, 1 width, 2 height, 3 needFilter (default true), 4
				// source ("frontCamera", any case), 5 needCrop (default true). All are passed as
				// strings to the "cameraPick" page. For example, ["", 300, 300] gives width "300",
				// height "300", front "false", needFilter "true" and needCrop "true".
				if (ctx instanceof Activity) {
					String path = null;
					int width = 0;
					int height = 0;
					boolean frontCamera = false;
					boolean needFilter = true;
					boolean needCrop = true;
					if (args.length() > 0) {
						path = args.optString(0);
					}
					if (args.length() > 1) {
						width = args.optInt(1);
					}
					if (args.length() > 2) {
						height = args.optInt(2);
					}
					if (args.length() > 3) {
						needFilter = args.optBoolean(3, true);
					}
					if (args.length() > 4) {
						String source = args.optString(4);
						if ("frontCamera".equalsIgnoreCase(source)) {
							frontCamera = true;
						}
					}
					if (args.length() > 5) {
						needCrop = args.optBoolean(5, true);
					}
					HashMap<String, String> param = new HashMap<String, String>();
					param.put("path", path);
					param.put("width",
							String.valueOf(width));
					param.put("height",
							String.valueOf(height));
					param.put("front",
							String.valueOf(frontCamera));
					param.put("needFilter",
							String.valueOf(needFilter));
					param.put("needCrop",
							String.valueOf(needCrop));
					TMBaseIntent intent = IntentUtils.createPageIntent(ctx,
							"cameraPick", param);
					((Activity) ctx).startActivityForResult(intent,
							REQ_CODE_PIC_IMAGE_FROM_JS);
					((Activity) ctx).overridePendingTransition(0, 0);
				}

				// Woken by onActivityResult(REQ_CODE_PIC_IMAGE_FROM_JS). A missing intent
				// (cancelled page) or empty image bytes gives ERROR. Otherwise the bytes are
				// returned as a data URI under data.image with retCode 0.
				synchronized (((TMWebView) webView).getWebViewLock()) {
					((TMWebView) webView).getWebViewLock().wait();
					byte[] bytes = null;
					if (cameraIntent != null) {
						bytes = cameraIntent
								.getByteArrayExtra("key_intent_image_result");
					}
					if (bytes != null && bytes.length > 0) {
						JSONObject json = new JSONObject();
						JSONObject jsonRet = new JSONObject();
						jsonRet.put("retCode", 0);
						json.put("ret", jsonRet);
						JSONObject jsonData = new JSONObject();
						// NO_WRAP keeps the Base64 text on one line so the data URI is a single
						// unbroken string.
						String data = new String(Base64.encode(bytes,
								Base64.NO_WRAP));
						jsonData.put("image", "data:image/jpg;base64," + data);
						json.put("data", jsonData);
						result = new TMPluginResult(Status.OK, json.toString());
					} else {
						result = new TMPluginResult(Status.ERROR);
					}
				}
			} else if (ACTION_ALARM.equals(action)) {
				if (args != null && args.length() > 2) {
					long time = args.getLong(0);
					String title = args.getString(1);
					String url = args.getString(2);

					if (url != null && url.startsWith("http")) {
						url = "link:url=" + url;
					}

					// A null implementation returns ERROR immediately. Otherwise the plugin
					// registers as listener and waits for onAlarmSetting, whose value becomes the
					// "code" of the result.
					AlarmService ialarm = ImplementerFactory
							.create(AlarmService.class);
					if (ialarm != null) {
						ialarm.setAlertChoose(ctx, time, url, null, title,
								null);
						ialarm.setListener(this);

						synchronized (((TMWebView) webView).getWebViewLock()) {
							((TMWebView) webView).getWebViewLock().wait();
							JSONObject json = new JSONObject();
							json.put(RET_CODE, alarmResult);

							result = new TMPluginResult(Status.OK,
									json.toString());
						}
					} else {
						result = new TMPluginResult(Status.ERROR);
					}
				}
			} else if (ACTION_SAVE_FILE.equals(action)) {
				// Only the JPEG and PNG data-URI prefixes are stripped; any other prefix is left
				// in the string passed to decode. Invalid Base64 makes decode throw, which is
				// caught in execute and leaves the initial ERROR result.
				if (args != null && args.length() > 0) {
					String base64Data = args.getString(0);
					base64Data = base64Data.replace("data:image/jpeg;base64,",
							"");
					base64Data = base64Data.replace("data:image/png;base64,", "");
					byte[] imageByte = Base64.decode(base64Data,
							Base64.NO_WRAP);
					String path = ImageSaver.createImagePath(ctx);
					boolean sucess = ImageSaver.writeFile(path, imageByte);
					// The media-scanner broadcast asks the system to index the new file so it
					// becomes visible to other apps.
					if (sucess) {
						Intent intent = new Intent(
								Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						intent.setData(Uri.fromFile(new File(path)));
						ctx.sendBroadcast(intent);
					}
					if (sucess) {
						JSONObject json = new JSONObject();
						JSONObject jsonRet = new JSONObject();
						jsonRet.put("retCode", 0);
						jsonRet.put("retMsg", ctx
								.getString(R3.Strings.tm_str_success));
						json.put("ret", jsonRet);

						result = new TMPluginResult(Status.OK, json.toString());
					} else {
						result = new TMPluginResult(Status.ERROR, "");
					}
				}
			} else if (ACTION_SEND_POST.equals(action)) {
				// args[0] is passed to the page as "withLabels". An optional image in args[1] is
				// decoded and saved first. When that image is absent or empty, path stays "" and
				// sucess stays true, so the page still opens with an empty image path. The page is
				// started without waiting, and OK is returned once it is launched.
				if (args != null && args.length() > 0) {
					boolean sucess = true;
					String path = "";
					String params = args.getString(0);

					if (args.length() > 1) {
						String base64Data = args.optString(1);
						if (!TextUtils.isEmpty(base64Data)) {
							base64Data = base64Data.replace(
									"data:image/jpeg;base64,", "");
							base64Data = base64Data.replace(
									"data:image/png;base64,", "");
							byte[] imageByte = Base64.decode(base64Data,
									Base64.NO_WRAP);
							path = ImageSaver.createImagePath(ctx);
							sucess = ImageSaver.writeFile(path, imageByte);
						}
					}
					if (sucess) {
						HashMap<String, String> paramMap = new HashMap<String, String>();
						paramMap.put("key_intent_post_image", path);
						paramMap.put("withLabels", params);
						TMBaseIntent intent = IntentUtils.createPageIntent(
								ctx, "brandShowPost", paramMap);
						ctx.startActivity(intent);

						JSONObject json = new JSONObject();
						JSONObject jsonRet = new JSONObject();
						jsonRet.put("retCode", 0);
						jsonRet.put("retMsg", ctx
								.getString(R3.Strings.tm_str_success));
						json.put("ret", jsonRet);

						result = new TMPluginResult(Status.OK, json.toString());
					} else {
						result = new TMPluginResult(Status.ERROR, "");
					}
				}
			} else if (ACTION_FORCE_LOGIN.equals(action)) {
				// Silent login with false is tried first; if it fails, or there is no account or
				// login token, the login page is launched. Otherwise the stored nick and token are
				// validated, and a failed validation returns an error at once, before any receiver
				// is registered.
				TaoLog.Logd(TAG, "force_login is called");
				loginRtn.set(false);
				AccountManager accountManager = AccountService
						.get().getAccountManager();
				if (!accountManager.trySilentLogin(false)
						|| accountManager.getAccountInfo() == null
						|| TextUtils.isEmpty(accountManager.getAccountInfo()
								.getLoginToken())) {
					launchLoginUi();
				} else {
					UserSession2 data = accountManager.getAccountInfo();
					String nick = data.getUserNick();
					String token = data.getLoginToken();
					boolean rtn = accountManager
							.validateCredentials(nick, token);
					TaoLog.Logd(TAG, "auto login is called");
					if (!rtn) {
						TaoLog.Logd(TAG, "auto login failed");
						result = createErrorResult();
						return result;
					}
				}

				// Only a broadcast whose "key_login_sucess" extra is true sets loginRtn and
				// releases the lock. A release from onActivityResult(REQ_CODE_JS_LOGIN) also ends
				// the wait, but leaves loginRtn false, which yields an error result.
				BroadcastReceiver loginReceiver = new BroadcastReceiver() {
					@Override
					public void onReceive(Context context, Intent intent) {
						boolean rtn = intent.getBooleanExtra(
								"key_login_sucess", false);
						if (rtn) {
							loginRtn.set(rtn);
							((TMWebView) webView).releaseWebViewLock();
						}
					}
				};
				IntentFilter intentFilter = new IntentFilter(
						"key_intent_login_result");
				LocalBroadcastHelper localBroadcastManager = LocalBroadcastHelper
						.getInstance(ctx);
				localBroadcastManager.registerReceiver(loginReceiver, intentFilter);

				synchronized (((TMWebView) webView).getWebViewLock()) {
					((TMWebView) webView).getWebViewLock().wait();
				}

				if (loginRtn.get()) {
					TaoLog.Logd(TAG, "return login ok");
					result = createOkResult();
				} else {
					TaoLog.Logd(TAG, "return login error");
					result = createErrorResult();
				}

				// Unregistered after the wait, so the receiver lives only for this one call.
				LocalBroadcastHelper.getInstance(ctx).unregisterReceiver(
						loginReceiver);
			} else if (ACTION_ALIPAY_PURCHASE.equals(action)) {
				// args[0] is the order id and the optional args[1] the trade type. When not logged
				// in, the login page is shown and login is checked again after the wait. doPay is
				// called while the monitor is still held; its own wait releases the monitor fully,
				// because Java monitors are reentrant.
				if (args != null && args.length() > 0) {
					String alipayOrderId = args.optString(0);
					String tradeType = "";
					if (args.length() > 1) {
						tradeType = args.optString(1);
					}
					if (!hasLogin()) {
						launchLoginUi();
						synchronized (((TMWebView) webView).getWebViewLock()) {
							((TMWebView) webView).getWebViewLock().wait();
							if (hasLogin()) {
								result = doPay(alipayOrderId, tradeType, null);
							} else {
								JSONObject json = new JSONObject();
								json.put(RET_CODE, CODE_FAIL);
								json.put(RET_MSG, "支付前请登录");
								result = new TMPluginResult(Status.ERROR, json
										.toString());
							}
						}
					} else {
						result = doPay(alipayOrderId, tradeType, null);
					}
				}
			} else if (action.equals(ACTION_ALIPAY_SIMPLE_PURCHASE)) {
				// Same login-then-pay flow as alipayPurchase, but only the signed string from
				// args[0] is passed, as the order info.
				if (args != null && args.length() > 0) {
					String signStr = args.optString(0);
					if (!hasLogin()) {
						launchLoginUi();
						synchronized (((TMWebView) webView).getWebViewLock()) {
							((TMWebView) webView).getWebViewLock().wait();
							if (hasLogin()) {
								result = doPay(null, null, signStr);
							} else {
								JSONObject json = new JSONObject();
								json.put(RET_CODE, CODE_FAIL);
								json.put(RET_MSG, "支付前请登录");
								result = new TMPluginResult(Status.ERROR, json
										.toString());
							}
						}
					} else {
						result = doPay(null, null, signStr);
					}
				}
			} else if (ACTION_ALIPAY_CHECK_PAY_PWD_ACTION.equals(action)) {
				// Same login gate, followed by doCheck. The not-logged-in error here is nested
				// under "ret" with retCode/retMsg, unlike the flat code/msg used by the purchase
				// actions.
				if (args != null && args.length() > 0) {
					String signStr = args.optString(0);
					if (!hasLogin()) {
						launchLoginUi();
						synchronized (((TMWebView) webView).getWebViewLock()) {
							((TMWebView) webView).getWebViewLock().wait();
							if (hasLogin()) {
								result = doCheck(signStr);
							} else {
								JSONObject returnRet = new JSONObject();
								JSONObject ret = new JSONObject();
								ret.put("retCode", CODE_FAIL);
								ret.put("retMsg", "支付前请登录");
								returnRet.put("ret", ret);
								result = new TMPluginResult(Status.ERROR,
										returnRet.toString());
							}
						}
					} else {
						result = doCheck(signStr);
					}
				}
			} else if (action.equals(ACTION_ENABLE_SPDY)) {
				// The SPDY switches are the actions isSynch reports as synchronous.
				SwitchConfig.getInstance().setGlobalSpdySwitchOpen(true);
				result = new TMPluginResult(Status.OK, "");
			} else if (action.equals(ACTION_DISABLE_SPDY)) {
				SwitchConfig.getInstance().setGlobalSpdySwitchOpen(false);
				result = new TMPluginResult(Status.OK, "");
			} else if (action.equals(ACTION_GET_PUSH_STATUS)) {
				// When nothing is stored, the default is the opposite of pushOffByDefault.
				// constractPushRet maps true to code 2 and false to code 1.
				SharedPreferences sp = ctx
						.getSharedPreferences("com.tmall.wireless_preference",
								0);
				boolean acceptPushSettings = sp.getBoolean("push_settings",
						!SwitchConfig2.getInstance().pushOffByDefault);
				result = new TMPluginResult(Status.OK,
						constractPushRet(acceptPushSettings));
			} else if (action.equals(ACTION_SET_PUSH_STATUS)) {
				// Ignores the arguments and always enables push, registering and persisting true.
				// With no PushService implementation it still returns OK, but with code 1.
				PushService agent = ImplementerFactory
						.create(PushService.class);
				if (agent != null) {
					agent.register(true);
					SharedPreferences.Editor editor = ctx
							.getSharedPreferences(
									"com.tmall.wireless_preference", 0).edit();
					editor.putBoolean("push_settings", true);
					editor.commit();
					result = new TMPluginResult(Status.OK,
							constractPushRet(true));
				} else {
					result = new TMPluginResult(Status.OK,
							constractPushRet(false));
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Encodes push state as {"code":2} for enabled and {"code":1} for disabled.
	 */
	private String constractPushRet(boolean enable) {

		JSONObject json = new JSONObject();
		try {
			if (enable) {
				json.put(RET_CODE, 2);
			} else {
				json.put(RET_CODE, 1);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json.toString();

	}

	/**
	 * Login status is whatever trySilentLogin(true) returns, so every check calls into the account
	 * manager again.
	 */
	private boolean hasLogin() {
		return AccountService.get().getAccountManager()
				.trySilentLogin(true);
	}

	/**
	 * Starts the payment flow on the UI thread only when ctx is a TMActivity, then waits for
	 * alipayHandler. The reply is {"ret":{retCode,retMsg},"data":<payment bundle>}. If
	 * alipayIntent is null after the wait, null is returned. An empty "ret" string makes the
	 * JSONObject constructor throw, and that exception propagates out to execute.
	 */
	private TMPluginResult doCheck(final String signStr) throws Exception {

		TMPluginResult result = null;
		if (ctx instanceof TMActivity) {
			((TMActivity) ctx).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					PaymentLauncher.PayInfo alipayInfo = new PaymentLauncher.PayInfo();
					alipayInfo.payPhaseId = null;
					if (signStr != null) {
						alipayInfo.payOrderInfo = signStr;
					}
					PaymentLauncher.payWithInfo((TMActivity) ctx,
							alipayHandler, alipayInfo, 0);
				}
			});
		}
		synchronized (((TMWebView) webView).getWebViewLock()) {
			((TMWebView) webView).getWebViewLock().wait();
			if (alipayIntent != null) {
				int code = alipayIntent.getIntExtra("code", CODE_FAIL);
				String data = alipayIntent.getStringExtra("ret");
				JSONObject ret = new JSONObject(data);

				JSONObject returnRet = new JSONObject();
				JSONObject retParam = new JSONObject();

				Status status = null;
				if (code == 0) {
					retParam.put("retCode", 0);
					retParam.put("retMsg", "成功");
					status=Status.OK;
				} else {
					retParam.put("retCode", -1);
					retParam.put("retMsg", "失败");
					status=Status.ERROR;
				}
				returnRet.put("ret", retParam);
				returnRet.put("data", ret);
				result = new TMPluginResult(status, returnRet.toString());
			}
		}

		return result;
	}

	/**
	 * Same launch-and-wait pattern as doCheck, but with order id, trade type and signed string;
	 * only the "code" extra is examined, producing flat code/msg JSON with OK for 0 and ERROR
	 * otherwise.
	 */
	private TMPluginResult doPay(final String alipayOrderId,
			final String tradeType, final String signStr) throws Exception {

		TMPluginResult result = null;
		if (ctx instanceof TMActivity) {
			((TMActivity) ctx).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					PaymentLauncher.PayInfo alipayInfo = new PaymentLauncher.PayInfo();
					if (alipayOrderId != null) {
						alipayInfo.payIds = alipayOrderId;
					}
					alipayInfo.payPhaseId = null;
					alipayInfo.bizType = tradeType;
					if (signStr != null) {
						alipayInfo.payOrderInfo = signStr;
					}
					PaymentLauncher.payWithInfo((TMActivity) ctx,
							alipayHandler, alipayInfo, 0);
				}
			});
		}

		synchronized (((TMWebView) webView).getWebViewLock()) {
			((TMWebView) webView).getWebViewLock().wait();
			if (alipayIntent != null) {
				int code = alipayIntent.getIntExtra("code", CODE_FAIL);
				JSONObject json;
				if (code == 0) {
					json = new JSONObject();
					json.put(RET_CODE, 0);
					json.put(RET_MSG, "支付成功");
					result = new TMPluginResult(Status.OK, json.toString());
				} else {
					json = new JSONObject();
					json.put(RET_CODE, -1);
					json.put(RET_MSG, "支付失败");
					result = new TMPluginResult(Status.ERROR, json.toString());
				}
			}
		}
		return result;
	}

	/**
	 * Copies every bundle entry into a JSON object, URL-decoding String values as UTF-8; for
	 * example, "a%20b+c" becomes "a b c". Returns "" for a null bundle or on any exception, which
	 * is logged only when AppConfig2.debug is set.
	 */
	private String bundleToJsonString(Bundle bundle) {
		String ret = "";
		if (bundle != null) {
			try {
				JSONObject obj = new JSONObject();

				for (String key : bundle.keySet()) {
					Object o = bundle.get(key);
					if (o instanceof String) {
						o = URLDecoder.decode((String) o, "utf-8");
					}
					obj.put(key, o);
				}
				String tmp = obj.toString();
				ret = tmp == null ? "" : tmp;
			} catch (Exception e) {
				if (AppConfig2.debug) {
					Log.e("TMCommonPlugin", Log.getStackTraceString(e));
				}
			}
		}
		return ret;
	}

	/**
	 * Builds the nested success body {"ret":{"retCode":0,"retMsg":<success text>}} with Status.OK.
	 */
	private TMPluginResult createOkResult() {
		JSONObject json = new JSONObject();
		JSONObject jsonRet = new JSONObject();
		try {
			jsonRet.put("retCode", 0);
			jsonRet.put("retMsg", ctx.getString(R3.Strings.tm_str_success));
			json.put("ret", jsonRet);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return new TMPluginResult(Status.OK, json.toString());
	}

	/**
	 * Error counterpart of createOkResult, with retCode -1, the error string resource and
	 * Status.ERROR.
	 */
	private TMPluginResult createErrorResult() {
		JSONObject json = new JSONObject();
		JSONObject jsonRet = new JSONObject();
		try {
			jsonRet.put("retCode", -1);
			jsonRet.put("retMsg", ctx.getString(R3.Strings.tm_str_error));
			json.put("ret", jsonRet);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return new TMPluginResult(Status.ERROR, json
				.toString());
	}

	/**
	 * Opens the login page on the UI thread with REQ_CODE_JS_LOGIN, so its completion reaches
	 * onActivityResult; when ctx is not a TMActivity, nothing is launched.
	 */
	private void launchLoginUi() {
		if (ctx instanceof TMActivity) {
			((TMActivity) ctx).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					TMBaseIntent intent = IntentUtils.createPageIntent(ctx,
							"login", null);
					((TMActivity) ctx).startActivityForResult(intent,
							REQ_CODE_JS_LOGIN);
				}
			});
		}
	}

	@Override
	public void onDetectedShake() {
		if (shakeDetectMgr != null) {
			shakeDetectMgr.stop();
		}
		((TMWebView) webView).releaseWebViewLock();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (!FeatureDegrade.getInstance().locationDegrade && locationMgr != null) {
			locationMgr.stopLocation();
			threadLocation = null;
			locationMgr = null;
		}
		if (shakeDetectMgr != null) {
			shakeDetectMgr.removeShakeListener();
			shakeDetectMgr.stop();
			threadShakeDetect = null;
			shakeDetectMgr = null;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (shakeDetectMgr != null) {
			shakeDetectMgr.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		if (shakeDetectMgr != null) {
			shakeDetectMgr.resume();
		}
	}

	@Override
	public boolean isSecAction(String action) {
		return false;
	}

	@Override
	public boolean isSynch(String action) {
		if (!TextUtils.isEmpty(action)
				&& (action.equals(ACTION_ENABLE_SPDY) || action
						.equals(ACTION_DISABLE_SPDY))) {
			return true;
		}
		return super.isSynch(action);
	}

	@Override
	public void onAlarmSetting(int result) {
		this.alarmResult = result;
		((TMWebView) webView).releaseWebViewLock();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (requestCode == REQ_CODE_JS_LOGIN) {
			((TMWebView) webView).releaseWebViewLock();
		} else if (requestCode == REQ_CODE_PIC_IMAGE_FROM_JS) {
			if (resultCode == Activity.RESULT_OK) {
				cameraIntent = intent;
			} else {
				cameraIntent = null;
			}
			((TMWebView) webView).releaseWebViewLock();
		}
	}

}
