// Stand-in for the outside device-id SDK (UTDevice): the device id is made once (random) and kept
// in the app's preferences, so it stays the same for the installation.
package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UTDevice {

	public static synchronized String getUtdid(Context context) {
		SharedPreferences sp = context.getSharedPreferences("utdid_standin", Context.MODE_PRIVATE);
		String id = sp.getString("utdid", null);
		if (id == null) {
			id = UUID.randomUUID().toString().replace("-", "");
			sp.edit().putString("utdid", id).apply();
		}
		return id;
	}
}
