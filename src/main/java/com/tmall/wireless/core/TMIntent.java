/*
 * Adds to TMBaseIntent a map of model data, stored as the extra "key_model_data" and kept in step
 * with the data field. putBigData instead passes its argument to TMIntentUtil.
 */
package com.tmall.wireless.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;

public class TMIntent extends TMBaseIntent {
	protected HashMap<String, Object> data;

	public TMIntent() {
		super();
	}
	public TMIntent(Intent o) {
		super(o);
		Bundle bundle = getExtras();
		try {
			// The cast to HashMap is unchecked. A null extras bundle, or a value of another type,
			// is caught and leaves data null.
			this.data = (HashMap<String, Object>)bundle.get("key_model_data");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public TMIntent(String action) {
		super(action);
	}
	public TMIntent(String action, Uri uri) {
		super(action, uri);
	}
	public TMIntent(Context packageContext, Class<?> cls) {
		super(packageContext, cls);
	}
	public TMIntent(String action, Uri uri, Context packageContext,
			Class<?> cls) {
		super(action, uri, packageContext, cls);
	}

	public synchronized void putModelData(String key, Object object) {
		if (this.data == null) {
			// The map goes into the extras only once, when it is first created. Putting the same
			// key again replaces its earlier value.
			this.data = new HashMap<String, Object>();
			this.putExtra("key_model_data", this.data);
		}
        this.data.put(key, object);
	}
	public synchronized void putModelData(HashMap<String, Object> data) {
		this.data = data;
		if (this.data != null) {
			this.putExtra("key_model_data", this.data);
		}
		else {
			this.removeExtra("key_model_data");
		}
	}
	public synchronized void putBigData(Object data) {
		TMIntentUtil.putData(this, data);
	}
	public synchronized void putBigData(String key, Object data) {
		TMIntentUtil.putData(this, key, data);
	}
}
