/*
 * Extends Intent with a TMStaRecord kept both in a field and in the extra
 * "key_intent_sta_data_v2". The copy constructor reads the record back, each sta accessor creates
 * one on demand, and setStaData replaces or drops both. Every method that touches the record is
 * synchronized on the intent.
 */
package com.tmall.wireless.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tmall.wireless.datatype.TMStaRecord;

public class TMBaseIntent extends Intent {
	protected TMStaRecord staRecord;

	public TMBaseIntent() {
		super();
	}
	public TMBaseIntent(Intent o) {
		super(o);
		// With no extras, getExtras gives null. The exception that follows, or a failed cast, is
		// caught, and staRecord then stays null until an accessor creates one.
		Bundle bundle = getExtras();
		try {
			this.staRecord = (TMStaRecord)bundle.get("key_intent_sta_data_v2");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public TMBaseIntent(String action) {
		super(action);
	}
	public TMBaseIntent(String action, Uri uri) {
		super(action, uri);
	}
	public TMBaseIntent(Context packageContext, Class<?> cls) {
		super(packageContext, cls);
	}
	public TMBaseIntent(String action, Uri uri, Context packageContext,
			Class<?> cls) {
		super(action, uri, packageContext, cls);
	}
	
	public synchronized void setStaListType(String listType) {
		createStaRecordIfNeeded();
		this.staRecord.setListType(listType);
	}
	public synchronized void addStaParam(String paramValue) {
		createStaRecordIfNeeded();
		this.staRecord.addParam(paramValue);
	}
	public synchronized void setStaParam(String paramValue, int index) {
		createStaRecordIfNeeded();
		this.staRecord.setParam(paramValue, index);
	}
	public synchronized void addStaMidParam(String midid, String midValue) {
		createStaRecordIfNeeded();
		this.staRecord.addMiddleParam(midid, midValue);
	}
	public synchronized void addStaOtherParam(String otherid, String otherValue) {
		createStaRecordIfNeeded();
		this.staRecord.addOtherParam(otherid, otherValue);
	}
	public synchronized void addStaExtParam(String key, String value) {
		createStaRecordIfNeeded();
		this.staRecord.addExtParam(key, value);
	}
	/**
	 * Because a record is created first when absent, this never returns null.
	 */
	public synchronized TMStaRecord getStaData() {
		createStaRecordIfNeeded();
		return staRecord;
	}
	public synchronized void setStaData(TMStaRecord sta) {
		this.staRecord = sta;
		if (this.staRecord != null) {
			this.putExtra("key_intent_sta_data_v2", this.staRecord);
		}
		else {
			// After a null set, the next accessor call starts a fresh, empty record.
			this.removeExtra("key_intent_sta_data_v2");
		}
	}
	
	private synchronized void createStaRecordIfNeeded() {
		if (this.staRecord == null) {
			// The extra is put only here, at creation. Later add and set calls change the record
			// through the field alone.
			this.staRecord = new TMStaRecord();
			this.putExtra("key_intent_sta_data_v2", this.staRecord);
		}
	}
}
