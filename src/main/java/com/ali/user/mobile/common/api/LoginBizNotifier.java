/*
 * Turns each login step into a call on the OnLoginCaller, passing an AbsNotifyFinishCaller. When
 * the caller invokes notifyPacelable on it, an intent with action
 * com.ali.user.login.biz.NOTIFYLOGIN is handed to LocalBroadcastHelper. AliUserLoginResultReceiver
 * drives this class: its steps loginPre, loginPost, loginFail and loginCancel lead to replies with
 * currentStep preFinish, postFinish, failFinish and cancelFinish. The success replies also carry
 * the server's UnifyLoginRes and the caller's Parcelable bizRes, while the fail and cancel replies
 * carry only the step. No reply is sent unless the caller invokes notifyPacelable.
 */
package com.ali.user.mobile.common.api;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

import com.ali.user.mobile.login.AbsNotifyFinishCaller;
import com.ali.user.mobile.login.OnLoginCaller;
import com.alipay.aliusergw.biz.shared.processer.login.UnifyLoginRes;

import unnamed.LocalBroadcastHelper;

/**
 * 登录结果通知器
 * 
 */
public class LoginBizNotifier {
    private Context mContext;
    private OnLoginCaller mLoginCaller;
    private LocalBroadcastHelper mLocalBroadcastManager;

    /**
     * 通知构造器
     * 
     * @param context 上下文
     * @param loginCaller 登录调用函数
     */
    public LoginBizNotifier(Context context, OnLoginCaller loginCaller) {
        this.mLoginCaller = loginCaller;
        this.mContext = context;
        // The helper is fetched once here and shared by all four callbacks.
        this.mLocalBroadcastManager = LocalBroadcastHelper.getInstance(this.mContext);
    }

    /**
     * 登录完成预 回调通知 ,统一登录成功后通过广播将登录的预处理节点待处理业务告诉调用方
     * @param unifyLoginRes 服务器返回结果
     */
    public void preNotify(final UnifyLoginRes unifyLoginRes) {
        // filterLogin decides when, or whether, to call back. unifyLoginRes is final so the
        // anonymous callback can put the same object into the outgoing intent.
        mLoginCaller.filterLogin(unifyLoginRes, new AbsNotifyFinishCaller() {

            @Override
            public void notifyPacelable(Parcelable bizRes) {
                Intent intent = new Intent("com.ali.user.login.biz.NOTIFYLOGIN");
                intent.putExtra("currentStep", "preFinish");
                intent.putExtra("loginRes", unifyLoginRes);
                intent.putExtra("bizRes", bizRes);
                // The boolean from send is only logged; a false result changes nothing else.
                boolean result = mLocalBroadcastManager.send(intent);
                Log.i("LoginBizNotifier","send BIZ_NOTIFY_LOGIN:step=" + intent.getStringExtra("currentStep") + ",sendResult=" + result);
            }
            
        });
    }
    
    /**
     * 后置 回调通知 ，统一登录成功后通过广播将登录的后置节点待处理业务告诉调用方
     * @param unifyLoginRes 服务器返回结果
     */
    public void postNotify(final UnifyLoginRes unifyLoginRes) {
        mLoginCaller.postFinishLogin(unifyLoginRes, new AbsNotifyFinishCaller() {

            @Override
            public void notifyPacelable(Parcelable bizRes) {
                Intent intent = new Intent("com.ali.user.login.biz.NOTIFYLOGIN");
                intent.putExtra("currentStep", "postFinish");
                intent.putExtra("loginRes", unifyLoginRes);
                intent.putExtra("bizRes", bizRes);
                boolean result = mLocalBroadcastManager.send(intent);
                Log.i("LoginBizNotifier","send BIZ_NOTIFY_LOGIN:step=" + intent.getStringExtra("currentStep") + ",sendResult=" + result);
            }
            
        });
    }
    
    /**
     * 失败 回调通知 ，统一登录失败后通过广播将失败待处理业务告诉调用方
     * 
     */
    public void failNotify(){
        // failLogin gets no login result, and the callback below ignores the bizRes handed to it.
        mLoginCaller.failLogin(new AbsNotifyFinishCaller() {

            @Override
            public void notifyPacelable(Parcelable bizRes) {
                Intent intent = new Intent("com.ali.user.login.biz.NOTIFYLOGIN");
                intent.putExtra("currentStep","failFinish");
                boolean result = mLocalBroadcastManager.send(intent);
                Log.i("LoginBizNotifier","send BIZ_NOTIFY_LOGIN:step=" + intent.getStringExtra("currentStep") + ",sendResult=" + result);
            }
        });
    }
    
    /**
     * 取消 回调通知，统一登录取消后通过广播将取消待处理业务告诉调用方
     * 
     */
    public void cancelNotify(){
        // As with failure, only the step name goes into the intent and bizRes is ignored.
        mLoginCaller.cancelLogin(new AbsNotifyFinishCaller() {

            @Override
            public void notifyPacelable(Parcelable bizRes) {
                Intent intent = new Intent("com.ali.user.login.biz.NOTIFYLOGIN");
                intent.putExtra("currentStep","cancelFinish");
                boolean result = mLocalBroadcastManager.send(intent);
                Log.i("LoginBizNotifier","send BIZ_NOTIFY_LOGIN:step=" + intent.getStringExtra("currentStep") + ",sendResult=" + result);
            }
        });
    }
}
