package com.alipay.aliusergw.biz.shared.processer.login;

import java.io.Serializable;
import java.util.Map;

/** Value object of the account gateway (outside code, stand-in side: see SignInStandIn); fields as the app sets and reads them. */
public class UnifyLoginReq implements Serializable {
    private static final long serialVersionUID = 1L;
    public String accessPoint;
    public String apdid;
    public String appId;
    public String appKey;
    public String deviceId;
    public String cellId;
    public String channel;
    public String clientPostion;
    public String clientType;
    public String alipayEnvJson;
    public String taobaoEnvJson;
    public Map<String, String> externParams;
    public String IMEI;
    public String IMSI;
    public String isPrisonBreak;
    public String lacId;
    public String loginId;
    public String loginPwd;
    public String checkCodeId;
    public String checkCode;
    public String loginType;
    public String mobileBrand;
    public String mobileModel;
    public String productId;
    public String productVersion;
    public String scene;
    public String token;
    public String screenHigh;
    public String screenWidth;
    public String ssoToken;
    public String systemType;
    public String systemVersion;
    public String tid;
    public String ttid;
    public String umidToken;
    public String userAgent;
    public String utdid;
    public String validateTpye;
    public String wifiMac;
    public String wifiNodeName;
}
