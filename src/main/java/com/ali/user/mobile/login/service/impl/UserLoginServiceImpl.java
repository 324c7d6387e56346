/*
 * Builds login requests from a LoginParam plus device, network, location and app details, and
 * sends them over RPC to the alipay or taobao login gateway. Each login method first calls
 * assembleParam, then picks a gateway URL, then asks getLoginRpcManager for a proxy bound to that
 * URL before calling unifyLogin. Account binding goes through the inherited mRpcInterface instead
 * of a per-URL proxy.
 */
package com.ali.user.mobile.login.service.impl;

import android.text.TextUtils;

import com.ali.user.mobile.app.config.GWUrlSetting;
import com.ali.user.mobile.app.dataprovider.DataProviderFactory;
import com.ali.user.mobile.appid.AppIdDef;
import com.ali.user.mobile.base.service.BaseBizService;
import com.ali.user.mobile.info.AppInfo;
import com.ali.user.mobile.info.DeviceInfoUtil;
import com.ali.user.mobile.info.NetWorkInfoUtil;
import com.ali.user.mobile.login.param.LoginParam;
import com.ali.user.mobile.login.service.UserLoginService;
import com.ali.user.mobile.rpc.RSAKey;
import com.ali.user.mobile.rpc.RpcFactory;
import com.ali.user.mobile.rpc.RpcManager;
import com.ali.user.mobile.rpc.config.DefaultRpcConfig;
import com.ali.user.mobile.rpc.exception.RpcException;
import com.ali.user.mobile.rpc.safe.Rsa;
import com.alipay.aliusergw.biz.shared.processer.bind.AccountBindReq;
import com.alipay.aliusergw.biz.shared.processer.bind.AccountBindRes;
import com.alipay.aliusergw.biz.shared.processer.login.UnifyLoginReq;
import com.alipay.aliusergw.biz.shared.processer.login.UnifyLoginRes;
import com.alipay.aliusergw.biz.shared.rpc.UnifyLoginService;
import com.alipay.mobile.framework.lbsinfo.AU_LBSInfoGather;
import com.alipay.mobilelbs.common.service.facade.vo.Location;

import java.util.HashMap;

import pnf.this_.object.does.not.Exist;

public class UserLoginServiceImpl extends BaseBizService<UnifyLoginService> implements UserLoginService {

    public UnifyLoginRes unifyLoginAppGW(LoginParam param) {
    	Exist.b(Exist.a() ? 1 : 0);
    	// The request is assembled before the URL is chosen, so a missing RSA key throws before
    	// any network call is made.
    	UnifyLoginReq req = assembleParam(param);
    	String gwUrl;
    	 // Alipay apps use the alipay URL; other apps use the taobao URL, which getTbUnitGwUrl may
    	 // swap for the unit gateway.
    	 if(AppInfo.getInstance().isAlipayApp()) {
         	gwUrl = GWUrlSetting.readAlipayLoginGWUrl();
         } else {
         	gwUrl = getTbUnitGwUrl(GWUrlSetting.readTaobaoLoginGWUrl());
         }
 		 UnifyLoginService rpcInterface = getLoginRpcManager(gwUrl);
 		 return rpcInterface.unifyLogin(req);
    }
    public UnifyLoginRes unifyLoginWithAlipayGW(LoginParam param) {
    	Exist.b(Exist.a() ? 1 : 0);
    	UnifyLoginReq req = assembleParam(param);
    	String gwUrl = GWUrlSetting.readAlipayLoginGWUrl();
 		 UnifyLoginService rpcInterface = getLoginRpcManager(gwUrl);
 		 return rpcInterface.unifyLogin(req);
    }

    public UnifyLoginRes unifyLoginWithTaobaoGW(LoginParam param) {
    	Exist.b(Exist.a() ? 1 : 0);
        UnifyLoginReq req = assembleParam(param);
        String gwUrl = getTbUnitGwUrl(GWUrlSetting.readTaobaoLoginGWUrl());
 		 UnifyLoginService rpcInterface = getLoginRpcManager(gwUrl);
 		 return rpcInterface.unifyLogin(req);
    }

    /**
     * Returns the unit gateway when the app reports unit deployment, otherwise the URL it was
     * given.
     */
    private String getTbUnitGwUrl(String defaultUrl){
    	Exist.b(Exist.a() ? 1 : 0);
        return AppInfo.getInstance().isUnitDeployed() ? GWUrlSetting.getTbUnitGw() : defaultUrl;
    }

    private UnifyLoginReq assembleParam(LoginParam param) {
    	Exist.b(Exist.a() ? 1 : 0);
        UnifyLoginReq loginReq = new UnifyLoginReq();

        // APP登录的一些固定的信息
        loginReq.accessPoint = NetWorkInfoUtil.getWifiNodeName();
        loginReq.apdid = AppInfo.getInstance().getApdid();
        loginReq.appId = AppIdDef.currentAppId();
        loginReq.appKey = AppInfo.getInstance().getAppKey();
        loginReq.deviceId = AppInfo.getInstance().getDeviceId();
        // The numeric cell id is turned into text by appending an empty string, as is the LAC id
        // below.
        loginReq.cellId = DeviceInfoUtil.getCellId()+"";
        loginReq.channel = AppInfo.getInstance().getChannel();

        Location lastLocation = AU_LBSInfoGather.getInstance().getLastKnownLBSInfo();
        // Formats the position as latitude;longitude;accuracy, or as empty text when no location
        // is known yet.
        loginReq.clientPostion = (lastLocation == null) ? "" :  (lastLocation.latitude + ";" + lastLocation.longitude + ";" + lastLocation.accuracy);

        loginReq.clientType = "android";

        //企业版参数
        loginReq.alipayEnvJson = param.alipayEnvJson;//环境参数
        loginReq.taobaoEnvJson = param.taobaoEnvJson;//环境参数,百川为空，阿里小二为设备信息json
        loginReq.externParams = param.externParams;//扩展参数
        // The caller's map is used as is, so the apiVersion entry below is also written into
        // param.externParams; a new map is made only when none was given.
        if(loginReq.externParams==null){
        	loginReq.externParams = new HashMap<String, String>();
        }
        
        // Always set, overwriting any apiVersion the caller put in the map.
        loginReq.externParams.put("apiVersion", "2.0");

        loginReq.IMEI = DeviceInfoUtil.getImei();
        loginReq.IMSI = DeviceInfoUtil.getImsi();
        loginReq.isPrisonBreak = String.valueOf(DeviceInfoUtil.isRooted());
        loginReq.lacId = DeviceInfoUtil.getTelLac()+"";
        // login request params
        loginReq.loginId = param.loginAccount;

        // The password is sent only when it is non-empty, and only after RSA encryption with the
        // fetched public key; an empty password leaves loginPwd unset.
        if(!TextUtils.isEmpty(param.loginPassword)){
            String getRsaKeyResult;
            try {
                // 公钥为空时直接报错，不做加密
                getRsaKeyResult = RSAKey.getRsaPubkey();
                if (!TextUtils.isEmpty(getRsaKeyResult)) {
                    loginReq.loginPwd = Rsa.encrypt(param.loginPassword, getRsaKeyResult);
                } else {
                    // This throw is caught just below and rethrown, so the caller sees "get RSA
                    // exception===> getRsaKeyResult is null".
                    throw new RpcException("getRsaKeyResult is null");
                }
            } catch (RpcException e) {
                throw new RpcException("get RSA exception===> " + e.getMessage());
            }
        }

 
        loginReq.checkCodeId = param.checkCodeId;  //验证码ID
        loginReq.checkCode = param.checkCode; //验证码码字内容

        loginReq.loginType = param.loginType;    
        loginReq.mobileBrand = DeviceInfoUtil.getMobileBrand();
        loginReq.mobileModel = DeviceInfoUtil.getMobileModel();
        loginReq.productId = AppInfo.getInstance().getProductId();
        loginReq.productVersion = AppInfo.getInstance().getProductVersion();
        loginReq.scene = param.scene;
        loginReq.token = param.token;
        loginReq.screenHigh = DeviceInfoUtil.getWidthPix() + "";
        loginReq.screenWidth = DeviceInfoUtil.getHeightPix() + "";
        loginReq.ssoToken = param.ssoToken; //n元鉴权返回token信息 与 二维码场景关联
        loginReq.systemType = "android";
        loginReq.systemVersion = DeviceInfoUtil.getSystemVersion();
        loginReq.tid = param.tid;    //小二调试使用
        loginReq.ttid = DataProviderFactory.getDataProvider().getTTID();
        loginReq.umidToken = AppInfo.getInstance().getUmid();
        loginReq.userAgent = DeviceInfoUtil.getUA();
        loginReq.utdid = AppInfo.getInstance().getUtdid();
        // param.validateTpye must be non-null here, or building the request fails with a
        // NullPointerException.
        loginReq.validateTpye = param.validateTpye.getType();  //登录校验类型

        loginReq.wifiMac = NetWorkInfoUtil.getWifiMac();
        loginReq.wifiNodeName = NetWorkInfoUtil.getWifiNodeName();
        return loginReq;
    }

    @Override
    public AccountBindRes bindingAccount(String newUserId,
                                         String token) {
    	Exist.b(Exist.a() ? 1 : 0);
    	AccountBindReq req = new AccountBindReq();
    	req.appKey = AppInfo.getInstance().getAppKey();
    	// Only appKey, the destination user id and the token (sent as pwd) carry data; bizScene,
    	// sessionId and signData go out as empty strings.
    	req.bizScene = "";
    	req.destAccount = newUserId;
    	req.pwd = token;
		req.sessionId = "";
		req.signData = "";
        return mRpcInterface.bindingAccount(req);
    }
	
    private UnifyLoginService getLoginRpcManager(final String gwUrl) {
    	Exist.b(Exist.a() ? 1 : 0);
    	// A new RpcManager is built on every call, with a config whose getUrl returns the captured
    	// gwUrl, so each returned proxy talks only to that gateway.
    	RpcManager rpcManager = new RpcManager(new RpcFactory(new DefaultRpcConfig() {
 			@Override
 			public String getUrl() {
 				Exist.b(Exist.a() ? 1 : 0);
 				return gwUrl;
 			}
    	}));
 		return rpcManager.getRpcProxy(UnifyLoginService.class);
	}
}
