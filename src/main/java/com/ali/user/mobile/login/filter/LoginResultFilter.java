package com.ali.user.mobile.login.filter;

import android.graphics.drawable.Drawable;

import com.alipay.aliusergw.biz.shared.processer.login.UnifyLoginRes;

/**
 * 登录结果过滤器
 *
 */
public interface LoginResultFilter {
    /**
     * 登录成功执行
     */
     void onSuccess(UnifyLoginRes unifyLoginResult);

    /**
     * 登录失败执行
     */
    void onError(UnifyLoginRes unifyLoginResult);

    /**
     * 图形验证码刷新执行
     */
    void onCheckCodeRefresh(Drawable drawable);
}
