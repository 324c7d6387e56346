/*
 * Carries the inputs of one login attempt, whether by password, SSO token or check code, to the
 * login service, which copies them into the gateway request. validateTpye must be set, because the
 * request builder reads its type without a null check.
 */
package com.ali.user.mobile.login.param;

import java.io.Serializable;
import java.util.Map;

public class LoginParam implements Serializable {
	private static final long serialVersionUID = 1L;
	public String loginType;// 登录类型

	/**用户当前账户**/
	public String loginAccount;

	/**账号密码登录**/
	public String loginPassword;
	/**登录校验类型：WITH_PWD,WITH_SSOTOKEN,WITH_CHECK**/
	public LoginValidType validateTpye;
	/**二维码校验token**/
	public String token;
	/**二维码免登token**/
	public String ssoToken;
	/**二维码免登场景**/
	public String scene;


	public String checkCodeId;// 验证码ID
	public String checkCode;// 验证码

	/**企业alipay登录环境**/
	public String alipayEnvJson;


	/**企业淘宝登录环境**/
	 public String taobaoEnvJson;
	 
	 public String tid;
	 /**扩展参数**/
	 public Map<String, String> externParams; 
}
