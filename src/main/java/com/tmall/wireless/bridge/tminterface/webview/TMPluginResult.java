/*
 * Every public constructor funnels into the private (int, String) one, which stores the Status
 * ordinal and a message string. The status-only and scalar forms wrap their value with toMsg,
 * while the String, JSONObject and JSONArray forms store the text as given. keepCallback starts
 * false and changes only through setKeepCallback.
 */
package com.tmall.wireless.bridge.tminterface.webview;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The result a bridge plug-in hands back for one call: a status, a message (JSON text) and whether
 * the page's callback is kept for later results. com.tmall.wireless.webview.jsbridge.TMPluginResult
 * extends it with the same shape.
 */
public class TMPluginResult {

	private int status;

	private String message;

	private boolean keepCallback = false;

	protected TMPluginResult() {
	}

	public TMPluginResult(Status status) {
		// StatusMessages is indexed by ordinal, so it must keep the same order and length as
		// Status; OK gives status 1 and message {"msg":"OK"}.
		this(status.ordinal(), toMsg(StatusMessages[status.ordinal()]));
	}

	public TMPluginResult(Status status, String message) {
		this(status.ordinal(), message);
	}

	public TMPluginResult(Status status, JSONObject message) {
		// message must not be null, because toString is called on it.
		this(status.ordinal(), message.toString());
	}

	public TMPluginResult(Status status, JSONArray message) {
		this(status.ordinal(), message.toString());
	}

	public TMPluginResult(Status status, int i) {
		// Numbers and booleans become strings first, so 5 gives {"msg":"5"}.
		this(status.ordinal(), toMsg("" + i));
	}

	public TMPluginResult(Status status, float f) {
		this(status.ordinal(), toMsg("" + f));
	}

	public TMPluginResult(Status status, boolean b) {
		this(status.ordinal(), toMsg("" + b));
	}

	private TMPluginResult(int status, String message) {
		this.status = status;
		this.message = message;
	}

	private static String toMsg(String originMsg) {
		JSONObject resultMsg = new JSONObject();
		try {
			resultMsg.put("msg", originMsg);
		} catch (Exception e) {
		}
		return resultMsg.toString();
	}

	public static String[] StatusMessages = new String[] { "No result", "OK", "Class not found", "Illegal access",
			"Instantiation error", "Malformed url", "IO error", "Invalid action", "JSON error", "Error", };

	public void setKeepCallback(boolean b) {
		this.keepCallback = b;
	}

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public boolean getKeepCallback() {
		return keepCallback;
	}

	public String getJSONString() {
		// Keys are unquoted and message goes in as it stands: a result built from status OK gives
		// {status:1,message:{"msg":"OK"},keepCallback:false}.
		return "{status:" + this.status + ",message:" + this.message + ",keepCallback:" + this.keepCallback + "}";
	}

	public enum Status {
		NO_RESULT,
		OK,
		CLASS_NOT_FOUND_EXCEPTION,
		ILLEGAL_ACCESS_EXCEPTION,
		INSTANTIATION_EXCEPTION,
		MALFORMED_URL_EXCEPTION,
		IO_EXCEPTION,
		INVALID_ACTION,
		JSON_EXCEPTION,
		ERROR
	}
}
