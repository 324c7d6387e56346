package com.alipay.aliusergw.biz.shared.processer.register.vo;

import java.io.Serializable;

/** Value object of the account gateway (outside code, stand-in side: see SignInStandIn); fields as the app sets and reads them. */
public class RegCheckCodeReq implements Serializable {
    private static final long serialVersionUID = 1L;
    public String appId;
    public String appKey;
    public String apdId;
    public String umidToken;
    public String deviceId;
    public String utdid;
    public String productVersion;
    public String mobileBrand;
    public String systemType;
    public String isPrisonBreak;
    public String alipayEnvJson;
    public String taobaoEnvJson;
    public String sdkVersion;
}
