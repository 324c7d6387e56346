package com.alipay.aliusergw.biz.shared.processer.register.vo;

import java.io.Serializable;

/** Value object of the account gateway (outside code, stand-in side: see SignInStandIn); fields as the app sets and reads them. */
public class RegCheckPhoneAndCodeReq implements Serializable {
    private static final long serialVersionUID = 1L;
    public String appId;
    public String appKey;
    public String countryCode;
    public String checkCode;
    public String alipayEnvJson;
    public String taobaoEnvJson;
    public String mobileNo;
    public String token;
    public String productVersion;
    public String sdkVersion;
}
