/*
 * Hooks the host app implements for each login step; every hook is given a finish caller, which
 * the host calls when it is done.
 */
package com.ali.user.mobile.login;

import com.alipay.aliusergw.biz.shared.processer.login.UnifyLoginRes;

/**
 * The host app's part in a login: it looks at each step's result and calls the finish caller
 * to let the login go on.
 */
public interface OnLoginCaller {

    void filterLogin(UnifyLoginRes unifyLoginRes, AbsNotifyFinishCaller caller);

    void postFinishLogin(UnifyLoginRes unifyLoginRes, AbsNotifyFinishCaller caller);

    void failLogin(AbsNotifyFinishCaller caller);

    void cancelLogin(AbsNotifyFinishCaller caller);
}
