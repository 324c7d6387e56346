/*
 * Declares the registration calls made against the user gateway, each returning a response value
 * object; six of the eight methods take a token string, while getCheckCodeUrl and countryCodeRes
 * take no input at all.
 */
package com.ali.user.mobile.register.service;

import com.alipay.aliusergw.biz.shared.processer.GwCommonRes;
import com.alipay.aliusergw.biz.shared.processer.register.vo.EmailActivateRes;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegMixRes;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegPreVerifyRes;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegStatusRes;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegisterRes;

/**
 * register interface definition.
 */
public interface UserRegisterService {
	public RegPreVerifyRes getCheckCodeUrl();
	public RegMixRes countryCodeRes();
	public RegPreVerifyRes mobileRegPreVerify(String token, String phone, String countryCode, String checkCode, String rdsInfo);
	public RegStatusRes verifySMSandMobileStatus(String token, String smscode);
	public GwCommonRes applySMS(String token, String appKey);
	public EmailActivateRes verifyEmailAndVerification(String token, String url);
	/**
	 * rdsInfo and wua are opaque strings here; the implementation copies them onto the request
	 * without reading or checking them.
	 */
	public RegisterRes register(String token, String password, String rdsInfo, String wua);
	
	public RegPreVerifyRes verifyMobileAndCheckCode(String token, String mobileNo, String countryCode, String checkCode);
}
