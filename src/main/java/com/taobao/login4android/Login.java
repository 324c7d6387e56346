/*
 * Keeps one login session in memory and mirrors it into a private SharedPreferences file. init
 * must run first: login, logout and refreshCookies return early while sContext is null, and
 * session() hands out an empty model until then. Login opens UserLoginActivity. The SDK then calls
 * sLoginCaller, whose postFinishLogin stores the session, and the SDK's result actions reaching
 * sResultReceiver become the app's LoginAction broadcasts. store() is the one write path: it
 * replaces the in-memory session, registers sid and userId with Mtop, and commits the preferences.
 * Auto-login and the cookie fetch block on the network, so each runs on its own thread.
 */
package com.taobao.login4android;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.app.login.dataprovider.TaobaoAppProvider;
import com.ali.user.mobile.common.api.AliUserLogin;
import com.ali.user.mobile.login.AbsNotifyFinishCaller;
import com.ali.user.mobile.login.OnLoginCaller;
import com.ali.user.mobile.login.ui.UserLoginActivity;
import com.alipay.aliusergw.biz.shared.processer.login.UnifyLoginRes;
import com.alipay.mobile.framework.lbsinfo.AU_LBSInfoGather;
import com.taobao.login4android.biz.LoginDataModel;
import com.taobao.login4android.biz.autologin.mtop.ComTaobaoMtopLoginAutoLoginRequest;
import com.taobao.login4android.biz.autologin.mtop.ComTaobaoMtopLoginAutoLoginResponse;
import com.taobao.login4android.biz.getWapCookies.GetWapLoginCookiesBusiness;
import com.taobao.login4android.broadcast.LoginAction;
import com.taobao.login4android.broadcast.LoginBroadcastHelper;
import com.taobao.login4android.constants.LoginEnvType;
import com.taobao.login4android.location.LocationProvider;

import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.util.MtopConvert;

import unnamed.LocalBroadcastHelper;

/**
 * The app's login: keeps the session (LoginDataModel, saved in preferences), opens the login
 * screen when asked, takes the session from a finished login and tells the app by the
 * LoginAction broadcasts.
 */
public class Login {

    /**
     * The preferences file name; store and loadSession use the same keys in it, so a key renamed
     * in one must be renamed in the other.
     */
    private static final String PREFS = "login4android_session";

    /**
     * Application context set by init; null means init has not run yet.
     */
    private static Context sContext;
    /**
     * The current session; the shown code never edits it in place and only replaces it whole
     * (store, init, session()).
     */
    private static LoginDataModel sSession;

    /**
     * Callbacks handed to AliUserLogin in init; every branch ends with
     * caller.notifyPacelable(null), and only postFinishLogin does more.
     */
    private static final OnLoginCaller sLoginCaller = new OnLoginCaller() {
        @Override
        public void filterLogin(UnifyLoginRes unifyLoginRes, AbsNotifyFinishCaller caller) {
            caller.notifyPacelable(null);
        }

        @Override
        public void postFinishLogin(UnifyLoginRes unifyLoginRes, AbsNotifyFinishCaller caller) {
            // Stored before the caller is notified, so the session and Mtop's session info are
            // already in place when notifyPacelable runs.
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

    /**
     * Relays the SDK result actions registered in init as LoginAction broadcasts; it sends with
     * sContext, the application context, not the receiving context.
     */
    private static final BroadcastReceiver sResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.ali.user.sdk.login.SUCCESS".equals(action)) {
                LoginBroadcastHelper.sendLoginBroadcast(sContext, LoginAction.NOTIFY_LOGIN_SUCCESS);
            } else if ("com.ali.user.sdk.login.FAIL".equals(action)) {
                // a refused attempt on the login screen: the screen stays for another try, so the
                // app is not told (it hears of the end: success or cancel)
                android.util.Log.i("Login", "login attempt refused");
            } else if ("com.ali.user.sdk.login.CANCEL".equals(action)) {
                LoginBroadcastHelper.sendLoginBroadcast(sContext, LoginAction.NOTIFY_LOGIN_CANCEL);
            }
        }
    };

    /**
     * May be called again: each call installs a new data provider and reruns AliUserLogin.init,
     * but the receiver is registered only on the first call, so results are not relayed twice.
     */
    public static synchronized void init(Context context, String ttid, String appVersion, LoginEnvType envType) {
        // Read before sContext is overwritten on the next line; otherwise no call would count as
        // the first.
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
        // The session is reloaded from preferences on every init, replacing whatever was in
        // memory.
        sSession = loadSession();
        // Only a still-valid session is registered with Mtop here, so session-bound gateway calls
        // carry it from start-up on.
        if (checkSessionValid()) {
            Mtop.instance(sContext).registerSessionInfo(sSession.sid, sSession.userId);
        }
    }

    public static void setLocationProvider(LocationProvider provider) {
        // A null provider is ignored; the location is read once, now, and the provider is not kept
        // for later logins.
        if (provider != null) {
            AU_LBSInfoGather.getInstance().setLastKnownLBSInfo(provider.getLocation());
        }
    }

    public static void login(boolean showLoginUI) {
        login(showLoginUI, null);
    }

    /**
     * A valid session is reported at once; otherwise the login screen opens when showLoginUI is
     * set (args become its extras); when it is not, a session that ended but left an auto-login
     * token is renewed in the background (NOTIFY_LOGIN_SUCCESS or NOTIFY_LOGIN_FAILED).
     */
    public static void login(boolean showLoginUI, Bundle args) {
        // Before init nothing happens and no broadcast is sent, so a caller waiting for one hears
        // nothing.
        if (sContext == null) {
            return;
        }
        // A valid session is reported as success without a network call.
        if (checkSessionValid()) {
            LoginBroadcastHelper.sendLoginBroadcast(sContext, LoginAction.NOTIFY_LOGIN_SUCCESS);
            return;
        }
        if (showLoginUI) {
            Intent intent = new Intent(sContext, UserLoginActivity.class);
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (args != null) {
                intent.putExtras(args);
            }
            sContext.startActivity(intent);
            // Sent right after the screen starts, before the user has done anything; the outcome
            // arrives later through sResultReceiver.
            LoginBroadcastHelper.sendLoginBroadcast(sContext, LoginAction.NOTIFY_USER_LOGIN);
        } else if (!TextUtils.isEmpty(session().autoLoginToken) && !TextUtils.isEmpty(session().userId)) {
            // autoLogin blocks on syncRequest, so it runs on its own thread and the broadcast is
            // sent from that thread.
            new Thread("login-autologin") {
                @Override
                public void run() {
                    LoginBroadcastHelper.sendLoginBroadcast(sContext, autoLogin() ? LoginAction.NOTIFY_LOGIN_SUCCESS : LoginAction.NOTIFY_LOGIN_FAILED);
                }
            }.start();
        }
    }

    /**
     * Asks the gateway for a new session with the stored auto-login token; the answer's session
     * replaces the stored one. False when the gateway refuses or cannot be reached.
     */
    static boolean autoLogin() {
        LoginDataModel old = session();
        ComTaobaoMtopLoginAutoLoginRequest request = new ComTaobaoMtopLoginAutoLoginRequest();
        request.autoLoginToken = old.autoLoginToken;
        request.userId = Long.parseLong(old.userId);
        request.apdid = com.ali.user.mobile.info.AppInfo.getInstance().getApdid();
        request.umidToken = com.ali.user.mobile.info.AppInfo.getInstance().getUmid();
        try {
            // A blocking call built with the TTID that init put in the data provider.
            MtopResponse response = Mtop.instance(sContext).build(request, DataProviderFactory.getDataProvider().getTTID()).syncRequest();
            ComTaobaoMtopLoginAutoLoginResponse answer = MtopConvert.mtopResponseToOutputDO(response, ComTaobaoMtopLoginAutoLoginResponse.class);
            // Any missing part of the answer counts as refusal; the stored session is left as it
            // was, so its token remains for a later try.
            if (response == null || !response.isApiSuccess() || answer == null || answer.getData_2() == null
                    || answer.getData_2().model == null || TextUtils.isEmpty(answer.getData_2().model.sid)) {
                return false;
            }
            // The answer's model replaces the whole session through store, so it is also
            // registered with Mtop and committed.
            store(answer.getData_2().model);
            return true;
        } catch (RuntimeException e) {
            return false;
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
        // A fresh model with only nick and userId has an empty sid, so checkSessionValid turns
        // false; without the token, login(false) will not renew it. store then registers this
        // empty sid with Mtop.
        LoginDataModel left = new LoginDataModel();
        left.nick = session.nick;
        left.userId = session.userId;
        store(left);
        // Sent after store, so receivers reading Login's getters see the logged-out state.
        LoginBroadcastHelper.sendLoginBroadcast(sContext, LoginAction.NOTIFY_LOGOUT);
    }

    /**
     * Fetches the web login cookies of a valid session (in the background) into the web views'
     * cookie store, then tells the app.
     */
    public static void refreshCookies() {
        // Without a valid session nothing is fetched and NOTIFY_REFRESH_COOKIES is not sent.
        if (sContext == null || !checkSessionValid()) {
            return;
        }
        new Thread("login-cookies") {
            @Override
            public void run() {
                String[] cookies = new GetWapLoginCookiesBusiness().getWapCookies(null);
                if (cookies != null) {
                    try {
                        CookieManager cookieManager = CookieManager.getInstance();
                        for (String cookie : cookies) {
                            // Cookies without a Domain attribute are skipped, since setCookie
                            // needs a URL to file them under.
                            String domain = cookieDomain(cookie);
                            if (domain != null) {
                                cookieManager.setCookie(domain, cookie);
                            }
                        }
                        // flush writes the cookies to persistent storage now instead of at the
                        // cookie store's own time.
                        cookieManager.flush();
                    } catch (RuntimeException e) {
                        // The failure is only logged and the broadcast below still goes out, so
                        // NOTIFY_REFRESH_COOKIES does not mean the cookies were stored.
                        android.util.Log.w("Login", "web cookies not stored: " + e.getMessage());
                    }
                }
                LoginBroadcastHelper.sendLoginBroadcast(sContext, LoginAction.NOTIFY_REFRESH_COOKIES);
            }
        }.start();
    }

    /** The cookie's Domain attribute as a URL for the cookie store; null without one. */
    private static String cookieDomain(String cookie) {
        for (String part : cookie.split(";")) {
            String p = part.trim();
            if (p.regionMatches(true, 0, "domain=", 0, 7) && p.length() > 7) {
                String domain = p.substring(7);
                return "https://" + (domain.startsWith(".") ? domain.substring(1) : domain);
            }
        }
        return null;
    }

    /** A session is valid while it has a sid and has not expired. */
    public static boolean checkSessionValid() {
        LoginDataModel session = session();
        // expires is compared with System.currentTimeMillis(), so it is read as epoch
        // milliseconds; a session never stored has expires 0 and is invalid. Before init the empty
        // model is invalid too.
        return !TextUtils.isEmpty(session.sid) && session.expires > System.currentTimeMillis();
    }

    /**
     * These getters read the current session, loading it on first use; before init they read the
     * empty model.
     */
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

    /**
     * Synchronized like store, so a lazy load cannot overwrite a session that store has just set.
     * Before init the empty model is kept until init replaces it.
     */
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
        // logintime is the device clock at storing time, while expires is taken from the login
        // answer as it came.
        session.logintime = System.currentTimeMillis();
        store(session);
    }

    /**
     * The in-memory session changes first, so even before init (sContext null) the model is
     * replaced, though it is neither registered nor saved.
     */
    private static synchronized void store(LoginDataModel session) {
        sSession = session;
        if (sContext == null) {
            return;
        }
        // the gateway's session-bound calls go out with this session
        Mtop.instance(sContext).registerSessionInfo(session.sid, session.userId);
        // commit writes synchronously on the calling thread, which may be the auto-login thread.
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
        // Missing keys read as null or 0, so on a first run expires is 0 and the session is
        // invalid.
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
