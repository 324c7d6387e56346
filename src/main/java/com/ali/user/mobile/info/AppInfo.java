/*
 * Provides the identity values sent with login requests as a lazy singleton. Most getters ask the
 * data provider on every call, so a provider replaced later is picked up. apdid, umid and utdid
 * are each generated once as a random 32-digit hex string and kept in the private
 * "aliuser_appinfo" preferences.
 */
package com.ali.user.mobile.info;

import android.content.Context;
import android.content.SharedPreferences;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.app.dataprovider.IDataProvider;

import java.util.UUID;

/**
 * The app's identity as the login requests send it: most values come from the data provider the
 * host app set; the install ids (apdid, umid, utdid) are made once and kept in preferences.
 */
public class AppInfo {

    private static final String SDK_VERSION = "1.0";
    private static AppInfo instance;

    /**
     * Synchronized lazy creation, so concurrent first calls get the same instance.
     */
    public static synchronized AppInfo getInstance() {
        if (instance == null) {
            instance = new AppInfo();
        }
        return instance;
    }

    private IDataProvider provider() {
        return DataProviderFactory.getDataProvider();
    }

    private String installId(String key) {
        Context context = DataProviderFactory.getApplicationContext();
        // Without an application context nothing can be stored, so an empty string is returned and
        // no id is generated.
        if (context == null) {
            return "";
        }
        SharedPreferences sp = context.getSharedPreferences("aliuser_appinfo", Context.MODE_PRIVATE);
        String id = sp.getString(key, null);
        if (id == null) {
            // A UUID without its hyphens: 36 characters minus 4 hyphens leaves 32 hex digits.
            id = UUID.randomUUID().toString().replace("-", "");
            // commit writes synchronously, so the id is stored before it is returned and later
            // calls read the same value.
            sp.edit().putString(key, id).commit();
        }
        return id;
    }

    public String getAppKey() {
        return provider().getAppkey();
    }

    public String getApdid() {
        return installId("apdid");
    }

    public String getUmid() {
        return installId("umid");
    }

    public String getUtdid() {
        return installId("utdid");
    }

    public String getDeviceId() {
        return provider().getDeviceId();
    }

    public String getProductId() {
        return provider().getProductId();
    }

    public String getProductVersion() {
        return provider().getProductVersion();
    }

    public String getSdkVersion() {
        // A constant, not taken from the provider.
        return SDK_VERSION;
    }

    public String getTid() {
        return provider().getTID();
    }

    public String getChannel() {
        // The channel is the provider's TTID value.
        return provider().getTTID();
    }

    public boolean isAlipayApp() {
        return provider().isAlipayApp();
    }

    public boolean isUnitDeployed() {
        return provider().isUnitDeploy();
    }
}
