/*
 * Listens for com.ali.user.login.biz.NOTIFYBIZ broadcasts and routes each one, by its currentStep
 * extra, to the LoginBizNotifier given at construction, which then reports the outcome with a
 * broadcast of its own.
 */
package com.ali.user.mobile.common.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alipay.aliusergw.biz.shared.processer.login.UnifyLoginRes;

public final class AliUserLoginResultReceiver extends BroadcastReceiver{

    private LoginBizNotifier mLoginBizNotifier;    //登录结果的通知器对象
    
    /**
     * 登录结果的接收器 
     * @param loginBizNotifier 通知器
     */
    public AliUserLoginResultReceiver(LoginBizNotifier loginBizNotifier){
        this.mLoginBizNotifier = loginBizNotifier;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.ali.user.login.biz.NOTIFYBIZ".equals(action)) {
            String loginStep = intent.getStringExtra("currentStep");
            // The cast runs for every step, even fail and cancel, which do not use it; a missing
            // extra gives null, and that null is passed on to preNotify or postNotify.
            UnifyLoginRes loginRes = (UnifyLoginRes) intent.getSerializableExtra("loginRes");
            // A null step or any step outside these four is ignored.
            if("loginPre".equals(loginStep)){
                this.mLoginBizNotifier.preNotify(loginRes);
            }else if("loginPost".equals(loginStep)){//后置
                this.mLoginBizNotifier.postNotify(loginRes);
            }else if("loginFail".equals(loginStep)){//失败
                this.mLoginBizNotifier.failNotify();
            }else if("loginCancel".equals(loginStep)){//取消
                this.mLoginBizNotifier.cancelNotify();
            }
        }
    }
    
}
