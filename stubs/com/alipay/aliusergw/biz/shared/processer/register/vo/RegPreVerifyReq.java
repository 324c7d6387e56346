package com.alipay.aliusergw.biz.shared.processer.register.vo;

import java.io.Serializable;

/** Value object of the account gateway (outside code, stand-in side: see SignInStandIn); fields as the app sets and reads them. */
public class RegPreVerifyReq implements Serializable {
    private static final long serialVersionUID = 1L;
    public String countryCode;
    public String checkCode;
    public String rdsInfo;
    public String appKey;
    public String appId;
    public String longonId;
    public String token;
    public String productVersion;
    public String sdkVersion;
}
