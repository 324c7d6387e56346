/*
 * Stand-in (gateway SDK of the app maker's group): the gateway client's entry point. Holds the
 * app's context, ttid, app version and the session/device ids that go with every call, and builds
 * MtopBuilders. Where the calls go is MtopSetting's gateway (a loopback stand-in in runs/tests).
 */
package mtopsdk.mtop.intf;

import android.content.Context;

import mtopsdk.common.util.TBSdkLog;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.global.SDKConfig;
import mtopsdk.mtop.util.MtopConvert;

public class Mtop {
    private static volatile Mtop instance;

    private volatile Context context;

    private Mtop(Context context) {
        this.context = context;
    }

    public static Mtop instance(Context context) {
        return instance(context, null);
    }

    public static Mtop instance(Context context, String ttid) {
        if (instance == null) {
            synchronized (Mtop.class) {
                if (instance == null) {
                    Context app = context == null ? null
                            : (context.getApplicationContext() != null ? context.getApplicationContext() : context);
                    instance = new Mtop(app);
                    if (app != null) {
                        SDKConfig.getInstance().setGlobalContext(app);
                    }
                }
            }
        }
        if (context != null) {
            // The application's context (the latest one given, e.g. when made before one was known).
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (app != instance.context) {
                instance.context = app;
                SDKConfig.getInstance().setGlobalContext(app);
            }
        }
        if (ttid != null) {
            SDKConfig.getInstance().setGlobalTTID(ttid);
        }
        return instance;
    }

    public static void setAppKeyIndex(int onlineIndex, int testIndex) {
        SDKConfig.getInstance().setGlobalAppKeyIndex(onlineIndex, testIndex);
    }

    public static void setAppVersion(String appVersion) {
        SDKConfig.getInstance().setGlobalAppVersion(appVersion);
    }

    public Context getContext() {
        return context;
    }

    public Mtop logSwitch(Boolean open) {
        TBSdkLog.setPrintLog(open != null && open);
        return this;
    }

    public Mtop registerDeviceId(String deviceId) {
        SDKConfig.getInstance().setGlobalDeviceId(deviceId);
        return this;
    }

    public Mtop registerSessionInfo(String sid, String userId) {
        SDKConfig.getInstance().setGlobalSid(sid);
        SDKConfig.getInstance().setGlobalUserId(userId);
        return this;
    }

    public Mtop logout() {
        return registerSessionInfo(null, null);
    }

    /** Ends the client as the app shuts down: the session is dropped. */
    public void unInit() {
        logout();
    }

    public MtopBuilder build(MtopRequest request, String ttid) {
        return new MtopBuilder(request, ttid);
    }

    public MtopBuilder build(IMTOPDataObject inputDo, String ttid) {
        return new MtopBuilder(MtopConvert.inputDoToMtopRequest(inputDo), ttid);
    }

    public MtopBuilder build(Object inputDo, String ttid) {
        return new MtopBuilder(MtopConvert.inputDoToMtopRequest(inputDo), ttid);
    }
}
