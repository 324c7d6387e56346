package com.alipay.aliusergw.biz.shared.processer.register.vo;

import java.io.Serializable;

/** Value object of the account gateway (outside code, stand-in side: see SignInStandIn); fields as the app sets and reads them. */
public class EmailActivateReq implements Serializable {
    private static final long serialVersionUID = 1L;
    public String appKey;
    public String appId;
    public String emailUrl;
    public String productVersion;
    public String sdkVersion;
}
