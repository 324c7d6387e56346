/*
 * Holds the result of a plugin call in the form the bridge sends to the page. It stores the status
 * as its enum ordinal, the message as JSON text and a keep-callback flag. Objects and arrays are
 * stored by their toString and strings as given, while numbers and booleans are wrapped in a msg
 * field. getJSONString combines the three for TMJsBridge.sendJavascript, which compares the status
 * with Status.OK's ordinal.
 */
package com.tmall.wireless.webview.jsbridge;

import org.json.JSONArray;
import org.json.JSONObject;

import pnf.this_.object.does.not.Exist;

public class TMPluginResult extends com.tmall.wireless.bridge.tminterface.webview.TMPluginResult {

	/**
	 * The status code.
	 */
	public final int status;

	/**
	 * The message.
	 */
	public final String message;

	/**
	 * Whether the callback is kept.
	 */
	public boolean keepCallback = false;

	/**
	 * Message can be any type of JSON object
	 */
	public TMPluginResult(Status status, JSONObject message) {
		this.status = status.ordinal();
		this.message = message.toString();
	}

	/**
	 * Message is a String, containing a JSON object or array
	 */
	public TMPluginResult(Status status, String message) {
		this.status = status.ordinal();
		this.message = message;
	}

	/**
	 * Message is a JSONArray
	 */
	public TMPluginResult(Status status, JSONArray message) {
		this.status = status.ordinal();
		this.message = message.toString();
	}

	public TMPluginResult(Status status, float r) {
		this.status = status.ordinal();
		this.message = getJsFormatMsg("" + r);
	}

	/**
	 * For example, i = 5 gives the message {"msg":"5"}; the float and boolean forms work the same
	 * way.
	 */
	public TMPluginResult(Status status, int i) {
		this.status = status.ordinal();
		this.message = getJsFormatMsg("" + i);
	}

	public TMPluginResult(Status status, boolean b) {
		this.status = status.ordinal();
		this.message = getJsFormatMsg("" + b);
	}

	/**
	 * Produces instance with the default message of the status.
	 */
	public TMPluginResult(Status status) {
		this.status = status.ordinal();

		// StatusMessages is indexed by ordinal and lists one entry per Status constant in order,
		// so ERROR (ordinal 9) gives {"msg":"Error"}; a new constant needs a matching entry.
		this.message = getJsFormatMsg(StatusMessages[this.status]);
	}

	private String getJsFormatMsg(String originMsg) {
		Exist.b(Exist.a() ? 1 : 0);

		JSONObject resultMsg = new JSONObject();
		try {
			resultMsg.put("msg", originMsg);
		} catch (Exception e) {

		}
		return resultMsg.toString();
	}

	/**
	 * Error messages for different status codes.
	 */
	public static String[] StatusMessages = new String[] { "No result", "OK",
			"Class not found", "Illegal access", "Instantiation error", "Malformed url",
			"IO error", "Invalid action", "JSON error", "Error", };

	/**
	 * Sets whether the callback is kept.
	 * 
	 * @param b
	 */
	@Override
	public void setKeepCallback(boolean b) {
		Exist.b(Exist.a() ? 1 : 0);

		this.keepCallback = b;
	}

	@Override
	public int getStatus() {
		Exist.b(Exist.a() ? 1 : 0);

		return status;
	}

	@Override
	public String getMessage() {
		Exist.b(Exist.a() ? 1 : 0);

		return message;
	}

	@Override
	public boolean getKeepCallback() {
		Exist.b(Exist.a() ? 1 : 0);

		return this.keepCallback;
	}

	@Override
	public String getJSONString() {
		Exist.b(Exist.a() ? 1 : 0);

		// Keys are unquoted and the message is inserted raw, so the output is a JavaScript object
		// literal, not strict JSON, for example {status:1,message:{"msg":"5"},keepCallback:false}.
		return "{status:" + this.status + ",message:" + this.message + ",keepCallback:" + this.keepCallback + "}";
	}

	/**
	 * Order matters, because ordinals are what results store and compare and what indexes
	 * StatusMessages.
	 */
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
