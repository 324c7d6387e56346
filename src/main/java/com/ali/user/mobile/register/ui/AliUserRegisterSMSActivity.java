/*
 * SMS step of phone registration: it sends a code to the mobile number and verifies the code the
 * user types in. sendSmsInBackground takes the token from the launching Intent, calls
 * mClientSMSService.sendSms, and always ends in afterSendSms, which logs timing and reports
 * success or failure through the callback. A click on nextStep calls verifySms with the same
 * stored token. afterVerifySms then chooses between the password screen and the web flow according
 * to resultStatus. Each timing event started with commitEventBegin is ended in the matching
 * after-method.
 */
package com.ali.user.mobile.register.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.appid.AppIdDef;
import com.ali.user.mobile.register.service.UserRegisterService;
import com.ali.user.mobile.register.service.impl.UserRegisterServiceImpl;
import com.ali.user.mobile.rpc.exception.RpcException;
import com.ali.user.mobile.security.ui.R;
import com.ali.user.mobile.sms.ui.SMSBizActivity;
import com.ali.user.mobile.ui.widget.AUTitleBar;
import com.ali.user.mobile.ui.widget.SendResultCallback;
import com.ali.user.mobile.utils.SDKExceptionHelper;
import com.ali.user.mobile.webview.AliUserRegisterWebview_;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegStatusRes;
import com.alipay.aliusergw.biz.shared.processer.sms.SmsGwRes;
import com.alipay.android.monitor.log.BehaviourIdEnum;
import com.alipay.android.monitor.log.LogAgent;
import com.alipay.android.monitor.log.LogItem;
import com.taobao.statistic.TBS;

import java.util.Properties;

import pnf.this_.object.does.not.Exist;

import unnamed.AppMonitor2;
import unnamed.ComponentMarker;

/**
 * 短信注册发送、验证短信页面
 */
@ComponentMarker
public class AliUserRegisterSMSActivity extends SMSBizActivity {

    protected UserRegisterService mService;
    /**
     * Set only inside sendSmsInBackground, so a verify that runs before any send uses null.
     */
    private String mToken;
    protected AUTitleBar mRegisterTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Exist.b(Exist.a() ? 1 : 0);
        // Set before super.onCreate so the value is already true while the base class's onCreate
        // runs.
        isLoginObserver = true;
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        Exist.b(Exist.a() ? 1 : 0);
        // Paired with Page.leave in onPause, so each visible period is logged as one page stay.
        TBS.Page.enter("Page_inputPhoneMsg");
        super.onResume();
    }

    @Override
    protected void onPause() {
        Exist.b(Exist.a() ? 1 : 0);
        TBS.Page.leave("Page_inputPhoneMsg");
        super.onPause();
    }
    
    /**
     * mRegisterTitle must be assigned before this is called. The back handler is installed only
     * when the app id is "TAOBAO".
     */
    protected void initBackTitle() {
        Exist.b(Exist.a() ? 1 : 0);
        if (AppIdDef.currentAppId().equals("TAOBAO")) {
            mRegisterTitle.setBackButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Exist.b(Exist.a() ? 1 : 0);
                    finish();
                }
            });
        }
    }

    /**
     * 发送短信
     */
    @Override
    protected void sendSmsInBackground(String mobile, String type, SendResultCallback resultCallback) {
        Exist.b(Exist.a() ? 1 : 0);
        try {
            TBS.Ext.commitEventBegin("Event_PhoneMsgGetCost", null);
            mToken = getIntent().getStringExtra("token");
            // The token read just above is kept in mToken, and verifySms later reuses it.
            SmsGwRes smsGwRes = mClientSMSService.sendSms(mToken, mobile,
                    "register");
            afterSendSms(smsGwRes, resultCallback);
        } catch (RpcException e) {
            dismissProgress();
            afterSendSms(null,resultCallback);
            SDKExceptionHelper.getInstance().rpcExceptionHandler(e);
        }
    }

    @Override
    protected void afterSendSms(SmsGwRes smsGwRes, SendResultCallback resultCallback) {
        Exist.b(Exist.a() ? 1 : 0);
        dismissProgress();
        Properties props = new Properties();
        String appId;
        // When the provider gives no app id, "TAOBAO" is reported instead.
        if (DataProviderFactory.getDataProvider().getAppId() == null) {
            appId = "TAOBAO";
        } else {
            appId = DataProviderFactory.getDataProvider().getAppId();
        }
        props.setProperty("appName", appId);
        TBS.Ext.commitEventEnd("Event_PhoneMsgGetCost", props);
        // Success requires a non-null response whose success flag is true. A null response shows
        // no toast but still takes the failure path.
        if (smsGwRes != null && smsGwRes.success) {
            resultCallback.onSuccess();
        } else {
            if (smsGwRes != null) {
                toast(smsGwRes.msg, 3000);
            }
            Properties props1 = new Properties();
            props1.setProperty("phone", mobileNo == null ? "" : mobileNo);
            props1.setProperty("errorCode", smsGwRes == null ? "" : smsGwRes.code);
            props1.setProperty("appName", appId);
            TBS.Ext.commitEvent("Event_PhoneMsgGetFail", props1);
            resultCallback.onFail();
        }
    }

    @Override
    public void onClick(View v) {
        Exist.b(Exist.a() ? 1 : 0);
        int viewId = v.getId();
        // Clicks on any other view are ignored.
        if (viewId == R.id.nextStep) {
            LogItem logItem = new LogItem();
            logItem.behaviourIdEnum = BehaviourIdEnum.CLICKED;
            logItem.viewID = "registerCodeInputView";
            logItem.seed = "next";
            LogAgent.writeLog(this, logItem);
            showProgress("");
            TBS.Page.buttonClicked("Button_next");
            TBS.Ext.commitEventBegin("Event_PhoneMsgAuthSCost", null);
            // verifySms is called directly, so the verify request runs within this click handler.
            verifySms(mCheckCodeInputBox.getText().toString());

        }
    }

    protected void verifySms(String code) {
        Exist.b(Exist.a() ? 1 : 0);
        try {
            // A new service instance is created for each verify attempt.
            mService = new UserRegisterServiceImpl();
            RegStatusRes smsGwRes = mService.verifySMSandMobileStatus(mToken, code);
            afterVerifySms(smsGwRes);
        } catch (RpcException e) {
            // On an RPC failure afterVerifySms is skipped, so neither the end of the auth timing
            // event nor a failure event is logged for this attempt.
            dismissProgress();
            SDKExceptionHelper.getInstance().rpcExceptionHandler(e);
        }
    }

    protected void afterVerifySms(RegStatusRes smsGwRes) {
        Exist.b(Exist.a() ? 1 : 0);
        dismissProgress();
        // A null response only dismisses the progress, with no message or navigation.
        if (smsGwRes != null) {
            Properties props = new Properties();
            props.setProperty("appName", DataProviderFactory.getDataProvider()
                    .getAppId() == null ? "TAOBAO" : DataProviderFactory.getDataProvider().getAppId());
            TBS.Ext.commitEventEnd("Event_PhoneMsgAuthSCost", props);

            // Only status 3006 goes on to setting a password, using the token returned by the
            // verify call rather than mToken.
            if (smsGwRes.resultStatus == 3006) {
                AppMonitor2.CommitMonitor.commitSuccess("Page_RegSmsVerify", "regSmsVerify");
                Properties props1 = new Properties();
                props1.setProperty("phone", mobileNo == null ? "" : mobileNo);
                TBS.Ext.commitEvent("Event_RegPhoneAuthSuccess", props1);
                this.goSetPasswordActivity(smsGwRes.token);
            } else {
                Properties props1 = new Properties();
                props1.setProperty("phone", mobileNo == null ? "" : mobileNo);
                props1.setProperty("errorCode",
                        String.valueOf(smsGwRes.resultStatus));
                props1.setProperty("appName", DataProviderFactory
                        .getDataProvider().getAppId() == null ? "TAOBAO" : DataProviderFactory.getDataProvider().getAppId());
                TBS.Ext.commitEvent("Event_PhoneMsgAuthFail", props1);
                AppMonitor2.CommitMonitor.commitFail("Page_RegSmsVerify", "regSmsVerify",
                        String.valueOf(smsGwRes.resultStatus), smsGwRes.memo == null ? "" : smsGwRes.memo);
                // 3007: the mobile number is already registered, continue in the web flow
                if (smsGwRes.resultStatus == 3007) {
                    TBS.Ext.commitEvent("Event_PhoneExist", props1);
                    this.goEmailRegisterActivity(smsGwRes.token, smsGwRes.h5Url);
                } else {
                    // Any status other than 3006 or 3007 stays on this screen and shows the
                    // server's memo.
                    toast(smsGwRes.memo, 3000);
                }
            }
        }
    }

    /**
     * Passes the new token, the entered mobile number, and false for "opendialog" to the password
     * screen.
     */
    private void goSetPasswordActivity(String token) {
        Exist.b(Exist.a() ? 1 : 0);
        Intent tPassword = new Intent(this, AliUserRegisterSetLoginPassword_.class);
        tPassword.putExtra("token", token);
        tPassword.putExtra("opendialog", false);
        tPassword.putExtra("mobileno", mobileNo);
        startActivity(tPassword);
    }

    /**
     * The web screen gets the URL in a Bundle under "UrlKey" and the token as a separate extra.
     */
    private void goEmailRegisterActivity(String token, String url) {
        Exist.b(Exist.a() ? 1 : 0);
        Intent tPassword = new Intent(this, AliUserRegisterWebview_.class);
        Bundle tBundle = new Bundle();
        tBundle.putString("UrlKey", url);
        tPassword.putExtras(tBundle);
        tPassword.putExtra("token", token);
        startActivity(tPassword);
    }

}
