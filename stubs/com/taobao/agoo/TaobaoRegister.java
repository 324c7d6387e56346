// Stand-in for the maker's push SDK (outside code, com.taobao.agoo), a plain stand-in written from
// its callers. There is no push server: register gives the install a registration id (made once,
// kept in preferences) and hands it to the app's push intent service (the service of this package
// that declares TaobaoNotificationBaseIntentService.ACTION), as the push channel would; aliases
// are kept in preferences. A push message reaches the app the same way, as a "message" command
// with the message JSON in the "body" extra (see TaobaoNotificationBaseIntentService).
package com.taobao.agoo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Log;

import org.android.agoo.client.Mode;

import java.util.List;
import java.util.UUID;

public class TaobaoRegister {

    private static final String PREFS = "agoo_stand_in";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setDebug(Context context, boolean debug, boolean logToFile) {
        Log.i("TaobaoRegister", "setDebug " + debug);
    }

    public static void setAgooMode(Context context, Mode mode) {
        prefs(context).edit().putString("mode", String.valueOf(mode)).apply();
    }

    public static void register(Context context, String appKey, String ttid) {
        register(context, appKey, null, ttid);
    }

    public static void register(Context context, String appKey, String appSecret, String ttid) {
        SharedPreferences sp = prefs(context);
        String id = sp.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        sp.edit().putString("registration_id", id).putString("app_key", appKey).apply();
        sendCommand(context, TaobaoNotificationBaseIntentService.COMMAND_REGISTERED, id);
    }

    public static void unregister(Context context) {
        String id = prefs(context).getString("registration_id", null);
        prefs(context).edit().remove("registration_id").apply();
        sendCommand(context, TaobaoNotificationBaseIntentService.COMMAND_UNREGISTERED, id);
    }

    public static boolean isRegistered(Context context) {
        return prefs(context).getString("registration_id", null) != null;
    }

    public static String getRegistrationId(Context context) {
        return prefs(context).getString("registration_id", null);
    }

    public static void setAlias(Context context, String alias, IBindAlias callback) {
        prefs(context).edit().putString("alias", alias).apply();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void removeAlias(Context context, IBindAlias callback) {
        prefs(context).edit().remove("alias").apply();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private static void sendCommand(Context context, String command, String registrationId) {
        Intent intent = new Intent(TaobaoNotificationBaseIntentService.ACTION);
        intent.setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) {
            return;
        }
        intent.setClassName(context.getPackageName(), services.get(0).serviceInfo.name);
        intent.putExtra(TaobaoNotificationBaseIntentService.EXTRA_COMMAND, command);
        intent.putExtra(TaobaoNotificationBaseIntentService.EXTRA_REGISTRATION_ID, registrationId);
        try {
            context.startService(intent);
        } catch (Exception e) {
            Log.w("TaobaoRegister", "push service not started: " + e);
        }
    }
}
