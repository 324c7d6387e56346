/*
 * Hosts a login attempt and reports its outcome through the activity result. onCreate exits early
 * with a toast when there is no network, and jumps to onLoginSuccess when a session with a user id
 * already exists. Otherwise it registers a receiver for login broadcasts, passes control to the
 * account manager, and shows a blocking loading dialog. The receiver dismisses that dialog on
 * every action. Terminal actions unregister the receiver and finish, and success first calls
 * onLoginSuccess, which sets RESULT_OK and forwards to a destination intent. onDestroy releases
 * the dialog and the receiver, whichever of them are still held.
 */
package com.tmall.wireless.module.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import com.taobao.login4android.broadcast.LoginAction;
import com.taobao.login4android.broadcast.LoginBroadcastHelper;
import com.tmall.wireless.common.util.TMNetworkUtil;
import com.tmall.wireless.core.TMIntentUtil;
import com.tmall.wireless.module.TMActivity;

import pnf.this_.object.does.not.Exist;

import unnamed.AccountManager;
import unnamed.AccountService;
import unnamed.AppContext;
import unnamed.AppResources2;
import unnamed.LoadingDialog;
import unnamed.LogUtils2;
import unnamed.ToastMaker;

public class TMLoginActivity extends TMActivity
{
  /**
   * Stays null when onCreate returns early, which is why onDestroy checks it before unregistering.
   */
  BroadcastReceiver loginReceiver;
  private LoadingDialog loadingDialog;
  String logTag = "tm_login_activity";
  private AccountManager loginSession;

  private void dismissLoadingDialog()
  {
    Exist.b(Exist.a() ? 1 : 0);
    // Skipped while finishing or when not showing; any exception from dismiss is ignored.
    if ((!isFinishing()) && (this.loadingDialog != null) && (this.loadingDialog.isShowing()))
    {
      try
      {
        this.loadingDialog.dismiss();
      }
      catch (Exception e)
      {
      }
    }
  }

  private void showLoadingDialog()
  {
    Exist.b(Exist.a() ? 1 : 0);
    // Created lazily once and reused; non-cancelable so the user cannot back out while the login
    // is pending.
    if (this.loadingDialog == null)
    {
      this.loadingDialog = new LoadingDialog(this);
      this.loadingDialog.setCancelable(false);
    }
    if (!this.loadingDialog.isShowing())
      this.loadingDialog.show();
  }

  @Override
  public void createModelDelegate()
  {
    Exist.b(Exist.a() ? 1 : 0);
    this.model = new TMLoginModel(this);
  }

  @Override
  protected boolean handleMessageDelegate(int what, Object obj)
  {
    Exist.b(Exist.a() ? 1 : 0);
    // No message is handled here; every what value returns false.
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    Exist.b(Exist.a() ? 1 : 0);
    super.onCreate(savedInstanceState);
    LogUtils2.logDebug(this.logTag, "xiaoming-->onCreate");
    // Checked before the account manager is touched, so with no network no receiver is registered
    // and no dialog is shown.
    if (!TMNetworkUtil.isNetworkAvailable(AppContext.getContext()))
    {
      ToastMaker.makeToast(this, getResources().getString(AppResources2.StringIds.tm_str_network_err), 1000).show();
      finish();
      return;
    }
    this.loginSession = AccountService.get().getAccountManager();
    // All four checks must pass. A logged-in session with missing account info or a null user id
    // falls through to the full login flow.
    if ((this.loginSession != null) && (this.loginSession.isLoggedIn()) && (this.loginSession.getAccountInfo() != null) && (this.loginSession.getAccountInfo().getUserId() != null))
    {
      LogUtils2.logDebug(this.logTag, "already login, call onSuccess!!!");
      // onLoginSuccess finishes the activity, so the return skips receiver registration and the
      // loading dialog.
      onLoginSuccess();
      return;
    }
    this.loginReceiver = new BroadcastReceiver()
    {
      @Override
      public void onReceive(Context context, Intent intent)
      {
        Exist.b(Exist.a() ? 1 : 0);
        // Only handle login broadcasts sent to this application's package.
        if ((intent == null) || (!TextUtils.equals(intent.getPackage(), context.getPackageName())))
          return;
        String action = intent.getAction();
        LoginAction loginAction = LoginAction.valueOf(action);
        if (loginAction == null)
          return;
        switch (loginAction)
        {
        case NOTIFY_LOGIN_SUCCESS:
          TaoLog.Loge(TMLoginActivity.this.logTag, "NOTIFY_LOGIN_SUCCESS");
          TMLoginActivity.this.dismissLoadingDialog();
          TMLoginActivity.this.onLoginSuccess();
          LoginBroadcastHelper.unregisterLoginReceiver(context, this);
          TMLoginActivity.this.finish();
          break;
        case NOTIFY_LOGIN_CANCEL:
          TaoLog.Loge(TMLoginActivity.this.logTag, "NOTIFY_LOGIN_CANCEL_TMLoginActivity");
          TMLoginActivity.this.dismissLoadingDialog();
          LoginBroadcastHelper.unregisterLoginReceiver(context, this);
          TMLoginActivity.this.finish();
          break;
        case NOTIFY_LOGIN_FAILED:
          TaoLog.Loge(TMLoginActivity.this.logTag, "NOTIFY_LOGIN_FAILED_TMLoginActivity");
          TMLoginActivity.this.dismissLoadingDialog();
          LoginBroadcastHelper.unregisterLoginReceiver(context, this);
          TMLoginActivity.this.finish();
          break;
        case NOTIFY_LOGOUT:
          TaoLog.Loge(TMLoginActivity.this.logTag, "NOTIFY_LOGOUT_TMLoginActivity");
          TMLoginActivity.this.dismissLoadingDialog();
          LoginBroadcastHelper.unregisterLoginReceiver(context, this);
          TMLoginActivity.this.finish();
          break;
        // Only hides the dialog. The receiver stays registered and the activity stays open to wait
        // for a terminal action.
        case NOTIFY_USER_LOGIN:
          TaoLog.Loge(TMLoginActivity.this.logTag, "NOTIFY_USER_LOGIN_TMLoginActivity");
          TMLoginActivity.this.dismissLoadingDialog();
          break;
        default:
          TaoLog.Loge(TMLoginActivity.this.logTag, "NOTIFY_LOGIN_default_TMLoginActivity");
          TMLoginActivity.this.dismissLoadingDialog();
          break;
        }
      }
    };
    // Registered before handleResult so that broadcasts triggered by that call are not missed.
    LoginBroadcastHelper.registerLoginReceiver(this, this.loginReceiver);
    this.loginSession.handleResult(true, savedInstanceState);
    // Cancel is the default result; only onLoginSuccess replaces it with RESULT_OK.
    setResult(RESULT_CANCELED);
    showLoadingDialog();
  }

  @Override
  protected void onDestroy()
  {
    Exist.b(Exist.a() ? 1 : 0);
    // Dismissal errors are ignored, and the field is cleared either way.
    if (this.loadingDialog != null)
    {
      try
      {
        this.loadingDialog.dismiss();
      }
      catch (Exception e)
      {
      }
      this.loadingDialog = null;
    }
    // The receiver may already have unregistered itself on a terminal action; any exception from
    // unregistering again is ignored.
    if (this.loginReceiver != null)
    {
      try
      {
        LoginBroadcastHelper.unregisterLoginReceiver(this, this.loginReceiver);
      }
      catch (Exception e)
      {
      }
      this.loginReceiver = null;
    }
    super.onDestroy();
    LogUtils2.logDebug(this.logTag, "xiaoming-->onDestroy");
  }

  /**
   * Chooses the next screen in order: first the key_login_for_intent data, then the login_dst_page
   * extra. With neither present, it only logs and finishes with RESULT_OK.
   */
  public void onLoginSuccess()
  {
    Exist.b(Exist.a() ? 1 : 0);
    LogUtils2.logDebug(this.logTag, "xiaoming-->onSuccess");
    setResult(RESULT_OK);
    Intent intent = getIntent();
    Object loginForIntent = TMIntentUtil.getData(intent, "key_login_for_intent");
    if (loginForIntent != null)
    {
      this.isReadyToHandleEvent = true;
      // The cast requires the stored value to be an Intent; any other type throws
      // ClassCastException here.
      startActivity((Intent)loginForIntent);
    }
    else
    {
      Parcelable dstPage = intent.getParcelableExtra("login_dst_page");
      LogUtils2.logError(this.logTag, "onSuccess, dst = " + dstPage);
      // instanceof is false for null, so this branch runs only for a real Intent extra.
      if ((dstPage != null) && (dstPage instanceof Intent))
      {
        this.isReadyToHandleEvent = true;
        startActivity((Intent)dstPage);
      }
      else
      {
        LogUtils2.logError(this.logTag, "onSuccess, dstIntent = null");
      }
    }
    finish();
  }

  @Override
  protected void onPause()
  {
    Exist.b(Exist.a() ? 1 : 0);
    super.onPause();
    this.isReadyToHandleEvent = true;
    LogUtils2.logDebug(this.logTag, "xiaoming-->onPause");
  }

  @Override
  protected void onResume()
  {
    Exist.b(Exist.a() ? 1 : 0);
    super.onResume();
    LogUtils2.logDebug(this.logTag, "xiaoming-->onResume");
  }

  @Override
  public void onStart()
  {
    Exist.b(Exist.a() ? 1 : 0);
    super.onStart();
  }

  @Override
  public void setMeizuTheme(boolean isMeizuTheme)
  {
    Exist.b(Exist.a() ? 1 : 0);
    // The isMeizuTheme argument is not read; only the inherited hasSmartBar flag decides whether
    // the theme and window UI options change.
    if (this.hasSmartBar)
    {
      setTheme(AppResources2.StyleIds.MeizuBarTheme);
      getWindow().setUiOptions(1);
    }
  }
}
