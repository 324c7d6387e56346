/*
 * Contract between a login screen and its business object: submit credentials, reload the check
 * code, and open the forgot-password or registration flow from a given context.
 */
package com.ali.user.mobile.login.biz;

import android.content.Context;

import com.ali.user.mobile.login.param.LoginParam;
import com.ali.user.mobile.register.param.RegistParam;

/**
 * What a login screen asks of its business object.
 */
public interface ILoginBusiness {

    void login(LoginParam loginParam);

    void reloadCheckCode();

    void toForgetPassword(Context context);

    void toRegist(Context context, RegistParam registParam);
}
