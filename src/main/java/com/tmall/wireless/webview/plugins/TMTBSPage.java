/*
 * Forwards click reports from web pages to statistics tracking. execute unpacks the "ctrlClicked"
 * argument array into a control type, a control ID and an optional stat map, then ctrlClicked
 * commits the click. Any other action, fewer than two arguments or a non-button control type all
 * end in an ERROR result.
 */
package com.tmall.wireless.webview.plugins;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonUtils;
import unnamed.WebViewPlugin;

/**
 * Track For Page related. EX: clicked event
 * 
 */
public class TMTBSPage extends WebViewPlugin {

	private static final String ACTION_CTRLCLICKED = "ctrlClicked";

	private static final int CONTROLTYPE_BUTTON = 0;

	@Override
	public TMPluginResult execute(String action, JSONArray data, String callbackId) {
		TMPluginResult pluginResult = null;

		if (action.equals(ACTION_CTRLCLICKED)) {
			if (data.length() >= 2) {
				int controlType = data.optInt(0);
				String controlID = data.optString(1);
				HashMap<String, Object> args = null;
				try {
					// The optional third element is a JSON object string of extra stat fields. If
					// it fails to parse, the error is only logged and the click is still committed
					// with null args. For example, [0, "buy", "{\"k\":1}"] commits a button click
					// for "buy" with args {k=1}.
					if (data.length() >= 3) {
						String strStat = data.optString(2);
						
						JSONObject statInfoJson = new JSONObject(strStat);
						args = (HashMap<String, Object>) JsonUtils.jsonToMap(statInfoJson);
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				pluginResult = ctrlClicked(controlType, controlID, args);
			}
		}
		
		if (pluginResult == null) {
			pluginResult = new TMPluginResult(TMPluginResult.Status.ERROR);
		}

		return pluginResult;
	}

	@Override
	public boolean isSecAction(String action) {
		return false;
	}
	
	/**
	 * Clicked event.
	 * 
	 * @return TMPluginResult, or null for an unsupported control type
	 */
	private TMPluginResult ctrlClicked(int controlType, String controlID, HashMap<String, Object> args) {
		TMPluginResult result = null;
		if (controlID != null) {
			// Only CONTROLTYPE_BUTTON is tracked. Any other type leaves result null, and execute
			// replaces that with ERROR.
			switch (controlType) {
			case CONTROLTYPE_BUTTON:
				TMStaUtil.commitButtonClick(controlID, args);
				result = new TMPluginResult(TMPluginResult.Status.OK);
				break;
			default:
				break;
			}
		}
		
		return result;
	}

}
