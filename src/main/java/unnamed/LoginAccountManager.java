/*
 * Keeps the app's login session in step with an external login SDK and passes login state to
 * registered listeners and local broadcasts. clearSession has to run first: it sets the codec,
 * loads the stored session and history from accountinfo.dat, configures the SDK and its login
 * page, and registers a receiver for SDK broadcasts. Login success and failure are posted to a
 * main-thread handler, where session fields are copied from the SDK and saved; success also starts
 * network refreshes whose results are cached and pushed to listeners. Logout clears tokens, cached
 * data and web cookies, then saves.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.common.api.AliUserLogin;
import com.ali.user.mobile.common.api.BackButtonStyle;
import com.ali.user.mobile.common.api.ButtonStyle;
import com.ali.user.mobile.common.api.LoginApprearanceExtensions;
import com.ali.user.mobile.common.api.TextStyle;
import com.ali.user.mobile.common.api.TitleBarStyle;
import com.alipay.mobilelbs.common.service.facade.vo.Location;
import com.taobao.login4android.Login;
import com.taobao.login4android.broadcast.LoginAction;
import com.taobao.login4android.broadcast.LoginBroadcastHelper;
import com.taobao.login4android.constants.LoginEnvType;
import com.taobao.login4android.location.LocationProvider;
import com.taobao.login4android.thread.LoginThreadHelper;
import com.taobao.muniontaobaosdk.Munion;
import com.taobao.statistic.TBS;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.common.network.mtop.TMGetOrderCountRequest;
import com.tmall.wireless.common.network.mtop.TMGetUserInfoRequest;
import com.tmall.wireless.common.network.ya.TMUserInfoRequest;
import com.tmall.wireless.common.util.TMNetworkUtil;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import mtopsdk.mtop.domain.MtopResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginAccountManager
  implements AccountManager
{
  private final String TAG = "tm_login_account_mgr";
  /**
   * Codec used to read and write accountinfo.dat. It is null until clearSession assigns a
   * GzipCodec, so loadAccountInfo and saveData rely on that call having run.
   */
  DataCodec codec;
  private Context context;
  /**
   * Session fields that are saved to accountinfo.dat. loadAccountInfo creates this object even
   * when nothing is stored, and later code uses it without null checks once clearSession has run.
   */
  UserSession2 accountInfo;
  /**
   * Bound to the main looper. Login results, and listener callbacks that start on other threads,
   * are posted through it.
   */
  private Handler handler;
  private AppProvider parametersProxy;
  /**
   * Nicks kept most recent first and without duplicates by addHistoryAccount, and saved under the
   * "historyAccount" key.
   */
  ArrayList<String> historyAccounts = new ArrayList();
  /**
   * Filled with user IDs by notifyLoginSuccess in the same move-to-front order. It is held only in
   * memory and saveData does not write it.
   */
  ArrayList<String> recentNicks = new ArrayList();
  /**
   * Weak references, so a listener that nothing else holds gets collected and is then skipped when
   * notifying.
   */
  ArrayList<WeakReference<LoginListener>> listeners = new ArrayList();
  /**
   * Cached results of the latest refreshes. addLoginListener replays the non-null ones to each new
   * listener, and baseLogout clears them.
   */
  private SellerInfo userInfo = null;
  private OrderStatusMap orderCount = null;
  private OrderStatusInfo.OrderCounts orderInfo = null;
  private ItemStats userStats = null;
  /**
   * -1 means unset, in which case addLoginListener does not replay type 4.
   */
  private int loginStatus = -1;
  /**
   * Time of the last login success in milliseconds. With 0 the 30-minute window in trySilentLogin
   * never matches, so the server check is not skipped on that account.
   */
  private long lastSuccessTime = 0L;
  
  /**
   * Volatile so a write on one calling thread is seen by others. It is set before the server check
   * starts, so callers within the next minute return early instead of starting a second check.
   */
  private volatile long lastCheckTime = 0L;
  
  /**
   * Takes the context from the provider and creates only the handler; loading the session waits
   * for clearSession.
   */
  public LoginAccountManager(AppProvider parametersProxy) {
    this.parametersProxy = parametersProxy;
    this.context = this.parametersProxy.getContext();
    this.handler = new Handler(Looper.getMainLooper());
  }
  
  /**
   * Starts the manager. The codec is set before loadAccountInfo because reading accountinfo.dat
   * needs it. The session is loaded before initLoginApplication because that call may post
   * notifyLoginSuccess, which writes into accountInfo.
   */
  @Override
  public void clearSession()
  {
    TaoLog.Logd("tm_login_account_mgr", "startup----->");
    this.codec = new GzipCodec();
    loadAccountInfo();
    initLoginApplication(this.context);
  }
  
  /**
   * Reads and decodes accountinfo.dat. A missing file, empty text or malformed JSON leaves
   * jsonData null, so accountInfo is built from null and no history is loaded. Decode errors are
   * only printed.
   */
  private void loadAccountInfo() {
    JSONObject jsonData = null;
    byte[] data = ImageSaver.readBytes(this.context, 1, "accountinfo.dat", this.codec);
    if (data != null) {
      try {
        String strData = new String(data, "utf-8");
        
        if ((strData != null) && (!strData.equals(""))) {
          jsonData = new JSONObject(strData);
        }
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    
    this.accountInfo = new UserSession2(jsonData);
    if (jsonData != null) {
      // Entries are appended, in stored order, to whatever historyAccounts already holds.
      JSONArray historyAccounts = jsonData.optJSONArray("historyAccount");
      loadHistoryAccounts(historyAccounts);
    }
  }
  
  /**
   * Logs the nick with the token masked as "***" (or null). It then starts an SDK login with false
   * as its first argument and returns true without checking any outcome. Neither argument is
   * passed to the SDK.
   */
  @Override
  public boolean validateCredentials(String nick, String token)
  {
    TaoLog.Logd("tm_login_account_mgr", String.format("autoLogin nick=%s,token=%s", new Object[] { nick, token == null ? null : "***" }));
    Login.login(false);
    return true;
  }
  
  /**
   * Writes accountInfo as JSON to accountinfo.dat through the codec. The history array is added
   * only when it is non-empty, so an empty history leaves no "historyAccount" key. Nothing is
   * written while accountInfo is null.
   */
  public void saveData()
  {
    TaoLog.Logd("tm_login_account_mgr", "saveData");
    if (this.accountInfo != null) {
      JSONObject jsonData = this.accountInfo.toJson();
      
      if (this.historyAccounts.size() > 0) {
        try {
          jsonData.put("historyAccount", historyAccountsToJson());
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
      String dataStr = jsonData.toString();
      if (dataStr != null) {
        try {
          byte[] data = dataStr.getBytes("utf-8");
          ImageSaver.writeBytes(this.context, 1, "accountinfo.dat", data, this.codec);
        } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
          
          TaoLog.Loge("tm_login", "Save account info data failed: " + e.getMessage());
        }
      }
    }
  }
  
  /**
   * A null array adds nothing. Otherwise each element is read with optString and appended.
   */
  private void loadHistoryAccounts(JSONArray array) {
    if (array != null) {
      for (int i = 0; i < array.length(); i++) {
        String name = array.optString(i);
        if (name != null) {
          this.historyAccounts.add(name);
        }
      }
    }
  }
  
  /**
   * Copies historyAccounts into a new JSONArray and keeps the most-recent-first order that
   * loadHistoryAccounts restores.
   */
  private JSONArray historyAccountsToJson() {
    JSONArray array = new JSONArray();
    for (String accountName : this.historyAccounts) {
      array.put(accountName);
    }
    return array;
  }
  
  /**
   * Copies nick, user ID, sid, ecode and login token from the SDK into accountInfo and reports
   * nick and ID to TBS. The SSO token is overwritten only when the SDK has a non-empty one, so an
   * earlier stored value survives. It then saves, and calls logout(), which here only refreshes
   * SDK cookies.
   */
  private void syncAccountInfo()
  {
    TBS.updateUserAccount(Login.getNick(), Login.getUserId());
    this.accountInfo.setUserNick(Login.getNick());
    this.accountInfo.setUserId(Login.getUserId());
    this.accountInfo.setSid(Login.getSid());
    this.accountInfo.setEcode(Login.getEcode());
    this.accountInfo.setLoginToken(Login.getLoginToken());
    if (!TextUtils.isEmpty(Login.getSsoToken())) {
      this.accountInfo.setSsoToken(Login.getSsoToken());
    }
    saveData();
    
    logout();
  }
  
  /**
   * Only asks the login SDK to refresh its cookies; no session state is cleared here.
   */
  @Override
  public void logout()
  {
    TaoLog.Logd("tm_login_account_mgr", "refreshCookies");
    Login.refreshCookies();
  }
  
  /**
   * Removes every WebView cookie and syncs. Any exception is swallowed so that logout continues.
   */
  private void clearWebCookies() {
    try { CookieSyncManager.createInstance(this.context);
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.removeAllCookie();
      CookieSyncManager.getInstance().sync();
    } catch (Exception e) {}
  }
  
  public void initLoginApplication(Context context) {
    String versionName = AppConfig.versionName;
    
    // Maps the app environment to the SDK one: STAGE becomes PRE, TEST becomes DEV, and anything
    // else stays ONLINE.
    LoginEnvType evnType = LoginEnvType.ONLINE;
    ITMConfigurationManager.AppEnvironment envType = AccountService.get().getConfigManager().getAppEnvironment();
    if (envType == ITMConfigurationManager.AppEnvironment.STAGE) {
      evnType = LoginEnvType.PRE;
    } else if (envType == ITMConfigurationManager.AppEnvironment.TEST) {
      evnType = LoginEnvType.DEV;
    }
    
    // Initialises the SDK with the configured ttid and a version tag built from the app version,
    // then turns off SSO login in the data provider.
    Login.init(context, AccountService.get().getConfigManager().getTtid(), "tmallandroid_" + versionName, evnType);
    DataProviderFactory.getDataProvider().setNeedSsoLogin(false);
    
    // Supplies a fixed placeholder location to the login SDK
    Login.setLocationProvider(new LocationProvider() {
      @Override
      public Location getLocation() {
        Location location = new Location();
        
        location.accuracy = 1.0D;
        location.altitude = 123.0D;
        location.latitude = 456.0D;
        
        return location;
      }
      
    });
    // Login page look. Strings and colors come from app resources, and the register,
    // find-password, title and back-button flags all return true.
    AliUserLogin.setLoginAppreanceExtions(new LoginApprearanceExtensions()
    {
      @Override
      public String getLoginPageTitle() {
        return LoginAccountManager.this.context.getResources().getString(R.string.tm_str_account_title_actionbar);
      }
      
      @Override
      public String getUserNameInputHint()
      {
        return LoginAccountManager.this.context.getResources().getString(R.string.tm_str_account_name_hint);
      }
      
      @Override
      public String getPasswordInputHint()
      {
        return LoginAccountManager.this.context.getResources().getString(R.string.tm_str_account_passwd_hint);
      }
      
      @Override
      public boolean needRegister()
      {
        return true;
      }
      
      @Override
      public boolean needFindPwd()
      {
        return true;
      }
      
      @Override
      public boolean needLoginTitle()
      {
        return true;
      }
      
      @Override
      public boolean needLoginBackButton()
      {
        return true;
      }
      
      @Override
      public ButtonStyle getButtonStyle()
      {
        ButtonStyle buttonStyle = new ButtonStyle();
        
        buttonStyle.textColor = LoginAccountManager.this.context.getResources().getColor(R.color.white);
        
        buttonStyle.background = R.drawable.tm_btn_login_bg_selector;
        
        return buttonStyle;
      }
      
      @Override
      public String getLoginButtonText()
      {
        return LoginAccountManager.this.context.getResources().getString(R.string.tm_str_account_login);
      }
      
      @Override
      public BackButtonStyle getBackButtonStyle()
      {
        BackButtonStyle buttonStyle = new BackButtonStyle();
        buttonStyle.background = R.drawable.tm_btn_actionbar_back_login_sdk;
        
        buttonStyle.textColor = LoginAccountManager.this.context.getResources().getColor(R.color.mui_c2);
        buttonStyle.textSize = 16.0F;
        buttonStyle.paddingLeft = 36;
        buttonStyle.layoutHeight = 24;
        
        return buttonStyle;
      }
      
      @Override
      public TitleBarStyle getTitleBarStyle()
      {
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        
        titleBarStyle.background = R.drawable.tm_actionbar_shape;
        
        // 48 dp converted to pixels for the current screen and truncated; at density 3.0 that is
        // 144 px.
        titleBarStyle.height = ((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0F, LoginAccountManager.this.context.getResources().getDisplayMetrics()));
        
        return titleBarStyle;
      }
      
      @Override
      public TextStyle getTitleStyle()
      {
        TextStyle titleStyle = new TextStyle();
        titleStyle.textColor = LoginAccountManager.this.context.getResources().getColor(R.color.mui_c2);
        // getDimension gives pixels as a float, which is cast down to int here.
        titleStyle.textSize = ((int)LoginAccountManager.this.context.getResources().getDimension(R.dimen.mui_f16));
        
        return titleStyle;
      }
      
    });
    // A registration that throws IllegalArgumentException is only printed, and login broadcasts
    // then go without a receiver.
    try { registerLoginReceiver();
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    }
    
    // With a valid SDK session the stored session is refreshed at once through notifyLoginSuccess.
    // Otherwise an SDK login is started with false as its first argument.
    if (!isLoggedIn()) {
      TaoLog.Loge("tm_login_account_mgr", "initLoginApplication::notLogin()");
      Login.login(false);
    } else {
      TaoLog.Loge("tm_login_account_mgr", "initLoginApplication::LoginSuccess()");
      notifyLoginSuccess();
    }
  }
  
  /**
   * Registers a receiver for SDK login broadcasts. Intents whose package is not this app's package
   * are ignored, and the action name is mapped to a LoginAction.
   */
  private void registerLoginReceiver() {
    LoginBroadcastHelper.registerLoginReceiver(this.context, new BroadcastReceiver()
    {
      @Override
      public void onReceive(Context context, Intent intent) {
        if (intent != null) {
          if (TextUtils.equals(intent.getPackage(), LoginAccountManager.this.context.getPackageName())) {
            String action = intent.getAction();
            LoginAction loginAction = LoginAction.valueOf(action);
            
            TaoLog.Logd("tm_login_account_mgr", "Process=" + LoginThreadHelper.getCurProcessName(LoginAccountManager.this.context) + ", onReceive| action : " + action);
            
            // Success runs notifyLoginSuccess. Failure runs onLoginFailed with code -1, using the
            // action name as the message. Logout runs onLogout. Cancel and cookie refresh are only
            // logged.
            if (loginAction != null) {
              switch (loginAction) {
              case NOTIFY_LOGIN_SUCCESS: 
                TaoLog.Loge("tm_login_account_mgr", "NOTIFY_LOGIN_SUCCESS");
                LoginAccountManager.this.notifyLoginSuccess();
                break;
              case NOTIFY_LOGIN_CANCEL: 
                TaoLog.Loge("tm_login_account_mgr", "NOTIFY_LOGIN_CANCEL");
                break;
              case NOTIFY_LOGIN_FAILED: 
                TaoLog.Loge("tm_login_account_mgr", "NOTIFY_LOGIN_FAILED");
                LoginAccountManager.this.onLoginFailed(-1, intent.getAction());
                break;
              case NOTIFY_LOGOUT: 
                TaoLog.Loge("tm_login_account_mgr", "NOTIFY_LOGOUT");
                LoginAccountManager.this.onLogout();
                break;
              case NOTIFY_REFRESH_COOKIES: 
                TaoLog.Loge("tm_login_account_mgr", "NOTIFY_REFRESH_COOKIES");
                break;
              default: 
                TaoLog.Loge("tm_login_account_mgr", "NOTIFY_LOGIN_default");
                break;
              }
            }
            
          }
        }
      }
    });
  }
  
  /**
   * Starts an SDK login with the given UI flag and extras only when the network is available.
   * Offline it only logs, and no failure reaches listeners.
   */
  @Override
  public void handleResult(boolean showLoginUI, Bundle extraData)
  {
    TaoLog.Logd("tm_login_account_mgr", "showLoginUI=" + showLoginUI + ",extraData=" + extraData);
    if (TMNetworkUtil.isNetworkAvailable(AppContext.get())) {
      Login.login(showLoginUI, extraData);
    } else {
      TaoLog.Logd("tm_login_account_mgr", "no network,not execute login");
    }
  }
  
  /**
   * Shows a confirmation dialog. The first button calls Login.logout for the activity, and the
   * second only closes the dialog. No local state is cleared here; onLogout runs when the receiver
   * gets NOTIFY_LOGOUT.
   */
  @Override
  public void logout(Activity activity, LoginOptions options)
  {
    TaoLog.Logd("tm_login_account_mgr", "logout from =" + activity);
    
    final Activity preActivity = activity;
    String[] bt = { activity.getString(R.string.tm_str_exist), activity.getString(R.string.tm_str_cancel) };
    AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(activity);
    builder.setTitleRes(R.string.app_name).setMessageRes(R.string.tm_str_account_logout_confirm).setButtons(bt, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // which is the button index in the order of bt: 0 for the exit text and 1 for cancel.
        switch (which) {
        case 0: 
          Login.logout(preActivity);
          dialog.dismiss();
          break;
        case 1: 
          dialog.dismiss();
          break;
        }
        
      }
    });
    AlertDialogBuilder instance = builder.build();
    instance.show();
  }
  
  /**
   * Clears every token and the cookies in accountInfo but keeps the nick and user ID. It also
   * drops the cached stats, user info and order data, empties the delivery cache file and removes
   * the saved default delivery entries. Listeners get type 23 with null data before onLogout is
   * sent.
   */
  private void baseLogout() {
    TaoLog.Logd("tm_login_account_mgr", "baseLogout");
    this.accountInfo.setEcode("");
    this.accountInfo.setSid("");
    this.accountInfo.setTopSession("");
    this.accountInfo.setLoginToken("");
    this.accountInfo.setSsoToken("");
    this.accountInfo.setCookies(null);
    
    this.userStats = null;
    this.userInfo = null;
    this.orderCount = null;
    this.orderInfo = null;
    
    // Overwrites the cache with empty bytes through a fresh GzipCodec instead of deleting the
    // file.
    ImageSaver.writeBytes(this.context, 1, "delivery_info_cache.dat", "".getBytes(), new GzipCodec());
    clearWebCookies();
    notifyUserInfoUpdate(23, null);
    SharedPreferences sp = this.context.getSharedPreferences("com.tmall.wireless_preference_login", Context.MODE_PRIVATE);
    SharedPreferences.Editor ed = sp.edit();
    ed.remove("default_delivery_code");
    ed.remove("default_delivery_name");
    // commit writes synchronously, so the keys are gone before listeners hear of the logout.
    ed.commit();
    notifyLogout();
    // After this reset, the next trySilentLogin with check=true goes to the server unless a check
    // ran in the last minute.
    this.lastSuccessTime = 0L;
  }
  
  /**
   * With true the SDK is told to log out as well. With false, as trySilentLogin and onLoginFailed
   * pass it, only local state is cleared. onLogout runs in both cases.
   */
  @Override
  public void setLoggingEnabled(boolean bManual)
  {
    TaoLog.Logd("tm_login_account_mgr", "logout,bManual=" + bManual);
    if (bManual) {
      Login.logout();
    }
    onLogout();
  }
  
  /**
   * Clears local state, then saves it so the cleared tokens are also on disk. It then logs out of
   * the service obtained from ImplementerFactory and finally sends broadcast_action_onlogout
   * locally.
   */
  public void onLogout()
  {
    TaoLog.Logd("tm_login_account_mgr", "onLogout");
    baseLogout();
    saveData();
    // Any Throwable from that service sets wxDegrade, so every later logout skips it.
    try
    {
      if (!FeatureDegrade.getInstance().wxDegrade) {
        WangxinAccountService manager = ImplementerFactory.create(WangxinAccountService.class);
        
        if (manager != null) {
          manager.logout();
        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
      FeatureDegrade.getInstance().wxDegrade = true;
    }
    Intent intent = new Intent();
    intent.setAction("broadcast_action_onlogout");
    LocalBroadcastHelper.get(this.context).sendBroadcast(intent);
  }
  
  /**
   * Moves name to the front. An existing copy is removed first, so the list holds no duplicates,
   * and there is no size limit. For example, [b, a] with a becomes [a, b].
   */
  private void addHistoryAccount(String name) {
    if (this.historyAccounts.indexOf(name) != -1) {
      this.historyAccounts.remove(name);
    }
    
    this.historyAccounts.add(0, name);
  }
  
  /**
   * Same move-to-front rule as addHistoryAccount, applied to recentNicks.
   */
  private void addRecentNick(String name) {
    if (this.recentNicks.indexOf(name) != -1) {
      this.recentNicks.remove(name);
    }
    
    this.recentNicks.add(0, name);
  }
  
  /**
   * Asks the SDK whether its session is valid. No network call is made and no local field is read.
   */
  @Override
  public boolean isLoggedIn()
  {
    boolean isLogin = Login.checkSessionValid();
    TaoLog.Logd("tm_login_account_mgr", "no params isLogin = " + isLogin);
    return isLogin;
  }
  
  /**
   * Returns the SDK session state, and with check=true also confirms it with the server. The check
   * is skipped within 30 minutes (1800000 ms) of the last success or 1 minute (60000 ms) of the
   * last check. For example, a success 10 minutes ago returns true at once.
   */
  @Override
  public boolean trySilentLogin(boolean check)
  {
    boolean isLogin = isLoggedIn();
    TaoLog.Logd("tm_login_account_mgr", "has params isLogin = " + isLogin + ",check = " + check);
    if ((isLogin) && (check)) {
      long cur = System.currentTimeMillis();
      // Skip the server check shortly after a login or a previous check
      if ((Math.abs(cur - this.lastSuccessTime) < 1800000L) || (Math.abs(cur - this.lastCheckTime) < 60000L))
      {
        return isLogin;
      }
      this.lastCheckTime = cur;
      // The request runs on a new thread while this caller blocks for up to 4 seconds on the
      // future.
      Callable<Boolean> checkStatus = new Callable() {
        public Boolean checkLoginStatus() throws Exception {
          // The session counts as valid only when a response arrives and reports API success; a
          // null response counts as logged out.
          MtopResponse response = (MtopResponse)MtopRequestSender.send(new TMGetUserInfoRequest(), null);
          boolean isLogin = false;
          if ((response != null) && (response.isApiSuccess())) {
            isLogin = true;
          }
          
          LogUtils.debugFormat("tm_login_account_mgr", "shangjie-->isLogin: %s", new Object[] { Boolean.valueOf(isLogin) });
          
          return Boolean.valueOf(isLogin);
        }
        
        @Override
        public Object call() throws Exception
        {
          return checkLoginStatus();
        }
        
      };
      FutureTask<Boolean> future = new FutureTask(checkStatus);
      new Thread(future).start();
      try {
        isLogin = future.get(4L, TimeUnit.SECONDS).booleanValue();
        // When the server reports the session invalid, local state is cleared without calling
        // Login.logout.
        if (!isLogin) {
          setLoggingEnabled(false);
        }
      }
      catch (Exception e)
      {
        // A timeout, interruption or request exception falls back to the SDK's answer, which is
        // true at this point.
        return isLogin;
      }
    }
    
    return isLogin;
  }
  
  /**
   * Returns the live accountInfo object, so changes made by the caller affect what saveData
   * writes.
   */
  @Override
  public UserSession2 getAccountInfo()
  {
    TaoLog.Logd("tm_login_account_mgr", "getAccountInfo");
    return this.accountInfo;
  }
  
  /**
   * Holds the listener weakly, then sends it each cached value at once: user info as type 1, stats
   * as 2, login status as 4 when it is not -1, and order counts as 16. A null listener is stored
   * but gets nothing.
   */
  @Override
  public void addLoginListener(LoginListener listener)
  {
    TaoLog.Logd("tm_login_account_mgr", "addAccountListener");
    WeakReference<LoginListener> weakListener = new WeakReference(listener);
    this.listeners.add(weakListener);
    
    if ((this.userInfo != null) && (listener != null)) {
      listener.onUserInfoUpdate(1, this.userInfo);
    }
    if ((this.userStats != null) && (listener != null)) {
      listener.onUserInfoUpdate(2, this.userStats);
    }
    if ((this.loginStatus != -1) && (listener != null)) {
      listener.onUserInfoUpdate(4, Integer.valueOf(this.loginStatus));
    }
    if ((this.orderInfo != null) && (listener != null)) {
      listener.onUserInfoUpdate(16, this.orderInfo);
    }
  }
  
  /**
   * Removes entries whose listener equals the given one, and drops entries whose listener has been
   * collected along the way. A null argument does nothing.
   */
  @Override
  public void removeLoginListener(LoginListener listener)
  {
    TaoLog.Logd("tm_login_account_mgr", "removeAccountListener");
    if (listener != null) {
      LoginListener real = null;
      for (int i = 0; i < this.listeners.size(); i++) {
        WeakReference<LoginListener> ref = (WeakReference)this.listeners.get(i);
        
        if (ref != null) {
          real = ref.get();
        }
        if ((real == null) || (listener.equals(real)))
          this.listeners.remove(ref);
      }
    }
  }
  
  /**
   * type is a bit set. Bit 1 fetches user info and order counts, bit 2 fetches item stats, and bit
   * 8 reads the cart count; other bits are ignored. Results are cached and pushed through
   * notifyUserInfoUpdate.
   */
  @Override
  public void notifyResult(int type, Object extraInfo) {
    TaoLog.Logd("tm_login_account_mgr", "addAccountListener");
    LogUtils.debugFormat("tm_login_account_mgr", "shangjie-->refreshUserInfo, type: %s", new Object[] { Integer.valueOf(type) });
    if ((type & 0x1) != 0) {
      MtopRequestSender.send(new TMGetUserInfoRequest(), null, new MtopCallback()
      {
        @Override
        public void onSuccess(MtopResponse response, Object dataResponse) {
          super.onSuccess(response, dataResponse);
          SellerInfo sellerInfo = new SellerInfo(response.getDataJsonObject());
          
          LogUtils.debugFormat("tm_login_account_mgr", "shangjie-->TMGetUserInfoRequest onsuccess, dataResponse: %s", new Object[] { dataResponse });
          
          LoginAccountManager.this.userInfo = sellerInfo;
          // Counts held in orderCount are copied into the new SellerInfo before it is cached and
          // published as type 1, and its logo goes into accountInfo.
          if (LoginAccountManager.this.orderCount != null) {
            LoginAccountManager.this.fillOrderCount(LoginAccountManager.this.userInfo, LoginAccountManager.this.orderCount);
          }
          if (LoginAccountManager.this.accountInfo != null) {
            LoginAccountManager.this.accountInfo.setUserLogo(LoginAccountManager.this.userInfo.getLogo());
          }
          LoginAccountManager.this.notifyUserInfoUpdate(1, LoginAccountManager.this.userInfo);
        }
        
        @Override
        public void onError(MtopResponse response, int responseErrorCode, String responseErrorMsg) {
          super.onError(response, responseErrorCode, responseErrorMsg);
          LogUtils.debugFormat("tm_login_account_mgr", "shangjie-->TMGetUserInfoRequest, error, errorCode: %s, errorMsg: %s", new Object[] { Integer.valueOf(responseErrorCode), responseErrorMsg });
        }
        
      });
      MtopRequestSender.send(new TMGetOrderCountRequest(), null, new MtopCallback()
      {
        
        @Override
        public void onSuccess(MtopResponse response, Object dataResponse)
        {
          super.onSuccess(response, dataResponse);
          LogUtils.debugFormat("tm_login_account_mgr", "shangjie-->TMGetOrderCountRequest onsuccess, dataResponse: %s", new Object[] { dataResponse });
          // The counts are cached for replay to new listeners and sent as type 16.
          OrderStatusInfo orderStatusInfo = new OrderStatusInfo(response.getDataJsonObject());
          LoginAccountManager.this.orderInfo = orderStatusInfo.counts;
          LoginAccountManager.this.notifyUserInfoUpdate(16, orderStatusInfo.counts);
        }
        
        @Override
        public void onError(MtopResponse response, int responseErrorCode, String responseErrorMsg)
        {
          LogUtils.debugFormat("tm_login_account_mgr", "shangjie-->TMGetOrderCountRequest onfail, errorCode: %s, errorMsg: %s", new Object[] { Integer.valueOf(responseErrorCode), responseErrorMsg });
          
          super.onError(response, responseErrorCode, responseErrorMsg);
          // On error the cached counts are dropped, and no listener is told.
          LoginAccountManager.this.orderInfo = null;
        }
        
      });
    }
    
    if ((type & 0x2) != 0) {
      int flag = 0;
      // Strip the two lowest bits from the requested flags
      if (extraInfo != null) {
        // extraInfo must be an Integer. For the 15 that notifyLoginSuccess passes, 15 & ~1 & ~2
        // gives 12.
        flag = ((Integer)extraInfo).intValue() & 0xFFFFFFFE & 0xFFFFFFFD;
      }
      
      MtopRequestSender.send(new TMUserInfoRequest(flag), null, new MtopFinishedCallback()
      {
        @Override
        public void onFinished(NetEvent.FinishEvent event, Object context) {
          super.onFinished(event, context);
          // The stats object is reused when present, so fields the response leaves out keep their
          // earlier values.
          LoginAccountManager.this.userStats = LoginAccountManager.this.ensureUserStats();
          String jsonStr = getResponseData();
          LogUtils.debugFormat("tm_login_account_mgr", "shangjie-->TMUserInfoRequest success, jsonStr: %s", new Object[] { jsonStr });
          UserItemInfo response = new UserItemInfo(jsonStr);
          // Each count is copied only when it differs from -100.
          if (response.getActiveStatus() != -100) {
            LoginAccountManager.this.userStats.setActiveStatus(response.getActiveStatus());
            LogUtils.debugFormat("tm_login_account_mgr", "shangjie-->TMUserInfoRequest success, active status: %s", new Object[] { Integer.valueOf(response.getActiveStatus()) });
          }
          
          if (response.getItemNum() != -100L) {
            LoginAccountManager.this.userStats.setLikeNum(response.getItemNum());
            LogUtils.debugFormat("tm_login_account_mgr", "shangjie-->TMUserInfoRequest success, likeNum: %s", new Object[] { Long.valueOf(response.getItemNum()) });
          }
          
          if (response.getLimit() != -100L) {
            LoginAccountManager.this.userStats.setBrandNum(response.getLimit());
            LogUtils.debugFormat("tm_login_account_mgr", "shangjie-->TMUserInfoRequest success, brandNum: %s", new Object[] { Long.valueOf(response.getLimit()) });
          }
          
          if (response.getVailablePoints() != -100L) {
            LoginAccountManager.this.userStats.setAvailablePoints(response.getVailablePoints());
            LogUtils.debugFormat("tm_login_account_mgr", "shangjie-->TMUserInfoRequest success, availablePoints: %s", new Object[] { Long.valueOf(response.getVailablePoints()) });
          }
          
          // label is always overwritten, even when the response has no action.
          LoginAccountManager.this.userStats.label = response.action;
          LogUtils.debugFormat("tm_login_account_mgr", "shangjie-->TMUserInfoRequest success, action: %s", new Object[] { response.action });
          
          LoginAccountManager.this.notifyUserInfoUpdate(2, LoginAccountManager.this.userStats);
        }
        
        @Override
        public void onFailure(String response) {
          super.onFailure(response);
          LogUtils.logDebug("tm_login_account_mgr", "shangjie-->TMUserInfoRequest fail");
          // On failure listeners still get type 2, with the cached stats or a new empty object.
          LoginAccountManager.this.userStats = LoginAccountManager.this.ensureUserStats();
          
          LoginAccountManager.this.notifyUserInfoUpdate(2, LoginAccountManager.this.userStats);
        }
      });
    }
    
    if ((type & 0x8) != 0) {
      // The cart count is read synchronously and sent as type 8, but only when CartService can be
      // created.
      CartService agent = ImplementerFactory.create(CartService.class);
      if (agent != null) {
        notifyUserInfoUpdate(8, Integer.valueOf(agent.count()));
      }
    }
  }
  
  /**
   * Calls onUserInfoUpdate on every live listener. Off the main thread each call is posted to the
   * handler, so those listeners run later, in the order they were posted.
   */
  private void notifyUserInfoUpdate(int type, Object data) {
    boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
    TaoLog.Logd("tm_login_account_mgr", String.format("notifyUserInfoUpdate type=%d,data=%s,isMainThread=%s,processName=%s", new Object[] { Integer.valueOf(type), data, Boolean.valueOf(isMainThread), ProcessUtils.getProcessName(this.context) }));
    
    for (WeakReference<LoginListener> reference : this.listeners) {
      if (reference != null) {
        final LoginListener real = reference.get();
        if (real != null) {
          // Listeners are always called on the main thread
          if (!isMainThread) {
            if (this.handler != null) {
              this.handler.post(new Runnable()
              {
                @Override
                public void run() {
                  real.onUserInfoUpdate(type, data);
                }
              });
            } else {
              Log.e("tm_login_account_mgr", "notifyUserInfoUpdate missed!!");
            }
          } else {
            real.onUserInfoUpdate(type, data);
          }
        }
      } }
  }
  
  /**
   * Creates userStats when it is missing and returns it; callers also assign the result back.
   */
  private ItemStats ensureUserStats() {
    if (this.userStats == null) {
      this.userStats = new ItemStats();
    }
    return this.userStats;
  }
  
  /**
   * Posts failure handling to the main thread. It clears local state without an SDK logout and
   * passes the code and message to listeners through onLogin, with null check-code fields. It then
   * sends key_intent_login_result with false and a broadcast_action_onfail broadcast. Exceptions
   * in this work are only logged.
   */
  public void onLoginFailed(final int errCode, String errMsg)
  {
    final String errMsg_forDialog = errMsg;
    LogUtils.logDebug("tm_login_account_mgr", "shangjie-->onFail");
    if (this.handler != null)
      this.handler.post(new Runnable()
      {
        
        @Override
        public void run()
        {
          try
          {
            LoginAccountManager.this.setLoggingEnabled(false);
            
            AccountResult resultInfo = new AccountResult();
            resultInfo.setErrorMessage(errMsg_forDialog);
            resultInfo.setErrorCode(errCode);
            resultInfo.setCheckCodeId(null);
            resultInfo.setCheckCodeUrl(null);
            LoginAccountManager.this.notifyLoginResult(resultInfo);
            
            Intent loginSucessIntent = new Intent();
            loginSucessIntent.setAction("key_intent_login_result");
            loginSucessIntent.putExtra("key_login_sucess", false);
            LocalBroadcastHelper.get(LoginAccountManager.this.context).sendBroadcast(loginSucessIntent);
            
            Intent intent = new Intent();
            intent.setAction("broadcast_action_onfail");
            LocalBroadcastHelper.get(LoginAccountManager.this.context).sendBroadcast(intent);
          } catch (Exception e) {
            TaoLog.Logd("tm_login", "onFail->" + e.getMessage());
            e.printStackTrace();
          }
        }
      });
  }
  
  /**
   * Routes to notifyLoginSuccess, so the session fields are taken from the SDK.
   */
  @Override
  public void setAccountInfo(UserSession2 result)
  {
    TaoLog.Logd("tm_login_account_mgr", "onSuccess");
    
    notifyLoginSuccess();
  }
  
  /**
   * On the main thread it records the success time, syncs and saves the session, updates the
   * history lists, starts the refreshes, notifies listeners and sends local broadcasts. An
   * exception at any step is only logged, and the remaining steps are skipped.
   */
  public void notifyLoginSuccess() {
    LogUtils.logDebug("tm_login_account_mgr", "shangjie-->onSuccess");
    if (this.handler != null)
      this.handler.post(new Runnable()
      {
        
        @Override
        public void run()
        {
          try
          {
            // Set first, so trySilentLogin skips server checks for the next 30 minutes.
            LoginAccountManager.this.lastSuccessTime = System.currentTimeMillis();
            LoginAccountManager.this.syncAccountInfo();
            AccountResult successInfo = new AccountResult();
            successInfo.setErrorCode(0);
            successInfo.setAccountInfo(LoginAccountManager.this.accountInfo);
            try
            {
              // Skipped when munionDegrade is set. Any Throwable here is only printed, so the rest
              // of the success steps still run.
              if (!FeatureDegrade.getInstance().munionDegrade) {
                Munion munion = Munion.a(AccountService.get().getApplication(), null);
                if (munion != null) {
                  munion.a(LoginAccountManager.this.accountInfo.getSid());
                }
              }
            } catch (Throwable t) {
              t.printStackTrace();
            }
            
            // The history list gets the nick, while recentNicks gets the user ID.
            LoginAccountManager.this.addHistoryAccount(LoginAccountManager.this.accountInfo.getUserNick());
            LoginAccountManager.this.addRecentNick(LoginAccountManager.this.accountInfo.getUserId());
            
            // Type 7 runs the bit 1 and bit 2 refreshes. Bit 8 is not set in 7, so no cart count
            // is sent here.
            LoginAccountManager.this.notifyResult(7, Integer.valueOf(1 | 0x2 | 0x4 | 0x8));
            
            LoginAccountManager.this.notifyLoginResult(successInfo);
            
            Intent loginSucessIntent = new Intent();
            loginSucessIntent.setAction("key_intent_login_result");
            loginSucessIntent.putExtra("key_login_sucess", true);
            LocalBroadcastHelper.get(LoginAccountManager.this.context).sendBroadcast(loginSucessIntent);
            
            Intent intent = new Intent();
            intent.setAction("broadcast_action_onsuccess");
            // The success broadcast carries the user ID.
            intent.putExtra("broadcast_extra_userid", LoginAccountManager.this.accountInfo.getUserId());
            LocalBroadcastHelper.get(LoginAccountManager.this.context).sendBroadcast(intent);
          } catch (Exception e) {
            TaoLog.Logd("tm_login", "onSuccess->" + e.getMessage());
            e.printStackTrace();
          }
          
        }
      });
  }
  
  /**
   * Calls onLogin on each live listener on the current thread; both callers run it from the
   * handler.
   */
  private void notifyLoginResult(AccountResult resultInfo) {
    for (WeakReference<LoginListener> reference : this.listeners) {
      if (reference != null) {
        LoginListener real = reference.get();
        if (real != null) {
          real.onLogin(resultInfo);
        }
      }
    }
  }
  
  /**
   * Calls onLogout on each live listener on the calling thread, unlike notifyUserInfoUpdate, which
   * moves calls to the main thread.
   */
  private void notifyLogout() {
    for (WeakReference<LoginListener> reference : this.listeners) {
      if (reference != null) {
        LoginListener real = reference.get();
        if (real != null) {
          real.onLogout();
        }
      }
    }
  }
  
  /**
   * Starts an SDK login with true as its first argument and no extras.
   */
  @Override
  public void release()
  {
    TaoLog.Logd("tm_login_account_mgr", "reLoginAfterSessionExpire");
    Login.login(true, null);
  }
  
  /**
   * Copies six order counters into userInfo in place: unconsigned to paid, transferred to success,
   * not-paid to to-pay, consigned to to-confirm, refund to refund and not-rated to to-comment.
   */
  private void fillOrderCount(SellerInfo userInfo, OrderStatusMap orderCount) {
    userInfo.setHasPaid(orderCount.getUnconsignedStatus());
    userInfo.setSuccessCount(orderCount.getTransferredStatus());
    userInfo.setToPayCount(orderCount.getNotPayStatus());
    userInfo.setToConfirmCount(orderCount.getConsignedStatus());
    userInfo.setRefundCount(orderCount.getRefundStatus());
    userInfo.setToCommentCount(orderCount.getNotRateStatus());
  }
}
