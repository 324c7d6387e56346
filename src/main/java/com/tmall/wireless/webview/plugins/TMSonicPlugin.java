/*
 * Connects page calls to an NfcTransferService from ImplementerFactory, which can start a send,
 * start a receive, or stop. Send and receive register listeners whose later events are pushed to
 * the same page callback, and every reply body is built by getRetJsonString as {"ret": {retCode,
 * retMsg}, "data": {"msg"}}. isSonicCalled is set once a send or receive is attempted, so that
 * onDestroy stops the service. isSynch returns true for every action.
 */
package com.tmall.wireless.webview.plugins;

import android.text.TextUtils;

import com.tmall.wireless.bridge.tminterface.sonic.TMSonicRet;
import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ImplementerFactory;
import unnamed.NfcTransferService;
import unnamed.NfcTransferListener;
import unnamed.WebViewPlugin;

/**
 * Sonic超声波传输的webview插件
 * 
 */
public class TMSonicPlugin extends WebViewPlugin {
	private static final String ACTION_RECEIVE = "startReceive";
	private static final String ACTION_SEND = "startSend";
	private static final String ACTION_STOP = "stop";
	/**
	 * Never reset to false, so after the first send or receive, onDestroy always calls stop.
	 */
	private boolean isSonicCalled = false;

	@Override
	public TMPluginResult execute(final String action, JSONArray args, final String callbackId) {
		TMPluginResult pluginResult = null;

		// 超声波发送
		if (action.equals(ACTION_SEND)) {
			// Fewer than three arguments leaves the result null, which returns a bare ERROR.
			if (args.length() >= 3) {
				String sendContent = args.optString(0);
				int sbtoneType = args.optInt(1);
				int timeout = args.optInt(2);
				// A service is fetched from the factory on each call; a null result answers
				// ERR_UNKNOWN.
				NfcTransferService sonic = ImplementerFactory.create(NfcTransferService.class);
				if (sonic != null) {
					// Set before the start call, so stop runs on destroy even when the start
					// reports an error.
					this.isSonicCalled = true;
					TMSonicRet ret = sonic.startSendData(sendContent, sbtoneType, timeout, new NfcTransferListener() {

						@Override
						public void onReceived(String content) {
							// do not need to deal with this
						}

						@Override
						public void onFailed(int errCode) {
							// The platform's errCode is dropped, and every failure is reported to
							// the page as ERR_UNKNOWN.
							TMPluginResult result = new TMPluginResult(TMPluginResult.Status.ERROR,
									getRetJsonString(TMSonicRet.ERR_UNKNOWN, null));
							notifyJsCallback(result, callbackId);
						}

						@Override
						public void onTimeOut() {
							TMPluginResult result = new TMPluginResult(TMPluginResult.Status.ERROR,
									getRetJsonString(TMSonicRet.ERR_TIME_OUT, null));
							notifyJsCallback(result, callbackId);
						}

						@Override
						public void invalidData() {
							// do not need to deal with this
						}

					});

					// Send answers at once with OK or ERROR; on OK it keeps the callback for a later
					// failure or timeout. Receive likewise keeps the callback open for its later events.
					if (ret.equals(TMSonicRet.SUCCESS)) {
						pluginResult = new TMPluginResult(TMPluginResult.Status.OK, getRetJsonString(ret, null));
						pluginResult.setKeepCallback(true);
					} else
						pluginResult = new TMPluginResult(TMPluginResult.Status.ERROR, getRetJsonString(ret, null));
				} else {
					pluginResult = new TMPluginResult(TMPluginResult.Status.ERROR,
							getRetJsonString(TMSonicRet.ERR_UNKNOWN, null));
				}
			}

			// 超声波接收
		} else if (action.equals(ACTION_RECEIVE)) {
			// Fewer than two arguments returns a bare ERROR.
			if (args.length() >= 2) {
				int soundbeatType = args.optInt(0);
				int timeout = args.optInt(1);

				NfcTransferService sonic = ImplementerFactory.create(NfcTransferService.class);
				if (sonic != null) {
					this.isSonicCalled = true;
					TMSonicRet ret = sonic.startReceiveData(soundbeatType, timeout, new NfcTransferListener() {

						@Override
						public void onReceived(String content) {
							// Each received payload goes to the page as data.msg with a SUCCESS
							// code.
							notifyJsCallback(new TMPluginResult(TMPluginResult.Status.OK, getRetJsonString(
									TMSonicRet.SUCCESS, content)), callbackId);
						}

						public void onFailed(int errCode) {
							TMPluginResult result = new TMPluginResult(TMPluginResult.Status.ERROR,
									getRetJsonString(TMSonicRet.ERR_UNKNOWN, null));
							notifyJsCallback(result, callbackId);
						}

						public void onTimeOut() {
							TMPluginResult result = new TMPluginResult(TMPluginResult.Status.ERROR,
									getRetJsonString(TMSonicRet.ERR_TIME_OUT, null));
							notifyJsCallback(result, callbackId);
						}

						public void invalidData() {
							TMPluginResult result = new TMPluginResult(TMPluginResult.Status.ERROR,
									getRetJsonString(TMSonicRet.ERR_INVALID_DATA, null));
							notifyJsCallback(result, callbackId);
						}
					});

					// Receive answers NO_RESULT rather than OK, so the page's first answer carries
					// received data.
					if (ret.equals(TMSonicRet.SUCCESS)) {
						pluginResult = new TMPluginResult(TMPluginResult.Status.NO_RESULT);
						pluginResult.setKeepCallback(true);
					} else
						pluginResult = new TMPluginResult(TMPluginResult.Status.ERROR, getRetJsonString(ret, null));
				} else {
					pluginResult = new TMPluginResult(TMPluginResult.Status.ERROR,
							getRetJsonString(TMSonicRet.ERR_UNKNOWN, null));
				}
			}

			// 手动关闭
		} else if (action.equals(ACTION_STOP)) {
			// Stop needs no earlier start, and it answers SUCCESS even when the factory returns
			// null.
			NfcTransferService sonic = ImplementerFactory.create(NfcTransferService.class);
			if (sonic != null)
				sonic.stop();
			pluginResult = new TMPluginResult(TMPluginResult.Status.OK, getRetJsonString(TMSonicRet.SUCCESS, null));
		}

		if (pluginResult == null)
			pluginResult = new TMPluginResult(TMPluginResult.Status.ERROR);
		return pluginResult;
	}

	@Override
	public boolean isSecAction(String action) {
		return false;
	}

	@Override
	public boolean isSynch(String action) {
		return true;
	}

	@Override
	public void onDestroy() {
		if (this.isSonicCalled) {
			NfcTransferService sonic = ImplementerFactory.create(NfcTransferService.class);
			if (sonic != null)
				sonic.stop();
		}
		super.onDestroy();
	}

	/**
	 * 得到返回给JS的json字符串
	 */
	private String getRetJsonString(TMSonicRet ret, String data) {
		JSONObject retJson = new JSONObject();
		try {
			retJson.put("retCode", ret.value());
			// Any enum value without a case here leaves retMsg out, while retCode is still set.
			switch (ret) {
			case SUCCESS:
				retJson.put("retMsg", "成功");
				break;
			case ERR_HEADSET_CONNECTED:
				retJson.put("retMsg", "请断开耳机");
				break;
			case ERR_NO_MICROPHONE_AUTO:
				retJson.put("retMsg", "无麦克风权限");
				break;
			case ERR_TIME_OUT:
				retJson.put("retMsg", "超时");
				break;
			case ERR_UNKNOWN:
				retJson.put("retMsg", "未知错误");
				break;
			case ERR_INVALID_DATA:
				retJson.put("retMsg", "接收到异常数据 ");
				break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONObject retJsonWrapper = new JSONObject();
		try {
			retJsonWrapper.put("ret", retJson);
			// The data object is added only when the text is non-null and non-empty, so a receive
			// with empty content sends only "ret".
			if (!TextUtils.isEmpty(data)) {
				JSONObject dataJson = new JSONObject();
				dataJson.put("msg", data);
				retJsonWrapper.put("data", dataJson);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return retJsonWrapper.toString();
	}
}
