package com.ali.user.mobile.login.filter;

import com.alipay.aliusergw.biz.shared.processer.login.UnifyLoginRes;

/**
 * 登录filter
 *
 */
public interface LoginFilter {

    /**
     * 放回true表示已经继续处理了，你就不用管登录成功该处理的操作了
     */
    boolean filter(UnifyLoginRes result);

}
