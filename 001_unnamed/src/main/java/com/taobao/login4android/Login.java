package com.taobao.login4android;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.app.login.dataprovider.TaobaoAppProvider;
import com.ali.user.mobile.common.api.AliUserLogin;
import com.ali.user.mobile.login.AbsNotifyFinishCaller;
import com.ali.user.mobile.login.OnLoginCaller;
import com.ali.user.mobile.login.ui.UserLoginActivity;
import com.alipay.aliusergw.biz.shared.processer.login.UnifyLoginRes;
import com.alipay.mobile.framework.lbsinfo.AU_LBSInfoGather;
import com.taobao.login4android.biz.LoginDataModel;
import com.taobao.login4android.broadcast.LoginAction;
import com.taobao.login4android.broadcast.LoginBroadcastHelper;
import com.taobao.login4android.constants.LoginEnvType;
import com.taobao.login4android.location.LocationProvider;

import unnamed.LocalBroadcastHelper;

/**
 * The app's login: keeps the session (LoginDataModel, saved in preferences), opens the login
 * screen when asked, takes the session from a finished login and tells the app by the
 * LoginAction broadcasts.
 */
public class Login {

    private static final String PREFS = "login4android_session";

    private static Context sContext;
    private static LoginDataModel sSession;

    private static final OnLoginCaller sLoginCaller = new OnLoginCaller() {
        @Override
        public void filterLogin(UnifyLoginRes unifyLoginRes, AbsNotifyFinishCaller caller) {
            caller.notifyPacelable(null);
        }

        @Override
        public void postFinishLogin(UnifyLoginRes unifyLoginRes, AbsNotifyFinishCaller caller) {
            saveSession(unifyLoginRes);
            caller.notifyPacelable(null);
        }

        @Override
        public void failLogin(AbsNotifyFinishCaller caller) {
            caller.notifyPacelable(null);
        }

        @Override
        public void cancelLogin(AbsNotifyFinishCaller caller) {
            caller.notifyPacelable(null);
        }
    };

    private static final BroadcastReceiver sResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.ali.user.sdk.login.SUCCESS".equals(action)) {
                LoginBroadcastHelper.sendLoginBroadcast(sContext, LoginAction.NOTIFY_LOGIN_SUCCESS);
            } else if ("com.ali.user.sdk.login.FAIL".equals(action)) {
                LoginBroadcastHelper.sendLoginBroadcast(sContext, LoginAction.NOTIFY_LOGIN_FAILED);
            } else if ("com.ali.user.sdk.login.CANCEL".equals(action)) {
                LoginBroadcastHelper.sendLoginBroadcast(sContext, LoginAction.NOTIFY_LOGIN_CANCEL);
            }
        }
    };

    public static synchronized void init(Context context, String ttid, String appVersion, LoginEnvType envType) {
        boolean first = sContext == null;
        sContext = context.getApplicationContext();
        TaobaoAppProvider provider = new TaobaoAppProvider();
        provider.setContext(sContext);
        provider.setAppId("TAOBAO");
        provider.setTTID(ttid);
        provider.setProductVersion(appVersion);
        provider.setEnvType(envType.getSdkEnvType());
        DataProviderFactory.setDataProvider(provider);
        AliUserLogin.init(sContext, sLoginCaller);
        if (first) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.ali.user.sdk.login.SUCCESS");
            filter.addAction("com.ali.user.sdk.login.FAIL");
            filter.addAction("com.ali.user.sdk.login.CANCEL");
            LocalBroadcastHelper.getInstance(sContext).registerReceiver(sResultReceiver, filter);
        }
        sSession = loadSession();
    }

    public static void setLocationProvider(LocationProvider provider) {
        if (provider != null) {
            AU_LBSInfoGather.getInstance().setLastKnownLBSInfo(provider.getLocation());
        }
    }

    public static void login(boolean showLoginUI) {
        login(showLoginUI, null);
    }

    /**
     * A valid session is reported at once; otherwise the login screen opens when showLoginUI is
     * set (args become its extras), and nothing happens when it is not.
     */
    public static void login(boolean showLoginUI, Bundle args) {
        if (sContext == null) {
            return;
        }
        if (checkSessionValid()) {
            LoginBroadcastHelper.sendLoginBroadcast(sContext, LoginAction.NOTIFY_LOGIN_SUCCESS);
            return;
        }
        if (showLoginUI) {
            Intent intent = new Intent(sContext, UserLoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (args != null) {
                intent.putExtras(args);
            }
            sContext.startActivity(intent);
            LoginBroadcastHelper.sendLoginBroadcast(sContext, LoginAction.NOTIFY_USER_LOGIN);
        }
    }

    public static void logout(Activity activity) {
        logout();
    }

    /**
     * Ends the session (the nick stays, so the login screen can offer it) and tells the app.
     */
    public static void logout() {
        if (sContext == null) {
            return;
        }
        LoginDataModel session = session();
        LoginDataModel left = new LoginDataModel();
        left.nick = session.nick;
        left.userId = session.userId;
        store(left);
        LoginBroadcastHelper.sendLoginBroadcast(sContext, LoginAction.NOTIFY_LOGOUT);
    }

    public static void refreshCookies() {
        if (sContext != null && checkSessionValid()) {
            LoginBroadcastHelper.sendLoginBroadcast(sContext, LoginAction.NOTIFY_REFRESH_COOKIES);
        }
    }

    /** A session is valid while it has a sid and has not expired. */
    public static boolean checkSessionValid() {
        LoginDataModel session = session();
        return !TextUtils.isEmpty(session.sid) && session.expires > System.currentTimeMillis();
    }

    public static String getNick() {
        return session().nick;
    }

    public static String getUserId() {
        return session().userId;
    }

    public static String getSid() {
        return session().sid;
    }

    public static String getEcode() {
        return session().ecode;
    }

    public static String getLoginToken() {
        return session().autoLoginToken;
    }

    public static String getSsoToken() {
        return session().ssoToken;
    }

    private static synchronized LoginDataModel session() {
        if (sSession == null) {
            sSession = sContext == null ? new LoginDataModel() : loadSession();
        }
        return sSession;
    }

    private static void saveSession(UnifyLoginRes res) {
        LoginDataModel session = new LoginDataModel();
        session.nick = res.taobaoNick;
        session.userId = res.userId;
        session.sid = res.sid;
        session.ecode = res.ecode;
        session.autoLoginToken = res.autoLoginToken;
        session.ssoToken = res.ssoToken;
        session.headPicLink = res.headImg;
        session.expires = res.expires;
        session.logintime = System.currentTimeMillis();
        store(session);
    }

    private static synchronized void store(LoginDataModel session) {
        sSession = session;
        if (sContext == null) {
            return;
        }
        sContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("nick", session.nick)
                .putString("userId", session.userId)
                .putString("sid", session.sid)
                .putString("ecode", session.ecode)
                .putString("autoLoginToken", session.autoLoginToken)
                .putString("ssoToken", session.ssoToken)
                .putString("headPicLink", session.headPicLink)
                .putLong("expires", session.expires)
                .putLong("logintime", session.logintime)
                .commit();
    }

    private static LoginDataModel loadSession() {
        SharedPreferences sp = sContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        LoginDataModel session = new LoginDataModel();
        session.nick = sp.getString("nick", null);
        session.userId = sp.getString("userId", null);
        session.sid = sp.getString("sid", null);
        session.ecode = sp.getString("ecode", null);
        session.autoLoginToken = sp.getString("autoLoginToken", null);
        session.ssoToken = sp.getString("ssoToken", null);
        session.headPicLink = sp.getString("headPicLink", null);
        session.expires = sp.getLong("expires", 0L);
        session.logintime = sp.getLong("logintime", 0L);
        return session;
    }
}
