/*
 * Declares three kinds of login: through the gateway picked by the running app, or directly
 * through the alipay or the taobao gateway. It also declares binding a new user id with a token,
 * and each call returns the gateway's response object.
 */
package com.ali.user.mobile.login.service;

import com.ali.user.mobile.login.param.LoginParam;
import com.alipay.aliusergw.biz.shared.processer.bind.AccountBindRes;
import com.alipay.aliusergw.biz.shared.processer.login.UnifyLoginRes;

public interface UserLoginService {

	/**
	 * 按当前应用选择alipay或taobao网关登录
	 * @param param 登录参数
	 */
	public UnifyLoginRes unifyLoginAppGW(LoginParam param);
	
    /**
     * alipay的登录接口
     * @param param 登录参数
     */
    public UnifyLoginRes unifyLoginWithAlipayGW(LoginParam param);

    /**
     * taobao的登录接口
     * @param param 登录参数
     */
    public UnifyLoginRes unifyLoginWithTaobaoGW(LoginParam param);

    public AccountBindRes bindingAccount(String newUserId, String token);
}
