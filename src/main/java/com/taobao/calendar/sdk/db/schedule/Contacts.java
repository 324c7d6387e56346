/*
 * A list of contacts built by parse from a JSON array string and written back out with fastjson.
 * Each Contact holds name, phone, uid and email, read as strings with missing keys becoming empty
 * strings.
 */
package com.taobao.calendar.sdk.db.schedule;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Contacts extends ArrayList<Contacts.Contact> {
	public static class Contact{

		private String name;
		private String phone;
		private String uid;
		private String email;
		public String toString(){
			return JSON.toJSONString(this);
		}
	}
	/**
	 * Walks the list in order, removes the first element whose equals matches the argument and
	 * returns it, or returns null when nothing matches.
	 */
	public Contact remove(Contacts object){
		for (int i = 0; i < this.size(); i++) {
			Contact contact = this.get(i);
			if(contact.equals(object))
			{
				return super.remove(i);
			}
		}
		return null;
	}

	/**
	 * Appends to any entries already present instead of replacing them; null or empty text adds
	 * nothing, malformed text counts as an empty array, and elements that are not JSON objects are
	 * skipped.
	 */
	public void parse(String jsonString) {
		if(jsonString==null||jsonString.equals("")){
			return;
		}
		JSONArray jsonArray;
		try {
			jsonArray = new JSONArray(jsonString);
		} catch (JSONException e) {
			jsonArray = new JSONArray();
		}
		int len = jsonArray.length();

		for (int i = 0; i < len; i++) {
			JSONObject jsonObject = jsonArray.optJSONObject(i);
			if(jsonObject != null)
			{
				Contact user = new Contact();
				user.name = jsonObject.optString("name");
				user.uid = jsonObject.optString("uid");
				user.phone = jsonObject.optString("phone");
				user.email = jsonObject.optString("email");
				this.add(user);
			}
		}
	}

	public String toString(){
		return JSON.toJSONString(this);
	}
}
