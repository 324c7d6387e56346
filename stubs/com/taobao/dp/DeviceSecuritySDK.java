// Stand-in for the maker's device security SDK (outside code, com.taobao.dp), a plain stand-in
// written from its callers: initSync registers the app key and answers 200; the security token is
// a random id made once per install and kept in the app's preferences.
package com.taobao.dp;

import android.content.Context;
import android.content.SharedPreferences;

import com.taobao.dp.http.IUrlRequestService;

import java.util.UUID;

public class DeviceSecuritySDK {
    private static DeviceSecuritySDK instance;
    private final Context context;
    private String appKey;

    private DeviceSecuritySDK(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DeviceSecuritySDK getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceSecuritySDK(context);
        }
        return instance;
    }

    public int initSync(String appKey, int env, IUrlRequestService service) {
        this.appKey = appKey;
        return 200;
    }

    public String getSecurityToken() {
        if (appKey == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences("device_security_sdk", Context.MODE_PRIVATE);
        String token = sp.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("token", token).apply();
        }
        return token;
    }
}
