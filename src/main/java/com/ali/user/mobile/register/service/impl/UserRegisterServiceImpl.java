/*
 * Builds a gateway request object for each registration step and passes it to a method of
 * mRpcInterface, inherited from BaseBizService, returning the response unchanged. Most methods
 * stamp the request with the app key, current app id, product version and SDK version before
 * adding their own arguments. The check-code methods also attach device data and environment JSON
 * read through RDSWraper. No state is kept between calls apart from the AppInfo reference, so the
 * caller supplies the token on every call.
 */
package com.ali.user.mobile.register.service.impl;

import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.appid.AppIdDef;
import com.ali.user.mobile.base.service.BaseBizService;
import com.ali.user.mobile.info.AppInfo;
import com.ali.user.mobile.info.DeviceInfoUtil;
import com.ali.user.mobile.login.data.RDSWraper;
import com.ali.user.mobile.register.service.UserRegisterService;
import com.alipay.aliusergw.biz.shared.processer.GwCommonReq;
import com.alipay.aliusergw.biz.shared.processer.GwCommonRes;
import com.alipay.aliusergw.biz.shared.processer.register.vo.EmailActivateReq;
import com.alipay.aliusergw.biz.shared.processer.register.vo.EmailActivateRes;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegCheckCodeReq;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegCheckPhoneAndCodeReq;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegMixRes;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegPreVerifyReq;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegPreVerifyRes;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegStatusReq;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegStatusRes;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegisterReq;
import com.alipay.aliusergw.biz.shared.processer.register.vo.RegisterRes;
import com.alipay.aliusergw.biz.shared.rpc.MobileRegService;

/**
 * register interface implementation.
 */
public class UserRegisterServiceImpl extends BaseBizService<MobileRegService> implements UserRegisterService {
	/**
	 * Taken once when the service is built and used for the version fields, while the other app
	 * fields are read through AppInfo.getInstance() on each call.
	 */
	private AppInfo mAppInfo = AppInfo.getInstance();
	
	@Override
	public RegMixRes countryCodeRes() {
		// A plain common request is enough for this lookup: it carries app key, app id and apdId
		// plus versions, and no token is set.
		GwCommonReq tReq=new GwCommonReq();
        tReq.appKey= AppInfo.getInstance().getAppKey();
        tReq.appId= AppIdDef.currentAppId();
        tReq.apdId=AppInfo.getInstance().getApdid();
        tReq.productVersion = mAppInfo.getProductVersion();
        tReq.sdkVersion = mAppInfo.getSdkVersion();
		return mRpcInterface.getCountyCode(tReq);
	}

	@Override
	public RegPreVerifyRes mobileRegPreVerify(String token, String phone, String countryCode,
			String checkCode, String rdsInfo) {
		// The phone number goes into the longonId field; checkCode, countryCode and rdsInfo are
		// copied as given, with no null or format check here.
		RegPreVerifyReq tReq = new RegPreVerifyReq();
		tReq.countryCode = countryCode;
		tReq.checkCode = checkCode;
		tReq.rdsInfo = rdsInfo;
	    tReq.appKey = AppInfo.getInstance().getAppKey();
	    tReq.appId= AppIdDef.currentAppId();
		tReq.longonId = phone;
		tReq.token = token;
		tReq.productVersion = mAppInfo.getProductVersion();
		tReq.sdkVersion = mAppInfo.getSdkVersion();
		return mRpcInterface.mobileRegPreVerify(tReq);
	}

	@Override
	public GwCommonRes applySMS(String token, String appKey) {
		GwCommonReq tReq = new GwCommonReq();
		tReq.appKey = AppInfo.getInstance().getAppKey();
		tReq.appId = AppIdDef.currentAppId();
		tReq.apdId = AppInfo.getInstance().getApdid();
		tReq.token = token;
		tReq.productVersion = mAppInfo.getProductVersion();
		tReq.sdkVersion = mAppInfo.getSdkVersion();
		return mRpcInterface.applySMS(token, appKey);
	}

	@Override
	public RegStatusRes verifySMSandMobileStatus(String token,
			String smscode) {
		// The SMS code is sent with the token; unlike the common request, no apdId is set.
		RegStatusReq tReq = new RegStatusReq();
		tReq.appKey = AppInfo.getInstance().getAppKey();
	    tReq.appId= AppIdDef.currentAppId();
	    tReq.smsCode = smscode;
	    tReq.token = token;
		tReq.productVersion = mAppInfo.getProductVersion();
		tReq.sdkVersion = mAppInfo.getSdkVersion();
	    return mRpcInterface.verifySMSandMobileStatus(tReq);
	}

	@Override
	public RegisterRes register(String token, String password, String rdsInfo, String wua) {
		// The password is placed on the request as received, and the wua argument lands in the wa
		// field; nothing here validates either value.
		RegisterReq tReq = new RegisterReq();
		tReq.appKey = AppInfo.getInstance().getAppKey();
		tReq.appId = AppIdDef.currentAppId();
		tReq.password = password;
		tReq.token= token;
		tReq.rdsInfo= rdsInfo;
		tReq.wa = wua;
		tReq.productVersion = mAppInfo.getProductVersion();
		tReq.sdkVersion = mAppInfo.getSdkVersion();
		return mRpcInterface.register(tReq);
	}

	@Override
	public EmailActivateRes verifyEmailAndVerification(String token,
			String url) {
		EmailActivateReq tReq = new EmailActivateReq();
		tReq.appKey = AppInfo.getInstance().getAppKey();
	    tReq.appId= AppIdDef.currentAppId();
		tReq.emailUrl= url;
		tReq.productVersion = mAppInfo.getProductVersion();
		tReq.sdkVersion = mAppInfo.getSdkVersion();
		return mRpcInterface.verifyEmailAndVerification(tReq);
	}

	@Override
	public RegPreVerifyRes getCheckCodeUrl() {
		// Sends the widest device profile of any request here: identifiers from AppInfo, brand, a
		// fixed systemType, root status and two environment JSON strings.
		RegCheckCodeReq req = new RegCheckCodeReq();
		req.appId = AppIdDef.currentAppId();
		req.appKey = AppInfo.getInstance().getAppKey();
		req.apdId = AppInfo.getInstance().getApdid();
		req.umidToken = AppInfo.getInstance().getUmid();
		req.deviceId = AppInfo.getInstance().getDeviceId();
		req.utdid = AppInfo.getInstance().getUtdid();
		req.productVersion = AppInfo.getInstance().getProductVersion();
		req.mobileBrand = DeviceInfoUtil.getMobileBrand();
		req.systemType = "android";
		// String.valueOf on the boolean yields "true" or "false", so a rooted device sends
		// isPrisonBreak as "true".
		req.isPrisonBreak = String.valueOf(DeviceInfoUtil.isRooted());
		// Both environment strings are read from the application context supplied by
		// DataProviderFactory at the moment the request is built.
		req.alipayEnvJson = RDSWraper.getRdsData(DataProviderFactory.getApplicationContext());
		req.taobaoEnvJson = RDSWraper.getSafeData(DataProviderFactory.getApplicationContext());
		req.sdkVersion = mAppInfo.getSdkVersion();
		return mRpcInterface.getCheckCodeUrl(req);
	}

	@Override
	public RegPreVerifyRes verifyMobileAndCheckCode(
			String token, String mobileNo, String countryCode, String checkCode) {
		// Reuses the two environment JSON strings from getCheckCodeUrl but none of the device
		// identifiers, pairing the mobile number and country code with the check code and token.
		RegCheckPhoneAndCodeReq req = new RegCheckPhoneAndCodeReq();
		req.appId = AppIdDef.currentAppId();
		req.appKey = AppInfo.getInstance().getAppKey();
		req.countryCode = countryCode;
		req.checkCode = checkCode;
		req.alipayEnvJson = RDSWraper.getRdsData(DataProviderFactory.getApplicationContext());
		req.taobaoEnvJson = RDSWraper.getSafeData(DataProviderFactory.getApplicationContext());
		req.mobileNo = mobileNo;
		req.token = token;
		req.productVersion = mAppInfo.getProductVersion();
		req.sdkVersion = mAppInfo.getSdkVersion();
		return mRpcInterface.verifyMobileAndCheckCode(req);
	}
}
