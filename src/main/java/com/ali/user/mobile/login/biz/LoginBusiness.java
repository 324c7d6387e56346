/*
 * Drives a login flow. login() runs the login request on a background task against one of two
 * gateways and broadcasts the response as the "loginPre" step on NOTIFYBIZ. The nested receiver
 * then takes steps back on NOTIFYLOGIN: "preFinish" runs the response through filter(), and
 * "postFinish" shares the SSO token, saves login history, finishes the activity and announces
 * success. All of these share one LoginParam, which accumulates scene, token, check-code id and
 * extension fields across retries. release() must be called to detach the activity; after that,
 * pending tasks cancel themselves and the receiver unregisters on its next broadcast.
 */
package com.ali.user.mobile.login.biz;

import android.accounts.AuthenticatorException;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.base.BaseFragment;
import com.ali.user.mobile.base.BaseFragmentActivity;
import com.ali.user.mobile.db.LoginHistoryOperater;
import com.ali.user.mobile.info.AppInfo;
import com.ali.user.mobile.log.AliUserLog;
import com.ali.user.mobile.login.LoginType;
import com.ali.user.mobile.login.data.RDSWraper;
import com.ali.user.mobile.login.filter.LoginFilter;
import com.ali.user.mobile.login.filter.LoginResultFilter;
import com.ali.user.mobile.login.history.LoginHistory;
import com.ali.user.mobile.login.param.LoginParam;
import com.ali.user.mobile.login.service.UserLoginService;
import com.ali.user.mobile.login.service.impl.UserLoginServiceImpl;
import com.ali.user.mobile.login.sso.DefaultSsoRemoteRequestParam;
import com.ali.user.mobile.register.param.RegistParam;
import com.ali.user.mobile.register.ui.AliUserRegisterActivity_;
import com.ali.user.mobile.rpc.exception.RpcException;
import com.ali.user.mobile.sms.ui.SMSBizActivity_;
import com.ali.user.mobile.url.service.UrlFetchService;
import com.ali.user.mobile.url.service.impl.UrlFetchServiceImpl;
import com.ali.user.mobile.utils.DrawableUtil;
import com.ali.user.mobile.utils.SDKExceptionHelper;
import com.ali.user.mobile.webview.WebConstant;
import com.ali.user.mobile.webview.WebViewActivity_;
import com.alipay.aliusergw.biz.shared.processer.common.vo.H5UrlRes;
import com.alipay.aliusergw.biz.shared.processer.login.UnifyLoginRes;
import com.taobao.android.sso.SsoManager;
import com.taobao.android.ssologinwrapper.SsoLoginWrapper;
import com.taobao.statistic.TBS;

import java.util.Map;
import java.util.Properties;

import unnamed.LocalBroadcastHelper;
import unnamed.AppMonitor2;

/**
 * 登录业务基类
 * 通过LoginParam参数和LoginResultFilter回调,提供控制与业务分离的登录功能
 * 
 */
public class LoginBusiness implements ILoginBusiness, LoginFilter
{
    protected static final String TAG = "LoginBusiness";

    /**
     * Host activity for dialogs, toasts, progress and starting screens; it is set to null by
     * release(), after which those helpers do nothing.
     */
    BaseFragmentActivity mAttachedActivity;

    /**
     * 登录类型，默认为淘宝账号
     */
    private LoginType mLoginType = LoginType.TAOBAO_ACCOUNT;

    /**
     * Replaced by the caller's param on each non-null login() call; filter() writes scene and
     * checkCodeId into it so that retries and check-code reloads reuse the same request state.
     */
    private LoginParam mLoginParam = new LoginParam();

    /**
     * 登录请求接口类
     */
    protected UserLoginService mUserLoginService;

    /**
     * May be null; every callback on it is guarded.
     */
    private LoginResultFilter mLoginResultFilter;

    private UrlFetchService mUrlFetchService;

    /**
     * Only used to open the H5 verification WebView for a result, so that branch does nothing when
     * no fragment is attached.
     */
    private BaseFragment mAttachedFragment;

    /**
     * Set from 5007 and 5008 responses and read by reloadCheckCode(); the 5016 branch reloads only
     * when a URL was stored earlier.
     */
    private String mCheckCodeUrl;

    /**
     * 通知接收者
     */
    private BizNotifyReceiver mBizNotifyReceiver;

    /**
     * 登录历史操作类
     */
    protected LoginHistoryOperater mHistoryManager;

    /**
     * The activity must be non-null here, because registering the receiver reads its application
     * context.
     */
    public LoginBusiness(BaseFragmentActivity activity, LoginType loginType, LoginResultFilter resultFilter, BaseFragment attachedFragment)
    {
        mAttachedActivity = activity;
        mLoginType = loginType;
        mLoginResultFilter = resultFilter;
        mAttachedFragment = attachedFragment;
        mUrlFetchService = new UrlFetchServiceImpl();
        mUserLoginService = new UserLoginServiceImpl();
        mHistoryManager = new LoginHistoryOperater();
        mSsoLogin = new SsoLoginWrapper(DataProviderFactory.getApplicationContext(), new DefaultSsoRemoteRequestParam());
        // Registration also serves as the "alive" flag: login() and the background tasks run only
        // while mBizNotifyReceiver is non-null.
        registNotifyReceiver();
    }

    /**
     * 即时单点登录类
     */
    protected SsoLoginWrapper mSsoLogin;

    /**
     * 是否来自注册的登录
     */
    public boolean isFromRegist;

    /**
     * 登录按钮点击登录时间
     */
    public long mClickStartTime;

    /**
     * 注册必须要的通知
     */
    private synchronized final void registNotifyReceiver()
    {
        // A fresh receiver is created on each registration, so the reference checked elsewhere
        // always belongs to the current registration.
        mBizNotifyReceiver = new BizNotifyReceiver();
        LocalBroadcastHelper.getInstance(mAttachedActivity.getApplicationContext()).registerReceiver(mBizNotifyReceiver,
                new IntentFilter("com.ali.user.login.biz.NOTIFYLOGIN"));
        Log.i(TAG, "register receiver");
    }

    /**
     * Calling this more than once is harmless: the null check makes later calls no-ops.
     */
    private synchronized final void unRegistReceiver()
    {
        if (mBizNotifyReceiver != null)
        {
            Log.i(TAG, "unregister receiver");
            LocalBroadcastHelper.getInstance(mAttachedActivity.getApplicationContext()).unregisterReceiver(mBizNotifyReceiver);
            mBizNotifyReceiver = null;
        }
    }

    /**
     * The order matters: the receiver is unregistered before mAttachedActivity is cleared, because
     * unRegistReceiver() reads the activity's application context.
     */
    public void release()
    {
        unRegistReceiver();
        mAttachedFragment = null;
        mAttachedActivity = null;
        mHistoryManager = null;
    }

    @Override
    public void reloadCheckCode()
    {
        // Downloads the check-code image from mCheckCodeUrl off the main thread and hands the
        // result to the result filter on the main thread.
        new AsyncTask<Void, Void, Drawable>()
        {

            @Override
            protected Drawable doInBackground(Void... params)
            {
                // After release() the task cancels itself, so AsyncTask runs onCancelled instead
                // of onPostExecute and the filter is not called.
                if (checkCancel(this))
                {
                    return null;
                }
                return DrawableUtil.getDrawableFromUrl(mCheckCodeUrl);
            }

            @Override
            protected void onPostExecute(Drawable result)
            {
                // The drawable may be null if the download produced nothing; it is passed on
                // unchanged.
                if (mLoginResultFilter != null)
                {
                    mLoginResultFilter.onCheckCodeRefresh(result);
                }
            }

        }.execute();
    }

    @Override
    public boolean filter(UnifyLoginRes unifyLoginRes)
    {
        // Stays true except on code "200", so true means "not a successful login" to loginFilter()
        // and the receiver.
        boolean filted = true;

        // Reports elapsed milliseconds since the button click, for example a click at 1000 and a
        // response at 3500 gives 2500; a value of 0 means no click time was recorded and nothing
        // is sent.
        if (mClickStartTime > 0)
        {
            TBS.Ext.commitEvent("Page_Login", 65178, "onClick", System.currentTimeMillis() - mClickStartTime, "", new String[] { "" });
        }
        Properties param = new Properties();
        // Falls back to "TAOBAO" when the data provider has no app id.
        param.setProperty("appName", DataProviderFactory.getDataProvider().getAppId() == null ? "TAOBAO" : DataProviderFactory.getDataProvider().getAppId());
        TBS.Ext.commitEventEnd("Event_LoginCost", param);

        String resultCode = unifyLoginRes.code;

        if (LoginType.ALIPAY_ACCOUNT == mLoginType && "3".equals(resultCode))
        {// 支付宝二次验证
        }
        else if ("200".equals(resultCode))
        {// 处理登录成功的各种业务逻辑
            // Success is the only path that returns false, which makes the receiver broadcast the
            // "loginPost" step.
            AppMonitor2.CommitMonitor.commitSuccess("Page_Login", "login");
            filted = false;
            dismissProgress();
            if (null != mLoginResultFilter)
            {
                mLoginResultFilter.onSuccess(unifyLoginRes);
            }
        }
        else
        {// 如果调用登录接口result不为200，则调接口失败，传error_code

            // Failure telemetry is sent only when the app id is exactly "TAOBAO"; a null login id
            // or message is sent as an empty string.
            if ("TAOBAO".equals(DataProviderFactory.getDataProvider().getAppId()))
            {
                Properties props = new Properties();
                props.setProperty("username", unifyLoginRes.tbLoginId == null ? "" : unifyLoginRes.tbLoginId);
                props.setProperty("errorCode", unifyLoginRes.code);
                props.setProperty("appName", DataProviderFactory.getDataProvider().getAppId());
                TBS.Ext.commitEvent("Event_LoginFail", props);
                AppMonitor2.CommitMonitor.commitFail("Page_Login", "login", unifyLoginRes.code, unifyLoginRes.msg == null ? "" : unifyLoginRes.msg);
            }

            // For this code the request is retried at once against the other gateway (see
            // crossLogin), carrying the response's signData as the scene; onError is not called
            // for it.
            if ("preserv".equals(resultCode))
            {// 二次验证，切换网关重新登录
                mLoginParam.scene = unifyLoginRes.signData;
                // This reuses mLoginParam, so the retry keeps all fields of the first attempt,
                // including the check code.
                login(mLoginParam, true);
            }
            else
            {
                if ("5007".equals(resultCode))
                {// 需要输入验证码

                    // 更新checkcode
                    mLoginParam.checkCodeId = unifyLoginRes.checkCodeId;
                    mCheckCodeUrl = unifyLoginRes.checkCodeUrl;
                    // The new id goes into mLoginParam so that the next login() sends it along
                    // with the user's typed code.
                    reloadCheckCode();
                }
                else if ("5016".equals(resultCode))
                { // 验证码格式错误
                    // Reloads only if a URL is already known from an earlier 5007 or 5008
                    // response; otherwise only the message is shown.
                    if (!TextUtils.isEmpty(mCheckCodeUrl))
                    {
                        reloadCheckCode();
                    }
                    toast(unifyLoginRes.msg, 0);
                }
                else if ("5008".equals(resultCode))
                { // 验证码错误
                    // Same state update as 5007, so the next attempt is matched to the fresh
                    // image, plus a toast with the server's reason.
                    mLoginParam.checkCodeId = unifyLoginRes.checkCodeId;
                    mCheckCodeUrl = unifyLoginRes.checkCodeUrl;
                    reloadCheckCode();
                    toast(unifyLoginRes.msg, 0);
                }
                else if ("5012".equals(resultCode) || "5011".equals(resultCode) || "5014".equals(resultCode) || "5010".equals(resultCode)
                         || "5009".equals(resultCode) || "5043".equals(resultCode))
                { // 这些验证过程，需输入H5页面给出的验证码，使用内嵌WebView打开，onActivityResult进行回调
                    // Needs an attached fragment. The WebView result comes back to that fragment's
                    // onActivityResult with request code OPEN_WEB_REQCODE; without a fragment the
                    // code only reaches onError.
                    if (null != mAttachedFragment)
                    {
                        String h5Url = unifyLoginRes.h5Url;
                        Intent intent = new Intent(mAttachedActivity, WebViewActivity_.class);
                        intent.putExtra("UrlKey", h5Url);
                        mAttachedFragment.startActivityForResult(intent, WebConstant.OPEN_WEB_REQCODE);
                    }
                }
                else if ("preserv".equals(resultCode))
                { // 开始短信验证
                    Intent intent = new Intent(mAttachedActivity, SMSBizActivity_.class);
                    mAttachedActivity.startActivity(intent);
                }
                else if ("preserv".equals(resultCode))
                { // 询问是否找回密码
                    mAttachedActivity.alert(null, "是否找回密码", "是", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            toForgetPassword(mAttachedActivity);
                        }
                    }, "否", null);
                }
                else if ("preserv".equals(resultCode))
                { // 账户不存在，请更换
                    mAttachedActivity.alert("", "账户不存在，请更换。", "确定", null, null, null);
                }
                else if ("preserv".equals(resultCode))
                { // 邮箱账号未激活
                    mAttachedActivity.alert("邮箱账户未激活", "你可以用电脑登录支付宝激活，或在手机上注册新账户。", "我要注册", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            toRegist(mAttachedActivity, null);
                        }
                    }, "知道了", null);
                }
                else if ("preserv".equals(resultCode))
                { // 账户未完成注册
                    mAttachedActivity.alert("账户未完成注册", "当前手机号已是支付宝账户，但未完成注册。", "继续注册", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            RegistParam param = new RegistParam();
                            // 注册时直接拿登录账号作为注册账号
                            param.registAccount = mLoginParam.loginAccount;
                            toRegist(mAttachedActivity, param);
                        }
                    }, "取消", null);
                }
                else if ("5018".equals(resultCode) || "5019".equals(resultCode))
                {

                    // Routed through the guarded helper, so after release() no dialog is shown.
                    alert("", unifyLoginRes.msg, "确定", null, null, null);
                }
                else if ("5013".equals(resultCode))
                {// 停止登录
                    // Returns early: onError is skipped and the progress dialog is closed.
                    dismissProgress();
                    return true;
                }
                else
                {
                    // Blank or whitespace-only messages are not shown.
                    if (unifyLoginRes.msg != null && !"".equals(unifyLoginRes.msg.trim()))
                    {
                        toast(unifyLoginRes.msg, 0);
                    }
                }

                // Every failure branch that reaches here notifies onError, including the H5 and
                // check-code branches.
                if (null != mLoginResultFilter)
                {
                    mLoginResultFilter.onError(unifyLoginRes);
                }
            }

            // Runs for every non-success code, including the cross-gateway retry, which may still
            // be in flight.
            dismissProgress();

        }
        return filted;
    }

    @Override
    public void login(LoginParam loginParam)
    {
        login(loginParam, false);
    }

    /**
     * isCrossGW picks crossLogin() over unifyLogin(); it is true only for the retry started from
     * filter().
     */
    private void login(LoginParam loginParam, final boolean isCrossGW)
    {
        if (null != loginParam)
        {
            // A null param keeps the previous request state, so login(null) re-sends it.
            mLoginParam = loginParam;
        }
        // The login type is always overwritten from this instance, whatever the param carried.
        mLoginParam.loginType = mLoginType.getType();

        // After release() the call returns without doing anything.
        if (mBizNotifyReceiver != null)
        {
            new AsyncTask<Void, Void, UnifyLoginRes>()
            {

                @Override
                protected UnifyLoginRes doInBackground(Void... params)
                {
                    if (checkCancel(this))
                    {
                        return null;
                    }
                    UnifyLoginRes res = null;
                    try
                    {
                        try
                        {
                            // Collecting environment data is best effort: a failure is only logged
                            // and the login still goes ahead without it.
                            mLoginParam.alipayEnvJson = RDSWraper.getRdsData(DataProviderFactory.getApplicationContext());
                            if ("TAOBAO".equals(DataProviderFactory.getDataProvider().getAppId()))
                            {
                                mLoginParam.taobaoEnvJson = RDSWraper.getSafeData(DataProviderFactory.getApplicationContext());
                            }
                        }
                        catch (Exception e)
                        {
                            AliUserLog.e(TAG, e.getMessage() + "");
                        }

                        if (isCrossGW)
                        {
                            res = crossLogin(mLoginParam);
                        }
                        else
                        {
                            res = unifyLogin(mLoginParam);
                        }

                    }
                    catch (RpcException exception)
                    {
                        // On an RPC failure res stays null, and onPostExecute then broadcasts the
                        // SDK FAIL action.
                        dismissProgress();
                        SDKExceptionHelper.getInstance().rpcExceptionHandler(exception);
                    }
                    return res;

                }

                @Override
                protected void onPostExecute(UnifyLoginRes unifyLoginRes)
                {
                    try
                    {
                        // Checked again because release() may have happened while the request ran;
                        // in that case the response is dropped without a broadcast.
                        if (mBizNotifyReceiver != null)
                        {
                            if (unifyLoginRes == null)
                            {
                                sendBroadCast(new Intent("com.ali.user.sdk.login.FAIL"));
                                dismissProgress();
                            }
                            else
                            {// 登录预处理

                                // Scene and token are stored only when the response carries a
                                // non-empty scene, so a later request continues that scene.
                                if (!TextUtils.isEmpty(unifyLoginRes.scene))
                                {
                                    mLoginParam.scene = unifyLoginRes.scene;
                                    mLoginParam.token = unifyLoginRes.token;
                                    if (unifyLoginRes.extMap != null)
                                    {
                                        // 合并扩展字段到mLoginParam
                                        if (mLoginParam.externParams == null)
                                        {
                                            // When no extension map exists yet, the response's map
                                            // is used directly; otherwise its entries are merged
                                            // in and override matching keys, for example {a=1}
                                            // merged with {a=2,b=3} gives {a=2,b=3}.
                                            mLoginParam.externParams = unifyLoginRes.extMap;
                                        }
                                        else
                                        {
                                            for (Map.Entry<String, String> entry : unifyLoginRes.extMap.entrySet())
                                            {
                                                mLoginParam.externParams.put(entry.getKey(), entry.getValue());
                                            }
                                        }
                                    }
                                }
                                Log.v("AliUserLoginFragment", String.valueOf(unifyLoginRes.msg));
                                // The response is handed on as the "loginPre" step; the result
                                // comes back to BizNotifyReceiver as "preFinish".
                                Intent intent = new Intent("com.ali.user.login.biz.NOTIFYBIZ");
                                intent.putExtra("loginRes", unifyLoginRes);
                                intent.putExtra("currentStep", "loginPre");
                                sendBroadCast(intent);
                            }
                        }
                    }
                    catch (RpcException exception)
                    {
                        sendBroadCast(new Intent("com.ali.user.sdk.login.FAIL"));
                        dismissProgress();
                        SDKExceptionHelper.getInstance().rpcExceptionHandler(exception);
                    }

                }

            }.execute();
        }
    }

    /**
     * Returns true, and cancels the given task, only once the receiver has been cleared by
     * release(); callers then return null straight away.
     */
    private boolean checkCancel(AsyncTask<?, ?, ?> task)
    {
        boolean cancel = true;
        if (mBizNotifyReceiver == null)
        {
            try
            {
                if (null != task && !task.isCancelled())
                {
                    // Errors from cancelling are ignored, because the caller is abandoning the
                    // task anyway.
                    task.cancel(true);
                }
            }
            catch (Throwable e)
            {
            }
            return cancel;
        }
        return !cancel;
    }

    /**
     * A null response counts as a handled failure: it goes to the RPC exception handler and
     * filter() is not called.
     */
    private boolean loginFilter(UnifyLoginRes unifyLoginRes)
    {
        if (unifyLoginRes == null)
        {
            SDKExceptionHelper.getInstance().rpcExceptionHandler(new RpcException("登录异常"));
            return true;
        }
        return filter(unifyLoginRes);
    }

    /**
     * 登录流程通知接收者
     */
    final class BizNotifyReceiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // A receiver left over after release() unregisters itself through the application
            // context and ignores the intent.
            if (mBizNotifyReceiver == null)
            {
                if (DataProviderFactory.getApplicationContext() != null)
                {
                    try
                    {
                        LocalBroadcastHelper.getInstance(DataProviderFactory.getApplicationContext()).unregisterReceiver(this);
                    }
                    catch (Throwable e)
                    {

                    }
                }
                return;
            }

            String action = intent.getAction();
            if ("com.ali.user.login.biz.NOTIFYLOGIN".equals(action))
            {
                String step = intent.getStringExtra("currentStep");

                // May be null; the "preFinish" path copes with that through loginFilter(), but
                // "postFinish" reads it without a check.
                final UnifyLoginRes unifyLoginRes = (UnifyLoginRes) intent.getSerializableExtra("loginRes");
                Log.d("LoginBizNotifyReceiver", "BIZ_NOTIFY_LOGIN:step=" + step + ", unifyLoginRes.code=" + (unifyLoginRes == null ? "null" : unifyLoginRes.msg));
                // "preFinish" answers with "loginPost" on success or "loginFail" on failure, both
                // on the NOTIFYBIZ action.
                if ("preFinish".equals(step))
                {
                    if (!loginFilter(unifyLoginRes))
                    {
                        Intent postIntent = new Intent("com.ali.user.login.biz.NOTIFYBIZ");
                        postIntent.putExtra("loginRes", unifyLoginRes);
                        postIntent.putExtra("currentStep", "loginPost");
                        sendBroadCast(postIntent);
                    }
                    else
                    {
                        Intent failIntent = new Intent("com.ali.user.login.biz.NOTIFYBIZ");
                        failIntent.putExtra("currentStep", "loginFail");
                        sendBroadCast(failIntent);
                    }

                }
                else if ("postFinish".equals(step))
                {
                    // SSO token sharing and history saving run in the background; the activity is
                    // finished and SUCCESS is broadcast without waiting for them.
                    new AsyncTask<Void, Void, Void>()
                    {

                        @Override
                        protected Void doInBackground(Void... param)
                        {
                            String ssoToken = unifyLoginRes.ssoToken;
                            try
                            {
                                String accountType;

                                // The SSO account type follows the login type, and any type other
                                // than Alipay counts as Taobao.
                                switch (mLoginType)
                                {
                                    case ALIPAY_ACCOUNT:
                                        accountType = mSsoLogin.alipayAccountType();
                                        break;
                                    default:
                                        accountType = mSsoLogin.taobaoAccountType();
                                }

                                // SSO failures are only printed, so history saving and the success
                                // broadcast still happen.
                                mSsoLogin.shareSsoToken(ssoToken, unifyLoginRes.taobaoNick, unifyLoginRes.headImg, accountType);
                            }
                            catch (SsoManager.UnauthorizedAccessException e1)
                            {
                                e1.printStackTrace();
                            }
                            catch (AuthenticatorException e1)
                            {
                                e1.printStackTrace();
                            }

                            // Records the login id that matches the account type, stamped with the
                            // current time.
                            LoginHistory loginHistory;
                            switch (mLoginType)
                            {
                                case ALIPAY_ACCOUNT:
                                    loginHistory = new LoginHistory(unifyLoginRes.alipayLoginId, System.currentTimeMillis(), "alipay");
                                    break;
                                default:
                                    loginHistory = new LoginHistory(unifyLoginRes.tbLoginId, System.currentTimeMillis(), "taobao");
                            }

                            try
                            {
                                // release() clears the history manager, so it is created again
                                // here when needed.
                                if (null == mHistoryManager)
                                {
                                    mHistoryManager = new LoginHistoryOperater();
                                }

                                mHistoryManager.saveHistory(loginHistory);

                                // Closed after each save, so every "postFinish" opens and closes
                                // its own session.
                                mHistoryManager.close();
                            }
                            catch (Throwable e)
                            {
                                e.printStackTrace();
                            }

                            return null;
                        }

                    }.execute();

                    // Can be null after release(); the success broadcast is still sent.
                    if (null != mAttachedActivity)
                        mAttachedActivity.finish();

                    // Carries isFromRegist so listeners can tell a login that followed
                    // registration.
                    Intent successIntent = new Intent("com.ali.user.sdk.login.SUCCESS");
                    successIntent.putExtra("from_register", isFromRegist);
                    sendBroadCast(successIntent);

                }
                else if ("failFinish".equals(step))
                {
                    // "failFinish" and "cancelFinish" only pass the result on as the SDK-level
                    // FAIL or CANCEL action.
                    sendBroadCast(new Intent("com.ali.user.sdk.login.FAIL"));
                }
                else if ("cancelFinish".equals(step))
                {
                    sendBroadCast(new Intent("com.ali.user.sdk.login.CANCEL"));
                }
            }
        }
    }

    /**
     * Sends the request to the gateway that matches the login type: Alipay to the Alipay gateway,
     * any other type to the Taobao gateway.
     */
    protected UnifyLoginRes unifyLogin(LoginParam loginParam)
    {
        UnifyLoginRes res = null;
        switch (mLoginType)
        {
            case ALIPAY_ACCOUNT:
                res = mUserLoginService.unifyLoginWithAlipayGW(loginParam);
                break;
            default:
                res = mUserLoginService.unifyLoginWithTaobaoGW(loginParam);
        }
        return res;
    }

    /**
     * The mirror of unifyLogin: each login type goes to the other gateway; this is used for the
     * "preserv" retry.
     */
    protected UnifyLoginRes crossLogin(LoginParam loginParam)
    {
        UnifyLoginRes res = null;
        switch (mLoginType)
        {
            case ALIPAY_ACCOUNT:
                res = mUserLoginService.unifyLoginWithTaobaoGW(loginParam);
                break;
            default:
                res = mUserLoginService.unifyLoginWithAlipayGW(loginParam);
        }
        return res;
    }

    /**
     * The progress dialog is closed again by fetchUrlAndToWebView when the fetch finishes or
     * fails.
     */
    @Override
    public void toForgetPassword(Context context)
    {
        showProgress("");
        fetchUrlAndToWebView(context);
    }

    /**
     * Fetches the "foundpassword" H5 URL in the background and opens it in WebViewActivity_; a
     * null context falls back to the application context.
     */
    public void fetchUrlAndToWebView(final Context context)
    {
        new AsyncTask<Void, Void, H5UrlRes>()
        {

            protected H5UrlRes doInBackground(Void... params)
            {
                if (checkCancel(this))
                {
                    return null;
                }
                H5UrlRes result = null;
                try
                {
                    // 找回密码需要额外传rds参数
                    String rds = null;
                    // The extra value depends on the login type: the Alipay login sends the app's
                    // apdid, any other type sends the RDS data.
                    switch (mLoginType)
                    {
                        case ALIPAY_ACCOUNT:
                            rds = AppInfo.getInstance().getApdid();
                            break;
                        default:
                            rds = RDSWraper.getRdsData(DataProviderFactory.getApplicationContext());

                    }

                    result = mUrlFetchService.foundH5urls("foundpassword", rds);
                }
                catch (RpcException exception)
                {
                    dismissProgress();
                    SDKExceptionHelper.getInstance().rpcExceptionHandler(exception);
                }

                return result;
            }

            protected void onPostExecute(H5UrlRes h5UrlRes)
            {
                try
                {
                    dismissProgress();
                    // A null result means the task was cancelled or the RPC failed, and the
                    // exception handler has already dealt with it.
                    if (h5UrlRes == null)
                    {
                        return;
                    }

                    // A toast is shown only when there is no URL and the status is not 1000.
                    if (h5UrlRes.h5Url == null && h5UrlRes.resultStatus != 1000)
                    {
                        toast(h5UrlRes.memo, 0);
                        return;
                    }

                    Context contextUsed = context;
                    if (contextUsed == null)
                    {
                        contextUsed = DataProviderFactory.getApplicationContext();
                    }

                    Intent intent = new Intent(contextUsed, WebViewActivity_.class);
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (!(contextUsed instanceof Activity))
                    {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    intent.putExtra("UrlKey", h5UrlRes.h5Url);

                    contextUsed.startActivity(intent);
                }
                catch (Exception exception)
                {
                    dismissProgress();
                    SDKExceptionHelper.getInstance().rpcExceptionHandler(exception);
                }
            }

        }.execute();
    }

    @Override
    public void toRegist(Context context, RegistParam registParam)
    {
        // A null context falls back to the application context, which then needs the NEW_TASK flag
        // below.
        if (context == null)
        {
            context = DataProviderFactory.getApplicationContext();
        }
        Intent intent = new Intent(context, AliUserRegisterActivity_.class);
        // Only Activity contexts can start the register screen in their own task.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (registParam != null)
        {
            intent.putExtra("registParam", registParam);
        }
        context.startActivity(intent);
    }

    /**
     * Sent through the local broadcast helper on the application context, so it still works after
     * release(); the log shows "null" for intents with no currentStep extra.
     */
    protected void sendBroadCast(Intent intent)
    {
        boolean sendResult = LocalBroadcastHelper.getInstance(DataProviderFactory.getApplicationContext()).sendBroadcast(intent);
        Log.d("LoginBizNotifier", "send BIZ_NOTIFY_LOGIN:step=" + intent.getStringExtra("currentStep") + ",sendResult=" + sendResult);
    }

    /**
     * This helper and the ones below do nothing once release() has cleared the activity.
     */
    protected void toast(String msg, int period)
    {
        if (mAttachedActivity != null)
        {
            mAttachedActivity.toast(msg, period);
        }
    }

    protected void showProgress(String msg)
    {
        if (mAttachedActivity != null)
        {
            mAttachedActivity.showProgress(msg);
        }
    }

    /**
     * Called from background threads as well, for example after RPC failures.
     */
    protected void dismissProgress()
    {
        if (mAttachedActivity != null)
        {
            mAttachedActivity.dismissProgress();
        }
    }

    protected void alert(String title, String message, String positiveButton, DialogInterface.OnClickListener positiveListener, String negativeButton,
            DialogInterface.OnClickListener negativeListener)
    {
        if (mAttachedActivity != null)
        {
            mAttachedActivity.alert(title, message, positiveButton, positiveListener, negativeButton, negativeListener);
        }
    }
}
