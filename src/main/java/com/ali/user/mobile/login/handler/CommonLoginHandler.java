package com.ali.user.mobile.login.handler;

import android.content.Context;

import com.ali.user.mobile.register.param.RegistParam;

/**
 * 普通账号密码登录需要的业务逻辑处理
 *
 */
public interface CommonLoginHandler {

    /**
     * 登录
     * @param isContinuous 是否是连续输入的登录
     */
    void login(boolean isContinuous);

    /**
     * 去忘记密码
     */
    void toForgetPassword(Context activity);

    /**
     * 去注册
     * @param registParam 第三方传递注册的信息
     */
    void toRegist(Context activity, RegistParam registParam);


}
