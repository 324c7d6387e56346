/*
 * Completes a login from the result Intent of an Alipay authorization. If nobody is logged in and
 * the Intent carries an Alipay user id, its auth code and app id go to a background task that
 * sends an SSO login request. A returned session is then stored in the account manager on the main
 * thread.
 */
package com.tmall.wireless.module.splash.controller;

import android.content.Intent;
import android.os.AsyncTask;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import unnamed.AppContextHolder;
import unnamed.AccountManager;
import unnamed.AccountService;
import unnamed.UserSession2;
import unnamed.AlipaySsoLoginRequest;
import unnamed.AlipaySsoLoginResponse;

/**
 * 闪屏页面使用支付宝登录的控制类
 */
public class TMLoginWithAlipayController {

    /**
     * 支付宝登录
     */
    public static void loginWithAlipay(Intent data) {
        AccountManager mAccMgr = ((AppContextHolder) AccountService.get())
                .getAccountManager();

        // An existing session is never replaced by the Alipay result.
        if (mAccMgr.isLoggedIn()) {// 已经登录
            TaoLog.Logd("AliLogin", "Already Login, Alipay Login Cancelled");
            return;
        }

        TaoLog.Logd("AliLogin", "the Intent = is" + data);
		try {
			String alipayUserId = data.getStringExtra("alipay_user_id");
			// Only the user id decides whether a login is attempted; auth code and app id are
			// passed on even if empty.
			if (!TextUtils.isEmpty(alipayUserId)) {
				String authCode = data.getStringExtra("auth_code");
				String appId = data.getStringExtra("app_id");
				String version = data.getStringExtra("version");
				String alipayClientVersion = data
						.getStringExtra("alipay_client_version");
				TaoLog.Logd("AliLogin", "user_id=" + alipayUserId
						+ " appId=" + appId
						+ " version=" + version + "alipayVersion="
						+ alipayClientVersion);
				AlipayLoginTask mTask = new AlipayLoginTask();
				// The argument order must match doInBackground, which reads params[0] as the auth
				// code and params[1] as the app id.
				mTask.execute(authCode, appId);
			} else {
				TaoLog.Logd("AliLogin", "Not getting alipay info");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    /**
     * 负责向server发送登录请求
     */
    static class AlipayLoginTask extends AsyncTask<String, Void, UserSession2> {
        protected UserSession2 doInBackground(String... params) {
            // Fewer than two arguments yields null, which onPostExecute treats as no login.
            if (params != null && params.length >= 2) {
                String authCode = params[0];
                String appId = params[1];

                AlipaySsoLoginRequest req = new AlipaySsoLoginRequest();
                req.setAppId(appId);
                req.setAuthCode(authCode);

                AlipaySsoLoginResponse rsp = (AlipaySsoLoginResponse) req
                        .sendRequest();
                UserSession2 userSession = null;
                // A failed response is only logged and a null response is silent; both end with a
                // null session.
                if (rsp != null && rsp.isSuccess()) {
                    userSession = rsp.getSession();
                } else if (rsp != null) {
                    TaoLog.Logd("AliLogin", rsp.getErrorCode()
                            + rsp.getErrorMsg() + rsp.getResponseString());
                }
                return userSession;
            } else {
                return null;
            }
        }

        protected void onPostExecute(UserSession2 result) {
            if (result != null) {
                AccountManager mAccMgr = ((AppContextHolder) AccountService
                        .get()).getAccountManager();
                TaoLog.Logd("AliLogin", "login Success ");
                mAccMgr.setAccountInfo(result);
            }
            super.onPostExecute(result);
        }
    }
}
