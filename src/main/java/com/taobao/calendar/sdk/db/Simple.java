/*
 * Base for JSON-backed models: toString serializes the object with fastjson, subclasses fill their
 * fields in parse, and the two helpers turn malformed JSON text into an empty object or array
 * instead of throwing JSONException.
 */
package com.taobao.calendar.sdk.db;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class Simple implements Serializable{
	@Override
	public String toString(){
		return JSON.toJSONString(this);
	}

	public abstract void parse(String jsonString);
	public JSONObject getJSONObjectfromString(String jsonString){
		JSONObject result;
		try {
			result = new JSONObject(jsonString);
		} catch (JSONException e) {
			result = new JSONObject();
		}
		return result;
	}
	public JSONArray getJSONArrayfromString(String jsonString){
		JSONArray result;
		try {
			result = new JSONArray(jsonString);
		} catch (JSONException e) {
			result = new JSONArray();
		}
		return result;
	}
}
