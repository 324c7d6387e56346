/*
 * Stand-in (gateway SDK of the app maker's group): the app-wide values every gateway call carries
 * (context, ttid, app key, app version, device id, session).
 */
package mtopsdk.mtop.global;

import android.content.Context;
import android.taobao.apirequest.IEcodeProvider;

/**
 * Holds, in one shared instance, the app-wide values that every gateway call reads. Each setter
 * returns that instance so calls can be chained, and the fields are volatile so a value set on one
 * thread is seen by the others.
 */
public class SDKConfig {
    /** The app keys the app picks by index (online, test); the stand-in gateway accepts any. */
    private static final String[] APP_KEYS = {"appkey-online", "appkey-prepare", "appkey-test"};

    private static final SDKConfig INSTANCE = new SDKConfig();

    private volatile Context globalContext;
    private volatile String globalTTID;
    private volatile String globalAppKey = APP_KEYS[0];
    private volatile String globalAppVersion;
    private volatile String globalDeviceId;
    private volatile String globalSid;
    private volatile String globalUserId;
    private volatile IEcodeProvider globalIEcodeProvider;

    public static SDKConfig getInstance() {
        return INSTANCE;
    }

    public Context getGlobalContext() {
        return globalContext;
    }

    public SDKConfig setGlobalContext(Context context) {
        this.globalContext = context;
        return this;
    }

    public String getGlobalTTID() {
        return globalTTID;
    }

    public SDKConfig setGlobalTTID(String ttid) {
        this.globalTTID = ttid;
        return this;
    }

    public String getGlobalAppkey() {
        return globalAppKey;
    }

    public SDKConfig setGlobalAppKeyIndex(int onlineIndex, int testIndex) {
        if (onlineIndex >= 0 && onlineIndex < APP_KEYS.length) {
            globalAppKey = APP_KEYS[onlineIndex];
        }
        return this;
    }

    public String getGlobalAppVersion() {
        return globalAppVersion;
    }

    public SDKConfig setGlobalAppVersion(String appVersion) {
        this.globalAppVersion = appVersion;
        return this;
    }

    public String getGlobalDeviceId() {
        return globalDeviceId;
    }

    public SDKConfig setGlobalDeviceId(String deviceId) {
        this.globalDeviceId = deviceId;
        return this;
    }

    public String getGlobalSid() {
        return globalSid;
    }

    public SDKConfig setGlobalSid(String sid) {
        this.globalSid = sid;
        return this;
    }

    public String getGlobalUserId() {
        return globalUserId;
    }

    public SDKConfig setGlobalUserId(String userId) {
        this.globalUserId = userId;
        return this;
    }

    public IEcodeProvider getGlobalIEcodeProvider() {
        return globalIEcodeProvider;
    }

    public SDKConfig setGlobalIEcodeProvider(IEcodeProvider provider) {
        this.globalIEcodeProvider = provider;
        return this;
    }
}
